/*
 * Drives an in-app upgrade from a result to a shown dialog. Each of three public entry points
 * resets shared state in initUpgrade, then either uses a given result or requests one that returns
 * through onCheckUpgradeResult. continueUpgradeAfterGetUpgradeResult filters the result by
 * version, download source and optional time gates, may download media first, and then showDialog
 * waits through activity lifecycle callbacks until the current activity is allowed.
 * mIsUpgradeInProcess and mUpgradeResultInfo are shared by all these steps and by the media
 * listener. Every early stop goes through notifyUpgradeFinished, which clears the flag and posts
 * listener callbacks to the main thread.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.UiThread;

import com.kwai.middleware.azeroth.Azeroth;
import com.velbeno.upgrade.CheckUpgradeResultListener;
import com.velbeno.upgrade.R;
import com.velbeno.upgrade.UpgradeConfig;
import com.velbeno.upgrade.UpgradeProcessListener;
import com.velbeno.upgrade.UpgradeViewProvider;
import com.velbeno.upgrade.model.UpgradeResultInfo;

import java.io.File;
import java.util.Collection;

/**
 * 升级处理类
 */
public class UpgradeHandler implements CheckUpgradeResultListener {
    /**
     * Media files are written here by downloadMediaResource and located here again in
     * MediaDownloadListener.onComplete.
     */
    static final File DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    /**
     * Holds the millisecond time of the last shown dialog; showDialog writes it and
     * isLastShowUpgradeLongTimeAgo reads it.
     */
    private static final String PREFERENCE_LAST_SHOW_UPGRADE_TIME_KEY = "last_show_upgrade_time";
    /**
     * Holds a fallback install time, saved the first time a check finds neither a configured nor a
     * stored value.
     */
    private static final String PREFERENCE_FIRST_INSTALL_TIME_KEY = "first_install_time";

    //以下变量都必须运行于同一个线程

    //程序全局的升级配置
    private UpgradeConfig mUpgradeConfig;

    /**
     * Assigned only after the result checks pass, so the time gates and showDialog rely on that
     * step having run first.
     */
    private SharedPreferences mPreference;

    //是否处于升级过程中
    private boolean mIsUpgradeInProcess = false;
    //升级过程的监听器
    private UpgradeProcessListener mUpgradeProcessListener;
    //升级完成的监听器
    private UpgradeFinishedListener mUpgradeFinishedListener;
    //主线程handler
    Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    //是否使用了自定义view
    private boolean mIsCustomizedContentView;
    private UpgradeViewProvider mUpgradeViewProvider;
    //升级过程中生成并需要共享的全局变量
    UpgradeResultInfo mUpgradeResultInfo;
    /**
     * Set only when a dialog is actually shown; cancelUpgrade cancels and clears it.
     */
    private UpgradeDialog mUpgradeDialog;
    /**
     * Registered while showDialog waits for an allowed activity, and unregistered once the dialog
     * is shown.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    /**
     * 只负责展示升级对话框
     *
     * @param upgradeResultInfo      升级结果
     * @param upgradeConfig          升级配置
     * @param upgradeProcessListener 升级流程监听器，可选项
     * @param upgradeViewProvider    自定义升级对话框内容，可选项
     * @param upgradeFinishedListener 升级流程完成监听器，可选项
     */
    @UiThread
    public void showUpgradeDialog(UpgradeResultInfo upgradeResultInfo, UpgradeConfig upgradeConfig,
                                  UpgradeProcessListener upgradeProcessListener, UpgradeViewProvider upgradeViewProvider,
                                  UpgradeFinishedListener upgradeFinishedListener) {
        // A false return means the Wi-Fi-only rule stopped the flow and the finished listeners
        // were already notified.
        if (!initUpgrade(upgradeConfig, upgradeProcessListener, upgradeViewProvider, upgradeFinishedListener)) {
            return;
        }
        //弹出对话框
        continueUpgradeAfterGetUpgradeResult(upgradeResultInfo, false);
    }

    /**
     * 只负责展示（有条件）升级对话框
     *
     * @param upgradeResultInfo       升级结果
     * @param upgradeConfig           升级配置
     * @param upgradeProcessListener  升级流程监听器，可选项
     * @param upgradeViewProvider     自定义升级对话框内容，可选项
     * @param upgradeFinishedListener 升级流程完成监听器，可选项
     */
    @UiThread
    public void checkAndShowUpgradeDialog(UpgradeResultInfo upgradeResultInfo, UpgradeConfig upgradeConfig,
                                          UpgradeProcessListener upgradeProcessListener, UpgradeViewProvider upgradeViewProvider,
                                          UpgradeFinishedListener upgradeFinishedListener) {
        if (!initUpgrade(upgradeConfig, upgradeProcessListener, upgradeViewProvider, upgradeFinishedListener)) {
            return;
        }
        //弹出对话框
        continueUpgradeAfterGetUpgradeResult(upgradeResultInfo, true);
    }

