package com.kwai.oscar.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessor view implemented by both Boolean and its Builder.
 */
public interface BooleanOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * default: false
     * </pre>
     *
     * <code>bool value = 1;</code>
     */
    boolean getValue();
}
