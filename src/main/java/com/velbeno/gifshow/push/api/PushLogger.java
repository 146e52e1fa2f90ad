package com.velbeno.gifshow.push.api;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.model.PushMessageData;

/**
 * Logging hooks for every push stage. Only logThrowable has a default, so implementations must
 * cover each stage.
 */
public interface PushLogger {

  /**
   * 初始化不同Push平台入日志
   * @param channel
   */
  void onInit(PushChannel channel);

  /**
   * 初始化不同Push平台失败日志
   * @param channel
   * @param throwable
   */
  void onInitFailed(PushChannel channel, Throwable throwable);

  /**
   * token注册成功日志
   * @param channel
   * @param token
   */
  void onTokenRegisterSuccess(PushChannel channel, String token);

  /**
   * token注册失败日志
   * @param channel
   * @param throwable
   */
  void onTokenRegisterFailed(PushChannel channel, Throwable throwable);

  /**
   * token注册被取消日志
   * @param channel
   * @param reason
   */
  void onTokenRegisterCancel(PushChannel channel, String reason);

  /**
   * 点击前台Push日志
   * @param channel
   * @param data
   */
  void onClickPush(PushChannel channel, PushMessageData data, Intent intent);

  /**
   * 接收推送消息日志
   * @param channel
   * @param data
   */
  void onReceivePush(PushChannel channel, PushMessageData data, boolean foreground, boolean hasPayload);


  /**
   * 解析推送消息失败日志
   * @param content
   */
  void onParsePushMsgFailed(String content, Throwable throwable);

  /**
   * 后台处理推送消息成功日志
   * @param channel
   * @param data
   */
  void onProcessPushMsgSuccess(PushChannel channel, PushMessageData data);

  /**
   * 后台处理推送消息失败日志
   * @param channel
   * @param data
   */
  void onProcessPushMsgFailed(PushChannel channel, @Nullable PushMessageData data, Throwable throwable);

  /**
   * 后台处理推送消息取消日志
   * @param channel
   * @param data
   * @param reason
   */
  void onProcessPushMsgCancel(PushChannel channel, PushMessageData data, String reason);

  /**
   * 展示通知成功日志
   * @param data
   */
  void onShowNotifySuccess(PushMessageData data);

  /**
   * 展示通知失败日志
   * @param data
   * @param throwable
   */
  void onShowNotifyFailed(PushMessageData data, Throwable throwable);

  /**
   * 展示通知取消日志
   * @param data
   * @param reason
   */

  void onShowNotifyCancel(PushMessageData data, String reason);

  /**
   * 设置展示push通知结果
   * @param channel
   * @param enable
   */
  void onEnableNotifyMsgSuccess(PushChannel channel, boolean enable);

  /**
   * 设置展示push通知结果
   * @param channel
   * @param enable
   */
  void onEnableNotifyMsgFailed(PushChannel channel, boolean enable, Throwable throwable);

  /**
   * 记录Throwable日志
   * @param channel
   * @param throwable
   */
  default void logThrowable(PushChannel channel, Throwable throwable) {
    // Prints only in debug builds; release builds drop the throwable silently.
    if (KwaiPushManager.getInstance().isDebug()) {
      Log.e("push", "", throwable);
    }
  }


}
