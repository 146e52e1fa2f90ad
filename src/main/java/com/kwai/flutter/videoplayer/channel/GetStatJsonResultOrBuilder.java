package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to json as a String or as UTF-8 bytes, shared by GetStatJsonResult and its Builder.
 */
public interface GetStatJsonResultOrBuilder extends

        MessageLiteOrBuilder {

    /**
     * <pre>
     * the stat json content
     * </pre>
     *
     * <code>string json = 1;</code>
     */
    String getJson();

    /**
     * <pre>
     * the stat json content
     * </pre>
     *
     * <code>string json = 1;</code>
     */
    ByteString
    getJsonBytes();
}
