/*
 * Receives callbacks from the Meizu push SDK. onReceive replaces the broadcast context with the
 * manager's push context before the SDK base class dispatches, so every callback below gets that
 * context. A registration status forwards its push id to KwaiPushManager once. A notification
 * click parses the self-defined content and hands it to PushProcessor. The builder hook sets the
 * status bar icon, and the other callbacks do nothing.
 */
package com.velbeno.gifshow.push.meizu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushProcessor;
import com.velbeno.gifshow.push.model.PushMessageData;
import com.velbeno.gifshow.push.utils.SystemUtil;

public class MeizuPushReceiver extends MzPushMessageReceiver {

  /**
   * Lives on the instance, so one receiver object forwards a push id at most once, while a newly
   * created receiver forwards again.
   */
  private boolean mIsRegistered;

  @Override
  public void onReceive(Context context, Intent intent) {
    Context pushContext = KwaiPushManager.getInstance().getPushContext(PushChannel.MEIZU);
    super.onReceive(pushContext, intent);
  }

  @Override
  public void onMessage(Context context, String s) {
  }

  @Override
  @Deprecated
  public void onRegister(Context context, String pushId) {
  }

  @Override
  public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    // Example: an empty push id forwards nothing. The first non-empty id calls register and sets
    // the flag. Later statuses are skipped even if the id changes. The debug log below runs in
    // every case.
    if (!TextUtils.isEmpty(registerStatus.getPushId()) && !mIsRegistered) {
      KwaiPushManager.getInstance().register(
              PushChannel.MEIZU,
              registerStatus.getPushId());
      mIsRegistered = true;
    }
    if (KwaiPushManager.getInstance().isDebug()) {
      Log.i("push", "Meizu push onRegisterStatus: " + new Gson().toJson(registerStatus));
    }
  }

  @Override
  @Deprecated
  public void onUnRegister(Context context, boolean b) {
  }

  @Override
  public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
  }

  @Override
  public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
  }

  @Override
  public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
  }

  @Override
  public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
  }

  @Override
  public void onNotificationClicked(Context context, MzPushMessage message) {
    try {
      // Parse failures and processing failures both end in logThrowable, so a bad payload never
      // escapes the SDK callback.
      PushMessageData pushMsgData = KwaiPushManager.getInstance()
          .parsePushMsgData(message.getSelfDefineContentString());
      PushProcessor.process(context, pushMsgData, PushChannel.MEIZU, true);
    } catch (Throwable t) {
      KwaiPushManager.getInstance().getLogger().logThrowable(PushChannel.MEIZU, t);
    }
  }

  @Override
  public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
  }

  @Override
  public void onNotificationDeleted(Context context, MzPushMessage message) {
  }

  @Override
  public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
    // The small icon is looked up by the resource name "notification_icon_small" against the
    // context from the push config.
    pushNotificationBuilder.setStatusBarIcon(
        SystemUtil.getNotifyIconResID(
            KwaiPushManager.getInstance().getPushConfig().getContext(),
            "notification_icon_small"));
  }
}
