// Stand-in for vivo's push client: no vivo push service. Turning push on answers state 0 and gives the reg id of this
// app and device (also sent to the app's receiver); deliverMessage is the push server's side: it posts a vivo
// notification whose tap tells the app's receiver it was clicked.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

import standin.VendorPush;

public class PushClient {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_REG_ID = "standin.vivo.regId";
    public static final String EXTRA_CLICKED = "standin.vivo.clicked";
    private static final String VENDOR = "vivo";
    private static PushClient instance;
    private final Context context;
    private boolean initialized;
    private String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            throw new IllegalStateException("PushClient.initialize() first");
        }
        regId = VendorPush.token(context, VENDOR, "");
        // This stub always reports success with state 0. vivo's client reports failures with other
        // states.
        VendorPush.post(() -> listener.onStateChanged(0));
        VendorPush.send(context, new Intent(ACTION_RECEIVE).putExtra(EXTRA_REG_ID, regId));
    }

    public String getRegId() {
        return regId;
    }

    /** The push server sends a notification whose skip content is {@code content}; returns its notification id. */
    public static int deliverMessage(Context context, String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        UPSNotificationMessage message = new UPSNotificationMessage(json.optString("title"), json.optString("body"), content);
        int id = VendorPush.newId();
        VendorPush.notify(context, VENDOR, id, message.getTitle(), message.getContent(), 0,
                VendorPush.broadcastTap(context, id, new Intent(ACTION_RECEIVE).putExtra(EXTRA_CLICKED, message)));
        return id;
    }
}
