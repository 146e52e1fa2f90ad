package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors implemented by both the message and its Builder; all fields default to 0.
 */
public interface OnInfoRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int64 textureId = 1;</code>
   */
  long getTextureId();

  /**
   * <code>int32 what = 2;</code>
   */
  int getWhat();

  /**
   * <code>int32 extra = 3;</code>
   */
  int getExtra();
}
