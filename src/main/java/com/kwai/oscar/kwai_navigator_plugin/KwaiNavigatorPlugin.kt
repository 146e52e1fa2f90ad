/*
 * Carries navigation both ways between native code and Flutter over gRPC. Flutter calls the
 * NavigateNativeChannel service, which delegates to the NavigatorHandler the host sets. Native
 * code pushes uris to Flutter through a stub built on FlutterGrpcPlugin.callbackChannel. A uri
 * given to navigateToFlutter is held until Flutter calls initialize and is then sent, and destroy
 * resets that state. registerWith must run first, because the stub stays null until then.
 */
package com.kwai.oscar.kwai_navigator_plugin

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.melroro.FlutterGrpcPlugin
import com.kwai.flutter.navigator.channel.IsNativeUriResult
import com.kwai.flutter.navigator.channel.NavigateFlutterChannelGrpc
import com.kwai.flutter.navigator.channel.NavigateNativeChannelGrpc
import com.kwai.flutter.navigator.channel.NavigateRequest
import com.kwai.flutter.navigator.channel.Void
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import io.grpc.stub.StreamObserver

/**
 * Singleton object, so the handler, stub and pending-uri state are shared by every caller in the
 * process.
 */
object KwaiNavigatorPlugin : MethodChannel.MethodCallHandler {

    const val TAG = "KwaiNavigatorPlugin"

    /**
     * Without a handler, navigateToNative does nothing and isNativeUri answers false.
     */
    private var navigatorHandler: NavigatorHandler? = null

    private var navigatorStub: NavigateFlutterChannelGrpc.NavigateFlutterChannelStub? = null

    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
        FlutterGrpcPlugin.addService("oscar.NavigateNativeChannel", navigatorNativeChannel)
        // Until this runs, performNavigateToFlutter sends nothing.
        navigatorStub = NavigateFlutterChannelGrpc.newStub(FlutterGrpcPlugin.callbackChannel)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
            else -> result.notImplemented()
        }
    }

    /**
     * Set true only by initialize and reset by destroy.
     */
    var initialized = false
    // Uri waiting to be sent until the Flutter side has initialized.
    var uriHolder: String = ""
    private val navigatorNativeChannel = object : NavigateNativeChannelGrpc.NavigateNativeChannelImplBase() {
        override fun navigateToNative(request: NavigateRequest, responseObserver: StreamObserver<Void>) {
            navigatorHandler?.onNavigatorFromFlutter(request.uri)
            responseObserver.onNext(Void.getDefaultInstance())
            responseObserver.onCompleted()
        }

        override fun isNativeUri(request: NavigateRequest, responseObserver: StreamObserver<IsNativeUriResult>) {
            val result = IsNativeUriResult.newBuilder()
            val isNativeUri = navigatorHandler?.isNativeUri(request.uri) ?: false
            responseObserver.onNext(result.setIsNativeUri(isNativeUri).build())
            responseObserver.onCompleted()
        }

        // The reply is completed first, then the flag is set and any uri held back is flushed.
        override fun initialize(request: Void, responseObserver: StreamObserver<Void>) {
            responseObserver.onNext(Void.getDefaultInstance())
            responseObserver.onCompleted()
            initialized = true
            performNavigateToFlutter()
        }
    }

    fun navigateToFlutter(uri: String) {
        // uriHolder is not cleared after sending, so each later initialize sends it again until
        // destroy or a new uri replaces it.
        uriHolder = uri
        performNavigateToFlutter()
    }

    fun performNavigateToFlutter() {
        // Both conditions must hold: Flutter has initialized and a non-empty uri is waiting.
        if (initialized && !TextUtils.isEmpty(uriHolder)) {
            Log.d(TAG, "performNavigateToFlutter uriHolder=$uriHolder")
            navigatorStub?.navigateFromNative(
                NavigateRequest.newBuilder().setUri(uriHolder).build(),
                VoidResponseObserver()
            )
        }
    }

    /**
     * Resets to the pre-initialize state, so later uris are held until initialize is called again.
     */
    fun destroy() {
        initialized = false
        uriHolder = ""
    }

    fun setNavigatorHandler(navigatorHandler: NavigatorHandler) {
        this.navigatorHandler = navigatorHandler
    }

    /**
     * Implemented by the host to handle uris coming from Flutter.
     */
    interface NavigatorHandler {
        fun onNavigatorFromFlutter(uri: String)
        fun isNativeUri(uri: String): Boolean
    }
}
