package com.velbeno.upgrade.network;

/**
 * 文件下载接口
 */
public interface DownloadFileInterface {

    /**
     * 下载文件到 directory/fileName
     *
     * @param showProgressInNotification 是否在通知栏显示下载进度
     * @param installWhenComplete        下载完成后是否直接安装（apk）
     * @return 下载任务id
     */
    int download(String url, String directory, String fileName, boolean showProgressInNotification,
                 boolean installWhenComplete, DownloadFileListener listener);

    /**
     * 取消下载任务
     */
    void cancel(int taskId);
}
