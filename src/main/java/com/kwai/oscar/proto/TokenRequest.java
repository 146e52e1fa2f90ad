/*
 * Holds one protobuf message with a single int32 field, errorCode (field number 1), and converts
 * it to and from the protobuf wire format on the lite runtime. Callers change it only through the
 * nested Builder, which calls copyOnWrite before each private setter. The static parse methods
 * hand the shared immutable default to the runtime, which calls dynamicMethod to create a fresh
 * instance and read tags into it. A zero errorCode is the default and is neither written nor
 * counted, so such a message encodes to zero bytes.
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
 * Protobuf type {@code TokenRequest}
 */
public final class TokenRequest extends
        GeneratedMessageLite<TokenRequest,
                TokenRequest.Builder> implements
        TokenRequestOrBuilder {
  /**
   * errorCode_ keeps Java's initial 0, which is also the protobuf default.
   */
  private TokenRequest() {
  }

  /**
   * With wire type 0 (varint), field 1 gives the tag 8 matched in MERGE_FROM_STREAM.
   */
  public static final int ERRORCODE_FIELD_NUMBER = 1;
  private int errorCode_;
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>int32 errorCode = 1;</code>
   */
  public int getErrorCode() {
    return errorCode_;
  }
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>int32 errorCode = 1;</code>
   */
  private void setErrorCode(int value) {

    // Every int is accepted, negatives included; getSerializedSize shows what a negative value
    // costs.
    errorCode_ = value;
  }
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>int32 errorCode = 1;</code>
   */
  private void clearErrorCode() {

    // 0 is the default, so after clearing, writeTo emits nothing.
    errorCode_ = 0;
  }

  public void writeTo(CodedOutputStream output)
          throws IOException {
    if (errorCode_ != 0) {
      output.writeInt32(1, errorCode_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means "not yet computed"; the size is cached on the first call, so a message must not
    // change after it has been measured.
    if (size != -1) return size;

    size = 0;
    if (errorCode_ != 0) {
      // errorCode 5 takes 2 bytes (tag 8, then 5) and 300 takes 3, while every negative value is
      // sign-extended to a 10-byte varint, 11 bytes with its tag.
      size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(1, errorCode_);
    }
    memoizedSerializedSize = size;
    return size;
  }


  public static TokenRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype from which the runtime creates and
    // fills a new message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TokenRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TokenRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TokenRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TokenRequest parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TokenRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length before the message, so consecutive messages can share one stream.
   */
  public static TokenRequest parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TokenRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TokenRequest parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TokenRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder( TokenRequest prototype) {
    // Starts from the zero default and merges prototype in, so the builder begins with prototype's
    // errorCode.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code TokenRequest}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  TokenRequest, Builder> implements
          TokenRequestOrBuilder {
    // Construct using TokenRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 errorCode = 1;</code>
     */
    public int getErrorCode() {
      return instance.getErrorCode();
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 errorCode = 1;</code>
     */
    public Builder setErrorCode(int value) {
      // copyOnWrite gives the builder its own mutable instance first, so messages already built
      // from it keep their value.
      copyOnWrite();
      instance.setErrorCode(value);
      return this;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 errorCode = 1;</code>
     */
    public Builder clearErrorCode() {
      copyOnWrite();
      instance.clearErrorCode();
      return this;
    }
  }
  /**
   * Single entry point the lite runtime calls for type-specific work; MERGE_FROM_STREAM is the
   * only case that falls through to the final return.
   */
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TokenRequest();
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
        TokenRequest other = (TokenRequest) arg1;
        // When merging, this keeps its own code unless other's errorCode is nonzero, so merging a
        // zero never overwrites a set code.
        errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                other.errorCode_ != 0, other.errorCode_);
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
            // A tag of 0 means the input is exhausted and ends the loop.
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
              case 8: {

                // Tag 8 is (1 << 3) | 0; readInt32 keeps the low 32 bits of the varint, so a
                // 10-byte negative comes back as the same negative int.
                errorCode_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached before wrapping, and an IOException is converted
            // first so both paths carry an InvalidProtocolBufferException.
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
        // Double-checked locking on the volatile PARSER lets threads racing on the first call
        // create only one parser.
        if (PARSER == null) {    synchronized (TokenRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TokenRequest>(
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


  private static final TokenRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TokenRequest();
    // Frozen at class load; builders and parsing all start from this shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TokenRequest> PARSER;

  public static Parser<TokenRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
