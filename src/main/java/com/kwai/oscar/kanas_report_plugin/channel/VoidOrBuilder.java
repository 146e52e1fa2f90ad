/*
 * Read-only view shared by Void and its Builder; it declares no accessors.
 */
package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VoidOrBuilder extends MessageLiteOrBuilder {
}
