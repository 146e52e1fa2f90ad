/*
 * Declares read access to a string packageName field, as text and as its raw ByteString encoding,
 * for a protobuf lite message type and its builder.
 */
package com.kwai.oscar.share_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InstallCheckRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.share_plugin.channel.InstallCheckRequest)
    MessageLiteOrBuilder {

  /**
   * <code>string packageName = 1;</code>
   */
  String getPackageName();
  /**
   * <code>string packageName = 1;</code>
   */
  ByteString
      getPackageNameBytes();
}
