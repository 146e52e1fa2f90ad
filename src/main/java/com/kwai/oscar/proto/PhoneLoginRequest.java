/*
 * Carries two UTF-8 strings as a protobuf-lite message: phoneNum in field 1 and verificatioCode in
 * field 2. The immutable default instance is the template for both builders and parsers. The
 * Builder copies its wrapped instance before every change and then calls the private setters, so
 * built messages are not altered afterwards. dynamicMethod handles creation, merging, stream
 * parsing and parser lookup for the library runtime. Each field is written only when non-empty, in
 * field-number order, and parsing accepts the fields in any order, with a later value overwriting
 * an earlier one.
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

public final class PhoneLoginRequest extends
    GeneratedMessageLite<PhoneLoginRequest, PhoneLoginRequest.Builder> implements
    PhoneLoginRequestOrBuilder {
  private PhoneLoginRequest() {
    phoneNum_ = "";
    // Both fields start empty, which is both the value the clear methods restore and the state
    // that serializes to nothing.
    verificatioCode_ = "";
  }
  public static final int PHONENUM_FIELD_NUMBER = 1;
  /**
   * Never null, because every setter rejects null and parsing assigns only strings it has read;
   * writeTo and getSerializedSize call isEmpty on it directly.
   */
  private String phoneNum_;
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  public String getPhoneNum() {
    return phoneNum_;
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  public ByteString
      getPhoneNumBytes() {
    // Re-encodes the string on every call; no byte form is kept.
    return ByteString.copyFromUtf8(phoneNum_);
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  private void setPhoneNum(
      String value) {
    // Refusing null keeps the isEmpty checks in writeTo and getSerializedSize from failing.
    if (value == null) {
    throw new NullPointerException();
  }
  
    phoneNum_ = value;
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  private void clearPhoneNum() {
    
    // Resets the field to the default instance's empty string, so it drops out of serialized
    // output.
    phoneNum_ = getDefaultInstance().getPhoneNum();
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  private void setPhoneNumBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8 before decoding, so the field holds only text
  // the parser would also accept.
  checkByteStringIsUtf8(value);
    
    phoneNum_ = value.toStringUtf8();
  }

  public static final int VERIFICATIOCODE_FIELD_NUMBER = 2;
  /**
   * Same invariant as phoneNum_: non-null, and empty means unset.
   */
  private String verificatioCode_;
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
    // Encodes on each call, like getPhoneNumBytes.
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
    // Null is refused so that verificatioCode_ stays non-null.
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
    
    // Restores the empty string from the default instance, so the field is no longer written.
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
  // Non-UTF-8 input is rejected here instead of being decoded with replacement characters.
  checkByteStringIsUtf8(value);
    
    verificatioCode_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty fields are skipped; a request with both fields empty writes zero bytes, and field 1 is
    // always written before field 2.
    if (!phoneNum_.isEmpty()) {
      output.writeString(1, getPhoneNum());
    }
    if (!verificatioCode_.isEmpty()) {
      output.writeString(2, getVerificatioCode());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 marks a size not yet computed; any other value is returned as cached.
    if (size != -1) return size;

    size = 0;
    if (!phoneNum_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getPhoneNum());
    }
    if (!verificatioCode_.isEmpty()) {
      // Each field adds tag, length prefix and UTF-8 bytes; phoneNum "12345" gives 1 + 1 + 5 = 7
      // and verificatioCode "6789" gives 1 + 1 + 4 = 6, for a total of 13.
      size += CodedOutputStream.computeStringSize(2, getVerificatioCode());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PhoneLoginRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse overload passes the immutable default instance to the base class as the template
    // for the parsed message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PhoneLoginRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PhoneLoginRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PhoneLoginRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PhoneLoginRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PhoneLoginRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PhoneLoginRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PhoneLoginRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PhoneLoginRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PhoneLoginRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PhoneLoginRequest prototype) {
    // Merges the prototype over an empty default through the VISIT case, so only the prototype's
    // non-empty fields are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 请求参数
   * </pre>
   *
   * Protobuf type {@code com.kwai.oscar.proto.PhoneLoginRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PhoneLoginRequest, Builder>
      implements
      PhoneLoginRequestOrBuilder {
    // Construct using com.kwai.oscar.proto.PhoneLoginRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public String getPhoneNum() {
      return instance.getPhoneNum();
    }
    /**
     * <pre>
     * 手机号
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
     * 手机号
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public Builder setPhoneNum(
        String value) {
      // copyOnWrite clones the wrapped instance if it has already been handed out by build(), so
      // earlier results keep their values; the instance setter then rejects null.
      copyOnWrite();
      instance.setPhoneNum(value);
      return this;
    }
    /**
     * <pre>
     * 手机号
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
     * 手机号
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    public Builder setPhoneNumBytes(
        ByteString value) {
      copyOnWrite();
      // The wrapped instance checks for null and invalid UTF-8 here, so a bad value leaves the
      // builder's field unchanged.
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
      // Same path as setPhoneNumBytes: copy first, then validate and decode.
      instance.setVerificatioCodeBytes(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PhoneLoginRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because both fields hold immutable Strings.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PhoneLoginRequest other = (PhoneLoginRequest) arg1;
        // With the merge visitor, each non-empty field of other replaces the current value and an
        // empty one keeps it; for example, merging phoneNum "" into "123" leaves "123".
        phoneNum_ = visitor.visitString(!phoneNum_.isEmpty(), phoneNum_,
            !other.phoneNum_.isEmpty(), other.phoneNum_);
        verificatioCode_ = visitor.visitString(!verificatioCode_.isEmpty(), verificatioCode_,
            !other.verificatioCode_.isEmpty(), other.verificatioCode_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 means the end of input and stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields other than 1 and 2 are skipped; skipField returns false on an end-group
                // tag, which ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
              case 10: {
                String s = input.readStringRequireUtf8();

                phoneNum_ = s;
                break;
              }
              // Tag 18 is field 2 with the same wire type: (2 << 3) | 2 = 18; a repeated tag
              // overwrites the earlier value.
              case 18: {
                String s = input.readStringRequireUtf8();

                verificatioCode_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the failure in RuntimeException and attaches this partly filled request to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors become InvalidProtocolBufferException first, so both handlers
            // attach the unfinished message the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER ensures at most one parser is created and
        // shared.
        if (PARSER == null) {  synchronized (PhoneLoginRequest.class) {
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


  private static final PhoneLoginRequest DEFAULT_INSTANCE;

  static {
    // The static block creates the template before any static method runs; makeImmutable marks it
    // so that builders copy it before any change.
    DEFAULT_INSTANCE = new PhoneLoginRequest();
      DEFAULT_INSTANCE.makeImmutable();
  }

  public static PhoneLoginRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PhoneLoginRequest> PARSER;

  public static Parser<PhoneLoginRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
