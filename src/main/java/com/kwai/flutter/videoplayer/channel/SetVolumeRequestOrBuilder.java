/*
 * Read-only view shared by a SetVolumeRequest message and its builder, exposing int64 textureId in
 * field 1 and double volume in field 2.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetVolumeRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.SetVolumeRequest)
    MessageLiteOrBuilder {

  /**
   * <code>int64 textureId = 1;</code>
   */
  long getTextureId();

  /**
   * <code>double volume = 2;</code>
   */
  double getVolume();
}
