/*
 * Protobuf lite message carrying one string field, uri, numbered 1, which the runtime builds and
 * reads through dynamicMethod. Mutators on the message are private, so callers change values only
 * through Builder, which copies its instance on write before delegating to them. The empty string
 * is the default: writeTo and getSerializedSize omit it, and merging treats it as unset. All parse
 * overloads hand DEFAULT_INSTANCE to the runtime as the prototype.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.kwai.flutter.videoplayer.channel.CreateRequest}
 */
public final class CreateRequest extends
    GeneratedMessageLite<CreateRequest, CreateRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.flutter.videoplayer.channel.CreateRequest)
    CreateRequestOrBuilder {
  private CreateRequest() {
    // Starting at "" keeps uri_ non-null, which the isEmpty checks in writeTo, getSerializedSize
    // and VISIT rely on.
    uri_ = "";
  }
  /**
   * Field 1 with the length-delimited wire type gives tag (1 << 3) | 2 = 10, the case the parser
   * matches.
   */
  public static final int URI_FIELD_NUMBER = 1;
  private String uri_;
  /**
   * <code>string uri = 1;</code>
   */
  public String getUri() {
    return uri_;
  }
  /**
   * <code>string uri = 1;</code>
   */
  public ByteString
      getUriBytes() {
    // Encodes anew on every call; for example, "é" yields a two-byte ByteString.
    return ByteString.copyFromUtf8(uri_);
  }
  /**
   * <code>string uri = 1;</code>
   */
  private void setUri(
      String value) {
    // Null is rejected; clearUri is how the field goes back to empty.
    if (value == null) {
    throw new NullPointerException();
  }
  
    uri_ = value;
  }
  /**
   * <code>string uri = 1;</code>
   */
  private void clearUri() {
    
    // Resets to the default instance's value, which is "".
    uri_ = getDefaultInstance().getUri();
  }
  /**
   * <code>string uri = 1;</code>
   */
  private void setUriBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so uri_ only receives text decoded
  // from valid UTF-8.
  checkByteStringIsUtf8(value);
    
    uri_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty uri is the proto3 default and is not written, so a default message serializes to
    // zero bytes.
    if (!uri_.isEmpty()) {
      output.writeString(1, getUri());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!uri_.isEmpty()) {
      // For uri "abc", one tag byte, one length byte and three data bytes give 5.
      size += CodedOutputStream
        .computeStringSize(1, getUri());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CreateRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload parses with DEFAULT_INSTANCE as the prototype and throws
    // InvalidProtocolBufferException on malformed input.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateRequest parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix before the message body.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateRequest prototype) {
    // Starts from an empty builder and copies the prototype's uri into it when that uri is
    // non-empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.flutter.videoplayer.channel.CreateRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CreateRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.flutter.videoplayer.channel.CreateRequest)
      CreateRequestOrBuilder {
    // Construct using com.kwai.flutter.videoplayer.channel.CreateRequest.newBuilder()
    private Builder() {
      // The builder's instance starts as DEFAULT_INSTANCE and is copied before the first change.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string uri = 1;</code>
     */
    public String getUri() {
      return instance.getUri();
    }
    /**
     * <code>string uri = 1;</code>
     */
    public ByteString
        getUriBytes() {
      return instance.getUriBytes();
    }
    /**
     * <code>string uri = 1;</code>
     */
    public Builder setUri(String value) {
      // copyOnWrite copies the instance first if it was shared, so messages already returned by
      // build keep their values; setUri(null) still throws NullPointerException.
      copyOnWrite();
      instance.setUri(value);
      return this;
    }
    /**
     * <code>string uri = 1;</code>
     */
    public Builder clearUri() {
      copyOnWrite();
      instance.clearUri();
      return this;
    }
    /**
     * <code>string uri = 1;</code>
     */
    public Builder setUriBytes(
        ByteString value) {
      // Same copy-then-set order; invalid UTF-8 is rejected by the message's setUriBytes.
      copyOnWrite();
      instance.setUriBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.flutter.videoplayer.channel.CreateRequest)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CreateRequest other = (CreateRequest) arg1;
        // On merge, a non-empty uri in other replaces this one, and an empty one leaves it alone:
        // "a" merged with "" stays "a", and merged with "b" becomes "b".
        uri_ = visitor.visitString(!uri_.isEmpty(), uri_,
            !other.uri_.isEmpty(), other.uri_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input; any other tag is matched below, and the order
            // of the cases does not affect which one is taken.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; false means an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Throws InvalidProtocolBufferException on invalid UTF-8; if field 1 appears
                // twice, the last value wins.
                String s = input.readStringRequireUtf8();

                uri_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partial message and wraps it in an unchecked exception, since
          // dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also entered by fall-through after the parse loop, so MERGE_FROM_STREAM returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; the volatile PARSER ensures an unlocked read sees a
        // complete parser.
        if (PARSER == null) {    synchronized (CreateRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CreateRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke without a case above is unsupported.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.flutter.videoplayer.channel.CreateRequest)
  private static final CreateRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CreateRequest();
    // Freezes the shared prototype, so builders and parsers always start from an empty uri.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CreateRequest> PARSER;

  public static Parser<CreateRequest> parser() {
    // Routes through GET_PARSER, so the parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
