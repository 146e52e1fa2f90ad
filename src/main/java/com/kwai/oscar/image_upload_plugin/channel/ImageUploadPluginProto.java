/*
 * Holder for extension registration: registerAllExtensions adds nothing, and the private
 * constructor blocks instantiation.
 */
package com.kwai.oscar.image_upload_plugin.channel;

import com.google.protobuf.ExtensionRegistryLite;

public final class ImageUploadPluginProto {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private ImageUploadPluginProto() {
    }
}
