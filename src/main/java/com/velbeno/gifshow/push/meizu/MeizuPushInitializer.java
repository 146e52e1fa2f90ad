/*
 * Plugs the Meizu push SDK into the shared push framework. init checks the push config and the
 * device brand, then reads the app id and key from manifest meta-data and registers with the SDK.
 * On API 26 and later, inside the push service process, it also registers both broadcast receivers
 * at runtime. enableShowPayloadPushNotify reads the same meta-data again to switch payload
 * notifications on or off. Failures are logged only in debug mode and are always passed to the
 * manager's logger instead of being thrown.
 */
package com.velbeno.gifshow.push.meizu;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.velbeno.gifshow.push.AutoInvoker;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.api.PushInitializer;
import com.velbeno.gifshow.push.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class MeizuPushInitializer implements PushInitializer {

  /**
   * Maps PushChannel.MEIZU to a new instance in AutoInvoker. Nothing in this class calls it, so a
   * caller must do so before AutoInvoker can reach this initializer.
   */
  public static void register() {
    AutoInvoker.putInitializer(PushChannel.MEIZU, new MeizuPushInitializer());
  }

  /**
   * The five actions the runtime push receiver listens for. Only registerMeizuPushReceivers reads
   * this list.
   */
  private static final List<String> ACTIONS = new ArrayList<String>() {{
    add("com.meizu.flyme.push.intent.MESSAGE");
    add("com.meizu.flyme.push.intent.REGISTER.FEEDBACK");
    add("com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK");
    add("com.meizu.c2dm.intent.REGISTRATION");
    add("com.meizu.c2dm.intent.RECEIVE");
  }};

  @Override
  public boolean init(Context context) {
    if (KwaiPushManager.getInstance().isDebug()) {
      Log.i("push", "Meizu push init");
    }
    // Both early exits return false before any SDK call: one when the config does not need this
    // channel, the other when the device is not a Meizu brand.
    if (!KwaiPushManager.getInstance().getPushConfig().needInit(PushChannel.MEIZU)) {
      return false;
    }
    if (!MzSystemUtils.isBrandMeizu(context)) {
      return false;
    }
    try {
      PushManager.enableCacheRequest(context, false);
      ApplicationInfo appInfo =
          context.getPackageManager().getApplicationInfo(
              context.getPackageName(),
              PackageManager.GET_META_DATA);
      Bundle metaData = appInfo.metaData;
      // Bundle.getInt returns 0 for a missing key, so the SDK would get the id "0". A null
      // metaData throws here and ends in the catch block.
      int appId = metaData.getInt("PUSH_MEIZU_APP_ID");
      String appKey = metaData.getString("PUSH_MEIZU_APP_KEY");
      PushManager.register(context, String.valueOf(appId), appKey);
      // The receivers are registered only after PushManager.register returns without error. Each
      // helper checks the OS level, the target API and the process again on its own.
      registerMeizuPushReceivers(context);
      registerMeizuSystemReceiver(context);
      return true;
    } catch (Throwable t) {
      if (KwaiPushManager.getInstance().isDebug()) {
        Log.e("push", "Meizu push init fail", t);
      }
      KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.MEIZU, t);
    }
    return false;
  }

  /**
   * Android v26 以上版本需要在 Push 服务进程中动态注册魅族消息的 BroadcastReceiver。
   */
  private void registerMeizuPushReceivers(Context context) {
    if (Build.VERSION.SDK_INT < 26 ||
            !SystemUtil.targetApiAbove(context, 26) ||
            !SystemUtil.isInPushServiceProcess(context)) {
      return;
    }
    IntentFilter intentFilter = new IntentFilter();
    // The package name is added as a category, so broadcasts that carry this app's package as
    // their category match this filter.
    intentFilter.addCategory(context.getPackageName());
    for (String action : ACTIONS) {
      intentFilter.addAction(action);
    }
    MeizuPushReceiver pushReceiver = new MeizuPushReceiver();
    context.registerReceiver(pushReceiver, intentFilter);
  }

  private void registerMeizuSystemReceiver(Context context) {
    //Android v26以上版本需要动态注册
    if (Build.VERSION.SDK_INT < 26 ||
            !SystemUtil.targetApiAbove(context, 26) ||
            !SystemUtil.isInPushServiceProcess(context)) {
      return;
    }

    IntentFilter sysReceiverFilter = new IntentFilter();
    sysReceiverFilter.addCategory("android.intent.category.DEFAULT");
    sysReceiverFilter.addAction("com.meizu.cloud.pushservice.action.PUSH_SERVICE_START");
    MeizuSystemReceiver sysReceiver = new MeizuSystemReceiver();
    context.registerReceiver(sysReceiver, sysReceiverFilter);
  }

  @Override
  public void enableShowPayloadPushNotify(boolean enable) {
    // Uses the context held by the push config instead of a parameter, so that config must already
    // hold a context.
    Context context = KwaiPushManager.getInstance().getPushConfig().getContext();
    try {
      ApplicationInfo appInfo =
              context.getPackageManager().getApplicationInfo(
                      context.getPackageName(),
                      PackageManager.GET_META_DATA);
      Bundle metaData = appInfo.metaData;
      int appId = metaData.getInt("PUSH_MEIZU_APP_ID");
      String appKey = metaData.getString("PUSH_MEIZU_APP_KEY");
      // The current push id is read from the SDK and passed along with the id and key to
      // switchPush.
      String pushId = PushManager.getPushId(context);
      PushManager.switchPush(context, String.valueOf(appId), appKey, pushId,
              0,
              enable);
      if (KwaiPushManager.getInstance().isDebug()) {
        Log.i("push", "Meizu push enableShowPayloadPushNotify enable: " + enable);
      }
    } catch (Throwable t) {
      if (KwaiPushManager.getInstance().isDebug()) {
        Log.e("push", "Meizu push enableShowPayloadPushNotify fail", t);
      }
      // The requested enable value is passed along with the failure, so the logger sees which
      // switch failed.
      KwaiPushManager.getInstance().getLogger().onEnableNotifyMsgFailed(PushChannel.MEIZU, enable, t);
    }
  }

  @Override
  public void clearAllNotification(Context context) {
    try {
      // Only Exception is caught here, so an Error thrown by the SDK still propagates to the
      // caller.
      PushManager.clearNotification(context);
    } catch (Exception e) {
      if (KwaiPushManager.getInstance().isDebug()) {
        Log.e("push", "Meizu clearAllNotification fail", e);
      }
      KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.MEIZU,
              new Exception("Meizu clearAllNotification fail", e));
    }
  }
}
