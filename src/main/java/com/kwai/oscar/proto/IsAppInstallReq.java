/*
 * Carries one UTF-8 string in protobuf field 1 and converts it to and from the protobuf wire
 * format on the lite runtime. Parsing enters through the static parseFrom overloads, which hand
 * input to the base class; the base class fills a new instance in the stream case of
 * dynamicMethod. The Builder edits its own instance through the private setters. An immutable
 * shared default instance supplies the empty value for clearing and new builders, and backs the
 * parser that is created on first request.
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
 * Protobuf type {@code IsAppInstallReq}
 */
public final class IsAppInstallReq extends
    GeneratedMessageLite<IsAppInstallReq, IsAppInstallReq.Builder> implements
    // @@protoc_insertion_point(message_implements:IsAppInstallReq)
    IsAppInstallReqOrBuilder {
  /**
   * The field starts empty rather than null, which lets writeTo, getSerializedSize and VISIT test
   * it with isEmpty alone.
   */
  private IsAppInstallReq() {
    packageName_ = "";
  }
  public static final int PACKAGENAME_FIELD_NUMBER = 1;
  private String packageName_;
  /**
   * <code>string packageName = 1;</code>
   */
  @Override
  public String getPackageName() {
    return packageName_;
  }
  /**
   * <code>string packageName = 1;</code>
   */
  @Override
  public ByteString
      getPackageNameBytes() {
    // Builds a new UTF-8 ByteString on each call; "com.example" yields 11 bytes.
    return ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <code>string packageName = 1;</code>
   */
  private void setPackageName(
      String value) {
    // Null is refused so the field is never null. The empty string is allowed and is treated as
    // absent when serializing.
    if (value == null) {
      throw new NullPointerException();
    }

    packageName_ = value;
  }
  /**
   * <code>string packageName = 1;</code>
   */
  private void clearPackageName() {

    // Restores the default instance's value, which is the empty string set in the private
    // constructor.
    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <code>string packageName = 1;</code>
   */
  private void setPackageNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is refused before assignment, so the field only ever holds decodable text.
    checkByteStringIsUtf8(value);

    packageName_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty value writes nothing, so an unset message serializes to zero bytes and parses back
    // to the empty string.
    if (!packageName_.isEmpty()) {
      output.writeString(1, getPackageName());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means not yet computed. After the first computation the stored size is
    // returned directly.
    if (size != -1) return size;

    size = 0;
    if (!packageName_.isEmpty()) {
      // For "com.example" this adds 1 tag byte, 1 length byte and 11 data bytes, 13 in all.
      size += CodedOutputStream
        .computeStringSize(1, getPackageName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static IsAppInstallReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IsAppInstallReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IsAppInstallReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IsAppInstallReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IsAppInstallReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IsAppInstallReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IsAppInstallReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // A varint length is read before the message body, and only that many bytes are consumed, so
    // messages can follow one another in a stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IsAppInstallReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IsAppInstallReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IsAppInstallReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IsAppInstallReq prototype) {
    // Any non-empty field of prototype replaces the empty default by way of the VISIT case.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code IsAppInstallReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IsAppInstallReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:IsAppInstallReq)
      IsAppInstallReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string packageName = 1;</code>
     */
    @Override
    public String getPackageName() {
      return instance.getPackageName();
    }
    /**
     * <code>string packageName = 1;</code>
     */
    @Override
    public ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <code>string packageName = 1;</code>
     */
    public Builder setPackageName(
        String value) {
      // copyOnWrite makes sure the builder holds its own instance before mutation, so a message
      // that build already returned stays unchanged.
      copyOnWrite();
      instance.setPackageName(value);
      return this;
    }
    /**
     * <code>string packageName = 1;</code>
     */
    public Builder clearPackageName() {
      copyOnWrite();
      instance.clearPackageName();
      return this;
    }
    /**
     * <code>string packageName = 1;</code>
     */
    public Builder setPackageNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPackageNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:IsAppInstallReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IsAppInstallReq();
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
        IsAppInstallReq other = (IsAppInstallReq) arg1;
        // The presence flags decide the outcome. During a merge, a non-empty value from other
        // wins, and an empty one keeps the current value.
        packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
            !other.packageName_.isEmpty(), other.packageName_);
        MergeFromVisitor
            mergeVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 signals the end of input and stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with other tags are skipped. skipField returning false, as for an
                // end-group tag, also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 combines field number 1 shifted left by 3, which is 8, with wire type 2 for
              // length-delimited data. If the field appears twice, the later value wins.
              case 10: {
                // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, which the
                // handler below wraps.
                String s = input.readStringRequireUtf8();

                packageName_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The error is rethrown unchecked, with the partly parsed message attached to its
            // cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are converted to InvalidProtocolBufferException first, so the
            // wrapped cause has a single type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking.
        if (PARSER == null) {
          // Rechecking under the class lock prevents two threads from both building a parser. The
          // volatile field makes the first, unlocked check see a complete object.
          synchronized (IsAppInstallReq.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<IsAppInstallReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }



  // @@protoc_insertion_point(class_scope:IsAppInstallReq)
  private static final IsAppInstallReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IsAppInstallReq();
    // The shared default is frozen because clearing, every new builder and parsing start from it
    // and must not see it change.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static IsAppInstallReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IsAppInstallReq> PARSER;

  public static Parser<IsAppInstallReq> parser() {
    // Resolves through the GET_PARSER case, so the parser exists only after first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
