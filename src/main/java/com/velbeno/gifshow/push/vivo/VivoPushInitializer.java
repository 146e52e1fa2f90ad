/*
 * Hooks the vivo push channel into the shared push setup. register() hands an instance to
 * AutoInvoker under PushChannel.VIVO. init() starts the vivo client through VivoPushUtils and then
 * registers VivoPushReceiver in code. Any exception during init is reported to the manager's
 * logger and init returns false. The payload and clear-notification hooks do nothing for this
 * channel.
 */
package com.velbeno.gifshow.push.vivo;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.velbeno.gifshow.push.AutoInvoker;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.api.PushInitializer;
import com.velbeno.gifshow.push.utils.SystemUtil;

public class VivoPushInitializer implements PushInitializer {
    @Override
    public void enableShowPayloadPushNotify(boolean isShow) {

    }

    @Override
    public boolean init(Context applicationContext) {
        if (KwaiPushManager.getInstance().isDebug()) {
            Log.i("push", "Vivo push init");
        }
        try {
            VivoPushUtils.init();
            // Receivers are registered only after VivoPushUtils.init() returns; if it throws, no
            // receiver is registered and init reports failure.
            registerVivoPushReceivers(applicationContext);
            return true;
        } catch (Exception e) {
            if (KwaiPushManager.getInstance().isDebug()) {
                Log.e("push", "Vivo push init fail", e);
            }
            KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.VIVO, e);
        }
        return false;
    }

    @Override
    public void clearAllNotification(Context applicationContext) {

    }

    private void registerVivoPushReceivers(Context applicationContext) {
        // Registers only when the device runs API 26+ and SystemUtil.targetApiAbove reports the
        // app targets O. On any other combination nothing is registered here.
        if (Build.VERSION.SDK_INT >= 26 && SystemUtil.targetApiAbove(applicationContext, Build.VERSION_CODES.O)) {
            // Only the main process registers the receiver, so no other process gets a runtime
            // vivo receiver from this method.
            if (SystemUtil.isInMainProcess(applicationContext)) {
                IntentFilter vivoPushFilter = new IntentFilter();
                vivoPushFilter.addAction("com.vivo.pushclient.action.RECEIVE");
                applicationContext
                        .registerReceiver(new VivoPushReceiver(), vivoPushFilter);
            }
        }
    }

    public static void register() {
        AutoInvoker.putInitializer(PushChannel.VIVO, new VivoPushInitializer());
    }
}
