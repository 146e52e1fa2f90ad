package com.velbeno.gifshow.push.api;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.push.PushChannel;

/**
 * Results of vendor token registration for each channel.
 */
public interface PushRegisterListener {

  /**
   * 注册厂商Token成功回调
   * @param channel
   * @param registerToken
   */
  void onSuccess(PushChannel channel, String registerToken);

  /**
   * 注册厂商失败回调
   * @param channel
   * @param registerToken
   * @param reason
   */
  void onFailure(PushChannel channel, String registerToken, String reason);

  /**
   * 注册厂商回调，返回true表示已自定义处理，默认返回false
   * @param registerToken
   * @return
   */
  default boolean onRegister(@NonNull PushChannel channel, @NonNull String registerToken,
      boolean foreground) {
    // Return true to take over handling; otherwise default registration continues.
    return false;
  }

}
