/*
 * Everything after the null check runs on KwaiPushManager's worker handler, and any exception
 * there is logged as a failed message instead of reaching the caller. Each early exit logs a
 * cancel status: STATUS_DISCARD for a missing id or intent, STATUS_DUPLICATED for a remembered id,
 * and STATUS_SNEAKED when the listener consumed the message. The static listener supplies the id,
 * the intent, the notification id and final changes to the builder, so setProcessListener must run
 * before the first message.
 */
package com.velbeno.gifshow.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.velbeno.gifshow.push.api.PushInitConfig;
import com.velbeno.gifshow.push.api.PushLogger;
import com.velbeno.gifshow.push.api.PushProcessListener;
import com.velbeno.gifshow.push.model.PushMessageData;
import com.velbeno.gifshow.push.utils.SystemUtil;

/**
 * Handles a message a vendor channel delivered: drops repeats, reports the arrival, lets the app consume it, then
 * opens its intent at once (the user tapped the vendor's notification) or shows it as a notification whose tap opens
 * the intent. The intent carries the message, its id and its channel for {@link KwaiPushManager#onPushClicked}.
 */
public final class PushProcessor {
  /**
   * Shared by every call; setProcessListener stores a raw listener under this PushMessageData type
   * without a check.
   */
  private static PushProcessListener<PushMessageData> sProcessListener;

  private PushProcessor() {
  }

  @SuppressWarnings("unchecked")
  public static void setProcessListener(PushProcessListener listener) {
    sProcessListener = listener;
  }

  public static void process(Context context, PushMessageData data, PushChannel channel, boolean clicked) {
    KwaiPushManager manager = KwaiPushManager.getInstance();
    // A null message is logged as failed on the calling thread and never reaches the worker.
    if (data == null) {
      manager.getLogger().onProcessPushMsgFailed(channel, null, new IllegalArgumentException("no push message data"));
      return;
    }
    // Only the application context goes to the worker, so the posted task does not hold the
    // caller's context.
    Context appContext = context.getApplicationContext();
    manager.getWorkerHandler().post(() -> {
      try {
        processOnWorker(appContext, data, channel, clicked);
      } catch (Exception e) {
        manager.getLogger().onProcessPushMsgFailed(channel, data, e);
      }
    });
  }

  private static void processOnWorker(Context context, PushMessageData data, PushChannel channel, boolean clicked) {
    KwaiPushManager manager = KwaiPushManager.getInstance();
    PushLogger logger = manager.getLogger();
    // Read once, so the log, the receive report, the listener and the notification all see the
    // same state.
    boolean foreground = !manager.isInBackground();
    logger.onReceivePush(channel, data, foreground, clicked);

    String messageId = sProcessListener.getPushMessageId(data);
    if (TextUtils.isEmpty(messageId)) {
      logger.onProcessPushMsgCancel(channel, data, Constants.STATUS_DISCARD);
      return;
    }
    // The id is recorded before the later steps, so a message that is then consumed or discarded
    // still counts as seen, and a repeat of it is dropped.
    if (!manager.getPreferenceHelper().addPushMessageId(messageId, manager.getMaxPushMessageRecordSize())) {
      logger.onProcessPushMsgCancel(channel, data, Constants.STATUS_DUPLICATED);
      return;
    }
    // The arrival is reported only for new messages that have an id, and before the app may
    // consume them.
    manager.getApiService().reportPushReceive(channel, data, manager.getProviderToken(channel), foreground);

    // True means the app handled the message itself, so nothing is opened or shown.
    if (sProcessListener.processPushMessage(context, data, channel, foreground, clicked)) {
      logger.onProcessPushMsgCancel(channel, data, Constants.STATUS_SNEAKED);
      return;
    }
    Intent intent = sProcessListener.createIntentByPushMessage(data, clicked);
    if (intent == null) {
      logger.onProcessPushMsgCancel(channel, data, Constants.STATUS_DISCARD);
      return;
    }
    // These extras give the opened screen the message, its id and its channel name.
    intent.putExtra(Constants.PUSH_MSG_DATA, data)
        .putExtra(PushParams.MESSAGE_ID, messageId)
        .putExtra(PushParams.PROVIDER, channel.mName);
    if (clicked) {
      // NEW_TASK is needed because this context is the application context, not an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } else {
      showNotification(context, data, intent, foreground);
    }
    logger.onProcessPushMsgSuccess(channel, data);
  }

  private static void showNotification(Context context, PushMessageData data, Intent intent, boolean foreground) {
    KwaiPushManager manager = KwaiPushManager.getInstance();
    PushInitConfig config = manager.getPushConfig();
    PushLogger logger = manager.getLogger();
    // A message in the foreground is dropped when the config says so.
    if (foreground && config.disableShowNotifyOnForeground(true)) {
      logger.onShowNotifyCancel(data, Constants.STATUS_DISCARD);
      return;
    }
    try {
      int notificationId = sProcessListener.getNotificationId(data);
      NotificationCompat.Builder builder;
      NotificationChannel channel = config.getNotifyChannel(data);
      // Notification channels exist only from Android O on; below it, or when the config gives no
      // channel, the builder is made without a channel id.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
        builder = new NotificationCompat.Builder(context, channel.getId());
      } else {
        builder = new NotificationCompat.Builder(context);
      }
      // The notification id is also the PendingIntent request code, so messages with different ids
      // keep separate intents while a repeated id's intent is replaced through
      // FLAG_UPDATE_CURRENT; FLAG_IMMUTABLE keeps holders of the PendingIntent from changing it.
      builder.setSmallIcon(SystemUtil.getNotifyIconResID(context, Constants.NAME_NOTIFY_SMALL_ICON))
          .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
              SystemUtil.getNotifyIconResID(context, Constants.NAME_NOTIFY_LARGE_ICON)))
          .setContentTitle(data.mTitle)
          .setContentText(data.mBody)
          .setWhen(System.currentTimeMillis())
          .setAutoCancel(true)
          .setContentIntent(PendingIntent.getActivity(context, notificationId, intent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
      // Runs last, so the app can override anything set above before the build.
      sProcessListener.reprocessNotification(builder, data);
      NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // A later message with the same notification id replaces the one shown.
      nm.notify(notificationId, builder.build());
      logger.onShowNotifySuccess(data);
    } catch (Exception e) {
      logger.onShowNotifyFailed(data, e);
    }
  }
}
