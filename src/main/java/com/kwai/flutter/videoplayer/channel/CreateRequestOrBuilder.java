/*
 * Read-only accessor contract for the string uri field, numbered 1, which it exposes both as a
 * String and as UTF-8 bytes.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.CreateRequest)
    MessageLiteOrBuilder {

  /**
   * <code>string uri = 1;</code>
   */
  String getUri();
  /**
   * <code>string uri = 1;</code>
   */
  ByteString
      getUriBytes();
}
