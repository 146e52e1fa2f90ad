// Stand-in for the Kwai player SDK (native, not served by any registry): one-time set-up. The stand-in player has no
// native library, so the loader is kept but never asked for one.
package tv.danmaku.ijk.media.player;

import android.content.Context;

public final class IjkMediaPlayerInitConfig {
    private static volatile IjkSoLoader soLoader;
    private static volatile Context appContext;

    private IjkMediaPlayerInitConfig() {
    }

    public static void setSoLoader(IjkSoLoader loader) {
        soLoader = loader;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
