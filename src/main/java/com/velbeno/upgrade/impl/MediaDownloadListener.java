/*
 * Receives the outcome of the upgrade media download and hands control back to UpgradeHandler. On
 * success it first rewrites the shared upgrade info with the local file path, while error and
 * cancel skip that step. All three then post showDialog to the main thread, so the dialog appears
 * with or without the media.
 */
package com.velbeno.upgrade.impl;

import android.util.Log;

import com.velbeno.upgrade.network.DownloadFileListener;

import java.io.File;

class MediaDownloadListener implements DownloadFileListener {
    final UpgradeHandler upgradeHandler;

    MediaDownloadListener(UpgradeHandler upgradeHandler) {
        this.upgradeHandler = upgradeHandler;
    }

    @Override
    public void onProgress(int progress) {
        Log.d("UpgradeM", "downloadMediaResource-onProgress:" + progress);
    }

    @Override
    public void onError(Throwable e) {
        //不重试，直接展示
        Log.d("UpgradeM", "downloadMediaResource-onError:" + e.getMessage());
        upgradeHandler.mMainThreadHandler.post(upgradeHandler::showDialog);
    }

    @Override
    public void onComplete() {
        // Rebuilds the same path that downloadMediaResource gave the downloader, so both must use
        // getMediaFileName with the same media type.
        String localPathOfUpgradeMedia = UpgradeHandler.DOWNLOAD_DIR.getAbsolutePath() + File.separator + upgradeHandler.getMediaFileName(
                upgradeHandler.mUpgradeResultInfo.mUpgradeMediaType);
        Log.d("UpgradeM", "downloadMediaResource-onComplete:" + localPathOfUpgradeMedia);
        upgradeHandler.rebuildUpgradeInfoWithMediaLocalPath(localPathOfUpgradeMedia);
        upgradeHandler.mMainThreadHandler.post(upgradeHandler::showDialog);
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onCanceled() {
        upgradeHandler.mMainThreadHandler.post(upgradeHandler::showDialog);
    }
}
