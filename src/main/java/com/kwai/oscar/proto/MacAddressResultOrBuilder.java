/*
 * Read-only view of the mac field, shared by the message and its builder so callers can read
 * either through one type.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MacAddressResultOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string mac = 1;</code>
   */
  String getMac();
  /**
   * <code>string mac = 1;</code>
   */
  ByteString
      getMacBytes();
}
