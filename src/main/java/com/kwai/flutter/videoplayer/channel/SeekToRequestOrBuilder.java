/*
 * Read-only view shared by a SeekToRequest message and its builder, exposing int64 textureId in
 * field 1 and int64 location in field 2.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SeekToRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.SeekToRequest)
    MessageLiteOrBuilder {

  /**
   * <code>int64 textureId = 1;</code>
   */
  long getTextureId();

  /**
   * <code>int64 location = 2;</code>
   */
  long getLocation();
}
