/*
 * Receives push callbacks from the HMS PushReceiver base class for the HUAWEI channel. New tokens
 * are passed to KwaiPushManager.register. Pass-through message bytes and notification-click extras
 * are both converted to PushMessageData by KwaiPushManager and handed to PushProcessor. Any
 * exception thrown while parsing or processing is caught and sent to the logger's logThrowable.
 */
package com.velbeno.gifshow.push.huawei;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.api.push.PushReceiver;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushProcessor;
import com.velbeno.gifshow.push.model.PushMessageData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuaweiPushReceiver extends PushReceiver {

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        KwaiPushManager.getInstance().register(PushChannel.HUAWEI, token);
        if (KwaiPushManager.getInstance().isDebug()) {
            Log.i("push", "huawei push onToken token: " + token + "extra: " + extras);
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // The payload bytes are decoded as UTF-8. A parse or processing failure is caught
            // below, so this callback does not throw.
            String content = new String(msg, "UTF-8");
            PushMessageData data = KwaiPushManager.getInstance().parsePushMsgData(content);
            // The last argument comes from the parsed message itself, whereas onEvent always
            // passes true.
            PushProcessor.process(context, data, PushChannel.HUAWEI, data.mPayloadToPushChannel);

            if (KwaiPushManager.getInstance().isDebug()) {
                Log.i("push", "huawei push content: " +  content);
            }
        } catch (Exception e) {
            KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.HUAWEI, e);
        }

        // Returns false on success and on failure alike.
        return false;
    }

    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
        super.onEvent(context, event, extras);
        // On an open or a button click, the shown notification is cancelled by its id. A missing
        // id reads as 0, and cancelling is then skipped.
        if(PushReceiver.Event.NOTIFICATION_OPENED.equals(event) || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            if(0 != notifyId) {
                NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
        }

        try {
            String content = extras.getString("pushMsg");
            // pushMsg is expected to be a JSON array of string maps. Gson returns null when the
            // extra is absent, and nothing is processed.
            List<HashMap<String, String>> keySets = new Gson().fromJson(content, new TypeToken<List<HashMap<String, String>>>(){}.getType());
            if (keySets == null || keySets.isEmpty()) {
                return;
            }

            JsonObject object = new JsonObject();
            // Flattens the maps into one object, so [{"a":"1"},{"b":"2"}] becomes
            // {"a":"1","b":"2"}. For a repeated key, the later value replaces the earlier one.
            for (HashMap<String, String> item : keySets) {
                for (Map.Entry<String, String> entry : item.entrySet()) {
                    object.addProperty(entry.getKey(), entry.getValue());
                }
            }

            PushMessageData data = KwaiPushManager.getInstance().parsePushMsgData(object.toString());
            PushProcessor.process(context, data, PushChannel.HUAWEI, true);
            if (KwaiPushManager.getInstance().isDebug()) {
                Log.i("push", "huawei push click: " + content);
            }
        } catch (Exception e) {
            KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.HUAWEI, e);
        }
    }

    @Override
    public void onPushState(Context context, boolean connected) {
    }
}
