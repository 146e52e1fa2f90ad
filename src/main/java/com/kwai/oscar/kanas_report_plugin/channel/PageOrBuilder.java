package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Page and Page.Builder. Both fields also have UTF-8 ByteString forms.
 */
public interface PageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.kanas_report_plugin.channel.Page)
    MessageLiteOrBuilder {

  /**
   * <code>string name = 1;</code>
   */
  String getName();
  /**
   * <code>string name = 1;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <code>string params = 2;</code>
   */
  String getParams();
  /**
   * <code>string params = 2;</code>
   */
  ByteString
      getParamsBytes();
}
