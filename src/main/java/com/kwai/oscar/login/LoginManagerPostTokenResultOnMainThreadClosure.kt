/*
 * A Runnable that builds the TokenResult, sends it as the only response and then completes the
 * gRPC stream.
 */
package com.kwai.oscar.login

import com.kwai.oscar.proto.TokenResult
import io.grpc.stub.StreamObserver

class LoginManagerPostTokenResultOnMainThreadClosure(private val responseObserver: StreamObserver<TokenResult>, private val builder:TokenResult.Builder) :Runnable{

    override fun run() {
        responseObserver.onNext(builder.build())
        responseObserver.onCompleted()
    }
}
