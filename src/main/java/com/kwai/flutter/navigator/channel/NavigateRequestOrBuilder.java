/*
 * Read access to uri shared by NavigateRequest and its Builder, returning it either as a String or
 * as UTF-8 bytes.
 */
package com.kwai.flutter.navigator.channel;

public interface NavigateRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.navigator.channel.NavigateRequest)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string uri = 1;</code>
   */
  String getUri();
  /**
   * <code>string uri = 1;</code>
   */
  com.google.protobuf.ByteString
      getUriBytes();
}
