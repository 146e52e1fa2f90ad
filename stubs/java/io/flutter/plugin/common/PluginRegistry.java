// Stand-in for Flutter's v1 embedding (io.flutter, not on Maven Central): how v1 plugins reach their host.
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;

import io.flutter.view.TextureRegistry;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    /**
     * This stub has only four of Flutter's registrar methods: no view, asset lookup or listeners.
     */
    interface Registrar {
        Activity activity();

        Context context();

        BinaryMessenger messenger();

        TextureRegistry textures();
    }
}
