// Stand-in for AwesomeCache's set-up (native, not served by any registry). The stand-in cache has no native library,
// so the loader is kept but never asked for one.
package com.kwai.cache;

import android.content.Context;

import java.io.File;

public final class AwesomeCacheInitConfig {
    private static volatile AwesomeCacheSoLoader sSoLoader;

    private AwesomeCacheInitConfig() {
    }

    public static void setSoLoader(AwesomeCacheSoLoader loader) {
        sSoLoader = loader;
    }

    public static void init(Context context, String cacheDir, long maxCacheBytes) {
        AwesomeCache.init(new File(cacheDir), maxCacheBytes);
    }
}
