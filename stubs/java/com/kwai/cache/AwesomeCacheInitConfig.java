// Stand-in for AwesomeCache's set-up (native, not served by any registry). The stand-in cache has no native library,
// so it needs no loader.
package com.kwai.cache;

import android.content.Context;

import java.io.File;

public final class AwesomeCacheInitConfig {
    private AwesomeCacheInitConfig() {
    }

    public static void setSoLoader(AwesomeCacheSoLoader loader) {
    }

    public static void init(Context context, String cacheDir, long maxCacheBytes) {
        AwesomeCache.init(new File(cacheDir), maxCacheBytes);
    }
}
