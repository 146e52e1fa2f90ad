/*
 * Adapts a gRPC server call to a Flutter method-channel result, so a service handler answers Dart
 * directly. Each response message is serialized to protobuf bytes and passed to result.success,
 * and a close with a non-OK status is reported through result.error.
 */
package com.melroro.impl

import com.google.protobuf.GeneratedMessageLite

import io.flutter.plugin.common.MethodChannel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerCall
import io.grpc.Status

class MyServerCall<ReqT, RespT>(
        private val methodDescriptor: MethodDescriptor<ReqT, RespT>,
        private val result: MethodChannel.Result) : ServerCall<ReqT, RespT>() {
    override fun request(numMessages: Int) {}
    override fun sendHeaders(headers: Metadata?) {}
    override fun sendMessage(message: RespT) {
        val bytes = (message as GeneratedMessageLite<*, *>).toByteArray()
        result.success(bytes)
    }

    override fun isCancelled(): Boolean {
        return false
    }

    override fun getMethodDescriptor(): MethodDescriptor<ReqT, RespT> {
        return methodDescriptor
    }

    override fun close(status: Status, trailers: Metadata) {
        // An OK close sends nothing here, because the reply already went out in sendMessage. Only
        // the UNKNOWN status puts its cause text into the error code.
        if (status.isOk) return
        if (status.code == Status.Code.UNKNOWN) {
            val cause = status.cause
            val message = if (cause != null) cause.toString() else "unknown"
            result.error("code=${status.code}, cause=$message", null, null)
        } else {
            result.error("code=${status.code}, cause=", null, null)
        }
    }

}
