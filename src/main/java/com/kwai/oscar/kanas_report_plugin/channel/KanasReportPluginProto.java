/*
 * Offers an extension-registration hook that adds nothing to the given registry.
 */
package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.ExtensionRegistryLite;

public final class KanasReportPluginProto {
  private KanasReportPluginProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
