/*
 * Holds one protobuf message with a single string field, type (field number 1), and converts it to
 * and from the protobuf wire format on the lite runtime. Callers cannot change an instance
 * directly, because the setters are private and only the nested Builder calls them, after
 * copyOnWrite has given it its own instance. The static parseFrom methods hand the shared
 * immutable default to the runtime, which calls dynamicMethod to create a fresh instance and read
 * tags into it. writeTo and getSerializedSize skip an empty type, so a message with type ""
 * encodes to zero bytes.
 */
package com.kwai.oscar.proto;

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
 * Protobuf type {@code ThirdLoingRequest}
 */
public final class ThirdLoingRequest extends
        GeneratedMessageLite<ThirdLoingRequest,
                ThirdLoingRequest.Builder> implements
        ThirdLoingRequestOrBuilder {
  /**
   * Starts type_ at "", the protobuf default, so type_ is never null and the isEmpty checks in
   * writeTo, getSerializedSize and VISIT need no null check.
   */
  private ThirdLoingRequest() {
    type_ = "";
  }

  /**
   * Combined with wire type 2 (length-delimited), field 1 gives the tag 10 matched in
   * MERGE_FROM_STREAM.
   */
  public static final int TYPE_FIELD_NUMBER = 1;
  private String type_;
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>string type = 1;</code>
   */
  public String getType() {
    return type_;
  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>string type = 1;</code>
   */
  public ByteString
      getTypeBytes() {
    // Encodes the current string each time it is called, so a one-character "é" yields two bytes.
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>string type = 1;</code>
   */
  private void setType(
      String value) {
    // Null is rejected so that type_ stays non-null; clearType is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }

    type_ = value;
  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>string type = 1;</code>
   */
  private void clearType() {

    // Restores the default instance's value, the "" set in the constructor, which also drops the
    // field from the encoding.
    type_ = getDefaultInstance().getType();
  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>string type = 1;</code>
   */
  private void setTypeBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, the same rule readStringRequireUtf8
    // applies when parsing.
    checkByteStringIsUtf8(value);

    type_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // An empty string is the default, so it is not written.
    if (!type_.isEmpty()) {
      output.writeString(1, getType());
    }
  }

  public int getSerializedSize() {
    // -1 means "not yet computed"; the first call stores the size and later calls return it
    // unchanged, so a message must not change after it has been measured.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!type_.isEmpty()) {
      // For type "abc" this is one tag byte, one length byte and three data bytes, 5 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getType());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ThirdLoingRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype from which the runtime creates and
    // fills a new message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ThirdLoingRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdLoingRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ThirdLoingRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdLoingRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ThirdLoingRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length, so several messages can be read one after
   * another from one stream.
   */
  public static ThirdLoingRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ThirdLoingRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdLoingRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ThirdLoingRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ThirdLoingRequest prototype) {
    // Starts from the empty default and merges prototype in, so the builder begins with
    // prototype's type.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ThirdLoingRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ThirdLoingRequest, Builder> implements
      com.kwai.oscar.proto.ThirdLoingRequestOrBuilder {
    // Construct using com.kwai.oscar.proto.ThirdLoingRequest.newBuilder()
    private Builder() {
      // The builder starts by wrapping the immutable default, so its first change must go through
      // copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>string type = 1;</code>
     */
    public String getType() {
      return instance.getType();
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>string type = 1;</code>
     */
    public ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>string type = 1;</code>
     */
    public Builder setType(
        String value) {
      // copyOnWrite gives the builder its own mutable instance before the change, so messages
      // already built from it are not altered.
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>string type = 1;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>string type = 1;</code>
     */
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }
  }
  /**
   * Single entry point the lite runtime calls for type-specific work; each case returns or throws,
   * except MERGE_FROM_STREAM, which breaks out and falls to the final return.
   */
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.kwai.oscar.proto.ThirdLoingRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because the only field holds an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
         com.kwai.oscar.proto.ThirdLoingRequest other = (com.kwai.oscar.proto.ThirdLoingRequest) arg1;
        // When merging, this keeps its own type unless other's type is non-empty, in which case
        // other's value replaces it; an empty type in other never clears a set value.
        type_ = visitor.visitString(!type_.isEmpty(), type_,
            !other.type_.isEmpty(), other.type_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which the case 0 branch turns into the end of
            // the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (1 << 3) | 2; Java matches it here even though default is written above.
              case 10: {
                String s = input.readStringRequireUtf8();

                type_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached before wrapping, and a plain IOException is
            // first turned into an InvalidProtocolBufferException, so both paths carry the same
            // kind of cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without the lock, and the second
        // check inside it keeps threads racing on the first call from creating two parsers.
        if (PARSER == null) {    synchronized (com.kwai.oscar.proto.ThirdLoingRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<com.kwai.oscar.proto.ThirdLoingRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Reached only after MERGE_FROM_STREAM, since every other case returns or throws.
    return DEFAULT_INSTANCE;
  }


  private static final  com.kwai.oscar.proto.ThirdLoingRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ThirdLoingRequest();
    // Frozen at class load; builders and parsing all start from this instance, so it must never be
    // mutated.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static  com.kwai.oscar.proto.ThirdLoingRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ThirdLoingRequest> PARSER;

  public static Parser<ThirdLoingRequest> parser() {
    // Goes through GET_PARSER, so every call returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
