package com.kwai.oscar.share_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ShareRequest and its Builder, so code can read fields from either one.
 * Enum getters come in pairs: the Value form returns the raw wire number, and the typed form maps
 * unknown numbers to UNRECOGNIZED. String getters never return null.
 */
public interface ShareRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>Platform platform = 1;</code>
   */
  int getPlatformValue();
  /**
   * <code>Platform platform = 1;</code>
   */
  Platform getPlatform();

  /**
   * <code>ShareType shareType = 2;</code>
   */
  int getShareTypeValue();
  /**
   * <code>ShareType shareType = 2;</code>
   */
  ShareType getShareType();

  /**
   * <code>string url = 3;</code>
   */
  String getUrl();
  /**
   * <code>string url = 3;</code>
   */
  ByteString
      getUrlBytes();

  /**
   * <code>string imageUrl = 4;</code>
   */
  String getImageUrl();
  /**
   * <code>string imageUrl = 4;</code>
   */
  ByteString
      getImageUrlBytes();

  /**
   * <code>string title = 5;</code>
   */
  String getTitle();
  /**
   * <code>string title = 5;</code>
   */
  ByteString
      getTitleBytes();

  /**
   * <code>string text = 6;</code>
   */
  String getText();
  /**
   * <code>string text = 6;</code>
   */
  ByteString
      getTextBytes();
}
