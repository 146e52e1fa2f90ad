/*
 * Uploads one local file with KSUploader and sends a single UploadResult back to the gRPC caller.
 * Each call builds a fresh uploader around an Agent holding the token and endpoint list, registers
 * a listener and starts the upload; the outcome arrives later in onComplete, which moves to the
 * main thread before answering.
 */
package com.kwai.oscar.image_upload_plugin

import android.content.Context
import android.os.Handler
import android.util.Log

import com.ks.ksuploader.KSUploader
import com.ks.ksuploader.KSUploaderCloseReason
import com.ks.ksuploader.KSUploaderEventListener
import com.kwai.oscar.image_upload_plugin.channel.UploadResult

import io.grpc.stub.StreamObserver

class FileUploadManager {
    companion object {
        private const val TAG = "FileUploadManager"
        private const val ERROR_AVATAR_UPLOAD = 11192
    }

    private var uploadResponseObserver: StreamObserver<UploadResult>? = null

    fun fileUpload(
        context: Context?,
        token: String?,
        filePath: String,
        endPointList: String,
        responseObserver: StreamObserver<UploadResult>
    ) {
        uploadResponseObserver = responseObserver
        val uploader = KSUploader(
            context,
            Agent(token, endPointList)
        )

        uploader.setEventListener(object : KSUploaderEventListener {
            override fun onComplete(
                reason: KSUploaderCloseReason,
                status: Long,
                response: String,
                statsJson: String,
                fileKey: String
            ) {
                val result = UploadResult.newBuilder()

                // The reply is posted to the main looper of the given context; with a null context
                // no reply is sent.
                context?.mainLooper?.let {
                    Handler(it).post(object : Runnable {
                        override fun run() {
                            // A close-reason value of 0 counts as success and returns the
                            // uploader's file key as urlKey; any other value returns the fixed
                            // error code with the reason's text, and both paths complete the
                            // stream once.
                            if (reason.value() == 0) {
                                result.result = true
                                result.urlKey = fileKey
                                responseObserver.onNext(result.build())
                                responseObserver.onCompleted()
                            } else {
                                Log.e(
                                    "FileUploadManager",
                                    "uploadFile $filePath error and errorCode:${reason.value()}"
                                )
                                result.errorCode = ERROR_AVATAR_UPLOAD
                                result.errorMsg = reason.toString()
                                responseObserver.onNext(result.build())
                                responseObserver.onCompleted()
                            }
                        }
                    })
                }
            }

            // Progress updates are ignored; only the final result reaches the caller.
            override fun onProgress(value: Double, remainMs: Int) {
            }
        })

        uploader.startUploadFile(filePath, "", false)
    }
}
