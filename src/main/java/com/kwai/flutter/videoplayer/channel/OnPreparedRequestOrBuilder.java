package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by OnPreparedRequest and its builder, so callers can read either one without
 * building it first.
 */
public interface OnPreparedRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.OnPreparedRequest)
    MessageLiteOrBuilder {

  /**
   * <code>int64 textureId = 1;</code>
   */
  long getTextureId();

  /**
   * <code>int64 duration = 2;</code>
   */
  long getDuration();

  /**
   * <code>int32 width = 3;</code>
   */
  int getWidth();

  /**
   * <code>int32 height = 4;</code>
   */
  int getHeight();
}