    /**
     * 从网络上获取升级信息，然后自动展示升级对话框
     *
     * @param upgradeConfig           升级配置
     * @param upgradeProcessListener  升级流程监听器，可选项
     * @param upgradeViewProvider     自定义升级对话框内容，可选项
     * @param upgradeFinishedListener 升级流程完成监听器，可选项
     */
    @UiThread
    public void startWholeUpgradeProcess(UpgradeConfig upgradeConfig, UpgradeProcessListener upgradeProcessListener,
                                         UpgradeViewProvider upgradeViewProvider, UpgradeFinishedListener upgradeFinishedListener) {
        if (!initUpgrade(upgradeConfig, upgradeProcessListener, upgradeViewProvider, upgradeFinishedListener)) {
            return;
        }
        // The request reports back through onCheckUpgradeResult, which continues with the time
        // gates enabled.
        UpgradeRequester.request(this);
        //弹出loading
        if (mUpgradeConfig.mShowLoadingDialog) {
            // The loading dialog is later dismissed by showDialog, cancelUpgrade or
            // notifyUpgradeFinished.
            UpgradeLoadingDialog.showDialog();
        }
    }

    private boolean initUpgrade(UpgradeConfig upgradeConfig, UpgradeProcessListener upgradeProcessListener,
                                UpgradeViewProvider upgradeViewProvider, UpgradeFinishedListener upgradeFinishedListener) {
        // Every call replaces config and listeners, so a new entry call while a run is active
        // takes over the shared state.
        mUpgradeConfig = upgradeConfig;
        mUpgradeProcessListener = upgradeProcessListener;
        mUpgradeViewProvider = upgradeViewProvider;
        mUpgradeFinishedListener = upgradeFinishedListener;

        if (mUpgradeViewProvider == null) {
            // The default view needs the media file on disk, which is why downloads happen only
            // when no provider is given.
            mUpgradeViewProvider = new UpgradeDialogContentView();
            //没有特殊处理
            mIsCustomizedContentView = false;
        } else {
            //后续不再需要对图片视频资源进行额外处理了
            mIsCustomizedContentView = true;
        }

        // Checked before the in-process flag is set and before the previous result is cleared.
        if (mUpgradeConfig.mIsUpgradeOnlyInWifi && !isWifiConnected()) {
            //仅wifi下升级
            notifyUpgradeFinished(UpgradeProcessListener.NETWORK_IS_NOT_WIFI);
            return false;
        }
        //准备处理升级数据
        mIsUpgradeInProcess = true;
        // Clearing the old result means cancelUpgrade cannot read a previous forced flag while the
        // new result is still pending.
        mUpgradeResultInfo = null;
        return true;
    }

    /**
     * 取消升级
     *
     * @return false表示不允许取消升级，true表示成功取消
     */
    @UiThread
    public boolean cancelUpgrade() {
        // Idle counts as a successful cancel.
        if (!mIsUpgradeInProcess) {
            //不在升级中
            return true;
        }
        // Before a result arrives this field is null, so a run still waiting for its request can
        // always be cancelled.
        if (mUpgradeResultInfo != null && mUpgradeResultInfo.mForceUpgrade) {
            //强制升级，不允许取消
            return false;
        }
        // Clearing the flag first makes a late result or media callback stop at the in-process
        // checks in continueUpgradeAfterGetUpgradeResult and showDialog.
        mIsUpgradeInProcess = false;
        if (mUpgradeDialog != null) {
            mUpgradeDialog.cancelDialog();
            mUpgradeDialog = null;
        }
        if (mUpgradeConfig.mShowLoadingDialog) {
            UpgradeLoadingDialog.dismissDialog();
        }
        //通知升级完成
        notifyUpgradeFinishedListener();
        return true;
    }

    /**
     * 请求结束，确定数据以及升级内容
     */
    @Override
    @UiThread
    public void onCheckUpgradeResult(UpgradeResultInfo upgradeResultInfo, Throwable throwable) {
        // The throwable is not read; a failed request is recognised only by a null result.
        continueUpgradeAfterGetUpgradeResult(upgradeResultInfo, true);
    }

