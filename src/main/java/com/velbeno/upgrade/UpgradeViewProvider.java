/*
 * Contract for a custom upgrade UI. getContentView builds the view and receives a Callback through
 * which the view starts the download, installs, cancels and registers a DownloadListener for
 * progress. Status changes arrive through onUpdateView, while onDestroyView, onFragmentPause and
 * onFragmentResume follow the hosting lifecycle. A provider that destroys its view itself without
 * having unregistered its listener is expected to call Callback.onViewDestroyed. All methods are
 * marked @UiThread.
 */
package com.velbeno.upgrade;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.velbeno.upgrade.model.UpgradeResultInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于自定义升级的UI展示
 *
 * 为了避免泄漏，请给这个Provider实现类添加弱引用持有，否则会将调用者的内容泄漏
 */

public interface UpgradeViewProvider {

    /**
     * The three status values run 0 to 2 in download order, from not started through downloading
     * to downloaded and waiting for install; SOURCE retention limits the check to lint.
     */
    @IntDef({DOWNLOAD_NOT_START, DOWNLOADING, DOWNLOAD_SUCCESS})
    @Retention(RetentionPolicy.SOURCE)
    @interface DownloadStatus {
    }

    /**
     * APK下载未开始
     */
    int DOWNLOAD_NOT_START = 0;
    /**
     * APK下载中
     */
    int DOWNLOADING = 1;
    /**
     * APK下载完成待安装
     */
    int DOWNLOAD_SUCCESS = 2;

    /**
     * 获取自定义的UI视图
     */
    @UiThread
    View getContentView(@NonNull Activity activity, @NonNull LayoutInflater layoutInflater,
        @NonNull Callback callback);

    /**
     * 根据下载状态刷新UI展示
     **/
    @UiThread
    void onUpdateView(@NonNull UpgradeResultInfo upgradeResultInfo,
        @DownloadStatus final int downloadStatus);

    /**
     * View被销毁的时候调用
     */
    @UiThread
    void onDestroyView();

    /**
     * 当Activity和Fragment的生命周期同步的时候，Activity调onPause间接调这个方法
     */
    @UiThread
    void onFragmentPause();

    /**
     * 当Activity和Fragment的生命周期同步的时候，Activity调onResume间接调这个方法
     */
    @UiThread
    void onFragmentResume();

    /**
     * 下载和升级相关的回调功能
     */
    interface Callback {
        /**
         * 当点击升级弹窗的下载更新按钮的时候调用，开始下载
         */
        @UiThread
        void downloadApk();

        /**
         * 当用户已经下载好Apk之后，自动调用该方法进行安装
         */
        @UiThread
        void installApk(Context context);

        /**
         * 当用户主动在外部点击关闭，回调软件更新取消
         */
        @UiThread
        void cancelUpgrade();

        /**
         * 注册用于监听下载的回调
         */
        @UiThread
        void registerDownloadListener(DownloadListener downloadListener);

        /**
         * 反注册用于监听下载的回调，配合onDestroyView()使用
         */
        @UiThread
        void unregisterDownloadListener(DownloadListener downloadListener);

        /**
         * 当 ViewProvide 自主调用onDestroyView() 时，并且没有调用过unregisterDownloadListener，
         * 请调用这个方法
         */
        @UiThread
        void onViewDestroyed();
    }

    /**
     * Apk下载的状态回调
     */
    interface DownloadListener {

        /**
         * 监听Apk过程开始
         */
        @UiThread
        void onDownloadStart();

        /**
         * 监听Apk下载进度，用于UI的进度展示
         */
        @UiThread
        void onDownloadProcess(int progress);

        /**
         * 监听Apk下载完成
         */
        @UiThread
        void onDownloadFinished(boolean result);

    }
}
