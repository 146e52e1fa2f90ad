/*
 * Empty read-only view shared by the fieldless message and its builder.
 */
package com.kwai.oscar.proto;

public interface VoidOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
