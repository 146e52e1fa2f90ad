/*
 * Lets gRPC client stubs reach the Flutter side: every new call becomes a MyClientCall that finds
 * its event sink through the shared provider, and call options are ignored.
 */
package com.melroro.impl

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.MethodDescriptor

class FlutterCallbackRpcChannel(private val eventSinkProvider: EventSinkProvider) : Channel() {
    override fun <RequestT, ResponseT> newCall(
            methodDescriptor: MethodDescriptor<RequestT, ResponseT>,
            callOptions: CallOptions): ClientCall<RequestT, ResponseT> {
        return MyClientCall(eventSinkProvider, methodDescriptor)
    }

    override fun authority(): String {
        return ""
    }
}
