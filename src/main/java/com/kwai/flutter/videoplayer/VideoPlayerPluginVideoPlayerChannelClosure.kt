/*
 * Serves the video player's gRPC calls by driving native Kwai players, each drawing into a Flutter
 * surface texture. create builds a player, connects it to a new texture, gives it an event channel
 * and listeners, and stores it in plugin.videoPlayers under the texture id. It then returns that
 * id to the caller. The calls from prepare through getCdnStatJson take that id as textureId, look
 * the player up in the shared map, act on it and reply with one value and then completion. setup
 * clears the whole map, dispose removes one entry, and setCacheDir configures the global cache.
 */
package com.kwai.flutter.videoplayer

import android.view.Surface

import com.kwai.cache.AwesomeCache
import com.kwai.cache.AwesomeCacheInitConfig
import com.kwai.flutter.videoplayer.channel.CreateRequest
import com.kwai.flutter.videoplayer.channel.CreateResult
import com.kwai.flutter.videoplayer.channel.DisposeRequest
import com.kwai.flutter.videoplayer.channel.GetStatJsonRequest
import com.kwai.flutter.videoplayer.channel.GetStatJsonResult
import com.kwai.flutter.videoplayer.channel.PauseRequest
import com.kwai.flutter.videoplayer.channel.PlayRequest
import com.kwai.flutter.videoplayer.channel.PositionRequest
import com.kwai.flutter.videoplayer.channel.PositionResult
import com.kwai.flutter.videoplayer.channel.PrepareRequest
import com.kwai.flutter.videoplayer.channel.SeekToRequest
import com.kwai.flutter.videoplayer.channel.SetCacheDirRequest
import com.kwai.flutter.videoplayer.channel.SetLoopingRequest
import com.kwai.flutter.videoplayer.channel.SetVolumeRequest
import com.kwai.flutter.videoplayer.channel.VideoPlayerGrpc
import com.kwai.flutter.videoplayer.channel.Void

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.PluginRegistry
import io.grpc.stub.StreamObserver

import java.util.concurrent.atomic.AtomicReference

import tv.danmaku.ijk.media.player.IKwaiMediaPlayer
import tv.danmaku.ijk.media.player.kwai_player.KwaiPlayerVodBuilder

/**
 * Every handler shares the plugin's videoPlayers map and textures registry, and uses the registrar
 * for the activity, context and messenger.
 */
