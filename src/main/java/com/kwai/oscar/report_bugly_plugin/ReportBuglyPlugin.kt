/*
 * Exposes a gRPC service that takes a crash sent from the Flutter side and posts it to Bugly as a
 * caught exception. registerWith builds the plugin and registers its service under a fixed name.
 * Each reportCrash call parses the JSON trace, rebuilds the exception through ExceptionUtils and
 * answers with a single Boolean.
 */
package com.kwai.oscar.report_bugly_plugin

import com.melroro.FlutterGrpcPlugin
import com.kwai.oscar.report_bugly_plugin.channel.Boolean
import com.kwai.oscar.report_bugly_plugin.channel.ReportBuglyPluginGrpc
import com.kwai.oscar.report_bugly_plugin.channel.ReportData
import com.tencent.bugly.crashreport.CrashReport
import io.flutter.plugin.common.PluginRegistry
import io.grpc.stub.StreamObserver

/**
 * @Description 将Flutter端传来的异常上报到bugly
 */
class ReportBuglyPlugin(val mRegistrar: PluginRegistry.Registrar) {

    companion object {
        const val TAG = "ReportBuglyPlugin"

        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            var instance = ReportBuglyPlugin(registrar)
            FlutterGrpcPlugin.addService("oscar.ReportBuglyPlugin", instance.buglyChannel)
        }

    }

    private val buglyChannel = object : ReportBuglyPluginGrpc.ReportBuglyPluginImplBase() {
        override fun reportCrash(request: ReportData?, responseObserver: StreamObserver<Boolean>?) {
            val response = Boolean.newBuilder()
                .setValue(true)
            val causeMessage = request?.message
            val cause = request?.cause
            val trace = request?.trace
            val list = ExceptionUtils.getListMap(trace)
            // An empty or unparsable trace only turns the reply to false; the exception is still
            // posted, with no stack frames.
            if(list.isNullOrEmpty()) {
                response.setValue(false)
            }
            CrashReport.postCatchedException(ExceptionUtils.create(causeMessage, list))
            responseObserver?.onNext(response.build())
            responseObserver?.onCompleted()
        }
    }
}
