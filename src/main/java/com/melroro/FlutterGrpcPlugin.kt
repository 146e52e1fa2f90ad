package com.melroro

import com.melroro.impl.FlutterCallbackRpcChannel
import com.melroro.impl.MyEventChannelManager
import com.melroro.impl.RpcMethodCallHandler
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import io.grpc.BindableService
import io.grpc.Channel

/**
 * Carries gRPC over Flutter channels: Dart calls "<service>/<method>" on [CHANNEL_NAME] with the request's
 * bytes, and native code calls Dart back through [callbackChannel].
 */
class FlutterGrpcPlugin {
    companion object {
        const val CHANNEL_NAME = "com.melroro.impl"

        /**
         * Exists from class load, so services added before or after registerWith are served.
         */
        private val rpcMethodCallHandler = RpcMethodCallHandler()

        /**
         * Set by registerWith; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var callbackChannel: Channel

        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            MethodChannel(registrar.messenger(), CHANNEL_NAME).setMethodCallHandler(rpcMethodCallHandler)
            // Each registerWith replaces the previous callback channel.
            callbackChannel = FlutterCallbackRpcChannel(MyEventChannelManager(registrar.messenger()))
        }

        @JvmStatic
        fun addService(serviceName: String, service: BindableService) {
            rpcMethodCallHandler.addService(serviceName, service)
        }
    }
}
