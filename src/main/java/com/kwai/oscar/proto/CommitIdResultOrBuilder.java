/*
 * Read-only view of CommitIdResult's one string field, implemented by both the message and its
 * Builder.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CommitIdResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:CommitIdResult)
    MessageLiteOrBuilder {

  /**
   * <code>string commitId = 1;</code>
   */
  String getCommitId();
  /**
   * <code>string commitId = 1;</code>
   */
  ByteString
      getCommitIdBytes();
}
