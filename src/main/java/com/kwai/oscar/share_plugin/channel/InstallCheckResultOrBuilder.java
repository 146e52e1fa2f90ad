/*
 * Read access to the boolean result field, implemented by both InstallCheckResult and its Builder.
 */
package com.kwai.oscar.share_plugin.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InstallCheckResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.share_plugin.channel.InstallCheckResult)
    MessageLiteOrBuilder {

  /**
   * <code>bool result = 1;</code>
   */
  boolean getResult();
}
