// Stand-in for vivo's receiver base: turns the vivo client stand-in's broadcasts into its callbacks.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.PushClient;
import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UPSNotificationMessage clicked = (UPSNotificationMessage) intent.getSerializableExtra(PushClient.EXTRA_CLICKED);
        if (clicked != null) {
            onNotificationMessageClicked(context, clicked);
        } else if (intent.hasExtra(PushClient.EXTRA_REG_ID)) {
            onReceiveRegId(context, intent.getStringExtra(PushClient.EXTRA_REG_ID));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
