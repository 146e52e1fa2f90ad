/*
 * Receives MiPush callbacks. Clicked notifications and pass-through messages are parsed from the
 * message content into PushMessageData and sent to PushProcessor, marked as clicked (true) or not
 * (false). Errors from either path are logged rather than thrown. A registration result becomes a
 * KwaiPushManager.register call whose id is the first command argument. The first result a
 * receiver instance sees is delayed 5 seconds on the UI thread, and later ones are handled at
 * once.
 */
package com.velbeno.gifshow.push.xiaomi;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushProcessor;
import com.velbeno.gifshow.push.model.PushMessageData;
import com.velbeno.gifshow.push.utils.RunnableUtil;

import java.util.List;

public class XiaomiPushReceiver extends PushMessageReceiver {
    /**
     * Per-instance flag, so each new receiver object delays only its own first registration
     * result.
     */
    private boolean mIsFirstMessage = true;

    @Override
    public void onNotificationMessageClicked(final Context context, MiPushMessage miPushMessage) {
        try {
            PushMessageData content = KwaiPushManager.getInstance().parsePushMsgData(miPushMessage.getContent());
            PushProcessor.process(context, content, PushChannel.XIAOMI, true);
        } catch (Exception e) {
            KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.XIAOMI, e);
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    void onMessageReceived(MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // With a null or empty argument list the id is null, and that null is what gets
        // registered.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

        // Only a "register" command with result code 0 is forwarded; all other commands and codes
        // are dropped.
        if ("register".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                KwaiPushManager.getInstance().register(PushChannel.XIAOMI, cmdArg1);
            }
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        try {
            PushMessageData content = KwaiPushManager.getInstance().parsePushMsgData(miPushMessage.getContent());
            PushProcessor.process(context, content, PushChannel.XIAOMI, false);
        } catch (Exception e) {
            KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.XIAOMI, e);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, final MiPushCommandMessage miPushCommandMessage) {
        if (!mIsFirstMessage) {
            onMessageReceived(miPushCommandMessage);
        } else {
            // The message is captured in the runnable and handled 5000 ms later on the UI thread.
            RunnableUtil.runOnUiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    onMessageReceived(miPushCommandMessage);
                }
            }, 5000L);

            // The flag flips as soon as the task is scheduled, not when it runs. A second result
            // arriving within the 5 seconds is therefore handled immediately, before the delayed
            // first one.
            mIsFirstMessage = false;
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

}
