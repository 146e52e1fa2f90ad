/*
 * Read-only view shared by FileUploadRequest and its Builder, so callers can read the token,
 * endpoint list and file path from either one.
 */
package com.kwai.oscar.image_upload_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileUploadRequestOrBuilder extends MessageLiteOrBuilder {
    String getEndPointList();

    ByteString getEndPointListBytes();

    String getFilePath();

    ByteString getFilePathBytes();

    String getToken();

    ByteString getTokenBytes();
}