class VideoPlayerPluginVideoPlayerChannelClosure internal constructor(internal val plugin: VideoPlayerPlugin, internal val registrar: PluginRegistry.Registrar) :
    VideoPlayerGrpc.VideoPlayerImplBase() {
    /**
     * Releases every existing player and empties the map.
     */
    override fun setup(request: Void?, responseObserver: StreamObserver<Void>?) {
        for (player: VideoPlayerPlugin.VideoPlayer in plugin.videoPlayers.values) {
            player.iKwaiMediaPlayer.release()
        }
        plugin.videoPlayers.clear()
        // responseObserver is nullable here, so both replies use safe calls; with a null observer
        // the reset still happens but no reply is sent.
        responseObserver?.onNext(Void.getDefaultInstance())
        responseObserver?.onCompleted()
    }

    override fun create(request: CreateRequest, responseObserver: StreamObserver<CreateResult?>) {
        // The texture's id is used three ways: as the player's key in the map, as the suffix of
        // its event channel name, and as the textureId returned below.
        val handle = plugin.textures.createSurfaceTexture()
        val context = registrar.activity().applicationContext
        // overlay format: SDL_FCC__GLES2
        val player = KwaiPlayerVodBuilder(context)
            .setEnableAccurateSeek(true)
            .setUseNatvieCache(true)
            .setOverlayFormat(844318047)
            .build()
        // This reference goes only to the error listener, which gets the same player instance
        // built above.
        val playerRef = AtomicReference<IKwaiMediaPlayer?>(player)
        val surfaceTexture = handle.surfaceTexture()
        // The Surface wraps the texture's SurfaceTexture, so the player renders into the Flutter
        // texture; preparing is left to the separate prepare call.
        val surface = Surface(surfaceTexture)
        player.setSurface(surface)
        player.dataSource = request.uri

        // Appending the id gives each player its own channel; for example, id 3 gives a name
        // ending in videoEvents3.
        val eventChannel = EventChannel(
            registrar.messenger(),
            "com.kwai.oscar/video_player/videoEvents" + handle.id()
        )
        val videoPlayer = VideoPlayerPlugin.VideoPlayer(player, handle, eventChannel, "")
        // The entry is stored before the listeners are attached, under the same id that is
        // returned to the caller.
        plugin.videoPlayers[handle.id()] = videoPlayer
        player.setOnPreparedListener(VideoPlayerPreparedListener(this, handle))
        player.setOnBufferingUpdateListener(VideoPlayerBufferingUpdateListener(this, handle))
        player.setOnErrorListener(VideoPlayerErrorListener(this, handle, playerRef))
        player.setOnCompletionListener(VideoPlayerCompletionListener(this, handle))
        player.setOnInfoListener(VideoPlayerInfoListener(this, handle))
        // The CDN stats callback receives the wrapper, and getCdnStatJson later reads cdnStatJson
        // from that same wrapper.
        player.aspectAwesomeCache.setAwesomeCacheCallback(VideoPlayerCdnStatCallback(videoPlayer))
        responseObserver.onNext(CreateResult.newBuilder().setTextureId(handle.id()).build())
        responseObserver.onCompleted()
    }

    override fun prepare(request: PrepareRequest, responseObserver: StreamObserver<Void>) {
        // If the check fails, the handler returns at once and sends no reply of its own; every
        // per-player handler below follows this pattern.
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        // prepareAsync returns before preparation ends, so this reply does not mean the player is
        // ready; readiness arrives through the prepared listener.
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.prepareAsync()
        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun setLooping(request: SetLoopingRequest, responseObserver: StreamObserver<Void>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.isLooping = request.looping
        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun setVolume(request: SetVolumeRequest, responseObserver: StreamObserver<Void>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        // The single requested volume is converted to Float and applied to both left and right
        // channels; for example, 0.5 sets each side to 0.5f.
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.setVolume(
            request.volume.toFloat(),
            request.volume.toFloat()
        )
        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun play(request: PlayRequest, responseObserver: StreamObserver<Void>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.start()
        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun pause(request: PauseRequest, responseObserver: StreamObserver<Void>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.pause()
        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun seekTo(request: SeekToRequest, responseObserver: StreamObserver<Void>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        // location is passed through unchanged, and create enabled accurate seeking for every
        // player.
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.seekTo(request.location)
        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun position(request: PositionRequest, responseObserver: StreamObserver<PositionResult>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        // If the entry is missing at this lookup, the position falls back to 0.
        val position = plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.currentPosition ?: 0L
        responseObserver.onNext(PositionResult.newBuilder().setPosition(position).build())
        responseObserver.onCompleted()
    }

    override fun dispose(request: DisposeRequest, responseObserver: StreamObserver<Void>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        // Each step reads the map before the entry is removed. The order is: stop and release the
        // player, release the texture, detach the stream handler, then remove the entry. Removing
        // first would make these lookups null and skip the cleanup.
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.stop()
        plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.release()
        plugin.videoPlayers[request.textureId]?.textureEntry?.release()
        plugin.videoPlayers[request.textureId]?.eventChannel?.setStreamHandler(null)
        plugin.videoPlayers.remove(request.textureId)
        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }

    override fun getVodStatJson(request: GetStatJsonRequest, responseObserver: StreamObserver<GetStatJsonResult>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        responseObserver.onNext(
            GetStatJsonResult.newBuilder()
                .setJson(plugin.videoPlayers[request.textureId]?.iKwaiMediaPlayer?.vodStatJson.orEmpty()).build()
        )
        responseObserver.onCompleted()
    }

    override fun getCdnStatJson(request: GetStatJsonRequest, responseObserver: StreamObserver<GetStatJsonResult>) {
        if (!plugin.checkPlayerExist(request.textureId, responseObserver)) return
        responseObserver.onNext(
            GetStatJsonResult.newBuilder()
                .setJson(plugin.videoPlayers[request.textureId]?.cdnStatJson.orEmpty()).build()
        )
        responseObserver.onCompleted()
    }

    override fun setCacheDir(request: SetCacheDirRequest, responseObserver: StreamObserver<Void>) {
        val cacheDir = request.cacheDir
        // 30 * 5 * 1024 = 153600 as an Int, and the final 1024L makes the product a Long:
        // 157286400 bytes.
        val maxSize = 30 * 5 * 1024 * 1024L // 预留150M
        val context = registrar.context()
        // Without a context nothing is configured, yet the call still replies with success.
        if (context != null) {
            // The so-loader is set before init, and caching is switched on globally only after
            // init.
            AwesomeCacheInitConfig.setSoLoader(ReLinkerCacheSoLoader(context))
            AwesomeCacheInitConfig.init(context.applicationContext, cacheDir, maxSize)
            AwesomeCache.globalEnableCache(true)
        }

        responseObserver.onNext(Void.getDefaultInstance())
        responseObserver.onCompleted()
    }
}
