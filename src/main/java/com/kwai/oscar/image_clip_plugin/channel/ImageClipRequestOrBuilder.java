/*
 * Lists the read accessors shared by the message and its builder, so code can read request fields
 * from either one.
 */
package com.kwai.oscar.image_clip_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageClipRequestOrBuilder extends MessageLiteOrBuilder {
    int getDstHeight();

    String getDstPath();

    ByteString getDstPathBytes();

    int getDstWidth();

    String getSrcPath();

    ByteString getSrcPathBytes();

    Rect getSrcRect();

    boolean hasSrcRect();
}
