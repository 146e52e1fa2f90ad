/*
 * Read-side interface for the empty message, adding nothing to MessageLiteOrBuilder, so both the
 * message and its builder implement it.
 */
package com.kwai.flutter.videoplayer.channel;

public interface VoidOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
