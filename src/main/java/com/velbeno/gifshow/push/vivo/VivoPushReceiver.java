/*
 * Handles a clicked vivo notification by parsing the message's skip content into PushMessageData
 * and passing it to PushProcessor as a click on the VIVO channel. Parse or processing errors are
 * logged through the manager's logger rather than thrown. Registration-id callbacks are ignored
 * here, because VivoPushUtils reads the id when push is turned on.
 */
package com.velbeno.gifshow.push.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushProcessor;
import com.velbeno.gifshow.push.model.PushMessageData;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(final Context context, UPSNotificationMessage vivoMsg) {
        if (KwaiPushManager.getInstance().isDebug()) {
            Log.i("push", "receive vivo msg on click " + vivoMsg.getTitle());
        }
        try {
            PushMessageData json = KwaiPushManager.getInstance().parsePushMsgData(vivoMsg.getSkipContent());
            // The true flag marks this as a clicked notification, as opposed to the pass-through
            // path used by the Xiaomi receiver.
            PushProcessor.process(context, json, PushChannel.VIVO, true);
        } catch (Exception e) {
            KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.VIVO, e);
        }
    }

    @Override
    public void onReceiveRegId(Context context, String string) {

    }
}
