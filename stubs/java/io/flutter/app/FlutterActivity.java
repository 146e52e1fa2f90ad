// Stand-in for Flutter's v1 embedding (io.flutter, not on Maven Central): the activity that hosts the Flutter engine
// and hands each plugin its registrar.
package io.flutter.app;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.TextureRegistry;

public class FlutterActivity extends Activity implements PluginRegistry {
    private final FlutterNativeView nativeView = new FlutterNativeView();

    public FlutterNativeView getFlutterNativeView() {
        return nativeView;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        // The plugin key is ignored here. Flutter throws for a key that is already in use.
        return new Registrar() {
            @Override
            public Activity activity() {
                return FlutterActivity.this;
            }

            @Override
            public Context context() {
                return getApplicationContext();
            }

            @Override
            public BinaryMessenger messenger() {
                return nativeView;
            }

            @Override
            public TextureRegistry textures() {
                return nativeView;
            }
        };
    }
}
