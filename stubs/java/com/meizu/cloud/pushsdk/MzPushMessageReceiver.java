// Stand-in for Meizu's receiver base: turns the Meizu SDK stand-in's broadcasts into its callbacks; a message is shown
// here as a Flyme notification built through onUpdateNotificationBuilder.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import standin.VendorPush;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(PushManager.EXTRA_PUSH_ID)) {
            String pushId = intent.getStringExtra(PushManager.EXTRA_PUSH_ID);
            onRegister(context, pushId);
            onRegisterStatus(context, new RegisterStatus(pushId));
            return;
        }
        MzPushMessage message = (MzPushMessage) intent.getSerializableExtra(PushManager.EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        if (intent.getBooleanExtra(PushManager.EXTRA_CLICKED, false)) {
            onNotificationClicked(context, message);
            return;
        }
        PushNotificationBuilder builder = new PushNotificationBuilder();
        onUpdateNotificationBuilder(builder);
        int id = VendorPush.newId();
        VendorPush.notify(context, PushManager.VENDOR, id, message.getTitle(), message.getContent(),
                builder.getStatusBarIcon(), VendorPush.broadcastTap(context, id, new Intent(PushManager.ACTION_MESSAGE)
                        .putExtra(PushManager.EXTRA_MESSAGE, message).putExtra(PushManager.EXTRA_CLICKED, true)));
        onNotificationArrived(context, message);
    }

    /**
     * onReceive never calls this, so pass-through messages don't reach it in this stub, while
     * Meizu's SDK delivers them through onMessage.
     */
    public void onMessage(Context context, String message) {
    }

    @Deprecated
    public void onRegister(Context context, String pushId) {
    }

    public void onRegisterStatus(Context context, RegisterStatus status) {
    }

    @Deprecated
    public void onUnRegister(Context context, boolean success) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
    }

    public void onPushStatus(Context context, PushSwitchStatus status) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus status) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus status) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationDeleted(Context context, MzPushMessage message) {
    }

    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
    }
}
