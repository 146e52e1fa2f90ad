/*
 * Read-only access to the field-1 string, implemented by both the message and its Builder so
 * either one can be read the same way.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImeiResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ImeiResult)
    MessageLiteOrBuilder {

  /**
   * <code>string imei = 1;</code>
   */
  String getImei();
  /**
   * <code>string imei = 1;</code>
   */
  ByteString
      getImeiBytes();
}
