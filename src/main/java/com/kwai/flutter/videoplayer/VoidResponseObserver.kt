/*
 * Accepts a Void gRPC response and discards its value, any error and completion.
 */
package com.kwai.flutter.videoplayer

import com.kwai.flutter.videoplayer.channel.Void

import io.grpc.stub.StreamObserver

class VoidResponseObserver : StreamObserver<Void> {
    override fun onNext(value: Void?) {
    }

    override fun onError(t: Throwable?) {
    }

    override fun onCompleted() {
    }
}
