/*
 * Runs one upgrade round: shows the upgrade dialog, answers the view's actions through
 * UpgradeViewProvider.Callback, runs the APK download and reports progress and outcome. showDialog
 * stores its inputs and registers lifecycle callbacks that show the dialog again on any resume and
 * hide it when the activity that showed it pauses. downloadApk either hands off to an app market
 * or starts a download. Its DownloadListenerImpl posts results to the main thread and fans them
 * out to registered view listeners and the process listener. mIsInUpgradeProcess gates those
 * callbacks and notifyUpgradeFinished, so a finish is reported once per showDialog call; a forced
 * upgrade keeps the dialog up, and its pause, error and cancel callbacks report no finish.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.UiThread;

import com.velbeno.upgrade.R;
import com.velbeno.upgrade.UpgradeConfig;
import com.velbeno.upgrade.UpgradeProcessListener;
import com.velbeno.upgrade.UpgradeViewProvider;
import com.velbeno.upgrade.model.UpgradeResultInfo;
import com.velbeno.upgrade.network.DownloadFileInterface;
import com.velbeno.upgrade.network.DownloadFileListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级对话框
 */
public class UpgradeDialog implements UpgradeViewProvider.Callback {

    private static final String TAG = "UpgradeM";

    // 已注册的下载监听器列表
    private List<UpgradeViewProvider.DownloadListener> mDownloadListenerList = new ArrayList<>();

    // 升级配置
    private UpgradeConfig mUpgradeConfig;

    // 升级信息
    private UpgradeResultInfo mUpgradeResultInfo;

    // 下载接口
    private DownloadFileInterface mDownloadFile;

    // 升级对话框代理
    private UpgradeDialogUI.UpgradeDialogUIDelegate mUpgradeDialogUIDelegate = new UpgradeDialogUIDelegateImpl();

    // 升级结束
    private UpgradeFinishedListener mUpgradeFinishedListener;
    // 更新进程监听器
    private UpgradeProcessListener mUpgradeProcessListener;
    // 升级过程视图提供器
    private UpgradeViewProvider mUpgradeViewProvider;

    // 是否正在升级过程中
    private boolean mIsInUpgradeProcess;

    /**
     * Bound to the main looper; download callbacks post their state changes and listener calls
     * through it.
     */
    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    // 下载状态：0 未开始，1 下载中，2 下载完成
    private int mDownloadStatus = UpgradeViewProvider.DOWNLOAD_NOT_START;

    // 当前下载任务id
    private int mDownloadTaskId = -1;

    /**
     * Activity that was current when the dialog was last shown; onActivityPaused compares against
     * it. Cleared by dismissDialogUI.
     */
    private Activity mShowDialogActivity;

    /**
     * Guards showDialogUI and dismissDialogUI, so repeated resumes don't show the UI twice and
     * repeated pauses don't dismiss it twice.
     */
    private boolean mIsDialogShown;

    /**
     * Show/hide callbacks from showDialog; null when not registered, which lets showDialog skip
     * re-registering and dismissDialog unregister only once.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    // 检查安装时机的生命周期回调
    private Application.ActivityLifecycleCallbacks mInstallCheckLifecycleCallbacks;

    /**
     * Every field is overwritten on each call, but the show/hide callbacks are registered only if
     * none are present. Setting mIsInUpgradeProcess re-arms notifyUpgradeFinished for this round.
     */
    @UiThread
    public void showDialog(UpgradeResultInfo upgradeResultInfo,
                           UpgradeProcessListener upgradeProcessListener, UpgradeViewProvider viewProvider,
                           UpgradeFinishedListener upgradeFinishedListener, UpgradeConfig config) {
        mUpgradeResultInfo = upgradeResultInfo;
        mUpgradeProcessListener = upgradeProcessListener;
        mUpgradeViewProvider = viewProvider;
        mUpgradeFinishedListener = upgradeFinishedListener;
        mUpgradeConfig = config;
        // startDownloadApk and cancelDialog both use the download interface stored here.
        mDownloadFile = UpgradeGlobalHolder.getDownloadFileInterfaceFactory().getInstance();
        mIsInUpgradeProcess = true;

        if (mActivityLifecycleCallbacks == null) {
            mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Any resumed activity calls showDialogUI, so the dialog reappears on
                    // whichever screen comes forward; mIsDialogShown stops a second show.
                    showDialogUI();
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Only the pause of the activity that showed the dialog hides it; other
                    // activities pausing leave it alone.
                    if (mShowDialogActivity == activity) {
                        dismissDialogUI();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };
            UpgradeGlobalHolder.getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }

        // Also shown right away, because the resume callback only fires for later resumes.
        showDialogUI();
    }