    /**
     * 拿到升级请求的结果后，继续升级流程
     */
    private void continueUpgradeAfterGetUpgradeResult(UpgradeResultInfo upgradeResultInfo, boolean shouldCheck) {
        // A result that arrives after cancelUpgrade or after the run finished is dropped here.
        if (!mIsUpgradeInProcess) {
            //不在升级中
            return;
        }
        // The toast is shown only when the loading dialog is enabled and a current activity
        // exists.
        if (upgradeResultInfo == null) {
            if (mUpgradeConfig.mShowLoadingDialog) {
                //解析数据失败
                Activity topActivity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
                if (topActivity != null) {
                    Toast.makeText(topActivity, topActivity.getResources().getString(R.string.upgrade_data_error), Toast.LENGTH_SHORT)
                            .show();
                }
            }
            notifyUpgradeFinished(UpgradeProcessListener.GET_UPGRADE_RESULT_FAILED);
            return;
        }
        if (mUpgradeProcessListener != null) {
            // The listener sees every non-null result, even one the checks below then reject.
            mUpgradeProcessListener.onGetUpgradeResult(upgradeResultInfo);
        }
        mUpgradeResultInfo = upgradeResultInfo;
        if (!mUpgradeResultInfo.mCanUpgrade) {
            //不需要升级
            if (mUpgradeConfig.mShowLoadingDialog) {
                Activity topActivity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
                if (topActivity != null) {
                    Toast.makeText(topActivity, topActivity.getResources().getString(R.string.no_need_upgrade),
                            Toast.LENGTH_SHORT).show();
                }
            }
            notifyUpgradeFinished(UpgradeProcessListener.NO_NEED_UPGRADE);
            return;
        }
        //要求升级的版本不能低于本app的版本
        String appVersionCodeStr = Azeroth.get().getCommonParams().getAppVersion();
        String[] versions = appVersionCodeStr.split("\\.");
        int currentApkVersionCode = 0;
        if (versions != null && versions.length == 4) {
            try {
                currentApkVersionCode = Integer.parseInt(versions[3]);
            } catch (NumberFormatException ignore) {
            }
        }
        // With a current value of 45, new codes 44 and 0 stop here and 45 passes because equality
        // is allowed; when the current value is 0, only non-positive new codes fail.
        if (mUpgradeResultInfo.mNewVersionCode <= 0 || mUpgradeResultInfo.mNewVersionCode < currentApkVersionCode) {
            //新版本号可能错误了
            notifyUpgradeFinished(UpgradeProcessListener.UPGRADE_VERSION_TOO_OLD);
            return;
        }

        // A market upgrade needs no download URL; otherwise an empty URL is treated like a failed
        // result.
        if (!mUpgradeResultInfo.mUseMarket && TextUtils.isEmpty(mUpgradeResultInfo.mDownloadUrl)) {
            //不使用应用市场升级，且没有下载地址
            notifyUpgradeFinished(UpgradeProcessListener.GET_UPGRADE_RESULT_FAILED);
            return;
        }
        mPreference = UpgradePreference.getPreference();
        // Forced upgrades, and calls with shouldCheck false from showUpgradeDialog, skip both
        // gates; the interval gate runs before the install-age gate.
        if (!mUpgradeResultInfo.mForceUpgrade && shouldCheck) {
            // 非强制升级并且指定了启动升级对话框
            if (!isLastShowUpgradeLongTimeAgo()) {
                //不满足上次升级时间间隔要求
                //任务完成
                notifyUpgradeFinished(UpgradeProcessListener.UPGRADE_INTERVAL_TOO_SHORT);
                return;
            }
            if (!isAppInstalledLongTimeAgo()) {
                //不满足安装时间间隔
                //任务完成
                notifyUpgradeFinished(UpgradeProcessListener.UPGRADE_APP_INSTALL_TIME_NOT_MEET);
                return;
            }
        }
        //如果没有被拦截，那么开始进行升级
        showUpgradeDialog();
    }

