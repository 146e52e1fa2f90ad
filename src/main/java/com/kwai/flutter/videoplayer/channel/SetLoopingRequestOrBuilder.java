/*
 * Read-only accessors for the texture id and the looping flag, implemented by both the message and
 * its Builder so either can be read the same way.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetLoopingRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.SetLoopingRequest)
        MessageLiteOrBuilder {

    /**
     * <code>int64 textureId = 1;</code>
     */
    long getTextureId();

    /**
     * <code>bool looping = 2;</code>
     */
    boolean getLooping();
}
