/*
 * Protobuf-lite message with two string fields, phoneNum (field 1) and verificatioCode (field 2),
 * for a phone-binding request. A messages are immutable: private setters are reached only through
 * Builder, which calls copyOnWrite before each change. Serialization and size calculation skip
 * empty strings. Parsing, merging and parser creation all go through dynamicMethod, and every
 * static parse entry uses DEFAULT_INSTANCE as its prototype.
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
 * <pre>
 * 绑定手机号
 * </pre>
 *
 * Protobuf type {@code BindPhoneRequest}
 */
public final class BindPhoneRequest extends
        GeneratedMessageLite<BindPhoneRequest, BindPhoneRequest.Builder> implements
        BindPhoneRequestOrBuilder {

  public static final int PHONENUM_FIELD_NUMBER = 1;
  public static final int VERIFICATIOCODE_FIELD_NUMBER = 2;

  private static final BindPhoneRequest DEFAULT_INSTANCE;

  static {
    // Created and frozen once in the static initializer; newBuilder, parseFrom and clear all start
    // from this empty instance.
    DEFAULT_INSTANCE = new BindPhoneRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * <pre>
   * 手机
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  private String phoneNum_ = "";
  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  private String verificatioCode_ = "";
  /**
   * Built lazily in dynamicMethod under a class lock; volatile lets the double-checked null test
   * see a fully built parser.
   */
  private static volatile Parser<BindPhoneRequest> PARSER;

  private BindPhoneRequest() {
  }

  /**
   * <pre>
   * 手机
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  public String getPhoneNum() {
    return phoneNum_;
  }

  /**
   * <pre>
   * 手机
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  public ByteString
  getPhoneNumBytes() {
    // Encodes the string again on each call, so every call returns a new ByteString.
    return ByteString.copyFromUtf8(phoneNum_);
  }

  /**
   * <pre>
   * 手机
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  private void setPhoneNum(
          String value) {
    // A null value throws before the field changes; use clearPhoneNum to go back to "".
    if (value == null) {
      throw new NullPointerException();
    }

    phoneNum_ = value;
  }

  /**
   * <pre>
   * 手机
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  private void clearPhoneNum() {

    // Resets the field to the default instance's value, which is "".
    phoneNum_ = getDefaultInstance().getPhoneNum();
  }

  /**
   * <pre>
   * 手机
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  private void setPhoneNumBytes(
          ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before the field is touched, so a failed call leaves
    // the old value.
    checkByteStringIsUtf8(value);

    phoneNum_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  public String getVerificatioCode() {
    return verificatioCode_;
  }

  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  public ByteString
  getVerificatioCodeBytes() {
    return ByteString.copyFromUtf8(verificatioCode_);
  }

  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  private void setVerificatioCode(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    verificatioCode_ = value;
  }

  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  private void clearVerificatioCode() {

    verificatioCode_ = getDefaultInstance().getVerificatioCode();
  }

  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  private void setVerificatioCodeBytes(
          ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same check as for phoneNum: bytes that are not valid UTF-8 throw and leave the field
    // unchanged.
    checkByteStringIsUtf8(value);

    verificatioCode_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty string is the default and is not written at all, so a message with both fields
    // empty serializes to zero bytes.
    if (!phoneNum_.isEmpty()) {
      output.writeString(1, getPhoneNum());
    }
    if (!verificatioCode_.isEmpty()) {
      output.writeString(2, getVerificatioCode());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; later calls on the same message
    // return the cached total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!phoneNum_.isEmpty()) {
      // For phoneNum "abc" this adds 5: one tag byte, one length byte and three data bytes.
      size += CodedOutputStream
              .computeStringSize(1, getPhoneNum());
    }
    if (!verificatioCode_.isEmpty()) {
      size += CodedOutputStream
              .computeStringSize(2, getVerificatioCode());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the inherited parser as the prototype;
   * parsing itself runs in the MERGE_FROM_STREAM case.
   */
  public static BindPhoneRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BindPhoneRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BindPhoneRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BindPhoneRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BindPhoneRequest parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static BindPhoneRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message.
   */
  public static BindPhoneRequest parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static BindPhoneRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BindPhoneRequest parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static BindPhoneRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(BindPhoneRequest prototype) {
    // The prototype is merged through the VISIT case, so only its non-empty fields are copied into
    // the new builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // The protobuf runtime calls this single method for creation, merging, parsing and parser
    // lookup instead of separate generated methods.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BindPhoneRequest();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value for this query; the message has no required fields to check.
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
        BindPhoneRequest other = (BindPhoneRequest) arg1;
        // The flags mark a field as present when it is non-empty; for a merge, a non-empty value
        // in other replaces this one and an empty one leaves it alone.
        phoneNum_ = visitor.visitString(!phoneNum_.isEmpty(), phoneNum_, !other.phoneNum_.isEmpty(), other.phoneNum_);
        verificatioCode_ = visitor.visitString(!verificatioCode_.isEmpty(), verificatioCode_, !other.verificatioCode_.isEmpty(), other.verificatioCode_);
        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2, both
            // length-delimited; 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readStringRequireUtf8();

                phoneNum_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                verificatioCode_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException and carry the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After the stream loop, control falls into this case and returns DEFAULT_INSTANCE; the
        // parsed values stay in this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (BindPhoneRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  /**
   * <pre>
   * 绑定手机号
   * </pre>
   * <p>
   * Protobuf type {@code BindPhoneRequest}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  BindPhoneRequest, Builder> implements
          BindPhoneRequestOrBuilder {
    // Construct using com.kwai.oscar.proto.BindPhoneRequest.newBuilder()
    private Builder() {
      // The builder starts from the default instance, and copyOnWrite gives it a private copy
      // before its first change.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 手机
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public String getPhoneNum() {
      return instance.getPhoneNum();
    }

    /**
     * <pre>
     * 手机
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public ByteString
    getPhoneNumBytes() {
      return instance.getPhoneNumBytes();
    }

    /**
     * <pre>
     * 手机
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public Builder setPhoneNum(
            String value) {
      // Copying first keeps a message that was already built from changing under its holders.
      copyOnWrite();
      instance.setPhoneNum(value);
      return this;
    }

    /**
     * <pre>
     * 手机
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public Builder clearPhoneNum() {
      copyOnWrite();
      instance.clearPhoneNum();
      return this;
    }

    /**
     * <pre>
     * 手机
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public Builder setPhoneNumBytes(
            ByteString value) {
      copyOnWrite();
      instance.setPhoneNumBytes(value);
      return this;
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verificatioCode = 2;</code>
     */
    public String getVerificatioCode() {
      return instance.getVerificatioCode();
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verificatioCode = 2;</code>
     */
    public ByteString
    getVerificatioCodeBytes() {
      return instance.getVerificatioCodeBytes();
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verificatioCode = 2;</code>
     */
    public Builder setVerificatioCode(
            String value) {
      copyOnWrite();
      instance.setVerificatioCode(value);
      return this;
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verificatioCode = 2;</code>
     */
    public Builder clearVerificatioCode() {
      // Same pattern as phoneNum: copy first, then reset verificatioCode to "" on the builder's
      // own instance.
      copyOnWrite();
      instance.clearVerificatioCode();
      return this;
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verificatioCode = 2;</code>
     */
    public Builder setVerificatioCodeBytes(
            ByteString value) {
      copyOnWrite();
      instance.setVerificatioCodeBytes(value);
      return this;
    }
  }


  public static BindPhoneRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BindPhoneRequest> parser() {
    // Returns the lazily built PARSER from the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }

}
