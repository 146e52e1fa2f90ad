package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by DeviceInfo and its Builder. Each field has a String getter and a UTF-8
 * ByteString getter.
 */
public interface DeviceInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo)
    MessageLiteOrBuilder {

  /**
   * <code>string deviceId = 1;</code>
   */
  String getDeviceId();
  /**
   * <code>string deviceId = 1;</code>
   */
  ByteString
      getDeviceIdBytes();

  /**
   * <code>string channel = 2;</code>
   */
  String getChannel();
  /**
   * <code>string channel = 2;</code>
   */
  ByteString
      getChannelBytes();
}
