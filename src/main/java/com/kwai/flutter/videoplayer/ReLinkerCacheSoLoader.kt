/*
 * Loads native libraries for the cache component through ReLinker using the application context.
 * Any failure is logged and swallowed, so callers never see an exception.
 */
package com.kwai.flutter.videoplayer

import android.content.Context
import android.util.Log
import com.getkeepsafe.relinker.ReLinker
import com.kwai.cache.AwesomeCacheSoLoader

internal class ReLinkerCacheSoLoader(private val context: Context) : AwesomeCacheSoLoader {

    override fun loadLibrary(libName: String?) {
        try {
            ReLinker.loadLibrary(context.applicationContext, libName)
        } catch (throwable: Throwable) {
            Log.e("VideoPlayerPlugin", "load so error", throwable)
        }
    }
}
