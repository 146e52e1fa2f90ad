package com.kwai.oscar.security

import com.kwai.oscar.proto.GlobalIdResult
import com.kwai.oscar.proto.SecurityChannelGrpc
import io.grpc.stub.StreamObserver
import com.kwai.oscar.proto.Void as VoidRequest

/**
 * Flutter's oscar.SecurityChannel: answers the global id that [SecurityApp] got from the security SDK ("" until then).
 */
class SecurityChannel : SecurityChannelGrpc.SecurityChannelImplBase() {

    override fun getGlobalId(request: VoidRequest, responseObserver: StreamObserver<GlobalIdResult>) {
        // SecurityApp.GLOBAL_ID is read on each call and not kept here, so every reply carries the
        // value it holds at that moment. onCompleted then closes the unary call.
        responseObserver.onNext(GlobalIdResult.newBuilder().setGlobalId(SecurityApp.GLOBAL_ID).build())
        responseObserver.onCompleted()
    }
}
