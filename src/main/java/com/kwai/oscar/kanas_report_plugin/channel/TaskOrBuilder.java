/*
 * Read-only accessors shared by Task and its Builder, so callers can read all eight fields from
 * either a finished message or one still being built.
 */
package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TaskOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    ByteString getActionBytes();

    String getDetails();

    ByteString getDetailsBytes();

    int getOperationType();

    String getParams();

    ByteString getParamsBytes();

    boolean getRealtime();

    String getSessionId();

    ByteString getSessionIdBytes();

    int getStatus();

    int getType();
}
