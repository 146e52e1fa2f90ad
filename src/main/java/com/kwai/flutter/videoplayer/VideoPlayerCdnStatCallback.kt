/*
 * Captures the CDN statistics that the cache layer reports when a download finishes, and stores
 * them on the owning player record. Session progress events are ignored.
 */
package com.kwai.flutter.videoplayer

import com.kwai.cache.AcCallBackInfo
import com.kwai.cache.AwesomeCacheCallback

internal class VideoPlayerCdnStatCallback(
        private val videoPlayer: VideoPlayerPlugin.VideoPlayer
) : AwesomeCacheCallback() {

    override fun onSessionProgress(acCallBackInfo: AcCallBackInfo?) {

    }

    override fun onDownloadFinish(acCallBackInfo: AcCallBackInfo?) {
        // A null info object or null JSON becomes an empty string.
        videoPlayer.cdnStatJson = acCallBackInfo?.cdnStatJson ?: ""
    }
}
