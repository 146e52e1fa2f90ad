package com.velbeno.gifshow.push.api;

import android.app.Activity;
import android.content.Context;

/**
 * Per-vendor setup. init runs first; the activity hooks follow the home activity lifecycle.
 */
public interface PushInitializer {

  /**
   * 初始化不同push平台
   * @param context
   * @return
   */
  boolean init(Context context);

  /**
   * HomeActivity已创建，做Push平台的真正初始化逻辑
   * @param activity
   */
  default void onHomeActivityCreated(Activity activity) {
    // implements by subclass
  }

  /**
   * HomeActivity已销毁，做Push平台的反初始化逻辑
   * @param activity
   */
  default void onHomeActivityDestroyed(Activity activity) {
    // implements by subclass
  }

  /**
   * 清除所有前台Push通知展示
   * @param context
   */
  void clearAllNotification(Context context);

  /**
   * 悬浮推送是否启用
   * @param enable
   */
  void enableShowPayloadPushNotify(boolean enable);

}
