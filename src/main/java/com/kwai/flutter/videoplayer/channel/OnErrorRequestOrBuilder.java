package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read either without
 * building.
 */
public interface OnErrorRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int64 textureId = 1;</code>
   */
  long getTextureId();

  /**
   * <code>string code = 2;</code>
   */
  String getCode();
  /**
   * <code>string code = 2;</code>
   */
  ByteString
      getCodeBytes();

  /**
   * <code>string message = 3;</code>
   */
  String getMessage();
  /**
   * <code>string message = 3;</code>
   */
  ByteString
      getMessageBytes();
}
