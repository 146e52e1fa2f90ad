/*
 * Turns the notification's pause, resume and cancel broadcasts into DownloadManager calls on the
 * task id the intent carries. The build methods make explicit intents addressed to this receiver,
 * so an action and an id always arrive together.
 */
package com.velbeno.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Pauses, resumes or cancels a download from its notification.
 */
public class DownloadReceiver extends BroadcastReceiver {

	private static final String ACTION_PAUSE = "com.velbeno.download.action.PAUSE";
	private static final String ACTION_RESUME = "com.velbeno.download.action.RESUME";
	private static final String ACTION_CANCEL = "com.velbeno.download.action.CANCEL";
	private static final String EXTRA_TASK_ID = "download_task_id";

	public static Intent buildPauseIntent(Context context, int taskId) {
		return buildIntent(context, ACTION_PAUSE, taskId);
	}

	public static Intent buildResumeIntent(Context context, int taskId) {
		return buildIntent(context, ACTION_RESUME, taskId);
	}

	public static Intent buildCancelIntent(Context context, int taskId) {
		return buildIntent(context, ACTION_CANCEL, taskId);
	}

	private static Intent buildIntent(Context context, String action, int taskId) {
		return new Intent(context, DownloadReceiver.class).setAction(action).putExtra(EXTRA_TASK_ID, taskId);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra reads as 0, and DownloadManager ignores an id it holds no task for.
		int taskId = intent.getIntExtra(EXTRA_TASK_ID, 0);
		String action = intent.getAction();
		// Any other action does nothing.
		if (ACTION_PAUSE.equals(action)) {
			DownloadManager.getInstance().pause(taskId);
		} else if (ACTION_RESUME.equals(action)) {
			DownloadManager.getInstance().resume(taskId);
		} else if (ACTION_CANCEL.equals(action)) {
			DownloadManager.getInstance().cancel(taskId);
		}
	}
}
