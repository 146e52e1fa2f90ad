// Stand-in for HMS Push: no Huawei push service. Asking a connected client for a token sends the token of this app and
// device to the app's receiver (onToken) and answers retCode 0 (907135003 when the client is not connected, 907135002 when it lacks PUSH_API);
// deliverMessage is the push server's side: it posts an HMS notification (unless notification messages are switched
// off) whose tap sends the message's fields to the receiver's onEvent(NOTIFICATION_OPENED) as "pushMsg".
package com.huawei.hms.support.api.push;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.HuaweiApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import standin.VendorPush;

public class HuaweiPush {
    public static final Api PUSH_API = new Api();
    static final String VENDOR = "huawei";
    static final String ACTION_REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";
    static final String ACTION_CLICK = "com.huawei.android.push.intent.CLICK";
    static final String EXTRA_TOKEN = "standin.hms.token";
    private static boolean receiveNotifyMsg = true;

    public static class HuaweiPushApi {
        public static PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            if (!client.isConnected()) {
                return new PendingResult<>(new TokenResult(907135003));
            }
            if (!client.getApis().contains(PUSH_API)) {
                return new PendingResult<>(new TokenResult(907135002));
            }
            Context context = client.getContext();
            VendorPush.send(context, new Intent(ACTION_REGISTRATION)
                    .putExtra(EXTRA_TOKEN, VendorPush.token(context, VENDOR, "")));
            return new PendingResult<>(new TokenResult(0));
        }

        public static void enableReceiveNotifyMsg(HuaweiApiClient client, boolean enable) {
            receiveNotifyMsg = enable;
        }
    }

    /** The push server sends a notification message with {@code content}'s fields; returns its id, or -1 if off. */
    public static int deliverMessage(Context context, String content) throws JSONException {
        if (!receiveNotifyMsg) {
            return -1;
        }
        JSONObject json = new JSONObject(content);
        JSONArray fields = new JSONArray();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(new JSONObject().put(key, json.get(key).toString()));
        }
        int id = VendorPush.newId();
        VendorPush.notify(context, VENDOR, id, json.optString("title"), json.optString("body"), 0,
                VendorPush.broadcastTap(context, id, new Intent(ACTION_CLICK)
                        .putExtra("pushMsg", fields.toString()).putExtra("pushNotifyId", id)));
        return id;
    }
}
