package com.velbeno.download;

import android.content.Context;

/**
 * The application context the download module works with, set by {@link DownloadManager#init(Context)}.
 */
public class DownloadConfigHolder {

	private static Context sContext;

	static void setContext(Context context) {
		sContext = context;
	}

	/**
	 * Null until DownloadManager.init has run.
	 */
	public static Context getContext() {
		return sContext;
	}
}
