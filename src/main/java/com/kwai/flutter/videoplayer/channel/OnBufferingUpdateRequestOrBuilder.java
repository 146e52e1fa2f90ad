/*
 * Read-only access to the texture id and buffered position, implemented by both
 * OnBufferingUpdateRequest and its Builder so callers can read either the same way.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OnBufferingUpdateRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.OnBufferingUpdateRequest)
    MessageLiteOrBuilder {

  /**
   * <code>int64 textureId = 1;</code>
   */
  long getTextureId();

  /**
   * <code>int32 bufferedPosition = 2;</code>
   */
  int getBufferedPosition();
}
