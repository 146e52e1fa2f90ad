/*
 * Defines IsNativeUriResult, a protobuf-lite message with one boolean, isNativeUri, stored as
 * field 1. Apart from parsing and merging, the field changes only through Builder, which calls
 * copyOnWrite and then the private setters on its instance. The static parseFrom overloads pass
 * DEFAULT_INSTANCE to the base class, which then uses dynamicMethod's NEW_MUTABLE_INSTANCE and
 * MERGE_FROM_STREAM cases to fill a new object. writeTo emits the field only when it is true, and
 * getSerializedSize caches its result in memoizedSerializedSize.
 */
package com.kwai.flutter.navigator.channel;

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
 * Protobuf type {@code com.kwai.flutter.navigator.channel.IsNativeUriResult}
 */
public final class IsNativeUriResult extends
    GeneratedMessageLite<IsNativeUriResult, IsNativeUriResult.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.flutter.navigator.channel.IsNativeUriResult)
    IsNativeUriResultOrBuilder {
  /**
   * Private; instances come from DEFAULT_INSTANCE, from parsing, or from the Builder.
   */
  private IsNativeUriResult() {
  }
  /**
   * Field number 1 combined with wire type 0 (varint) gives the tag 8 that the parser matches.
   */
  public static final int IS_NATIVE_URI_FIELD_NUMBER = 1;
  /**
   * Defaults to false, so input that lacks field 1 parses as false.
   */
  private boolean isNativeUri_;
  /**
   * <code>bool isNativeUri = 1;</code>
   */
  public boolean getIsNativeUri() {
    return isNativeUri_;
  }
  /**
   * <code>bool isNativeUri = 1;</code>
   */
  private void setIsNativeUri(boolean value) {
    
    // Private; reached only after the Builder's copyOnWrite, or through merging.
    isNativeUri_ = value;
  }
  /**
   * <code>bool isNativeUri = 1;</code>
   */
  private void clearIsNativeUri() {
    
    isNativeUri_ = false;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // False is the proto3 default and is not written, so a false message encodes to zero bytes.
    if (isNativeUri_ != false) {
      // Writes tag byte 8 followed by a one-byte varint, 1 for true.
      output.writeBool(1, isNativeUri_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size has not been computed yet; later calls return the cached value.
    if (size != -1) return size;

    size = 0;
    if (isNativeUri_ != false) {
      // Example: when isNativeUri is true, the size is 1 tag byte plus 1 value byte, 2 in total;
      // when it is false, the size is 0.
      size += CodedOutputStream
        .computeBoolSize(1, isNativeUri_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static IsNativeUriResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the base class, which supplies the parser;
    // malformed input throws InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IsNativeUriResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IsNativeUriResult parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IsNativeUriResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IsNativeUriResult parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IsNativeUriResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IsNativeUriResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IsNativeUriResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IsNativeUriResult parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so one message can be taken from a stream that holds
    // several.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IsNativeUriResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the default instance, so isNativeUri begins as false.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IsNativeUriResult prototype) {
    // Merges the prototype into an empty builder; a true value in the prototype is carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.flutter.navigator.channel.IsNativeUriResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IsNativeUriResult, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.flutter.navigator.channel.IsNativeUriResult)
      IsNativeUriResultOrBuilder {
    // Construct using com.kwai.flutter.navigator.channel.IsNativeUriResult.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>bool isNativeUri = 1;</code>
     */
    public boolean getIsNativeUri() {
      return instance.getIsNativeUri();
    }
    /**
     * <code>bool isNativeUri = 1;</code>
     */
    public Builder setIsNativeUri(boolean value) {
      // Once build() has handed out the current instance, copyOnWrite copies it first, so messages
      // that were already built do not change.
      copyOnWrite();
      instance.setIsNativeUri(value);
      return this;
    }
    /**
     * <code>bool isNativeUri = 1;</code>
     */
    public Builder clearIsNativeUri() {
      copyOnWrite();
      instance.clearIsNativeUri();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.flutter.navigator.channel.IsNativeUriResult)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IsNativeUriResult();
      }
      // Any non-null result means the message is initialized; it has no required fields.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        IsNativeUriResult other = (IsNativeUriResult) arg1;
        // When the visitor merges, the other message's value replaces this one only if it is true.
        // Example: this true and other false keeps true.
        isNativeUri_ = visitor.visitBoolean(isNativeUri_ != false, isNativeUri_,
            other.isNativeUri_ != false, other.isNativeUri_);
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
          // The loop ends on tag 0 at the end of input, or when skipField returns false on an
          // end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not stored, and writeTo writes only field 1, so
                // such fields are gone after re-encoding.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 equals (1 << 3) | 0, which is field 1 with varint wire type.
              case 8: {

                // If field 1 appears more than once, the last value read wins.
                isNativeUri_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception is wrapped in a RuntimeException, with the partly filled message
          // attached through setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is converted into an InvalidProtocolBufferException that carries
          // the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return, so control falls through to this case and returns
      // DEFAULT_INSTANCE; the "fallthrough" suppression covers this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile PARSER field, creates
        // the parser once and publishes it to every thread.
        if (PARSER == null) {    synchronized (IsNativeUriResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<IsNativeUriResult>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for MethodToInvoke values that none of the cases above handle.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.flutter.navigator.channel.IsNativeUriResult)
  private static final IsNativeUriResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IsNativeUriResult();
    // The default instance is frozen when the class loads, before any parse or builder call can
    // use it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static IsNativeUriResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IsNativeUriResult> PARSER;

  /**
   * getParserForType goes through the GET_PARSER case, so every call returns the same parser.
   */
  public static Parser<IsNativeUriResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
