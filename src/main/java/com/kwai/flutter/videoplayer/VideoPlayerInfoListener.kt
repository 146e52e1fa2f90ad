/*
 * Relays info events from the media player to the Dart side, passing the raw what and extra values
 * unchanged along with the texture id.
 */
package com.kwai.flutter.videoplayer

import com.kwai.flutter.videoplayer.channel.OnInfoRequest
import io.flutter.view.TextureRegistry
import tv.danmaku.ijk.media.player.IMediaPlayer

internal class VideoPlayerInfoListener(
        private val channel: VideoPlayerPluginVideoPlayerChannelClosure,
        private val textureEntry: TextureRegistry.SurfaceTextureEntry
) : IMediaPlayer.OnInfoListener {

    override fun onInfo(player: IMediaPlayer?, what: Int, extra: Int): Boolean {
        // The event is skipped when the callback stub is null.
        channel.plugin.playerCallback?.onInfo(
                OnInfoRequest.newBuilder()
                        .setTextureId(textureEntry.id())
                        .setWhat(what)
                        .setExtra(extra)
                        .build(), VoidResponseObserver()
        )
        // Always returns false, so the event is reported as not handled by this listener.
        return false
    }
}
