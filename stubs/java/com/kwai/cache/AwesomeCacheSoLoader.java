// Stand-in for AwesomeCache (native, not served by any registry): how the cache loads its native library.
package com.kwai.cache;

public interface AwesomeCacheSoLoader {
    void loadLibrary(String libName);
}
