package com.kwai.oscar.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common read access for TokenRequest and its Builder.
 */
public interface TokenRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>int32 errorCode = 1;</code>
   */
  int getErrorCode();
}
