/*
 * Exposes analytics reporting to Flutter as a gRPC service. Each handler turns the incoming
 * request message into the matching Kanas event object and hands it to the Kanas.get() singleton.
 * It then answers with an empty Void message through finishReport. registerWith builds one plugin
 * and registers its service object with FlutterGrpcPlugin. getDeviceInfo reads the companion's
 * deviceId and channel at call time, so they need to be assigned before Flutter asks for them.
 */
package com.kwai.oscar.kanas_report_plugin

import android.text.TextUtils
import android.util.Log
import com.melroro.FlutterGrpcPlugin
import com.kuaishou.protobuf.log.event.nano.ClientEvent
import com.kuaishou.protobuf.reco.youth.CommonRecoClientLog
import com.kwai.kanas.Kanas
import com.kwai.kanas.interfaces.CommonParams
import com.kwai.kanas.interfaces.CustomProtoEvent
import com.kwai.oscar.kanas_report_plugin.channel.CustomStat
import com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo
import com.kwai.oscar.kanas_report_plugin.channel.Element
import com.kwai.oscar.kanas_report_plugin.channel.KanasReportChannelGrpc
import com.kwai.oscar.kanas_report_plugin.channel.Page
import com.kwai.oscar.kanas_report_plugin.channel.Task
import com.kwai.oscar.kanas_report_plugin.channel.Void
import io.flutter.plugin.common.PluginRegistry
import io.grpc.stub.StreamObserver

class KanasReportPlugin(val mRegistrar: PluginRegistry.Registrar) {
    /**
     * Private anonymous service object, reachable from outside only through the registerWith
     * registration.
     */
    private val kanasReportChannel = object : KanasReportChannelGrpc.KanasReportChannelImplBase() {

        override fun reportCustomStat(request: CustomStat, responseObserver: StreamObserver<Void>) {
            // An empty action is only logged, but the call is still completed with an empty reply
            // so the caller gets a finished response.
            if (TextUtils.isEmpty(request.action)) {
                Log.d(TAG, "action can't be null return;")
                finishReport(responseObserver)
                return
            }
            // Action, details and realtime pass through unchanged.
            Kanas.get().addCustomStatEvent(request.action, request.details, request.realtime)
            finishReport(responseObserver)
        }

        override fun reportTask(request: Task?, responseObserver: StreamObserver<Void>?) {
            // Unlike reportCustomStat, the request is nullable here, and a null request takes the
            // same early-exit path as an empty action.
            if (request == null || TextUtils.isEmpty(request.action)) {
                Log.d(TAG, "action can't be null return;")
                finishReport(responseObserver)
                return
            }
            // The fully qualified name is needed because the imported Task is the channel message.
            // Type, operation type and status are fixed as a successful user click, so only
            // action, details, sessionId, params and realtime come from the request.
            val task = com.kwai.kanas.interfaces.Task.builder().action(request.action)
                .type(ClientEvent.TaskEvent.Type.USER_OPERATION)
                .operationType(ClientEvent.TaskEvent.OperationType.CLICK)
                .status(ClientEvent.TaskEvent.Status.SUCCESS)
                .details(request.details)
                .sessionId(request.sessionId)
                .params(request.params)
                .realtime(request.realtime).build()
            Kanas.get().addTaskEvent(task)
            finishReport(responseObserver)
        }

        override fun reportCurrentPage(request: Page?, responseObserver: StreamObserver<Void>?) {
            // A missing request still sets a page, named "" with null params.
            val page = com.kwai.kanas.interfaces.Page.builder().name(request?.name ?: "").params(request?.params).build()
            Kanas.get().setCurrentPage(page)
            finishReport(responseObserver)
        }

        override fun reportElementShow(request: Element?, responseObserver: StreamObserver<Void>?) {
            // With a null request, the element gets action "" and realtime false.
            val element = com.kwai.kanas.interfaces.Element.builder()
                .action(request?.action ?: "")
                .params(request?.params)
                .details(request?.details)
                .realtime(request?.realtime ?: false)
                .build()
            Kanas.get().addElementShowEvent(element)
            finishReport(responseObserver)
        }

        override fun reportCustomProtoEvent(
            request: CommonRecoClientLog.RecoReportEvent?,
            responseObserver: StreamObserver<Void>?
        ) {
            // The reco event is serialized to bytes and sent as the payload of a custom event of
            // type "reco_report_event". It is tagged with RECO_SERVICE_NAME, sub-biz "KYOUNG" and
            // realtime true, whatever the request holds.
            Kanas.get().addCustomProtoEvent(
                CustomProtoEvent.builder()
                    .type("reco_report_event")
                    .payload(request?.toByteArray())
                    .commonParams(
                        CommonParams.builder().sdkName(RECO_SERVICE_NAME)
                            .subBiz("KYOUNG")
                            .realtime(true)
                            .build()
                    ).build()
            )
            finishReport(responseObserver)
        }

        override fun getDeviceInfo(request: Void?, responseObserver: StreamObserver<DeviceInfo>?) {
            // Built from the companion fields as they are at the moment of the call.
            val build = DeviceInfo.newBuilder().setDeviceId(deviceId).setChannel(channel).build()
            responseObserver?.onNext(build)
            responseObserver?.onCompleted()
        }

        // Replies with an empty message and closes the call.
        fun finishReport(responseObserver: StreamObserver<Void>?) {
            // onNext comes before onCompleted, giving the unary call its single reply before
            // closing. With a null observer, nothing is sent.
            responseObserver?.onNext(Void.newBuilder().build())
            responseObserver?.onCompleted()
        }
    }


    companion object {
        /**
         * Written from outside this class and read only by getDeviceInfo.
         */
        var deviceId: String? = null
        var channel: String? = null
        const val TAG = "KanasReportPlugin"
        const val RECO_SERVICE_NAME = "kuaishou-reco-bp"
        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            // Each call creates a new plugin instance with its own service object.
            val plugin = KanasReportPlugin(registrar)
            FlutterGrpcPlugin.addService("oscar.KanasReportChannel", plugin.kanasReportChannel)
        }
    }
}
