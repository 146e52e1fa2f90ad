/*
 * Forwards buffering progress from the native media player to the Dart side through the plugin's
 * gRPC callback stub. Each event is tagged with the texture id of the player's surface.
 */
package com.kwai.flutter.videoplayer

import com.kwai.flutter.videoplayer.channel.OnBufferingUpdateRequest
import io.flutter.view.TextureRegistry
import tv.danmaku.ijk.media.player.IMediaPlayer

internal class VideoPlayerBufferingUpdateListener(
        private val channel: VideoPlayerPluginVideoPlayerChannelClosure,
        private val textureEntry: TextureRegistry.SurfaceTextureEntry
) : IMediaPlayer.OnBufferingUpdateListener {

    override fun onBufferingUpdate(player: IMediaPlayer?, bufferedPosition: Int) {
        // If the plugin's callback stub is null, the safe call skips the event entirely.
        channel.plugin.playerCallback?.onBufferingUpdate(OnBufferingUpdateRequest.newBuilder()
                .setTextureId(textureEntry.id())
                .setBufferedPosition(bufferedPosition)
                .build(), VoidResponseObserver()
        )
    }
}
