/*
 * Read-only view of a message with one string field, number 1, as text or UTF-8 bytes.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserinfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Userinfo)
    MessageLiteOrBuilder {

  /**
   * <code>string userId = 1;</code>
   */
  String getUserId();
  /**
   * <code>string userId = 1;</code>
   */
  ByteString
      getUserIdBytes();
}
