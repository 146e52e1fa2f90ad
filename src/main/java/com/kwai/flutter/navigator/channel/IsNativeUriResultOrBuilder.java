/*
 * Read-only accessor contract for a protobuf lite message whose single field is the boolean
 * isNativeUri, numbered 1.
 */
package com.kwai.flutter.navigator.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IsNativeUriResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.flutter.navigator.channel.IsNativeUriResult)
    MessageLiteOrBuilder {

  /**
   * <code>bool isNativeUri = 1;</code>
   */
  boolean getIsNativeUri();
}
