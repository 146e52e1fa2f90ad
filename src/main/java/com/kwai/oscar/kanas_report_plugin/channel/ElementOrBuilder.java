/*
 * Read-only view of the action, params, details and realtime fields, implemented by both the
 * message and its builder.
 */
package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ElementOrBuilder extends
        MessageLiteOrBuilder {
    String getAction();

    ByteString getActionBytes();

    String getParams();

    ByteString getParamsBytes();

    String getDetails();

    ByteString getDetailsBytes();

    boolean getRealtime();
}
