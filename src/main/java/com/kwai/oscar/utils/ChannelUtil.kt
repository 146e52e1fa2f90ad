/*
 * Reads the channel name from the first line of the channel.mf asset on first use and keeps it in
 * memory. An empty first line, or any failure to open or read the asset, gives UNKNOWN_CHANNEL
 * instead.
 */
package com.kwai.oscar.utils

import android.text.TextUtils

import com.kwai.oscar.ContextHolder

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ChannelUtil {
    private val DEFAULT_CHANNEL = "UNKNOWN_CHANNEL"
    private val ASSETS_CHANNEL_FILE_NAME = "channel.mf"
    /**
     * An empty string means not loaded yet. Both possible assigned values are non-empty, so after
     * the first call the asset is not read again.
     */
    private var channel: String = ""


    fun getChannel(): String {
        if (!TextUtils.isEmpty(channel)) {
            return channel
        }
        var bufferedReader: BufferedReader? = null
        try {
            val am = ContextHolder.applicationContext.assets
            bufferedReader = BufferedReader(InputStreamReader(
                    am.open(ASSETS_CHANNEL_FILE_NAME)))
            val line = bufferedReader.readLine()
            // readLine returns null on an empty file, and TextUtils.isEmpty treats null as empty,
            // so that case also falls back to the default.
            channel = if (TextUtils.isEmpty(line)) DEFAULT_CHANNEL else line
        } catch (e: Exception) {
            channel = DEFAULT_CHANNEL
        } finally {
            try {
                // Closing the reader also closes the asset stream it wraps; a failure to close is
                // only printed.
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return channel
    }
}
