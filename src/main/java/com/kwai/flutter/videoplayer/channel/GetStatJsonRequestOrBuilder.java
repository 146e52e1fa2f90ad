package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by GetStatJsonRequest and its Builder.
 */
public interface GetStatJsonRequestOrBuilder extends

        MessageLiteOrBuilder {

    /**
     * <pre>
     * the texture id
     * </pre>
     *
     * <code>int64 textureId = 1;</code>
     */
    long getTextureId();
}
