/*
 * Sends the prepared event to the Dart side once the player is ready. The event carries the
 * texture id, the duration and the video size read from the player.
 */
package com.kwai.flutter.videoplayer

import com.kwai.flutter.videoplayer.channel.OnPreparedRequest
import io.flutter.view.TextureRegistry
import tv.danmaku.ijk.media.player.IMediaPlayer

internal class VideoPlayerPreparedListener(
        private val channel: VideoPlayerPluginVideoPlayerChannelClosure,
        private val textureEntry: TextureRegistry.SurfaceTextureEntry
) : IMediaPlayer.OnPreparedListener {

    override fun onPrepared(player: IMediaPlayer) {
        // Duration, width and height are read at prepare time; if the stub is null, nothing is
        // sent.
        channel.plugin.playerCallback?.onPrepared(OnPreparedRequest.newBuilder()
                .setTextureId(textureEntry.id())
                .setDuration(player.duration)
                .setWidth(player.videoWidth)
                .setHeight(player.videoHeight)
                .build(), VoidResponseObserver()
        )
    }
}
