/*
 * Read access to the share result both as its raw enum number and as a ShareResultType constant;
 * ShareResult and its Builder implement it.
 */
package com.kwai.oscar.share_plugin.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ShareResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.kwai.oscar.share_plugin.channel.ShareResult)
    MessageLiteOrBuilder {

  /**
   * <code>.ShareResultType result = 1;</code>
   */
  int getResultValue();
  /**
   * <code>.ShareResultType result = 1;</code>
   */
  ShareResultType getResult();
}
