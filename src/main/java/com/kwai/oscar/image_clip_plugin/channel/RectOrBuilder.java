package com.kwai.oscar.image_clip_plugin.channel;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to the four int32 edges of a Rect; each edge reads 0 when it was never set.
 */
public interface RectOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.image_clip_plugin.channel.Rect)
    MessageLiteOrBuilder {

  /**
   * <code>int32 left = 1;</code>
   */
  int getLeft();

  /**
   * <code>int32 top = 2;</code>
   */
  int getTop();

  /**
   * <code>int32 right = 3;</code>
   */
  int getRight();

  /**
   * <code>int32 bottom = 4;</code>
   */
  int getBottom();
}
