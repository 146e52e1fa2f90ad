// Stand-in for the Kwai player SDK (native, not served by any registry): a player's hook into its cache sessions.
package tv.danmaku.ijk.media.player;

import com.kwai.cache.AwesomeCacheCallback;

public class AspectAwesomeCache {
    private volatile AwesomeCacheCallback callback;

    public void setAwesomeCacheCallback(AwesomeCacheCallback callback) {
        this.callback = callback;
    }

    public AwesomeCacheCallback getAwesomeCacheCallback() {
        return callback;
    }
}
