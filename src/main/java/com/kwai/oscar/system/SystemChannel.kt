/*
 * Serves three unary gRPC calls that report device and build details: the IMEI from
 * DeviceIdProvider, the Wi-Fi MAC from DfpUtils, and the commit id from BuildConfig. Each handler
 * sends exactly one response, then completes the stream.
 */
package com.kwai.oscar.system

import android.content.Context
import com.kuaishou.dfp.core.DfpUtils
import com.kuaishou.dfp.env.DeviceIdProvider
import com.kwai.oscar.BuildConfig
import com.kwai.oscar.proto.CommitIdResult
import com.kwai.oscar.proto.ImeiResult
import com.kwai.oscar.proto.MacAddressResult
import com.kwai.oscar.proto.SystemChannelGrpc
import com.kwai.oscar.proto.Void
import io.grpc.stub.StreamObserver

class SystemChannel(private val context: Context) : SystemChannelGrpc.SystemChannelImplBase() {

    override fun getImei(request: Void, responseObserver: StreamObserver<ImeiResult>) {
        // onCompleted must follow onNext; the call ends for the client only then.
        responseObserver.onNext(ImeiResult.newBuilder().setImei(DeviceIdProvider.getImei(context)).build())
        responseObserver.onCompleted()
    }

    override fun getMacAddress(request: Void, responseObserver: StreamObserver<MacAddressResult>) {
        // A null MAC is sent as an empty string.
        responseObserver.onNext(MacAddressResult.newBuilder().setMac(DfpUtils.getWifiMac(context) ?: "").build())
        responseObserver.onCompleted()
    }

    override fun getCommitId(request: Void, responseObserver: StreamObserver<CommitIdResult>) {
        responseObserver.onNext(CommitIdResult.newBuilder().setCommitId(BuildConfig.COMMIT_ID).build())
        responseObserver.onCompleted()
    }
}
