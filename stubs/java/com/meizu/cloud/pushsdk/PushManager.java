// Stand-in for Meizu's push SDK: no Meizu push service. Registering gives the push id of this app and device and sends
// it to the app's receiver; deliverMessage is the push server's side: the app's receiver shows the Flyme notification
// (through its notification builder) and hears that it arrived, and a tap tells it that it was clicked. Switching push
// off keeps messages from being shown.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import standin.VendorPush;

public class PushManager {
    static final String VENDOR = "meizu";
    static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    static final String ACTION_REGISTER_FEEDBACK = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
    static final String EXTRA_PUSH_ID = "standin.meizu.pushId";
    static final String EXTRA_MESSAGE = "standin.meizu.message";
    static final String EXTRA_CLICKED = "standin.meizu.clicked";
    private static String pushId;
    private static boolean pushOn = true;

    /** The stand-in sends its requests at once: it has no request cache to switch. */
    public static void enableCacheRequest(Context context, boolean enable) {
    }

    public static void register(Context context, String appId, String appKey) {
        pushId = VendorPush.token(context, VENDOR, appId);
        VendorPush.send(context, new Intent(ACTION_REGISTER_FEEDBACK).putExtra(EXTRA_PUSH_ID, pushId));
    }

    public static String getPushId(Context context) {
        return pushId;
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int type, boolean on) {
        pushOn = on;
    }

    public static void clearNotification(Context context) {
        VendorPush.clear(context, VENDOR);
    }

    /** The push server sends a notification whose self-defined content is {@code content}; false while push is off. */
    public static boolean deliverMessage(Context context, String content) throws JSONException {
        if (!pushOn) {
            return false;
        }
        JSONObject json = new JSONObject(content);
        MzPushMessage message = new MzPushMessage(json.optString("title"), json.optString("body"), content);
        VendorPush.send(context, new Intent(ACTION_MESSAGE).putExtra(EXTRA_MESSAGE, message));
        return true;
    }
}
