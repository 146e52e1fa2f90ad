/*
 * Read-only access to the field-1 string, which the message and its Builder both implement so
 * callers can read either through one type.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IsAppInstallReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:IsAppInstallReq)
    MessageLiteOrBuilder {

  /**
   * <code>string packageName = 1;</code>
   */
  String getPackageName();
  /**
   * <code>string packageName = 1;</code>
   */
  ByteString
      getPackageNameBytes();
}
