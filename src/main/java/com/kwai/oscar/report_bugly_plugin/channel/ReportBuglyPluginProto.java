/*
 * Extension-registration hook for these messages. None are defined, so registerAllExtensions adds
 * nothing.
 */
package com.kwai.oscar.report_bugly_plugin.channel;

import com.google.protobuf.ExtensionRegistryLite;

public final class ReportBuglyPluginProto {
    private ReportBuglyPluginProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
