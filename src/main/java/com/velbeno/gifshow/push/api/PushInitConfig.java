/*
 * Configuration contract that the push manager reads to set up every channel. The host must supply
 * a Context, a home-activity test and a process listener. Every other hook has a default that can
 * be overridden. The defaults turn on token registration, start vendor channels only on their own
 * ROM, keep at most 10 message records, and wait 5000 ms in the background before showing floating
 * pushes. Messages are parsed with a Gson bound to the chosen message class.
 */
package com.velbeno.gifshow.push.api;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.model.PushMessageData;
import com.velbeno.gifshow.push.model.PushMessageDataDeserializer;
import com.velbeno.gifshow.push.utils.RomUtils;

public interface PushInitConfig {

  /**
   * 是否为调试状态
   * @return
   */
  default boolean isDebug(){
    return false;
  }

  /**
   * 获取应用Context对象
   * @return
   */
  @NonNull
  Context getContext();

  /**
   * 获取应用Context对象
   * @param channel
   * @return
   */
  @NonNull
  default Context getPushInitContext(PushChannel channel) {
    // Lets each channel use its own Context; by default every channel shares the one from
    // getContext.
    return getContext();
  }

  /**
   * 是否需要token注册
   * @param channel
   * @return
   */
  default boolean needRegisterToken(PushChannel channel) {
    return true;
  }

  // 厂商通道只在对应ROM上初始化，其他通道始终初始化
  default boolean needInit(PushChannel channel) {
    // Each clause is false only when the channel is that vendor and the ROM is not theirs. For
    // example, HUAWEI on a non-EMUI device returns false, while any channel outside these four
    // returns true.
    return !(channel == PushChannel.HUAWEI && !RomUtils.isEmui()) &&
    !(channel == PushChannel.MEIZU && !RomUtils.isFlyme()) &&
    !(channel == PushChannel.OPPO && !RomUtils.isOppo()) &&
    !(channel == PushChannel.VIVO && !RomUtils.isVivo());
  }

  /**
   * 是否为HomeActivity
   * @param activity
   * @return
   */
  boolean isHomeActivity(Activity activity);

  /**
   * HomeActivity创建后延迟多久再初始化推送，默认0ms
   * @return
   */
  default int delayMsInitAfterHomeActivityCreate(){
    return 0;
  }

  /**
   * 获取推送消息处理监听器
   * @return
   */
  @NonNull
  PushProcessListener getPushProcessListener();

  /**
   * 获取推送服务生命周期回调监听器
   * @return
   */
  @Nullable
  default PushServiceLifecycleCallback getPushServiceLifecycleCallback() {
    return null;
  }

  /**
   * 获取推送Token注册监听器
   * @return
   */
  @Nullable
  default PushRegisterListener getPushRegisterListener() {
    return null;
  }

  /**
   * 获取推送接口服务类
   * @return
   */
  @Nullable
  default PushApiService getPushApiService(){
    return null;
  }

  /**
   * 获取自定义的推送平台初始化接口
   *
   * @return
   */
  @Nullable
  default PushInitializer getPushInitializer(PushChannel channel){
    return null;
  }

  /**
   * 最多记录多少条推送消息，默认10条
   * @return
   */
  default int getMaxPushMessageRecordSize() {
    return 10;
  }

  /**
   * App在后台时延时多久才允许展示悬浮推送，单位毫秒
   * @return
   */
  default long delayEnableShowNotifyOnBkg() {
    return 5000;
  }

  /**
   * 如果应用全局禁止push展示，则返回true，否则false
   * @param isForeground
   * @return
   */
  default boolean disableShowNotifyOnForeground(boolean isForeground) {
    return false;
  }

  /**
   * 创建用于解析PushMessageData的Gson对象
   * @return
   */
  default Gson createPushGsonParser() {
    // The deserializer is registered for whatever class getPushMsgDataClass returns, so overriding
    // that method rebinds the adapter. Special floating-point values such as NaN are allowed when
    // serializing.
    return new GsonBuilder().registerTypeAdapter(getPushMsgDataClass(),
        new PushMessageDataDeserializer()).serializeSpecialFloatingPointValues().create();
  }

  /**
   * 指定用于解析的PushMessageData的Class对象
   * @return
   */
  default Class<? extends PushMessageData> getPushMsgDataClass() {
    return PushMessageData.class;
  }

  /**
   * 创建推送日志记录器
   * @return
   */
  default PushLogger createPushLogger() {
    return null;
  }

  /**
   * 获取通知渠道
   * @param data
   * @return
   */
  @Nullable
  default NotificationChannel getNotifyChannel(PushMessageData data) {
    // Delegates to the manager singleton's default channel; override this to pick a channel per
    // message.
    return KwaiPushManager.getInstance().getDefaultNotifyChannel();
  }

  /**
   * 应用targetApi是否高于26
   * @return
   */
  default boolean isAppTargetApiOver26() {
    return false;
  }

}
