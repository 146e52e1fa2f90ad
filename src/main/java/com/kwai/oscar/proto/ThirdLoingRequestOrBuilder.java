package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can read type from either one.
 */
public interface ThirdLoingRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>string type = 1;</code>
   */
  String getType();
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>string type = 1;</code>
   */
  ByteString
      getTypeBytes();
}
