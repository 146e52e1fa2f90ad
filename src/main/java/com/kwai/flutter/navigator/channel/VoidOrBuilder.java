/*
 * Accessor contract for the empty Void message; it declares no getters.
 */
package com.kwai.flutter.navigator.channel;

public interface VoidOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
