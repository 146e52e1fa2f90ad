/*
 * Ignores every message, error and completion of a Void gRPC call, for fire-and-forget sends.
 */
package com.kwai.oscar.kwai_navigator_plugin

import com.kwai.flutter.navigator.channel.Void
import io.grpc.stub.StreamObserver

class VoidResponseObserver : StreamObserver<Void> {
    override fun onNext(value: Void?) {
    }

    override fun onError(t: Throwable?) {
    }

    override fun onCompleted() {
    }
}
