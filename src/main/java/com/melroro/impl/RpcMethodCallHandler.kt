/*
 * Sends Flutter method calls named service/method to gRPC services registered in the same process.
 * addService binds a service under a name. onMethodCall then finds the method, parses the
 * byte-array argument as its request and passes it to the handler, whose reply reaches Dart
 * through MyServerCall.
 */
package com.melroro.impl

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.grpc.BindableService
import io.grpc.MethodDescriptor
import io.grpc.ServerCallHandler
import io.grpc.ServerServiceDefinition

import java.io.ByteArrayInputStream
import java.util.HashMap

class RpcMethodCallHandler : MethodChannel.MethodCallHandler {
    private val services: HashMap<String, ServerServiceDefinition> = HashMap()
    fun addService(serviceName: String, service: BindableService) {
        val serverServiceDefinition = service.bindService()
        services[serviceName] = serverServiceDefinition
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        val method: String = methodCall.method
        val split = method.split('/').toTypedArray()
        if (split.size != 2) {
            // A name such as "a/b/c", or one with no slash, is rejected before any lookup.
            result.error("method not implemented: $method", null, null)
            return
        }
        val serviceName = split[0]
        val serviceDefinition = services[serviceName]
        if (serviceDefinition == null) {
            result.error("method not implemented: $method", null, null)
            return
        }
        // getMethod looks up the full method name, so the service part must match both the key
        // given to addService and the name inside the bound definition.
        val serverMethodDefinition = serviceDefinition.getMethod(method)
        if (serverMethodDefinition == null) {
            result.error("method not found: $method", null, null)
            return
        }
        val methodDescriptor = serverMethodDefinition.methodDescriptor
        val buf = methodCall.arguments as ByteArray
        val req = methodDescriptor.parseRequest(ByteArrayInputStream(buf))
        // Drive a unary call through the handler; the response goes back via MyServerCall
        val listener = (serverMethodDefinition.serverCallHandler as ServerCallHandler<Any, Any>)
                .startCall(MyServerCall(methodDescriptor as MethodDescriptor<Any, Any>, result), null)
        // These calls follow the lifecycle of a unary call: ready, one message, then half-close so
        // that the handler runs and replies, then complete.
        listener.onReady()
        listener.onMessage(req)
        listener.onHalfClose()
        listener.onComplete()
    }
}
