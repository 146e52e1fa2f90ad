/*
 * Hooks through which the host app turns a parsed push message into a notification id, a click
 * Intent, optional custom handling and notification tweaks.
 */
package com.velbeno.gifshow.push.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.model.PushMessageData;

public interface PushProcessListener<T extends PushMessageData> {

  /**
   * 获取消息ID
   * @param data
   * @return
   */
  default String getPushMessageId(T data) {
    return data.mPushId;
  }

  /**
   * Derives the id from the message id's String.hashCode, so a repeated message id reuses, and so
   * replaces, the same notification; for example, id "a" gives 97. A null or empty id throws
   * IllegalArgumentException.
   */
  default int getNotificationId(T data){
    String pushMessageId = getPushMessageId(data);
    if(TextUtils.isEmpty(pushMessageId)){
      throw new IllegalArgumentException("push msg id cannot be null or empty");
    }
    return pushMessageId.hashCode();
  }

  /**
   * 根据消息解析处理Intent，允许不处理
   * @param data
   */
  Intent createIntentByPushMessage(T data, boolean emptyStackWhenClick);

  /**
   * 处理当前推送消息，允许不处理
   *
   * @param context
   * @param data
   * @param channel
   */
  default boolean processPushMessage(Context context, T data,
      PushChannel channel,
      boolean isForeground, boolean hasPayload) {
    return false;
  }

  /**
   * 重新配置前台Push通知，允许不处理
   *
   * @param builder
   * @param data
   */
  default void reprocessNotification(@NonNull NotificationCompat.Builder builder, T data) {
    // implements by subclass
  }

}
