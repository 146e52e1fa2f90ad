/*
 * Turns one outgoing gRPC client request into a Flutter method-call payload and sends it on a
 * registered event sink. start stores the listener and signals ready, then sendMessage encodes and
 * forwards the request and closes the call with OK. No response message is ever passed to the
 * listener, and request, cancel and halfClose do nothing.
 */
package com.melroro.impl

import com.google.protobuf.GeneratedMessageLite

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

internal class MyClientCall<RequestT, ResponseT>(
        private val eventSinkProvider: EventSinkProvider,
        private val methodDescriptor: MethodDescriptor<RequestT, ResponseT>) : ClientCall<RequestT, ResponseT>() {
    private var responseListener: ClientCall.Listener<ResponseT>? = null
    private val codec: StandardMethodCodec

    override fun start(responseListener: ClientCall.Listener<ResponseT>, headers: Metadata?) {
        this.responseListener = responseListener
        responseListener.onReady()
    }

    override fun request(numMessages: Int) {}
    override fun cancel(message: String?, cause: Throwable?) {}
    override fun halfClose() {}
    override fun sendMessage(message: RequestT) {
        val fullMethodName = methodDescriptor.fullMethodName
        // The full method name must have the form service/method, so for "pkg.Svc/Do" the sink is
        // looked up under "pkg.Svc". Any other form, or a service with no sink, sends nothing but
        // still closes the call.
        val split = fullMethodName.split('/').toTypedArray()
        if (split.size == 2) {
            val channelName = split[0]
            val messageChannel = eventSinkProvider.getEventSink(channelName)
            if (messageChannel != null) {
                // Encode the request as a method call and forward the raw bytes to the Dart side
                val byteArray = (message as GeneratedMessageLite<*, *>).toByteArray()
                val byteBuffer = codec.encodeMethodCall(MethodCall(methodDescriptor.fullMethodName, byteArray))
                // Rewinding makes remaining() span from the start of the encoded buffer up to its
                // limit, so the copy below takes the whole encoding.
                byteBuffer.position(0)
                val resultBuf = ByteArray(byteBuffer.remaining())
                byteBuffer[resultBuf]
                messageChannel.success(resultBuf)
            }
        }
        if (responseListener != null) {
            responseListener!!.onClose(Status.OK, null)
        }
    }

    init {
        codec = StandardMethodCodec.INSTANCE
    }
}