    private void showDialogUI() {
        if (!mIsDialogShown) {
            mIsDialogShown = true;
            // Captured before showing, so the pause check in the callbacks knows which activity
            // owns the dialog.
            mShowDialogActivity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();

            // mDialogCancelable from the config is passed straight to the UI.
            UpgradeDialogUI.showDialog(mUpgradeDialogUIDelegate, mUpgradeConfig.mDialogCancelable);

            // 保存软件包信息
            UpgradePackageHelper.savePackageInfo(new UpgradePackageHelper.PackageInfo(
                    mUpgradeResultInfo.mUpgradeTitle,
                    mUpgradeResultInfo.mUpgradeContent,
                    mUpgradeResultInfo.mNewVersionName,
                    System.currentTimeMillis(),
                    -1));
        }
    }

    @UiThread
    public void cancelDialog() {
        // Cleared first so download callbacks arriving later return early and
        // notifyUpgradeFinished reports nothing.
        mIsInUpgradeProcess = false;
        dismissDialog();
        // Only an active download is cancelled, using the id stored by startDownloadApk. The
        // status goes back to not-started so a later downloadApk is not blocked.
        if (mDownloadStatus == UpgradeViewProvider.DOWNLOADING) {
            Log.d(TAG, "UpgradeDialog-cancelDialog, id:" + mDownloadTaskId);
            mDownloadFile.cancel(mDownloadTaskId);
            mDownloadStatus = UpgradeViewProvider.DOWNLOAD_NOT_START;
        }
    }

    /**
     * Unregisters the show/hide callbacks before hiding, so a later resume won't bring the dialog
     * back.
     */
    private void dismissDialog() {
        if (mActivityLifecycleCallbacks != null) {
            UpgradeGlobalHolder.getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
            mActivityLifecycleCallbacks = null;
        }

        dismissDialogUI();
    }

    private void dismissDialogUI() {
        if (mIsDialogShown) {
            mIsDialogShown = false;
            mShowDialogActivity = null;
            UpgradeDialogUI.dismissDialog();
        }
    }

    @UiThread
    @Override
    public void onViewDestroyed() {

    }

    @UiThread
    @Override
    public void registerDownloadListener(UpgradeViewProvider.DownloadListener listener) {
        // ArrayList allows duplicates, so the same listener registered twice gets each event
        // twice; remove drops only the first occurrence.
        mDownloadListenerList.add(listener);
    }

    @UiThread
    @Override
    public void unregisterDownloadListener(UpgradeViewProvider.DownloadListener listener) {
        mDownloadListenerList.remove(listener);
    }

