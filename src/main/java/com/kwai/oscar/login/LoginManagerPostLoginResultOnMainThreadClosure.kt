/*
 * A Runnable that builds the LoginResult, sends it as the only response and then completes the
 * gRPC stream.
 */
package com.kwai.oscar.login

import com.kwai.oscar.proto.LoginResult
import io.grpc.stub.StreamObserver

class LoginManagerPostLoginResultOnMainThreadClosure(private val responseObserver: StreamObserver<LoginResult>, private val builder:LoginResult.Builder) :Runnable{

    override fun run() {
        responseObserver.onNext(builder.build())
        responseObserver.onCompleted()
    }
}
