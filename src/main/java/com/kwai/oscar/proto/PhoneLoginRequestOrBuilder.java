package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PhoneLoginRequest and its Builder, so code can read phoneNum and
 * verificatioCode from either without knowing which it holds.
 */
public interface PhoneLoginRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  String getPhoneNum();
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phoneNum = 1;</code>
   */
  ByteString
      getPhoneNumBytes();

  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  String getVerificatioCode();
  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verificatioCode = 2;</code>
   */
  ByteString
      getVerificatioCodeBytes();
}
