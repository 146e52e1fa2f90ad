/*
 * Read-side interface shared by Empty and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
package com.example.oscar.proto;

public interface EmptyOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
