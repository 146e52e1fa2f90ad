package com.melroro.impl

import io.flutter.plugin.common.EventChannel

/**
 * Interface for a provider of [EventChannel.EventSink] by channelName.
 */
interface EventSinkProvider {
    fun getEventSink(name: String): EventChannel.EventSink?
}
