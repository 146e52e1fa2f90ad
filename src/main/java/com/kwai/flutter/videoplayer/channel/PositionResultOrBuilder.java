/*
 * Read-only view shared by a PositionResult message and its builder, exposing the int64 position
 * stored in field 1.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PositionResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.PositionResult)
    MessageLiteOrBuilder {

  /**
   * <code>int64 position = 1;</code>
   */
  long getPosition();
}
