/*
 * Handles player errors in three steps: it logs the codes and data source, sends an error request
 * to the Dart side keyed by texture id, and pauses the player held in the shared reference.
 */
package com.kwai.flutter.videoplayer

import android.util.Log
import com.kwai.flutter.videoplayer.channel.OnErrorRequest
import io.flutter.view.TextureRegistry
import java.util.concurrent.atomic.AtomicReference
import tv.danmaku.ijk.media.player.IKwaiMediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer

class VideoPlayerErrorListener(
        private val channel: VideoPlayerPluginVideoPlayerChannelClosure,
        private val textureEntry: TextureRegistry.SurfaceTextureEntry,
        private val playerRef: AtomicReference<IKwaiMediaPlayer?>
) : IMediaPlayer.OnErrorListener {

    override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        Log.e("VideoPlayerPlugin", "onError $what $extra ${mp.dataSource}")
        channel.plugin.playerCallback?.onError(OnErrorRequest.newBuilder()
                .setTextureId(textureEntry.id())
                .setCode(extra.toString())
                .setMessage("Video player had error $what")
                .build(), VoidResponseObserver()
        )
        // The reference must hold a player when an error arrives, because a null value throws
        // here.
        playerRef.get()!!.pause()
        // Returning false reports to the player that this listener did not consume the error.
        return false
    }
}
