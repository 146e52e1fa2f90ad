/*
 * Carries a single texture id, encoded as int64 field 1, and converts it to and from protobuf
 * bytes. The nested Builder copies its working instance before each change and then calls the
 * private setters. Serialization omits a zero id, so an all-default message encodes to no bytes
 * and parses back the same. The runtime reaches creation, merging, stream parsing and parser
 * lookup through dynamicMethod, all based on the frozen DEFAULT_INSTANCE.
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
 * Protobuf type {@code com.kwai.flutter.videoplayer.channel.OnCompletedRequest}
 */
public final class OnCompletedRequest extends
    GeneratedMessageLite<OnCompletedRequest, OnCompletedRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.flutter.videoplayer.channel.OnCompletedRequest)
    OnCompletedRequestOrBuilder {
  /**
   * Used only for the shared default and for each mutable instance the runtime requests through
   * NEW_MUTABLE_INSTANCE.
   */
  private OnCompletedRequest() {
  }
  public static final int TEXTURE_ID_FIELD_NUMBER = 1;
  /**
   * Zero doubles as absent: it is the initial and cleared value, and writeTo skips it.
   */
  private long textureId_;
  /**
   * <code>int64 textureId = 1;</code>
   */
  public long getTextureId() {
    return textureId_;
  }
  /**
   * <code>int64 textureId = 1;</code>
   */
  private void setTextureId(long value) {
    
    // Reachable from outside only through Builder.setTextureId, which copies the instance first.
    textureId_ = value;
  }
  /**
   * <code>int64 textureId = 1;</code>
   */
  private void clearTextureId() {
    
    textureId_ = 0L;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // With one field, the output is either empty or tag 8 plus the varint; a negative id
    // sign-extends to ten varint bytes, eleven in all.
    if (textureId_ != 0L) {
      output.writeInt64(1, textureId_);
    }
  }

  public int getSerializedSize() {
    // Cached in memoizedSerializedSize, where -1 marks not yet computed; nothing here resets it,
    // so it reflects the field as it was on the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (textureId_ != 0L) {
      // Example: textureId 1 gives 2 bytes, textureId 200 gives 3 because 200 is above 127 and
      // needs a second varint byte.
      size += CodedOutputStream
        .computeInt64Size(1, textureId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload delegates to the runtime with DEFAULT_INSTANCE telling it which type to
   * create; malformed input raises InvalidProtocolBufferException.
   */
  public static OnCompletedRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnCompletedRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnCompletedRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnCompletedRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnCompletedRequest parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OnCompletedRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OnCompletedRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OnCompletedRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint byte count before the message body, so one stream can hold several messages
   * back to back.
   */
  public static OnCompletedRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OnCompletedRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The returned builder shares DEFAULT_INSTANCE until its first setter call copies it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OnCompletedRequest prototype) {
    // Merging into an empty copy: a zero textureId in prototype is skipped, which leaves the same
    // zero.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.flutter.videoplayer.channel.OnCompletedRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OnCompletedRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.flutter.videoplayer.channel.OnCompletedRequest)
      OnCompletedRequestOrBuilder {
    // Construct using com.kwai.flutter.videoplayer.channel.OnCompletedRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int64 textureId = 1;</code>
     */
    public long getTextureId() {
      return instance.getTextureId();
    }
    /**
     * <code>int64 textureId = 1;</code>
     */
    public Builder setTextureId(long value) {
      // The copy must happen before the write; reversing the two would modify a shared or already
      // built instance.
      copyOnWrite();
      instance.setTextureId(value);
      return this;
    }
    /**
     * <code>int64 textureId = 1;</code>
     */
    public Builder clearTextureId() {
      copyOnWrite();
      instance.clearTextureId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.flutter.videoplayer.channel.OnCompletedRequest)
  }
  /**
   * The runtime's dispatch hook: each MethodToInvoke value selects one job, and the meaning of
   * arg0 and arg1 depends on that job.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OnCompletedRequest();
      }
      case IS_INITIALIZED: {
        // With no required fields, any instance is complete, so a non-null value is returned
        // unchecked.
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
        OnCompletedRequest other = (OnCompletedRequest) arg1;
        // Under a merge, a nonzero other.textureId_ replaces this one and a zero leaves it; for
        // example 4 merged with 0 stays 4.
        textureId_ = visitor.visitLong(textureId_ != 0L, textureId_,
            other.textureId_ != 0L, other.textureId_);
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
            // readTag yields 0 at the end of the input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields other than tag 8 are skipped and dropped; a false return, seen on an
                // end-group tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = (field 1 << 3) | wire type 0 (varint). If the id appears twice, the later
              // value wins.
              case 8: {

                textureId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partially read message travels inside the wrapped exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // An I/O failure is reported as a parse error with the same partial message attached.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Reached both directly and by fall-through from MERGE_FROM_STREAM, which has no return of
      // its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again inside the lock, so concurrent first calls create
        // only one parser.
        if (PARSER == null) {    synchronized (OnCompletedRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<OnCompletedRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.flutter.videoplayer.channel.OnCompletedRequest)
  private static final OnCompletedRequest DEFAULT_INSTANCE;
  static {
    // Frozen at class load; newBuilder, getDefaultInstance and every parse begin from this one
    // instance.
    DEFAULT_INSTANCE = new OnCompletedRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OnCompletedRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OnCompletedRequest> PARSER;

  public static Parser<OnCompletedRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
