/*
 * Builds download notifications and the pending intents behind their actions, and posts them
 * through one main-thread handler that throttles updates per task. The progress and completion
 * calls each build a notification from a caller-supplied RemoteViews via createNotify, drop any
 * message still queued for that task id, and queue a new one. In that message, arg1 forces
 * immediate posting and arg2 marks completion. The handler looks the task up in DownloadManager by
 * id, clears the notification for unknown or canceled tasks, and posts non-forced updates for a
 * task at most once per 110 ms. All methods take their Context from DownloadConfigHolder.
 */
package com.velbeno.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.velbeno.gifshow.download.R;
import com.velbeno.utility.TextUtils;

import java.io.File;
import java.util.Locale;

public class DownloadUtil {

	/**
	 * Shared by every task: a message's what is the task id, so queued updates and the posted
	 * notification id are both keyed by it.
	 */
	private static final Handler NOTIFICATION_HANDLER = new NotificationHandler();

	public static final String NOTIFY_CHANNEL_ID = "notify_channel_download";

	private DownloadUtil() {

	}

	public static void notifyDownloadProgress(DownloadTask task, RemoteViews contentView, @DrawableRes int smallIcon, boolean shouldNotify) {
		NotificationCompat.Builder builder = createNotify(contentView, smallIcon);
		builder.setOngoing(true);

		boolean completed;
		if (task.isCompleted()) {
			completed = true;
		} else {
			completed = false;
		}

		// Keeps only the latest state per task in the queue, including dropping a delayed copy
		// that the handler re-queued while throttling.
		NOTIFICATION_HANDLER.removeMessages(task.getId());
		// arg1 = 1 bypasses the 110 ms throttle; arg2 = 1 makes the handler cancel the existing
		// notification with this id before posting the new one.
		NOTIFICATION_HANDLER.obtainMessage(task.getId(), shouldNotify ? 1 : 0, completed ? 1 : 0,
				builder.build()).sendToTarget();
	}

	public static void notifyDownloadCompleted(DownloadTask task, RemoteViews contentView, @DrawableRes int smallIcon) {
		NotificationCompat.Builder builder = createNotify(contentView, smallIcon);
		// Completion notifications are dismissed on tap and open the downloaded file; both message
		// flags are 1, so this post is never delayed and replaces the ongoing one.
		builder.setAutoCancel(true).setContentIntent(DownloadUtil.buildInstallIntent(task));

		NOTIFICATION_HANDLER.removeMessages(task.getId());
		NOTIFICATION_HANDLER.obtainMessage(task.getId(), 1, 1,
				builder.build()).sendToTarget();
	}

	private static NotificationCompat.Builder createNotify(RemoteViews contentView, @DrawableRes int smallIcon) {
		NotificationCompat.Builder builder;
		Context context = DownloadConfigHolder.getContext();

		// From Android O a channel is required; registering the same id again on each call is
		// allowed, and low importance keeps frequent progress updates silent.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(NOTIFY_CHANNEL_ID,
					context.getString(R.string.app_name),
					NotificationManager.IMPORTANCE_LOW);
			NotificationManager manager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null) {
				manager.createNotificationChannel(channel);
			}
			builder = new NotificationCompat.Builder(context, NOTIFY_CHANNEL_ID);
		} else {
			//noinspection deprecation
			builder = new NotificationCompat.Builder(context);
		}
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			builder.setPriority(Notification.PRIORITY_DEFAULT);
		}
		builder.setContent(contentView)
				.setWhen(System.currentTimeMillis())
				.setOngoing(false)
				.setSmallIcon(smallIcon);
		return builder;
	}

	public static PendingIntent buildPauseResumeIntent(DownloadTask task) {
		Intent intent;
		// Paused or failed tasks get a resume action and all others a pause action; using the task
		// id as request code keeps each task's PendingIntent apart from other tasks'.
		if (DownloadUtil.isPausedOrError(task)) {
			intent = DownloadReceiver.buildResumeIntent(DownloadConfigHolder.getContext(), task.getId());
		} else {
			intent = DownloadReceiver.buildPauseIntent(DownloadConfigHolder.getContext(), task.getId());
		}
		return PendingIntent.getBroadcast(DownloadConfigHolder.getContext(), task.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public static PendingIntent buildCancelIntent(DownloadTask task) {
		Intent intent = DownloadReceiver.buildCancelIntent(DownloadConfigHolder.getContext(), task.getId());
		return PendingIntent.getBroadcast(DownloadConfigHolder.getContext(), task.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public static PendingIntent buildInstallIntent(DownloadTask task) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		Uri uri = getUriForFile(new File(task.mBaseDownloadTask.getTargetFilePath()));
		intent.setDataAndType(uri,
				TextUtils.getMimeType(task.mBaseDownloadTask.getFilename()));

		Context context = DownloadConfigHolder.getContext();
		// Each activity able to open the file is also granted read access to the uri directly,
		// beside the flag carried by the intent itself.
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY)) {
			context.grantUriPermission(info.activityInfo.packageName, uri,
					Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		return PendingIntent.getActivity(context, task.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public static boolean isPausedOrError(DownloadTask task) {
		return task.isPaused() || task.isError();
	}

	@SuppressWarnings("SameParameterValue")
	public static String formatSize(long size) {
		// Converts bytes to mebibytes with two decimals, e.g. 5242880 → 5242880 / 1024 / 1024 = 5
		// → "5.00MB".
		return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
	}

	public static boolean isApkFile(String filename) {
		return filename.endsWith(".apk");
	}

	public static Uri getUriForFile(File apkFile) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			return FileProvider.getUriForFile(DownloadConfigHolder.getContext(), DownloadConfigHolder.getContext().getPackageName() + ".fileprovider", apkFile);
		} else {
			return Uri.fromFile(apkFile);
		}
	}

	private static class NotificationHandler extends Handler {

		private static final long NOTIFICATION_SEND_INTERVAL = 110L;

		/**
		 * Time of the last posted notification per task id; it is read and written only in
		 * handleMessage, which runs on the main looper.
		 */
		private final SparseArray<Long> mNotificationTimer = new SparseArray<>();

		public NotificationHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			DownloadTask task = DownloadManager.getInstance().getDownloadTask(msg.what);
			boolean shouldNotify = msg.arg1 == 1;
			Long time = mNotificationTimer.get(msg.what);
			NotificationManager manager = (NotificationManager) DownloadConfigHolder.getContext()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager == null) {
				return;
			}
			// An unknown or canceled task has its queued updates dropped and its notification
			// removed, so a late progress message cannot bring it back.
			if (task == null || task.isCanceled()) {
				removeMessages(msg.what);
				manager.cancel(msg.what);
				return;
			}
			// Example: last post at 1000 ms and a non-forced update at 1050 ms → a copy is
			// re-queued with a 60 ms delay. Message.obtain copies msg because the looper recycles
			// the original after this method returns.
			if (!shouldNotify && time != null && System.currentTimeMillis() - time < NOTIFICATION_SEND_INTERVAL) {
				sendMessageDelayed(Message.obtain(msg),
						time + NOTIFICATION_SEND_INTERVAL - System.currentTimeMillis());
			} else {
				if (msg.arg2 == 1) {
					manager.cancel(msg.what);
				}
				manager.notify(msg.what, (Notification) msg.obj);
				mNotificationTimer.put(msg.what, System.currentTimeMillis());
			}
		}
	}
}