    /**
     * Example: with mUseMarket true and installFromAppstore returning true, the round ends as
     * INSTALL_FROM_MARKET and no download starts. If it returns false, the normal download path
     * below runs.
     */
    @UiThread
    @Override
    public void downloadApk() {
        if (mUpgradeResultInfo.mUseMarket) {
            // 检测能否到应用市场下载
            boolean success = UpgradeInstallApkHelper.installFromAppstore(UpgradeGlobalHolder.getApplication().getPackageName());
            if (success) {
                notifyUpgradeFinished(UpgradeProcessListener.INSTALL_FROM_MARKET);
                dismissDialog();
                return;
            }
        }

        // A second request while a download runs does nothing, and no extra start events are sent.
        if (mDownloadStatus == UpgradeViewProvider.DOWNLOADING) {
            return;
        }

        if (mUpgradeProcessListener != null) {
            mUpgradeProcessListener.onApkDownloadStart();
        }

        // Iterates a copy so a listener can register or unregister during its callback without a
        // ConcurrentModificationException.
        List<UpgradeViewProvider.DownloadListener> listeners = new ArrayList<>(mDownloadListenerList);
        for (UpgradeViewProvider.DownloadListener listener : listeners) {
            listener.onDownloadStart();
        }

        mDownloadStatus = UpgradeViewProvider.DOWNLOADING;

        // A forced upgrade passes (false, true). Otherwise, a non-empty class-name list gives
        // (true, false), because onComplete then decides through checkShouldInstallApk; an empty
        // list gives (true, true).
        if (mUpgradeResultInfo.mForceUpgrade) {
            // 强制更新
            startDownloadApk(false, true);
        } else {
            if (mUpgradeConfig.mActivityClassNamesFroNotInstallApk.size() > 0) {
                // 下载完成后需要检查当前界面可否安装
                startDownloadApk(true, false);
            } else {
                startDownloadApk(true, true);
            }
        }

        // A non-forced download continues without the dialog; a forced one keeps it open.
        if (!mUpgradeResultInfo.mForceUpgrade) {
            dismissDialog();
        }
    }

    @UiThread
    @Override
    public void cancelUpgrade() {
        // In a forced upgrade the request is ignored and the dialog stays.
        if (mUpgradeResultInfo.mForceUpgrade) {
            // 强制更新时，用户不可以取消
            return;
        }
        dismissDialog();
        // The dialog is dismissed before listeners hear USER_SKIP_UPGRADE.
        notifyUpgradeFinished(UpgradeProcessListener.USER_SKIP_UPGRADE);
    }

    @UiThread
    @Override
    public void installApk(Context context) {
        // The file path is derived from mNewVersionName, the same name startDownloadApk downloads
        // to.
        UpgradeInstallApkHelper.installLocalApk(
                UpgradePackageHelper.getPackageFullPathName(mUpgradeResultInfo.mNewVersionName), context);
    }

    /**
     * Installs now if the current activity's class is not in mActivityClassNamesFroNotInstallApk.
     * If there is no current activity, or its class is listed, it registers a start callback that
     * reruns this check whenever an activity starts. Example: the list holds class X and the user
     * is on X, so it waits; when a Y activity starts, the callback is unregistered and the install
     * is posted.
     */
    private void checkShouldInstallApk() {
        Activity currentActivity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
        if (currentActivity == null) {
            registerActivityLifecycleCallbacks();
            return;
        }
        // Matched by full class name, so a subclass of a listed activity does not match.
        String activityClassName = currentActivity.getClass().getName();
        for (String className : mUpgradeConfig.mActivityClassNamesFroNotInstallApk) {
            if (className.equals(activityClassName)) {
                // 当前界面是不适合安装apk的界面，注册 activity 生命周期，需要 Activity 的 onStart 来检查安装
                registerActivityLifecycleCallbacks();
                return;
            }
        }

        // 当前界面适合安装apk
        unregisterActivityLifecycleCallbacks();
        // Unregistering first means a later activity start won't trigger a second install. The
        // install and onApkWillInstall are posted because onComplete calls this method outside its
        // posted block.
        mMainThreadHandler.post(() -> {
            if (mUpgradeProcessListener != null) {
                mUpgradeProcessListener.onApkWillInstall();
            }
            UpgradePackageHelper.installDownloadedPackage(currentActivity);
        });
    }

