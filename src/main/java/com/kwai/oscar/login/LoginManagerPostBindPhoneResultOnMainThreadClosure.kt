/*
 * A Runnable that builds the BindPhoneResult, sends it as the only response and then completes the
 * gRPC stream.
 */
package com.kwai.oscar.login

import com.kwai.oscar.proto.BindPhoneResult
import io.grpc.stub.StreamObserver

class LoginManagerPostBindPhoneResultOnMainThreadClosure(private val responseObserver: StreamObserver<BindPhoneResult>, private val builder:BindPhoneResult.Builder) :Runnable{

    override fun run() {
        responseObserver.onNext(builder.build())
        responseObserver.onCompleted()
    }
}
