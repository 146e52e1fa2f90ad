/*
 * Sends stream events for one named channel over a binary messenger, wrapping each success or
 * error in a codec envelope. After endOfStream has run, success and error send nothing more.
 */
package com.melroro.impl

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCodec

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the interface used for sending events to a particular channel.
 */
internal class EventSinkImplementation(private val messenger: BinaryMessenger,
                                       private val name: String,
                                       private val codec: MethodCodec) : EventChannel.EventSink {

    // Whether stream has ended
    private val hasEnded: AtomicBoolean = AtomicBoolean(false)

    override fun success(event: Any) {
        if (!hasEnded.get()) {
            messenger.send(name, codec.encodeSuccessEnvelope(event))
        }
    }

    override fun error(errorCode: String, errorMessage: String, errorDetails: Any) {
        if (!hasEnded.get()) {
            messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails))
        }
    }

    override fun endOfStream() {
        // getAndSet lets the null end-of-stream message go out at most once, even when endOfStream
        // is called repeatedly or from several threads.
        if (!hasEnded.getAndSet(true)) {
            messenger.send(name, null)
        }
    }
}
