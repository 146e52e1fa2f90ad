/*
 * Huawei channel initializer, which register hands to AutoInvoker. init first registers broadcast
 * receivers at runtime, but only in the push service process on Android O and above when the
 * target API is above O. It then reports success only if Huawei Mobile Services is available and
 * the config allows this channel. Actual registration and unregistration through HuaweiPushManager
 * follow the home activity's creation and destruction, each guarded by the same needInit check.
 */
package com.velbeno.gifshow.push.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.velbeno.gifshow.push.AutoInvoker;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.api.PushInitializer;
import com.velbeno.gifshow.push.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class HuaweiPushInitializer implements PushInitializer {

  private static final String ACTIONS_EVENT = "com.huawei.intent.action.PUSH";
  /**
   * Actions the fallback receiver listens for when it has to be registered dynamically.
   */
  private static final List<String> ACTIONS = new ArrayList<String>(){
    {
      add("com.huawei.android.push.intent.REGISTRATION");
      add("com.huawei.android.push.intent.RECEIVE");
      add("com.huawei.android.push.intent.CLICK");
      add("com.huawei.intent.action.PUSH_STATE");
    }
  };

  @Override
  public boolean init(Context context) {
    registerHuaWeiPushReceivers(context);
    registerHuaWeiPushEventReceivers(context);
    // Receivers are registered before this check, so they stay registered even when init returns
    // false. An availability result of 0 counts as available.
    return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
        && KwaiPushManager.getInstance().getPushConfig().needInit(PushChannel.HUAWEI);
  }

  private void registerHuaWeiPushReceivers(Context context) {
    // Android O及以上且targetApi 26以上时，在推送进程中动态注册receiver
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && SystemUtil.targetApiAbove(context, android.os.Build.VERSION_CODES.O)) {
      if (SystemUtil.isInPushServiceProcess(context)) {
        // 先查询manifest receiver
        Intent intent = new Intent(context, HuaweiPushReceiver.class);
        List<ResolveInfo> infoList = context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.MATCH_ALL);
        // If the manifest already declares HuaweiPushReceiver, the method returns without
        // registering, so the receiver is not registered twice.
        if (null != infoList && !infoList.isEmpty()) {
          return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
          filter.addAction(action);
        }
        context.registerReceiver(new HuaweiPushReceiver(), filter);
      }
    }
  }

  private void registerHuaWeiPushEventReceivers(Context context) {
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && SystemUtil.targetApiAbove(context, android.os.Build.VERSION_CODES.O)) {
      if (SystemUtil.isInPushServiceProcess(context)) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTIONS_EVENT);
        // Unlike the push receiver, the event receiver is registered without first checking the
        // manifest.
        context.registerReceiver(new HuaweiPushEventReceiver(), filter);
      }
    }
  }

  @Override
  public void onHomeActivityCreated(Activity activity) {
    if (KwaiPushManager.getInstance().isDebug()) {
      Log.i("push", "Huawei push init");
    }
    try {
      // Failures are reported to the logger as init failures; the debug log line is printed only
      // when debug is on.
      if (KwaiPushManager.getInstance().getPushConfig().needInit(PushChannel.HUAWEI)) {
        HuaweiPushManager.register(activity);
      }
    } catch (Throwable throwable) {
      if (KwaiPushManager.getInstance().isDebug()) {
        Log.e("push", "Huawei push init fail", throwable);
      }
      KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.HUAWEI, throwable);
    }
  }

  @Override
  public void onHomeActivityDestroyed(Activity activity) {
    try {
      // Uses the same ROM check as registration, so unregistration mirrors registration.
      if (KwaiPushManager.getInstance().getPushConfig().needInit(PushChannel.HUAWEI)) {
        HuaweiPushManager.unregister();
      }
    } catch (Throwable throwable) {
      if (KwaiPushManager.getInstance().isDebug()) {
        Log.e("push", "Huawei push unregister fail", throwable);
      }
      KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.HUAWEI, throwable);
    }
  }

  @Override
  public void enableShowPayloadPushNotify(boolean enable) {
    HuaweiApiClient client = HuaweiPushManager.sClient;
    // Without a connected client the request is dropped, not queued; the log line below is written
    // regardless of debug mode.
    if (client == null || !client.isConnected()) {
      return;
    }
    HuaweiPush.HuaweiPushApi.enableReceiveNotifyMsg(client, enable);
    Log.i("push", "Huawei push enableShowPayloadPushNotify enable: " + enable);
  }

  @Override
  public void clearAllNotification(Context context) {

  }

  /**
   * Each call hands a new instance to AutoInvoker under the HUAWEI channel.
   */
  public static void register() {
    AutoInvoker.putInitializer(PushChannel.HUAWEI, new HuaweiPushInitializer());
  }

}
