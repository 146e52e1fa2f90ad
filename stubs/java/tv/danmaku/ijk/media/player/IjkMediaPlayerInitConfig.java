// Stand-in for the Kwai player SDK (native, not served by any registry): one-time set-up. The stand-in player has no
// native library, so it needs neither the loader nor the context.
package tv.danmaku.ijk.media.player;

import android.content.Context;

public final class IjkMediaPlayerInitConfig {
    private IjkMediaPlayerInitConfig() {
    }

    public static void setSoLoader(IjkSoLoader loader) {
    }

    public static void init(Context context) {
    }
}
