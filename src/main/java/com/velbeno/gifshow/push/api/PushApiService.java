package com.velbeno.gifshow.push.api;

import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.model.PushMessageData;
import com.velbeno.gifshow.push.model.PushRegisterResponse;

/**
 * Backend calls for a push channel: token registration plus click and receive reporting, each
 * tagged with the channel.
 */
public interface PushApiService {

  /**
   * Result of registerPushToken; exactly one of the two methods is expected per call.
   */
  interface OnRegisterApiListener {

    void onSuccess(PushRegisterResponse registerResponse);

    void onFailure(Throwable throwable);

  }

  /**
   * 注册push token
   * @param channel
   * @param token
   * @param listener
   */
  void registerPushToken(PushChannel channel, String token, OnRegisterApiListener listener);

  /**
   * 上报Push点击事件
   * @param channel
   * @param data
   */
  void reportPushClick(PushChannel channel, PushMessageData data);

  /**
   * 上报Push接收事件
   * @param channel
   * @param data
   * @param token
   * @param foreground
   */
  void reportPushReceive(PushChannel channel, PushMessageData data, String token, boolean foreground);

}
