/*
 * Receives the events of one download task. Every method has an empty default, so a listener
 * overrides only the events it needs. DownloadManager hands the listener to FileDownloader through
 * a wrapper and may put a notification listener in front of it.
 */
package com.velbeno.download;

/**
 * Callbacks of one download, on the main thread.
 */
public interface DownloadListener {

	default void pending(DownloadTask task, int soFarBytes, int totalBytes) {
	}

	default void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
	}

	default void progress(DownloadTask task, int soFarBytes, int totalBytes) {
	}

	default void blockComplete(DownloadTask task) {
	}

	default void started(DownloadTask task) {
	}

	default void completed(DownloadTask task) {
	}

	default void paused(DownloadTask task, int soFarBytes, int totalBytes) {
	}

	default void error(DownloadTask task, Throwable e) {
	}

	default void warn(DownloadTask task) {
	}
}
