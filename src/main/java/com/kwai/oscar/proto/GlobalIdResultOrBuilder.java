/*
 * Read-only view of a protobuf message with one string field, number 1, readable as text or as
 * UTF-8 bytes.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GlobalIdResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GlobalIdResult)
    MessageLiteOrBuilder {

  /**
   * <code>string globalId = 1;</code>
   */
  String getGlobalId();
  /**
   * <code>string globalId = 1;</code>
   */
  ByteString
      getGlobalIdBytes();
}