    /**
     * 判断是否安装了足够长的时间
     *
     * @return true 表示安装了足够长的时间
     */
    private boolean isAppInstalledLongTimeAgo() {
        // A negative value disables this gate, zero falls back to the config value, and a positive
        // value is a minimum age in milliseconds.
        long upgradeNeedStartupTime = mUpgradeResultInfo.mUpgradeNeedStartupTime;
        if (upgradeNeedStartupTime < 0) {
            //强制不处理
            return true;
        }
        if (upgradeNeedStartupTime == 0) {
            //用默认值
            upgradeNeedStartupTime = mUpgradeConfig.mUpgradeNeedStartupTime;
        }
        long current = System.currentTimeMillis();
        long firstInstallTime = mUpgradeConfig.mAppFirstInstallTime;
        // The install time is taken from the config, then from the saved preference, then from
        // now.
        if (firstInstallTime == 0) {
            //没有传入安装时间
            firstInstallTime = mPreference.getLong(PREFERENCE_FIRST_INSTALL_TIME_KEY, 0L);
        }
        if (firstInstallTime == 0) {
            //本地也没有保存过，当前认为是第一次安装
            firstInstallTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = mPreference.edit();
            editor.putLong(PREFERENCE_FIRST_INSTALL_TIME_KEY, firstInstallTime);
            editor.apply();
        }
        // For example, a requirement of 86400000 with an install two days back gives 172800000 >
        // 86400000, so it returns true; a non-positive fallback value always passes.
        return upgradeNeedStartupTime <= 0 || (current - firstInstallTime > upgradeNeedStartupTime);
    }

    /**
     * 判断上次更新距离现在是否已经过了足够长的时间
     *
     * @return true表示距离上次足够长间隔了
     */
    private boolean isLastShowUpgradeLongTimeAgo() {
        // When no time is stored the default is 0, so the difference is the full current epoch
        // time and the first check passes for any smaller interval.
        long lastShowUpgrade = mPreference.getLong(PREFERENCE_LAST_SHOW_UPGRADE_TIME_KEY, 0L);
        long now = System.currentTimeMillis();
        return now - lastShowUpgrade > mUpgradeConfig.mShowUpgradeDialogInterval;
    }

    private void showUpgradeDialog() {
        // A custom provider draws its own content, so media is fetched only for the default view.
        if (!mIsCustomizedContentView && needDownloadMediaResource()) {
            //使用默认内容视图，且有需要显示的媒体资源
            downloadMediaResource();
        } else {
            //不需要或者无需下载媒体资源，直接显示
            showDialog();
        }
    }

    /**
     * Only types 1 and 2 with a non-empty media URL lead to a download; any other type shows the
     * dialog without media.
     */
    private boolean needDownloadMediaResource() {
        //1 为图片，2 为视频
        return (mUpgradeResultInfo.mUpgradeMediaType == 1
                || mUpgradeResultInfo.mUpgradeMediaType == 2)
                && !TextUtils.isEmpty(mUpgradeResultInfo.mUpgradeMediaUrl);
    }

    private void downloadMediaResource() {
        Log.d("UpgradeM", "downloadMediaResource:" + mUpgradeResultInfo.mDownloadUrl);
        // Saves into DOWNLOAD_DIR under the getMediaFileName name; the listener posts showDialog
        // on success, error and cancel alike.
        UpgradeGlobalHolder.getDownloadFileInterfaceFactory().getInstance().download(mUpgradeResultInfo.mUpgradeMediaUrl,
                DOWNLOAD_DIR.getAbsolutePath(), getMediaFileName(mUpgradeResultInfo.mUpgradeMediaType),
                false, false, new MediaDownloadListener(this));
    }

    /**
     * Copies the previous result, adding the local media path.
     */
    final void rebuildUpgradeInfoWithMediaLocalPath(String localFilePath) {
        // Each field is copied into a new instance, so the dialog gets the same result plus the
        // local path; any field not copied here is lost.
        UpgradeResultInfo.Builder builder = new UpgradeResultInfo.Builder();
        builder.setCanUpgrade(mUpgradeResultInfo.mCanUpgrade)
                .setForceUpgrade(mUpgradeResultInfo.mForceUpgrade)
                .setUseMarket(mUpgradeResultInfo.mUseMarket)
                .setUpgradeNeedStartupTime(mUpgradeResultInfo.mUpgradeNeedStartupTime)
                .setTaskId(mUpgradeResultInfo.mTaskId)
                .setUpgradeTitleAndContent(mUpgradeResultInfo.mUpgradeTitle, mUpgradeResultInfo.mUpgradeContent)
                .setNewVersionInfo(mUpgradeResultInfo.mDownloadUrl, mUpgradeResultInfo.mNewVersionName, mUpgradeResultInfo.mNewVersionCode)
                .setMediaResource(mUpgradeResultInfo.mUpgradeMediaUrl, mUpgradeResultInfo.mUpgradeMediaType)
                .setUpgradeMediaLocalPath(localFilePath);
        //生成新的升级数据
        mUpgradeResultInfo = builder.build();
    }

