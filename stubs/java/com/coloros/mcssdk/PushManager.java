// Stand-in for OPPO's (ColorOS) push SDK: no OPPO push service. Push is supported on OPPO phones; registering answers
// the adapter with code 0 and the register id of this app and device; deliverMessage is the push server's side: it
// posts an OPPO notification (none while push is paused) whose tap opens the activity set on the push console with the
// message's fields as extras.
package com.coloros.mcssdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.coloros.mcssdk.callback.PushAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import standin.VendorPush;

public class PushManager {
    private static final String VENDOR = "oppo";
    private static final PushManager INSTANCE = new PushManager();
    private boolean paused;

    public static boolean isSupportPush(Context context) {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter adapter) {
        if (appKey == null || appSecret == null) {
            VendorPush.post(() -> adapter.onRegister(15, null));
            return;
        }
        String id = VendorPush.token(context, VENDOR, appKey);
        VendorPush.post(() -> adapter.onRegister(0, id));
    }

    /** The stand-in keeps no registration to drop. */
    public void unRegister() {
    }

    public void pausePush() {
        paused = true;
    }

    public void resumePush() {
        paused = false;
    }

    /** The push server sends {@code content}; returns its notification id, or -1 while push is paused. */
    public static int deliverMessage(Context context, String content, String clickActivity) throws JSONException {
        if (INSTANCE.paused) {
            return -1;
        }
        JSONObject json = new JSONObject(content);
        Intent click = new Intent().setClassName(context.getPackageName(), clickActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            click.putExtra(key, json.get(key).toString());
        }
        int id = VendorPush.newId();
        VendorPush.notify(context, VENDOR, id, json.optString("title"), json.optString("body"), 0,
                PendingIntent.getActivity(context, id, click, PendingIntent.FLAG_IMMUTABLE));
        return id;
    }
}
