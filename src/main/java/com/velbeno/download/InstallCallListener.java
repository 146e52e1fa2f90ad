/*
 * Abstract callback that stores a task id and lets subclasses handle an install call for a
 * download task, returning a boolean.
 */
package com.velbeno.download;

public abstract class InstallCallListener {

	protected int mTaskId;

	public void setTaskId(int taskId) {
		mTaskId = taskId;
	}

	public int getTaskId() {
		return mTaskId;
	}

	public abstract boolean onInstallCall(DownloadTask task);
}
