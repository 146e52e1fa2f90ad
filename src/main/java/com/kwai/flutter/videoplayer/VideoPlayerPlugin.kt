/*
 * Registers the video player gRPC service with the Flutter gRPC plugin. It also holds the state
 * shared by the listeners: a map from texture id to player record, the texture registry, and the
 * callback stub used to push events back to Dart. Registration first initializes the native player
 * SDK once per process, then builds the plugin. The plugin's service object is created with a
 * reference back to the plugin. Handlers look players up by texture id and call checkPlayerExist
 * to reject unknown ids.
 */
package com.kwai.flutter.videoplayer

import android.app.Activity
import android.content.Context
import com.melroro.FlutterGrpcPlugin
import com.getkeepsafe.relinker.ReLinker
import com.kwai.flutter.videoplayer.channel.VideoPlayerCallbackGrpc
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.PluginRegistry
import io.flutter.view.TextureRegistry
import io.grpc.stub.StreamObserver
import java.util.HashMap
import tv.danmaku.ijk.media.player.IKwaiMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayerInitConfig
import tv.danmaku.ijk.media.player.IjkSoLoader

class VideoPlayerPlugin(registrar: PluginRegistry.Registrar) {

    /**
     * Keyed by the texture id of each player's surface entry, which is the same id sent in every
     * callback request.
     */
    internal val videoPlayers: MutableMap<Long, VideoPlayer> = HashMap<Long, VideoPlayer>()

    internal val textures: TextureRegistry = registrar.textures()

    /**
     * Built from the gRPC plugin's shared callback channel when the plugin is constructed.
     */
    internal val playerCallback: VideoPlayerCallbackGrpc.VideoPlayerCallbackStub? = VideoPlayerCallbackGrpc
            .newStub(FlutterGrpcPlugin.callbackChannel)

    private val videoPlayerChannel = VideoPlayerPluginVideoPlayerChannelClosure(this, registrar)

    data class VideoPlayer(
            val iKwaiMediaPlayer: IKwaiMediaPlayer,
            val textureEntry: TextureRegistry.SurfaceTextureEntry,
            var eventChannel: EventChannel,
            var cdnStatJson: String
    )

    companion object {

        private const val TAG = "VideoPlayerPlugin"

        // Guards initSdk so that the loader setup and SDK init run only on the first successful
        // registration.
        private var inited = false

        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            val activity: Activity = registrar.activity()
            val applicationContext: Context = activity.applicationContext
            initSdk(applicationContext)
            val plugin = VideoPlayerPlugin(registrar)

            FlutterGrpcPlugin.addService(
                    "oscar.VideoPlayer",
                    plugin.videoPlayerChannel
            )
        }

        private fun initSdk(applicationContext: Context) {
            if (inited) {
                return
            }
            IjkMediaPlayerInitConfig.setSoLoader(object : IjkSoLoader {
                override fun loadLibrary(name: String?) {
                    ReLinker.loadLibrary(applicationContext, name)
                }
            })
            // The ReLinker-based loader is installed before init, so native libraries requested
            // during init load through it.
            IjkMediaPlayerInitConfig.init(applicationContext)
            // Set only after init returns, so if init throws, the next registration tries again.
            inited = true
        }
    }

    internal fun checkPlayerExist(textureId: Long, responseObserver: StreamObserver<*>): Boolean {
        // For an unknown id, the call fails with a RuntimeException, the observer is then
        // completed, and the method returns false. Callers should stop handling the request when
        // false is returned.
        if (videoPlayers[textureId] == null) {
            responseObserver.onError(
                    RuntimeException(
                            "Unknown textureId. " +
                                    "No video player associated with texture id $textureId",
                            null
                    )
            )
            responseObserver.onCompleted()
            return false
        }
        return true
    }

    fun onDestroy() {

    }
}
