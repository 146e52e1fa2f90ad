/*
 * Supplies the file download implementation, such as ApkDownloadImpl.
 */
package com.velbeno.upgrade.network;

/**
 * 创建文件下载接口
 */
public interface DownloadFileInterfaceFactory {

    DownloadFileInterface getInstance();
}
