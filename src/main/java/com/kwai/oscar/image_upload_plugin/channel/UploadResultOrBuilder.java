package com.kwai.oscar.image_upload_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by UploadResult and its Builder. Unset fields read as false, "" or 0,
 * never null.
 */
public interface UploadResultOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.kwai.oscar.image_upload_plugin.channel.UploadResult)
        MessageLiteOrBuilder {

    /**
     * <code>optional bool result = 1;</code>
     */
    boolean getResult();

    /**
     * <code>optional string urlKey = 2;</code>
     */
    String getUrlKey();

    /**
     * <code>optional string urlKey = 2;</code>
     */
    ByteString
    getUrlKeyBytes();

    /**
     * <code>optional int32 errorCode = 3;</code>
     */
    int getErrorCode();

    /**
     * <code>optional string errorMsg = 4;</code>
     */
    String getErrorMsg();

    /**
     * <code>optional string errorMsg = 4;</code>
     */
    ByteString
    getErrorMsgBytes();
}
