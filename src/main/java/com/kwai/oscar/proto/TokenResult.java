/*
 * Holds a four-field protobuf-lite message: a boolean outcome, a token string, an int error code
 * and an error message. Callers read it through public getters and change it only through the
 * nested Builder, whose setters copy the working instance before calling the private setters here.
 * Serialization runs through writeTo and the cached getSerializedSize, and both skip any field at
 * its default value. Parsing enters through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to the lite runtime; the runtime then calls dynamicMethod to create an empty
 * instance and fill it in MERGE_FROM_STREAM. The immutable DEFAULT_INSTANCE is shared by builders,
 * clear methods and the parser.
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

public final class TokenResult extends
    GeneratedMessageLite<TokenResult, TokenResult.Builder> implements
    TokenResultOrBuilder {
  /**
   * Both strings start as "" rather than null, so writeTo, getSerializedSize and the VISIT branch
   * can call isEmpty() on them without a null check; the setters keep this by rejecting null.
   */
  private TokenResult() {
    token_ = "";
    errorMsg_ = "";
  }
  /**
   * Wire field number; combined with wire type 0 (varint) it gives the tag 1 << 3 | 0 = 8 that
   * MERGE_FROM_STREAM matches.
   */
  public static final int RESULT_FIELD_NUMBER = 1;
  private boolean result_;
  /**
   * <pre>
   * 获取结果
   * </pre>
   *
   * <code>bool result = 1;</code>
   */
  public boolean getResult() {
    return result_;
  }
  /**
   * <pre>
   * 获取结果
   * </pre>
   *
   * <code>bool result = 1;</code>
   */
  private void setResult(boolean value) {
    
    result_ = value;
  }
  /**
   * <pre>
   * 获取结果
   * </pre>
   *
   * <code>bool result = 1;</code>
   */
  private void clearResult() {
    
    result_ = false;
  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private String token_;
  /**
   * <pre>
   * TOKEN
   * </pre>
   *
   * <code>string token = 2;</code>
   */
  public String getToken() {
    return token_;
  }
  /**
   * <pre>
   * TOKEN
   * </pre>
   *
   * <code>string token = 2;</code>
   */
  public ByteString
      getTokenBytes() {
    // Encodes the string into a new UTF-8 ByteString on every call; nothing is cached, so repeated
    // calls repeat the encoding.
    return ByteString.copyFromUtf8(token_);
  }
  /**
   * <pre>
   * TOKEN
   * </pre>
   *
   * <code>string token = 2;</code>
   */
  private void setToken(
      String value) {
    // Null is refused so token_ is never null; the empty string, not null, stands for no token.
    if (value == null) {
    throw new NullPointerException();
  }
  
    token_ = value;
  }
  /**
   * <pre>
   * TOKEN
   * </pre>
   *
   * <code>string token = 2;</code>
   */
  private void clearToken() {
    
    // Resets to the default instance's value, which the constructor set to "", so a cleared token
    // is left out by writeTo.
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <pre>
   * TOKEN
   * </pre>
   *
   * <code>string token = 2;</code>
   */
  private void setTokenBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, the same rule readStringRequireUtf8
  // applies when field 2 is parsed.
  checkByteStringIsUtf8(value);
    
    token_ = value.toStringUtf8();
  }

  public static final int ERRORCODE_FIELD_NUMBER = 3;
  /**
   * Zero is the default, so an error code of 0 is never written and reads back as 0 after parsing,
   * the same as an absent field.
   */
  private int errorCode_;
  /**
   * <pre>
   * 如果有异常的话，错误码
   * </pre>
   *
   * <code>int32 errorCode = 3;</code>
   */
  public int getErrorCode() {
    return errorCode_;
  }
  /**
   * <pre>
   * 如果有异常的话，错误码
   * </pre>
   *
   * <code>int32 errorCode = 3;</code>
   */
  private void setErrorCode(int value) {
    
    errorCode_ = value;
  }
  /**
   * <pre>
   * 如果有异常的话，错误码
   * </pre>
   *
   * <code>int32 errorCode = 3;</code>
   */
  private void clearErrorCode() {
    
    errorCode_ = 0;
  }

  public static final int ERRORMSG_FIELD_NUMBER = 4;
  private String errorMsg_;
  /**
   * <pre>
   * 如果有异常的话，错误提示
   * </pre>
   *
   * <code>string errorMsg = 4;</code>
   */
  public String getErrorMsg() {
    return errorMsg_;
  }
  /**
   * <pre>
   * 如果有异常的话，错误提示
   * </pre>
   *
   * <code>string errorMsg = 4;</code>
   */
  public ByteString
      getErrorMsgBytes() {
    return ByteString.copyFromUtf8(errorMsg_);
  }
  /**
   * <pre>
   * 如果有异常的话，错误提示
   * </pre>
   *
   * <code>string errorMsg = 4;</code>
   */
  private void setErrorMsg(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    errorMsg_ = value;
  }
  /**
   * <pre>
   * 如果有异常的话，错误提示
   * </pre>
   *
   * <code>string errorMsg = 4;</code>
   */
  private void clearErrorMsg() {
    
    // Like clearToken, this restores "", so the message text is dropped from the serialized form.
    errorMsg_ = getDefaultInstance().getErrorMsg();
  }
  /**
   * <pre>
   * 如果有异常的话，错误提示
   * </pre>
   *
   * <code>string errorMsg = 4;</code>
   */
  private void setErrorMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    errorMsg_ = value.toStringUtf8();
  }

  /**
   * Writes fields in ascending field-number order and skips every field holding its default
   * (false, "", 0), so a message with all fields at default writes zero bytes.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (result_ != false) {
      output.writeBool(1, result_);
    }
    if (!token_.isEmpty()) {
      output.writeString(2, getToken());
    }
    if (errorCode_ != 0) {
      output.writeInt32(3, errorCode_);
    }
    if (!errorMsg_.isEmpty()) {
      output.writeString(4, getErrorMsg());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is a cache kept by the base class, where -1 means not yet computed;
    // after the first call the stored size is returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts tag plus payload: for example result true and token "abc" give
    // computeBoolSize 2 (one tag byte, one value byte) plus computeStringSize 5 (tag byte, length
    // byte, three UTF-8 bytes), 7 bytes in all.
    if (result_ != false) {
      size += CodedOutputStream
        .computeBoolSize(1, result_);
    }
    if (!token_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getToken());
    }
    if (errorCode_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, errorCode_);
    }
    if (!errorMsg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getErrorMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime builds a fresh
   * instance through dynamicMethod and throws InvalidProtocolBufferException for malformed input.
   */
  public static TokenResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TokenResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TokenResult parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TokenResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TokenResult parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TokenResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, the format writeDelimitedTo
   * produces, so several messages can follow each other on one stream.
   */
  public static TokenResult parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TokenResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TokenResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TokenResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the default instance; because each builder setter runs copyOnWrite
   * first, the shared DEFAULT_INSTANCE is copied rather than edited.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TokenResult prototype) {
    // mergeFrom copies only the prototype's non-default fields onto the fresh builder; a prototype
    // with all defaults yields a builder equal to the default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.proto.TokenResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TokenResult, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.proto.TokenResult)
      TokenResultOrBuilder {
    /**
     * The inherited instance field starts as DEFAULT_INSTANCE; getters read it directly, setters
     * copy it first.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 获取结果
     * </pre>
     *
     * <code>bool result = 1;</code>
     */
    public boolean getResult() {
      return instance.getResult();
    }
    /**
     * <pre>
     * 获取结果
     * </pre>
     *
     * <code>bool result = 1;</code>
     */
    public Builder setResult(boolean value) {
      // copyOnWrite must run before the private setter so that a message already returned by
      // build() is not changed through this builder.
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <pre>
     * 获取结果
     * </pre>
     *
     * <code>bool result = 1;</code>
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }

    /**
     * <pre>
     * TOKEN
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <pre>
     * TOKEN
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    public ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <pre>
     * TOKEN
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <pre>
     * TOKEN
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <pre>
     * TOKEN
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * 如果有异常的话，错误码
     * </pre>
     *
     * <code>int32 errorCode = 3;</code>
     */
    public int getErrorCode() {
      return instance.getErrorCode();
    }
    /**
     * <pre>
     * 如果有异常的话，错误码
     * </pre>
     *
     * <code>int32 errorCode = 3;</code>
     */
    public Builder setErrorCode(int value) {
      copyOnWrite();
      instance.setErrorCode(value);
      return this;
    }
    /**
     * <pre>
     * 如果有异常的话，错误码
     * </pre>
     *
     * <code>int32 errorCode = 3;</code>
     */
    public Builder clearErrorCode() {
      copyOnWrite();
      instance.clearErrorCode();
      return this;
    }

    /**
     * <pre>
     * 如果有异常的话，错误提示
     * </pre>
     *
     * <code>string errorMsg = 4;</code>
     */
    public String getErrorMsg() {
      return instance.getErrorMsg();
    }
    /**
     * <pre>
     * 如果有异常的话，错误提示
     * </pre>
     *
     * <code>string errorMsg = 4;</code>
     */
    public ByteString
        getErrorMsgBytes() {
      return instance.getErrorMsgBytes();
    }
    /**
     * <pre>
     * 如果有异常的话，错误提示
     * </pre>
     *
     * <code>string errorMsg = 4;</code>
     */
    public Builder setErrorMsg(
        String value) {
      copyOnWrite();
      instance.setErrorMsg(value);
      return this;
    }
    /**
     * <pre>
     * 如果有异常的话，错误提示
     * </pre>
     *
     * <code>string errorMsg = 4;</code>
     */
    public Builder clearErrorMsg() {
      copyOnWrite();
      instance.clearErrorMsg();
      return this;
    }
    /**
     * <pre>
     * 如果有异常的话，错误提示
     * </pre>
     *
     * <code>string errorMsg = 4;</code>
     */
    public Builder setErrorMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setErrorMsgBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.proto.TokenResult)
  }
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime drives this dispatch: it asks here for new instances, builders, the parser
    // and the default instance, and merging and parsing act on this object's fields.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TokenResult();
      }
      case IS_INITIALIZED: {
        // A non-null return tells the runtime the message is initialized; with no required fields
        // this holds for every instance.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With no repeated or nested fields there is nothing to freeze, so no work is done.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TokenResult other = (TokenResult) arg1;
        // Each field goes to the visitor with flags saying whether this and other hold non-default
        // values; under a merge visitor a non-default value from other replaces this one.
        result_ = visitor.visitBoolean(result_ != false, result_,
            other.result_ != false, other.result_);
        token_ = visitor.visitString(!token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
            other.errorCode_ != 0, other.errorCode_);
        errorMsg_ = visitor.visitString(!errorMsg_.isEmpty(), errorMsg_,
            !other.errorMsg_.isEmpty(), other.errorMsg_);
        GeneratedMessageLite.MergeFromVisitor
            mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // Tags are field number << 3 | wire type: 8 = 1 << 3 | 0 (varint bool), 18 = 2 << 3 |
            // 2 (length-delimited string), 24 = 3 << 3 | 0, 34 = 4 << 3 | 2; tag 0 marks end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
                default: {
                  // Unknown or wrongly typed fields are skipped, so a tag such as 16 (field 2 sent
                  // as a varint) is discarded rather than stored; skipField returns false on an
                  // end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              case 8: {

                // A field seen more than once is overwritten each time, so the last occurrence in
                // the stream wins.
                result_ = input.readBool();
                break;
              }
              case 18: {
                // Invalid UTF-8 makes this throw, and the catch below turns it into a
                // RuntimeException.
                String s = input.readStringRequireUtf8();

                token_ = s;
                break;
              }
              case 24: {

                errorCode_ = input.readInt32();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                errorMsg_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception carries this partly filled message so callers can see what was read
          // before the failure; the runtime unwraps the RuntimeException back into the checked
          // exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are recast as InvalidProtocolBufferException with the same message,
          // so callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }

      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked read is cheap and the locked
        // re-check stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (TokenResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method kind that none of the cases above handle.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.proto.TokenResult)
  private static final TokenResult DEFAULT_INSTANCE;
  static {
    // makeImmutable freezes the shared default instance before it is published; builders, clear
    // methods and every parseFrom use it as the prototype.
    DEFAULT_INSTANCE = new TokenResult();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TokenResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TokenResult> PARSER;

  public static Parser<TokenResult> parser() {
    // Goes through GET_PARSER in dynamicMethod, so it returns the same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
