/*
 * Read-only view of cacheDir, implemented by both the message and its Builder, so code can read
 * either one the same way.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SetCacheDirRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.kwai.flutter.videoplayer.channel.SetCacheDirRequest)
        MessageLiteOrBuilder {

    /**
     * <code>string cacheDir = 1;</code>
     */
    String getCacheDir();
    /**
     * <code>string cacheDir = 1;</code>
     */
    ByteString
    getCacheDirBytes();
}
