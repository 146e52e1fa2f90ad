package com.kwai.oscar.report_bugly_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ReportData and its Builder. Each string field has a String getter and a
 * ByteString getter that holds its UTF-8 bytes.
 */
public interface ReportDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.report_bugly_plugin.channel.ReportData)
    MessageLiteOrBuilder {

  /**
   * <code>string message = 1;</code>
   */
  String getMessage();
  /**
   * <code>string message = 1;</code>
   */
  ByteString
      getMessageBytes();

  /**
   * <code>string cause = 2;</code>
   */
  String getCause();
  /**
   * <code>string cause = 2;</code>
   */
  ByteString
      getCauseBytes();

  /**
   * <code>string trace = 3;</code>
   */
  String getTrace();
  /**
   * <code>string trace = 3;</code>
   */
  ByteString
      getTraceBytes();
}
