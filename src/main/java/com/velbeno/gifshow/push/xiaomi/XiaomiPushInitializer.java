/*
 * Sets up the Xiaomi MiPush channel. register() hands an instance to AutoInvoker under
 * PushChannel.XIAOMI. init() registers with MiPushClient using an app id and key read from
 * manifest meta-data, then registers broadcast receivers in code on Android 8+. Init runs only
 * when the push config asks for XIAOMI and the caller is in the main process. Any Throwable is
 * logged as an init failure and init returns false. clearAllNotification delegates to MiPushClient
 * and reports its failures through the same logger call.
 */
package com.velbeno.gifshow.push.xiaomi;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.push.service.receivers.PingReceiver;
import com.velbeno.gifshow.push.AutoInvoker;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.api.PushInitializer;
import com.velbeno.gifshow.push.utils.SystemUtil;

public class XiaomiPushInitializer implements PushInitializer {

    @Override
    public void enableShowPayloadPushNotify(boolean isShow) {

    }

    @Override
    public boolean init(Context applicationContext) {
        if (KwaiPushManager.getInstance().isDebug()) {
            Log.i("push", "Xiaomi push init");
        }

        // If either check fails, init returns false without logging anything.
        if (KwaiPushManager.getInstance().getPushConfig().needInit(PushChannel.XIAOMI)
                && SystemUtil.isInMainProcess(applicationContext)) {
            try {
                if (KwaiPushManager.getInstance().isDebug()) {
                    // SDK file logging is switched on only in debug mode.
                    Logger.enablePushFileLog(applicationContext);
                }

                ApplicationInfo applicationInfo =
                        applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = applicationInfo.metaData;

                // Each meta-data value has its first character dropped by substring(1) before use,
                // so a stored "A123" is passed as "123". A missing key yields null, and the
                // resulting NullPointerException is caught as a Throwable, so init returns false.
                MiPushClient.registerPush(applicationContext,
                        bundle.getString("PUSH_XIAOMI_APP_ID").substring(1),
                        bundle.getString("PUSH_XIAOMI_APP_KEY").substring(1));

                // Receivers are registered only after registerPush returns without throwing.
                registerXiaomiPushReceivers(applicationContext);
                return true;
            } catch (Throwable e) {
                if (KwaiPushManager.getInstance().isDebug()) {
                    Log.e("push", "Xiaomi push init fail", e);
                }
                KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.XIAOMI, e);
            }
        }
        return false;
    }

    private void registerXiaomiPushReceivers(Context applicationContext) {
        if (Build.VERSION.SDK_INT >= 26 && SystemUtil.targetApiAbove(applicationContext, Build.VERSION_CODES.O)) {
            // The network-status and ping receivers are registered for the push service process.
            // The message receiver below is registered for the main process.
            if (SystemUtil.isInPushServiceProcess(applicationContext)) {
                IntentFilter xiaomiNetworkStatusFilter = new IntentFilter();
                xiaomiNetworkStatusFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                xiaomiNetworkStatusFilter.addCategory("android.intent.category.DEFAULT");
                applicationContext
                        .registerReceiver(new XiaomiNetworkStatusReceiver(), xiaomiNetworkStatusFilter);

                IntentFilter xiaomiPingFilter = new IntentFilter();
                xiaomiPingFilter.addAction("com.xiaomi.push.PING_TIMER");
                applicationContext
                        .registerReceiver(new PingReceiver(), xiaomiPingFilter);
            }
            if (SystemUtil.isInMainProcess(applicationContext)) {
                IntentFilter xiaomiPushFilter = new IntentFilter();
                xiaomiPushFilter.addAction("com.xiaomi.mipush.RECEIVE_MESSAGE");
                xiaomiPushFilter.addAction("com.xiaomi.mipush.MESSAGE_ARRIVED");
                xiaomiPushFilter.addAction("com.xiaomi.mipush.ERROR");
                applicationContext
                        .registerReceiver(new XiaomiPushReceiver(), xiaomiPushFilter);
            }
        }
    }

    @Override
    public void clearAllNotification(Context context) {
        try {
            MiPushClient.clearNotification(context);
        } catch (Exception e) {
            if (KwaiPushManager.getInstance().isDebug()) {
                Log.e("push", "Xiaomi clearAllNotification fail", e);
            }
            // The cause is wrapped in a new Exception with its own message, so this clear failure
            // can be told apart from init failures that share onInitFailed.
            KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.XIAOMI, new Exception("Xiaomi clearAllNotification fail",e));
        }
    }

    public static void register() {
        AutoInvoker.putInitializer(PushChannel.XIAOMI, new XiaomiPushInitializer());
    }
}
