// Stand-in for Xiaomi's MiPush SDK client: no Xiaomi push service. Registering answers the app's receiver with the
// token of this app and device (command "register", result 0); deliverMessage is the push server's side: it posts a
// MiPush notification, tells the receiver it arrived, and a tap on it tells the receiver it was clicked.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

import standin.VendorPush;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    static final String VENDOR = "xiaomi";
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    static final String EXTRA_COMMAND = "standin.mipush.command";
    static final String EXTRA_MESSAGE = "standin.mipush.message";
    static final String EXTRA_CLICKED = "standin.mipush.clicked";

    public static void registerPush(Context context, String appId, String appKey) {
        // This stub ignores appKey and always gives result code 0. MiPush reports a failed
        // register with a non-zero code.
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, 0L,
                Collections.singletonList(VendorPush.token(context, VENDOR, appId)));
        VendorPush.send(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_COMMAND, result));
    }

    public static void clearNotification(Context context) {
        VendorPush.clear(context, VENDOR);
    }

    /** The push server sends a notification message whose payload is {@code content}; returns its notification id. */
    public static int deliverMessage(Context context, String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        MiPushMessage message = new MiPushMessage(content, json.optString("title"), json.optString("body"));
        int id = VendorPush.newId();
        VendorPush.notify(context, VENDOR, id, message.getTitle(), message.getDescription(), 0,
                VendorPush.broadcastTap(context, id, new Intent(ACTION_RECEIVE_MESSAGE)
                        .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_CLICKED, true)));
        VendorPush.send(context, new Intent(ACTION_MESSAGE_ARRIVED).putExtra(EXTRA_MESSAGE, message));
        return id;
    }
}
