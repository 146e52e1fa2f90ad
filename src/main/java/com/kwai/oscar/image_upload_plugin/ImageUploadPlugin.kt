/*
 * Registers a gRPC file upload service with the Flutter bridge, bound to the application context
 * taken from the registrar's activity.
 */
package com.kwai.oscar.image_upload_plugin

import android.content.Context

import com.melroro.FlutterGrpcPlugin
import com.kwai.oscar.image_upload_plugin.channel.FileUploadChannelGrpc
import com.kwai.oscar.image_upload_plugin.channel.FileUploadRequest
import com.kwai.oscar.image_upload_plugin.channel.UploadResult

import io.flutter.plugin.common.PluginRegistry
import io.grpc.stub.StreamObserver

class ImageUploadPlugin {
  companion object {
    const val TAG = "ImageUploadPlugin"

    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
      FlutterGrpcPlugin.addService("oscar.FileUploadChannel", FileUploadChannel(registrar.activity().applicationContext))
    }
  }

  class FileUploadChannel(private var context: Context) : FileUploadChannelGrpc.FileUploadChannelImplBase() {
    /**
     * Each request gets its own FileUploadManager; this method returns as soon as the upload
     * starts, and the manager answers responseObserver later from its completion callback.
     */
    override fun fileUpload(request: FileUploadRequest, responseObserver: StreamObserver<UploadResult>) {
      val fileUploadManager = FileUploadManager()
      fileUploadManager.fileUpload(
              context,
              request.token,
              request.filePath,
              request.endPointList,
              responseObserver
          )
    }

  }
}
