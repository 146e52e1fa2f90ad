/*
 * Implements PushLogger with empty bodies for every lifecycle callback. The callbacks cover init,
 * token registration, message receipt, parsing, processing, notification display and clicks. The
 * only callback that acts is logThrowable, which writes the throwable to the Android error log
 * under the "push" tag. It does so only while KwaiPushManager reports debug mode. A subclass can
 * override the callbacks it needs and keep this class's silent default for the rest.
 */
package com.velbeno.gifshow.push;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.velbeno.gifshow.push.api.PushLogger;
import com.velbeno.gifshow.push.model.PushMessageData;

public class DefaultPushLogger implements PushLogger {
  @Override
  public void onInit(PushChannel pushChannel) {
  }

  @Override
  public void onInitFailed(PushChannel pushChannel, Throwable error) {
  }

  @Override
  public void onReceivePush(PushChannel pushChannel, PushMessageData pushMessageData, boolean appIsForeground, boolean notificationEnable) {

  }

  @Override
  public void onEnableNotifyMsgFailed(final PushChannel channel, final boolean commandEnable, final Throwable e) {

  }

  @Override
  public void onEnableNotifyMsgSuccess(final PushChannel channel, final boolean commandEnable) {

  }

  @Override
  public void onProcessPushMsgCancel(PushChannel pushChannel, PushMessageData pushMessageData, String reason) {

  }

  @Override
  public void onProcessPushMsgSuccess(PushChannel pushChannel,
                                      PushMessageData pushMessageData) {

  }

  @Override
  public void logThrowable(PushChannel pushChannel, Throwable throwable) {
    // The debug flag is read on every call, so toggling it takes effect on the next throwable
    // without recreating the logger.
    if (KwaiPushManager.getInstance().isDebug()) {
      // An empty message is passed, so the log line consists of the tag and the throwable's stack
      // trace.
      Log.e(Constants.TAG, "", throwable);
    }
  }

  @Override
  public void onTokenRegisterSuccess(PushChannel pushChannel, String token) {

  }

  @Override
  public void onTokenRegisterFailed(PushChannel pushChannel, Throwable throwable) {

  }

  @Override
  public void onTokenRegisterCancel(PushChannel pushChannel, String reason) {

  }

  /**
   * msgData is nullable here, so any override must handle a failure that arrives without message
   * data.
   */
  @Override
  public void onProcessPushMsgFailed(PushChannel pushChannel,
                                     @Nullable PushMessageData msgData, Throwable error) {

  }

  @Override
  public void onClickPush(PushChannel pushChannel, PushMessageData msgData, Intent intent) {

  }

  /**
   * Receives the raw message string, since no PushMessageData object was produced.
   */
  @Override
  public void onParsePushMsgFailed(String message, Throwable error) {

  }

  @Override
  public void onShowNotifyCancel(PushMessageData msgData, String reason) {

  }

  @Override
  public void onShowNotifySuccess(PushMessageData msgData) {

  }

  @Override
  public void onShowNotifyFailed(PushMessageData msgData, Throwable error) {

  }
}
