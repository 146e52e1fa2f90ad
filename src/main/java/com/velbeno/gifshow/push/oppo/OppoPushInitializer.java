/*
 * Plugs the OPPO channel into the push framework. register() stores an instance with AutoInvoker
 * under PushChannel.OPPO. init first checks the push config and then hands the work to
 * OppoPushUtils.init. Showing payload notifications is switched by pausing or resuming push in the
 * OPPO SDK.
 */
package com.velbeno.gifshow.push.oppo;

import android.content.Context;
import android.util.Log;

import com.coloros.mcssdk.PushManager;
import com.velbeno.gifshow.push.AutoInvoker;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.api.PushInitializer;

public class OppoPushInitializer implements PushInitializer {

    @Override
    public boolean init(Context context) {
        if (KwaiPushManager.getInstance().isDebug()) Log.i("push", "Oppo push init");
        // If the config says the channel is not needed, this returns false without touching the
        // SDK.
        if (!KwaiPushManager.getInstance().getPushConfig().needInit(PushChannel.OPPO)) {
            return false;
        }
        try {
            // Returns true once the call returns, even when OppoPushUtils.init skipped
            // registration because push is unsupported, the process is not the main one, or init
            // already ran.
            OppoPushUtils.init(context, KwaiPushManager.getInstance().getPushConfig().needRegisterToken(PushChannel.OPPO));
            return true;
        } catch (Throwable e) {
            if (KwaiPushManager.getInstance().isDebug()) Log.e("push", "Oppo push init fail", e);
            KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.OPPO, e);
        }
        return false;
    }

    /**
     * Does nothing for this channel.
     */
    @Override
    public void clearAllNotification(Context context) {
    }

    @Override
    public void enableShowPayloadPushNotify(boolean enable) {
        if (enable) {
            PushManager.getInstance().resumePush();
        } else {
            PushManager.getInstance().pausePush();
        }
        if (KwaiPushManager.getInstance().isDebug()) Log.i("push", "Oppo push enableShowPayloadPushNotify enable: " + enable);
    }

    public static void register() {
        AutoInvoker.putInitializer(PushChannel.OPPO, new OppoPushInitializer());
    }
}