    final void showDialog() {
        // Needed because this also runs later from main-thread posts and lifecycle callbacks,
        // possibly after cancelUpgrade or a finished run.
        if (!mIsUpgradeInProcess) {
            //不处于升级过程
            return;
        }
        if (mUpgradeConfig.mShowLoadingDialog) {
            UpgradeLoadingDialog.dismissDialog();
        }
        // Forced upgrades ignore the activity deny list.
        if (mUpgradeResultInfo.mForceUpgrade || checkActivityCanShowDialog()) {
            //如果是强制升级，则直接显示
            //如果不是强制升级，并且满足展示条件，显示
            //否则如果当前页面属于禁止弹出对话框的，需要延迟显示，需要监听生命周期
            if (mActivityLifecycleCallbacks != null) {
                // Unregistering stops later activity starts from showing a second dialog.
                UpgradeGlobalHolder.getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
                mActivityLifecycleCallbacks = null;
            }
            //即将显示对话框
            SharedPreferences.Editor editor = mPreference.edit();
            // Saved before showing, and this is the time the interval gate reads on the next run.
            editor.putLong(PREFERENCE_LAST_SHOW_UPGRADE_TIME_KEY, System.currentTimeMillis());
            editor.apply();

            if (mUpgradeProcessListener != null) {
                mUpgradeProcessListener.onDialogWillShow();
            }
            mUpgradeDialog = new UpgradeDialog();
            mUpgradeDialog.showDialog(mUpgradeResultInfo, mUpgradeProcessListener, mUpgradeViewProvider
                    , mUpgradeFinishedListener, mUpgradeConfig);
        } else {
            // Registered only once; every later activity start re-runs showDialog, which returns
            // early once the run is no longer in progress.
            if (mActivityLifecycleCallbacks == null) {
                mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        showDialog();
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onActivityStopped(Activity activity) {

                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {

                    }
                };
                UpgradeGlobalHolder.getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
            }
        }
    }

    private boolean checkActivityCanShowDialog() {
        Collection<String> deniedActivityClassNames = mUpgradeConfig.mActivityClassNamesFroNotShowUpgradeDialog;
        // With no deny list, every activity is allowed.
        if (deniedActivityClassNames == null || deniedActivityClassNames.size() == 0) {
            //没有配置限制，说明都可显示
            return true;
        }

        // An unknown current activity counts as denied, so the wait continues.
        if (UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity() == null) {
            //无法获取当前页面，需要等待下次确定
            return false;
        }
        //当前页面在禁止弹出集合中
        String currentActivityClassName = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity().getClass().getName();
        for (String s : deniedActivityClassNames) {
            // Matches the full class name exactly and is case-sensitive.
            if (s.equals(currentActivityClassName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 通知升级完成，同时通知升级完成监听器
     *
     * @param result 升级完成结果
     */
    private void notifyUpgradeFinished(int result) {
        // Clearing the flag first stops any pending showDialog post or lifecycle retry.
        mIsUpgradeInProcess = false;
        if (mUpgradeConfig.mShowLoadingDialog) {
            UpgradeLoadingDialog.dismissDialog();
        }

        notifyUpgradeFinishedListener();

        // Captured in a local, so a later initUpgrade that replaces the field does not redirect
        // this pending callback.
        final UpgradeProcessListener processListener = mUpgradeProcessListener;
        if (processListener != null) {
            // Posted, so it runs on the main thread after this call returns, and after the
            // finished listener posted just above.
            mMainThreadHandler.post(() -> processListener.onUpgradeFinished(result));
        }
    }

    private void notifyUpgradeFinishedListener() {
        final UpgradeFinishedListener finishedListener = mUpgradeFinishedListener;
        if (finishedListener != null) {
            mMainThreadHandler.post(() -> finishedListener.onUpgradeFinished());
        }
    }

    final String getMediaFileName(int mediaType) {
        // Type 1 gives "<versionName>.png" and any other type gives ".mp4", so version name 2.1
        // with type 2 gives "2.1.mp4"; results with the same version name share one file.
        return mUpgradeResultInfo.mNewVersionName + (mediaType == 1 ? ".png" : ".mp4");
    }

    /**
     * true表示wifi已经连接了
     */
    private boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) UpgradeGlobalHolder.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Only the Wi-Fi network type is checked; a missing service or missing network info counts
        // as not connected.
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnected();
    }
}
