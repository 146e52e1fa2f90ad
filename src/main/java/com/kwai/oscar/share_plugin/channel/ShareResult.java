/*
 * Holds one share outcome as a protobuf lite message: field 1 stores a ShareResultType number as a
 * plain int. getResultValue returns the stored number unchanged, while getResult maps it to a
 * constant and turns any number forNumber does not know into UNRECOGNIZED. Builder changes go
 * through copyOnWrite onto private setters; the parseFrom overloads hand DEFAULT_INSTANCE to the
 * library, which calls dynamicMethod to create and fill instances. The serialized size is cached
 * after its first computation.
 */
package com.kwai.oscar.share_plugin.channel;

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
 * Protobuf type {@code com.kwai.oscar.share_plugin.channel.ShareResult}
 */
public final class ShareResult extends
    GeneratedMessageLite<ShareResult, ShareResult.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.share_plugin.channel.ShareResult)
    ShareResultOrBuilder {
  /**
   * Private so instances come only from DEFAULT_INSTANCE, Builder or parsing.
   */
  private ShareResult() {
  }
  public static final int RESULT_FIELD_NUMBER = 1;
  /**
   * Raw enum number; 0 means SHARE_COMPLETE, which is also the value of a new or cleared message.
   */
  private int result_;
  /**
   * <code>.ShareResultType result = 1;</code>
   */
  public int getResultValue() {
    return result_;
  }
  /**
   * <code>.ShareResultType result = 1;</code>
   */
  public ShareResultType getResult() {
    ShareResultType result = ShareResultType.forNumber(result_);
    // For example a stored 7 yields UNRECOGNIZED here, while getResultValue still returns 7.
    return result == null ? ShareResultType.UNRECOGNIZED : result;
  }
  /**
   * <code>.ShareResultType result = 1;</code>
   */
  private void setResultValue(int value) {
    // Stores any int without checking it against ShareResultType.
    result_ = value;
  }
  /**
   * <code>.ShareResultType result = 1;</code>
   */
  private void setResult(ShareResultType value) {
    // A null constant is rejected; clearResult is the way back to SHARE_COMPLETE.
    if (value == null) {
      throw new NullPointerException();
    }
    
    result_ = value.getNumber();
  }
  /**
   * <code>.ShareResultType result = 1;</code>
   */
  private void clearResult() {
    
    // 0 is SHARE_COMPLETE, the proto3 default.
    result_ = 0;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // SHARE_COMPLETE (0) is the default and is not written, so a complete result serializes to
    // zero bytes; SHARE_ERROR writes tag 8 then value 1.
    if (result_ != ShareResultType.SHARE_COMPLETE.getNumber()) {
      output.writeEnum(1, result_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed.
    if (size != -1) return size;

    size = 0;
    if (result_ != ShareResultType.SHARE_COMPLETE.getNumber()) {
      // For SHARE_CANCEL (2) this adds 2 bytes: one tag byte and one varint byte.
      size += CodedOutputStream
        .computeEnumSize(1, result_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ShareResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates with DEFAULT_INSTANCE as prototype; bad input surfaces as
    // InvalidProtocolBufferException or IOException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ShareResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareResult parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ShareResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareResult parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareResult parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared immutable default; copyOnWrite copies it before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ShareResult prototype) {
    // Copies the prototype's result only when it is non-zero, through the VISIT case.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.share_plugin.channel.ShareResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ShareResult, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.share_plugin.channel.ShareResult)
      ShareResultOrBuilder {
    // Construct using com.kwai.oscar.share_plugin.channel.ShareResult.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>.ShareResultType result = 1;</code>
     */
    public int getResultValue() {
      return instance.getResultValue();
    }
    /**
     * <code>.ShareResultType result = 1;</code>
     */
    public Builder setResultValue(int value) {
      // copyOnWrite must run first so that a message already built is not changed.
      copyOnWrite();
      instance.setResultValue(value);
      return this;
    }
    /**
     * <code>.ShareResultType result = 1;</code>
     */
    public ShareResultType getResult() {
      return instance.getResult();
    }
    /**
     * <code>.ShareResultType result = 1;</code>
     */
    public Builder setResult(ShareResultType value) {
      copyOnWrite();
      // A null value throws NullPointerException from the private setter, after copyOnWrite has
      // already run.
      instance.setResult(value);
      return this;
    }
    /**
     * <code>.ShareResultType result = 1;</code>
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.share_plugin.channel.ShareResult)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // New mutable instance with result 0, the target of parsing and builder copies.
        return new ShareResult();
      }
      case IS_INITIALIZED: {
        // Non-null means initialized; there are no required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, since the only field is an int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ShareResult other = (ShareResult) arg1;
        // With the merge visitor, the other message's number replaces this one only when it is
        // non-zero, so a SHARE_COMPLETE there leaves this value unchanged.
        result_ = visitor.visitInt(result_ != 0, result_,    other.result_ != 0, other.result_);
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
            // A tag of 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; false from skipField, on an end-group
                // tag, also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (varint).
              case 8: {
                int rawValue = input.readEnum();

                // The raw number is kept without checking, so values unknown to ShareResultType
                // survive a parse and are written back out unchanged.
                result_ = rawValue;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside RuntimeException with the partly read message
          // attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to this case; the parsed value stays in the instance
      // dynamicMethod ran on.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser.
        if (PARSER == null) {    synchronized (ShareResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ShareResult>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.share_plugin.channel.ShareResult)
  private static final ShareResult DEFAULT_INSTANCE;
  static {
    // Created once at class load and made immutable so it can be shared.
    DEFAULT_INSTANCE = new ShareResult();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ShareResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ShareResult> PARSER;

  public static Parser<ShareResult> parser() {
    // Goes through GET_PARSER, creating the parser on first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
