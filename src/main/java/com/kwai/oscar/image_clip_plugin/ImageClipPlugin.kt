/*
 * Exposes image clipping as a gRPC service to Flutter: registerWith builds the plugin and
 * publishes its channel under the name oscar.ImageClipChannel, and each clipImage call converts
 * the request's rect and sizes, runs ImageUtils.clipImage and reports the outcome once.
 */
package com.kwai.oscar.image_clip_plugin

import android.graphics.Rect

import com.melroro.FlutterGrpcPlugin

import io.flutter.plugin.common.PluginRegistry
import io.grpc.stub.StreamObserver

import com.kwai.oscar.image_clip_plugin.channel.Boolean
import com.kwai.oscar.image_clip_plugin.channel.ImageClipChannelGrpc
import com.kwai.oscar.image_clip_plugin.channel.ImageClipRequest

class ImageClipPlugin(val mRegistrar: PluginRegistry.Registrar) {
  companion object {
    const val TAG = "ImageClipPlugin"

    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
      val plugin = ImageClipPlugin(registrar)
      FlutterGrpcPlugin.addService("oscar.ImageClipChannel", plugin.imageClipChannel)
    }
  }

  private val imageClipChannel = object : ImageClipChannelGrpc.ImageClipChannelImplBase() {
    override fun clipImage(
      request: ImageClipRequest,
      responseObserver: StreamObserver<Boolean>
    ) {
      // Boolean here is the channel's message type, not Kotlin's; the initial true is always
      // replaced by the clip result before it is sent.
      val result = Boolean.newBuilder().setValue(true)
      try {
        val clipResult =
          ImageUtils.clipImage(
            Rect(
              request.srcRect.left,
              request.srcRect.top,
              request.srcRect.right,
              request.srcRect.bottom
            ),
            request.dstWidth,
            request.dstHeight,
            request.srcPath,
            request.dstPath
          )
        result.setValue(clipResult)
        responseObserver.onNext(result.build())
        responseObserver.onCompleted()
      } catch (t: Throwable) {
        // Any throwable raised while clipping ends the call with an error instead of a false
        // value.
        responseObserver.onError(t)
      }
    }
  }
}
