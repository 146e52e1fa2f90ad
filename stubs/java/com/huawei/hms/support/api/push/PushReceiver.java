// Stand-in for HMS Push's receiver base: turns the HMS Push stand-in's broadcasts into its callbacks (token, pass-through
// message, notification opened, connection state).
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;

public abstract class PushReceiver extends BroadcastReceiver {
    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }

    static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String action = intent.getAction() == null ? "" : intent.getAction();
        switch (action) {
            case HuaweiPush.ACTION_REGISTRATION:
                onToken(context, extras.getString(HuaweiPush.EXTRA_TOKEN), extras);
                break;
            case HuaweiPush.ACTION_RECEIVE:
                String message = extras.getString(HuaweiPush.EXTRA_MESSAGE, "");
                onPushMsg(context, message.getBytes(StandardCharsets.UTF_8), extras);
                break;
            case HuaweiPush.ACTION_CLICK:
                onEvent(context, Event.NOTIFICATION_OPENED, extras);
                break;
            case ACTION_PUSH_STATE:
                onPushState(context, extras.getBoolean("push_state"));
                break;
            default:
                break;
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
