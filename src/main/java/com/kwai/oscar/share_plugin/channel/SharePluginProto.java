/*
 * Declares no extensions, so registering them leaves the given registry unchanged.
 */
package com.kwai.oscar.share_plugin.channel;

import com.google.protobuf.ExtensionRegistryLite;

public final class SharePluginProto {
  private SharePluginProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
