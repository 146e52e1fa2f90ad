/*
 * Wraps one FileDownloader task, created from a URL and a target path built from directory and
 * file name. It also records whether DownloadManager shows the task's progress in a notification
 * and whether the task was canceled. The status checks read the FileDownloader task directly.
 */
package com.velbeno.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;

/**
 * One file download: the FileDownloader task and whether its progress shows in a notification.
 */
public class DownloadTask {

	public final BaseDownloadTask mBaseDownloadTask;
	final boolean mShowNotification;
	/**
	 * Volatile, so a cancel made on one thread is seen by callbacks that check it on another; once
	 * set it is never cleared, and resume refuses a canceled task.
	 */
	private volatile boolean mCanceled;

	public DownloadTask(String url, String directory, String fileName, boolean showNotification) {
		mBaseDownloadTask = FileDownloader.getImpl().create(url)
				.setPath(new File(directory, fileName).getAbsolutePath());
		mShowNotification = showNotification;
	}

	public int getId() {
		return mBaseDownloadTask.getId();
	}

	public boolean isCompleted() {
		return mBaseDownloadTask.getStatus() == FileDownloadStatus.completed;
	}

	public boolean isPaused() {
		return mBaseDownloadTask.getStatus() == FileDownloadStatus.paused;
	}

	public boolean isError() {
		return mBaseDownloadTask.getStatus() == FileDownloadStatus.error;
	}

	public boolean isCanceled() {
		return mCanceled;
	}

	void cancel() {
		mCanceled = true;
	}
}
