/*
 * Reports the end of playback to the Dart side by sending a completion request, keyed by texture
 * id, through the plugin's callback stub.
 */
package com.kwai.flutter.videoplayer

import com.kwai.flutter.videoplayer.channel.OnCompletedRequest
import io.flutter.view.TextureRegistry
import tv.danmaku.ijk.media.player.IMediaPlayer

internal class VideoPlayerCompletionListener(
        private val channel: VideoPlayerPluginVideoPlayerChannelClosure,
        private val textureEntry: TextureRegistry.SurfaceTextureEntry
) : IMediaPlayer.OnCompletionListener {

    override fun onCompletion(player: IMediaPlayer?) {
        // No completion event is sent when the stub is null.
        channel.plugin.playerCallback?.onCompleted(OnCompletedRequest.newBuilder()
                .setTextureId(textureEntry.id())
                .build(), VoidResponseObserver()
        )
    }
}
