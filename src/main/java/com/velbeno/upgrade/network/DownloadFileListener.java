/*
 * Receives download progress as a percent, plus the pause, error, completion and cancel events.
 */
package com.velbeno.upgrade.network;

/**
 * 文件下载监听，可能在任意线程回调
 */
public interface DownloadFileListener {

    /**
     * @param percent 下载进度，0 - 100
     */
    void onProgress(int percent);

    void onPaused();

    void onError(Throwable e);

    void onComplete();

    void onCanceled();
}
