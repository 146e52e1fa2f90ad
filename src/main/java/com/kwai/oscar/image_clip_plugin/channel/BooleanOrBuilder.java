/*
 * Read-only view of the boolean value, shared by the message and its Builder.
 */
package com.kwai.oscar.image_clip_plugin.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BooleanOrBuilder extends
        MessageLiteOrBuilder {

    boolean getValue();
}
