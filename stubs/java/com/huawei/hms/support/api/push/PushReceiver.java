// Stand-in for HMS Push's receiver base: turns the HMS Push stand-in's broadcasts into its callbacks (token,
// notification opened).
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {
    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        // Only the token and click broadcasts reach callbacks here; this stub never calls
        // onPushMsg or onPushState, which HMS Push uses for pass-through messages and connection
        // state.
        if (HuaweiPush.ACTION_REGISTRATION.equals(intent.getAction())) {
            onToken(context, extras.getString(HuaweiPush.EXTRA_TOKEN), extras);
        } else if (HuaweiPush.ACTION_CLICK.equals(intent.getAction())) {
            onEvent(context, Event.NOTIFICATION_OPENED, extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] message, Bundle extras) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean connected) {
    }
}
