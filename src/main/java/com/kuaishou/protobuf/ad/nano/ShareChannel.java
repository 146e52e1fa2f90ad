/*
 * Codes 0 to 9 that ClientParams.mergeFrom accepts for shareChannel; they can serve there as
 * switch case labels because interface constants are compile-time constants.
 */
package com.kuaishou.protobuf.ad.nano;

/**
 * Adding a channel needs both a constant here and a matching case in ClientParams.mergeFrom, or
 * decoding drops the new code.
 */
@androidx.annotation.IntDef( {
    ShareChannel.UNKNOWN_SHARE_CHANNEL,
    ShareChannel.SMS_FRIENDS,
    ShareChannel.WECHAT_MOMENTS,
    ShareChannel.WECHAT_FRIENDS,
    ShareChannel.QQ_FRIENDS,
    ShareChannel.QQ_QZONE,
    ShareChannel.SINA_WEIBO,
    ShareChannel.FACEBOOK,
    ShareChannel.INSTAGRAM,
    ShareChannel.YOUTUBE,
 } )
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
public @interface ShareChannel {
  int UNKNOWN_SHARE_CHANNEL = 0;
  /**
   * 短信好友
   */
  int SMS_FRIENDS = 1;
  /**
   * 微信朋友圈
   */
  int WECHAT_MOMENTS = 2;
  /**
   * 微信好友
   */
  int WECHAT_FRIENDS = 3;
  /**
   * QQ好友
   */
  int QQ_FRIENDS = 4;
  /**
   * QQ空间
   */
  int QQ_QZONE = 5;
  /**
   * 新浪微博
   */
  int SINA_WEIBO = 6;
  int FACEBOOK = 7;
  int INSTAGRAM = 8;
  int YOUTUBE = 9;
}
