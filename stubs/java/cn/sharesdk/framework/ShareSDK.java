// Stand-in for ShareSDK's (Mob, not on Maven Central) entry point: one Platform per name, and how shares end.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static Activity sActivity;
    private static ShareOutcome sShareOutcome = ShareOutcome.COMPLETE;

    /** How a share ends in the platform's app: the user shares, it fails, or the user goes back. */
    public enum ShareOutcome { COMPLETE, ERROR, CANCEL }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }

    /** The outcome of the shares from now on (the stand-in's own call, for tests and the host). */
    public static synchronized void setShareOutcome(ShareOutcome outcome) {
        sShareOutcome = outcome;
    }

    static synchronized ShareOutcome getShareOutcome() {
        return sShareOutcome;
    }
}
