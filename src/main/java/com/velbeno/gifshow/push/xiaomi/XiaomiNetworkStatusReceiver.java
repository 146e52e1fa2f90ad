/*
 * Wraps the Xiaomi SDK's network-status receiver so the SDK handling runs with the push context
 * KwaiPushManager supplies for XIAOMI, instead of the broadcast's own context. Any exception is
 * reported as a XIAOMI init failure and is not allowed to propagate.
 */
package com.velbeno.gifshow.push.xiaomi;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;

public class XiaomiNetworkStatusReceiver extends NetworkStatusReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // init in another process should wrap context
        try {
            super.onReceive(KwaiPushManager.getInstance().getPushContext(PushChannel.XIAOMI), intent);
        } catch (Exception e) {
            KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.XIAOMI, e);
        }
    }
    
}
