/*
 * Read accessor shared by the Boolean message and its Builder.
 */
package com.kwai.oscar.report_bugly_plugin.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BooleanOrBuilder extends
        MessageLiteOrBuilder {

    boolean getValue();
}
