/*
 * Holds a single boolean answer as a protobuf lite message and converts it to and from the wire
 * format. Callers cannot change an instance directly: the private setters are reached only through
 * Builder, which copies its instance before each change. Every parseFrom overload passes
 * DEFAULT_INSTANCE to the library, which then calls dynamicMethod to create, merge and read
 * instances. The serialized size is computed once and cached in memoizedSerializedSize.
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
 * Protobuf type {@code com.kwai.oscar.share_plugin.channel.InstallCheckResult}
 */
public final class InstallCheckResult extends
    GeneratedMessageLite<InstallCheckResult, InstallCheckResult.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.share_plugin.channel.InstallCheckResult)
    InstallCheckResultOrBuilder {
  /**
   * Private so that instances come only from DEFAULT_INSTANCE, Builder or parsing through
   * dynamicMethod.
   */
  private InstallCheckResult() {
  }
  public static final int RESULT_FIELD_NUMBER = 1;
  /**
   * Field 1; false is the proto3 default and is not written to the wire.
   */
  private boolean result_;
  /**
   * <code>bool result = 1;</code>
   */
  public boolean getResult() {
    return result_;
  }
  /**
   * <code>bool result = 1;</code>
   */
  private void setResult(boolean value) {
    
    result_ = value;
  }
  /**
   * <code>bool result = 1;</code>
   */
  private void clearResult() {
    
    result_ = false;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A false value is skipped, so a message holding false serializes to zero bytes and still
    // reads back as false.
    if (result_ != false) {
      output.writeBool(1, result_);
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; later calls return the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (result_ != false) {
      // For true this adds 2 bytes: one tag byte (8) and one varint byte (1).
      size += CodedOutputStream
        .computeBoolSize(1, result_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static InstallCheckResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE so the library can make a mutable instance through
    // NEW_MUTABLE_INSTANCE and fill it through MERGE_FROM_STREAM.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InstallCheckResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InstallCheckResult parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InstallCheckResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InstallCheckResult parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallCheckResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InstallCheckResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallCheckResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InstallCheckResult parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallCheckResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the shared immutable default; copyOnWrite gives them their own copy
    // before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InstallCheckResult prototype) {
    // Merging copies the prototype's result only when it is true, through the VISIT case.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.share_plugin.channel.InstallCheckResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InstallCheckResult, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.share_plugin.channel.InstallCheckResult)
      InstallCheckResultOrBuilder {
    // Construct using com.kwai.oscar.share_plugin.channel.InstallCheckResult.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>bool result = 1;</code>
     */
    public boolean getResult() {
      return instance.getResult();
    }
    /**
     * <code>bool result = 1;</code>
     */
    public Builder setResult(boolean value) {
      // copyOnWrite must run before the private setter, or a message already returned by build
      // would be changed.
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <code>bool result = 1;</code>
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.share_plugin.channel.InstallCheckResult)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with result false, the target of parsing and builder copies.
        return new InstallCheckResult();
      }
      case IS_INITIALIZED: {
        // A non-null answer reports the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, since the only field is a primitive.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        InstallCheckResult other = (InstallCheckResult) arg1;
        // With the merge visitor, the other message's value is taken only when it is true; a false
        // there leaves this value unchanged.
        result_ = visitor.visitBoolean(result_ != false, result_,
            other.result_ != false, other.result_);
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
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
              case 8: {

                // A later occurrence of field 1 overwrites an earlier one.
                result_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside RuntimeException with the partly filled message
          // attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException carrying the
          // same message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to this case; the parsed values stay in
      // the instance dynamicMethod ran on.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser; later calls
        // skip the lock.
        if (PARSER == null) {    synchronized (InstallCheckResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<InstallCheckResult>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method the switch does not list.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.share_plugin.channel.InstallCheckResult)
  private static final InstallCheckResult DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable so builders and parsers can share it.
    DEFAULT_INSTANCE = new InstallCheckResult();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static InstallCheckResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InstallCheckResult> PARSER;

  public static Parser<InstallCheckResult> parser() {
    // getParserForType goes through the GET_PARSER case, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
