package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by PhoneNum and its Builder.
 */
public interface PhoneNumOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>optional string number = 1;</code>
     */
    String getNumber();
    /**
     * <code>optional string number = 1;</code>
     */
    ByteString
    getNumberBytes();
}
