/*
 * Starts the vivo PushClient and forwards its registration id to KwaiPushManager. init() uses the
 * context the push config supplies for VIVO and does nothing outside the main process.
 * sInitialized is set only after initialize and turnOnPush have been called, so a skipped or
 * throwing call leaves later calls free to try again.
 */
package com.velbeno.gifshow.push.vivo;

import android.content.Context;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.utils.SystemUtil;

public final class VivoPushUtils {
    private static boolean sInitialized = false;

    private VivoPushUtils() {
    }

    public static void init() {
        if (sInitialized) {
            return;
        }
        Context applicationContext =
                KwaiPushManager.getInstance().getPushConfig().getPushInitContext(PushChannel.VIVO);
        boolean inMainProcess = SystemUtil.isInMainProcess(applicationContext);
        // Returning here leaves sInitialized false.
        if (!inMainProcess) {
            return;
        }

        PushClient.getInstance(applicationContext).initialize();
        PushClient.getInstance(applicationContext).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // Only states 0 and 1 lead to reading and registering the reg id; every other
                // state is ignored.
                if (state == 0 || 1 == state) {
                    String regId = PushClient.getInstance(applicationContext).getRegId();
                    KwaiPushManager.getInstance().register(PushChannel.VIVO, regId);
                }
            }
        });

        sInitialized = true;
    }
}