    /**
     * Registers at most one install-check callback; later calls do nothing while it exists.
     */
    private void registerActivityLifecycleCallbacks() {
        if (mInstallCheckLifecycleCallbacks == null) {
            mInstallCheckLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Every activity start reruns the check, until a suitable activity unregisters
                    // it.
                    checkShouldInstallApk();
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };
            UpgradeGlobalHolder.getApplication().registerActivityLifecycleCallbacks(mInstallCheckLifecycleCallbacks);
        }
    }

    private void unregisterActivityLifecycleCallbacks() {
        if (mInstallCheckLifecycleCallbacks != null) {
            UpgradeGlobalHolder.getApplication().unregisterActivityLifecycleCallbacks(mInstallCheckLifecycleCallbacks);
            mInstallCheckLifecycleCallbacks = null;
        }
    }

    /**
     * Stores the returned task id for cancelDialog. A new DownloadListenerImpl is created for each
     * download, and its callbacks share this dialog's state.
     */
    private void startDownloadApk(boolean showProgressInNotification, boolean installWhenComplete) {
        Log.d(TAG, "UpgradeDialog-startDownloadApk");
        mDownloadTaskId = mDownloadFile.download(mUpgradeResultInfo.mDownloadUrl,
                UpgradePackageHelper.getPackageDownloadDirectory(), UpgradePackageHelper.getPackageFileName(mUpgradeResultInfo.mNewVersionName),
                showProgressInNotification, installWhenComplete, new DownloadListenerImpl());
    }

    /**
     * The flag is cleared before any listener runs, so a repeat call or a later download callback
     * reports nothing. The process listener is called directly; the finished listener is posted to
     * the main thread.
     */
    private void notifyUpgradeFinished(int state) {
        if (!mIsInUpgradeProcess) {
            return;
        }
        mIsInUpgradeProcess = false;
        if (mUpgradeProcessListener != null) {
            mUpgradeProcessListener.onUpgradeFinished(state);
        }
        if (mUpgradeFinishedListener != null) {
            mMainThreadHandler.post(() -> mUpgradeFinishedListener.onUpgradeFinished());
        }
    }

    private String getApkFileName() {
        // Concatenated with no separator, e.g. "com.example.app" and "2.0" give
        // "com.example.app2.0.apk".
        return UpgradeGlobalHolder.getApplication().getPackageName() + mUpgradeResultInfo.mNewVersionName + ".apk";
    }

    /**
     * Each callback returns early once the round has ended, then makes its state changes and
     * listener calls inside a block posted to the main handler.
     */
    private class DownloadListenerImpl implements DownloadFileListener {
        @Override
        public void onProgress(int percent) {

            if (!mIsInUpgradeProcess) {
                return;
            }

            Log.d(TAG, "UpgradeDialog-DownListener:onProgress:" + percent);

            mMainThreadHandler.post(() -> {

                List<UpgradeViewProvider.DownloadListener> listeners = new ArrayList<>(mDownloadListenerList);
                for (UpgradeViewProvider.DownloadListener listener : listeners) {
                    // Each view listener gets the percent first, then the process listener.
                    listener.onDownloadProcess(percent);
                }

                if (mUpgradeProcessListener != null) {
                    mUpgradeProcessListener.onApkDownloadProgress(percent);
                }
            });
        }

        @Override
        public void onPaused() {

            if (!mIsInUpgradeProcess) {
                return;
            }

            mMainThreadHandler.post(() -> {
                // Only a non-forced upgrade ends the round on pause.
                if (!mUpgradeResultInfo.mForceUpgrade) {
                    notifyUpgradeFinished(UpgradeProcessListener.DOWNLOAD_PAUSED);
                }
            });
        }

        @Override
        public void onError(Throwable e) {

            if (!mIsInUpgradeProcess) {
                return;
            }

            Log.d(TAG, "UpgradeDialog-DownListener:onError:" + e.getMessage());

            mMainThreadHandler.post(() -> {
                // Resetting the status lets a later downloadApk start a new download.
                mDownloadStatus = UpgradeViewProvider.DOWNLOAD_NOT_START;

                List<UpgradeViewProvider.DownloadListener> listeners = new ArrayList<>(mDownloadListenerList);
                for (UpgradeViewProvider.DownloadListener listener : listeners) {
                    listener.onDownloadFinished(false);
                }

                // A forced upgrade stays in the round with its dialog, so downloadApk can run
                // again; others finish as DOWNLOAD_FAILED and show a toast if an activity is
                // available.
                if (!mUpgradeResultInfo.mForceUpgrade) {
                    notifyUpgradeFinished(UpgradeProcessListener.DOWNLOAD_FAILED);
                    Activity currentActivity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
                    if (currentActivity != null) {
                        Toast.makeText(currentActivity, currentActivity.getResources().getString(R.string.apk_download_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onComplete() {
            if (!mIsInUpgradeProcess) {
                return;
            }

            Log.d(TAG, "UpgradeDialog-DownListener:onComplete");
            // Overwrites the record saved by showDialogUI with mNewVersionCode and the completion
            // time, before any install check.
            UpgradePackageHelper.savePackageInfo(new UpgradePackageHelper.PackageInfo(
                    mUpgradeResultInfo.mUpgradeTitle,
                    mUpgradeResultInfo.mUpgradeContent,
                    mUpgradeResultInfo.mNewVersionName,
                    System.currentTimeMillis(),
                    mUpgradeResultInfo.mNewVersionCode));

            // With an empty list no check runs here, and install handling rests on the
            // installWhenComplete flag given at start.
            if (mUpgradeConfig.mActivityClassNamesFroNotInstallApk.size() > 0) {
                checkShouldInstallApk();
            }

            // 主线程中操作
            mMainThreadHandler.post(() -> {
                // The status becomes DOWNLOAD_SUCCESS before listeners run, so a getDownloadStatus
                // call from inside them sees it.
                mDownloadStatus = UpgradeViewProvider.DOWNLOAD_SUCCESS;
                List<UpgradeViewProvider.DownloadListener> listeners = new ArrayList<>(mDownloadListenerList);
                for (UpgradeViewProvider.DownloadListener listener : listeners) {
                    listener.onDownloadFinished(true);
                }

                if (mUpgradeProcessListener != null) {
                    mUpgradeProcessListener.onApkDownloadSucceeded();
                }

                // A forced upgrade gets success events but no finish report here.
                if (!mUpgradeResultInfo.mForceUpgrade) {
                    notifyUpgradeFinished(UpgradeProcessListener.UPGRADE_FINISHED);
                }
            });
        }

        @Override
        public void onCanceled() {
            if (!mIsInUpgradeProcess) {
                return;
            }

            Log.d(TAG, "UpgradeDialog-DownListener:onCanceled");

            mMainThreadHandler.post(() -> {
                // Resetting the status lets a later downloadApk start a new download.
                mDownloadStatus = UpgradeViewProvider.DOWNLOAD_NOT_START;
                List<UpgradeViewProvider.DownloadListener> listeners = new ArrayList<>(mDownloadListenerList);
                for (UpgradeViewProvider.DownloadListener listener : listeners) {
                    listener.onDownloadFinished(false);
                }

                if (!mUpgradeResultInfo.mForceUpgrade) {
                    notifyUpgradeFinished(UpgradeProcessListener.USER_CANCEL_DOWNLOAD);
                }
            });
        }
    }

    /**
     * Gives UpgradeDialogUI read access to this dialog's state, and returns the outer dialog as
     * the view provider's callback.
     */
    private class UpgradeDialogUIDelegateImpl implements UpgradeDialogUI.UpgradeDialogUIDelegate {

        @Override
        public UpgradeResultInfo getUpgradeResultInfo() {
            return mUpgradeResultInfo;
        }

        @Override
        public UpgradeViewProvider getUpgradeViewProvider() {
            return mUpgradeViewProvider;
        }

        @Override
        public UpgradeViewProvider.Callback getUpgradeViewProviderCallback() {
            return UpgradeDialog.this;
        }

        @Override
        public int getDownloadStatus() {
            // Read live on each call, so it reflects the latest main-thread update.
            return mDownloadStatus;
        }
    }
}
