package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by CustomStat and its Builder. Unset string fields read as the empty string,
 * and realtime reads as false.
 */
public interface CustomStatOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.kanas_report_plugin.channel.CustomStat)
    MessageLiteOrBuilder {

  /**
   * <code>string action = 1;</code>
   */
  String getAction();
  /**
   * <code>string action = 1;</code>
   */
  ByteString
      getActionBytes();

  /**
   * <code>string details = 2;</code>
   */
  String getDetails();
  /**
   * <code>string details = 2;</code>
   */
  ByteString
      getDetailsBytes();

  /**
   * <code>bool realtime = 3;</code>
   */
  boolean getRealtime();
}
