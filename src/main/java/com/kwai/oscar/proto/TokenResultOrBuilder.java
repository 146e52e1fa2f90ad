package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the TokenResult fields, implemented by both the message and its Builder.
 */
public interface TokenResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.proto.TokenResult)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 获取结果
   * </pre>
   *
   * <code>bool result = 1;</code>
   */
   boolean getResult();

  /**
   * <pre>
   * TOKEN
   * </pre>
   *
   * <code>string token = 2;</code>
   */
   String getToken();
  /**
   * <pre>
   * TOKEN
   * </pre>
   *
   * <code>string token = 2;</code>
   */
   ByteString
      getTokenBytes();

  /**
   * <pre>
   * 如果有异常的话，错误码
   * </pre>
   *
   * <code>int32 errorCode = 3;</code>
   */
   int getErrorCode();

  /**
   * <pre>
   * 如果有异常的话，错误提示
   * </pre>
   *
   * <code>string errorMsg = 4;</code>
   */
   String getErrorMsg();
  /**
   * <pre>
   * 如果有异常的话，错误提示
   * </pre>
   *
   * <code>string errorMsg = 4;</code>
   */
   ByteString
      getErrorMsgBytes();
}
