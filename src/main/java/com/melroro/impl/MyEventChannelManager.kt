/*
 * Holds the event sinks that Dart code opens and closes through the "_registerCallback" method
 * channel, and hands them out by name to callers such as MyClientCall. A "listen" call with a
 * channel name creates a sink if none exists, and "cancel" drops it. onDestroy clears all sinks
 * and detaches the handler.
 */
package com.melroro.impl

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec

import java.util.HashMap

class MyEventChannelManager(messenger: BinaryMessenger) : EventSinkProvider {
    private val sinks: HashMap<String, EventChannel.EventSink> = HashMap()
    private val codec: StandardMethodCodec
    private var channel: MethodChannel? = null

    override fun getEventSink(name: String): EventChannel.EventSink? {
        return sinks[name]
    }

    fun onDestroy() {
        sinks.clear()
        channel?.setMethodCallHandler(null)
        channel = null
    }

    init {
        codec = StandardMethodCodec.INSTANCE
        channel = MethodChannel(messenger, "_registerCallback")
        channel!!.setMethodCallHandler(object : MethodChannel.MethodCallHandler {
            override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
                when (methodCall.method) {
                    "listen" -> {
                        val name = methodCall.arguments as String
                        // A repeated listen for the same name keeps the existing sink, so a sink
                        // that has already ended stays in place until cancel removes it.
                        if (sinks[name] == null) {
                            val eventSink: EventChannel.EventSink = EventSinkImplementation(messenger, name, codec)
                            sinks[name] = eventSink
                        }
                        result.success(null)
                    }
                    "cancel" -> {
                        val name1 = methodCall.arguments as String
                        // Removing a name that was never registered changes nothing, and the call
                        // still reports success.
                        sinks.remove(name1)
                        result.success(null)
                    }
                    else -> result.notImplemented()
                }
            }
        })
    }
}
