/*
 * Adapts DownloadManager to DownloadFileInterface. Each download starts one task and maps the
 * manager's progress, completed, paused and error callbacks onto the listener. A cancel is told
 * apart from a pause by the task's cancel flag. When asked, a completed file is installed at once
 * through the application context.
 */
package com.velbeno.upgrade.impl.download;

import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.upgrade.impl.UpgradeGlobalHolder;
import com.velbeno.upgrade.impl.UpgradeInstallApkHelper;
import com.velbeno.upgrade.network.DownloadFileInterface;
import com.velbeno.upgrade.network.DownloadFileListener;

/**
 * 默认的下载实现，通过 {@link DownloadManager} 下载，需要时下载完成后直接安装
 */
public class ApkDownloadImpl implements DownloadFileInterface {

    @Override
    public int download(String url, String directory, String fileName, boolean showProgressInNotification,
                        boolean installWhenComplete, DownloadFileListener listener) {
        DownloadManager manager = DownloadManager.getInstance();
        manager.init(UpgradeGlobalHolder.getApplication());
        DownloadTask downloadTask = new DownloadTask(url, directory, fileName, showProgressInNotification);
        return manager.start(downloadTask, new DownloadListener() {
            @Override
            public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
                // A total of zero or less sends no progress. 100L forces long arithmetic:
                // 30,000,000 of 60,000,000 bytes times 100 would overflow int, but as long it
                // gives 50.
                if (totalBytes > 0) {
                    listener.onProgress((int) (100L * soFarBytes / totalBytes));
                }
            }

            @Override
            public void completed(DownloadTask task) {
                listener.onComplete();
                if (installWhenComplete) {
                    // The path comes from the task itself; the application context works because
                    // installLocalApk adds NEW_TASK.
                    UpgradeInstallApkHelper.installLocalApk(task.mBaseDownloadTask.getTargetFilePath(),
                            UpgradeGlobalHolder.getApplication());
                }
            }

            @Override
            public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
                if (task.isCanceled()) {
                    listener.onCanceled();
                } else {
                    listener.onPaused();
                }
            }

            @Override
            public void error(DownloadTask task, Throwable e) {
                listener.onError(e);
            }
        });
    }

    @Override
    public void cancel(int taskId) {
        DownloadManager.getInstance().cancel(taskId);
    }
}
