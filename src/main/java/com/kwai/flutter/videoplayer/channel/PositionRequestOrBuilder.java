/*
 * Read access to the texture id, implemented by both the message and its builder.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PositionRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.PositionRequest)
    MessageLiteOrBuilder {

  /**
   * <code>int64 textureId = 1;</code>
   */
  long getTextureId();
}
