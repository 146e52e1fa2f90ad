/*
 * Immutable upgrade settings built through Builder: the minimum interval before the same version's
 * dialog shows again, the install age after which upgrade is forced, the first install time,
 * activities where the dialog or APK install is suppressed, and Wi-Fi, loading-dialog and
 * cancelable flags. defaultConfig returns a pre-filled Builder that callers adjust and then turn
 * into a config with build().
 */
package com.velbeno.upgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新配置数据类
 */
public class UpgradeConfig {

    // 弹窗的最短轮询时间，即同一个版本不会在该时间内弹窗两次
    public final long mShowUpgradeDialogInterval;
    // 需要强制更新的安装时间
    public final long mUpgradeNeedStartupTime;
    // 应用首次安装的时间
    public final long mAppFirstInstallTime;
    // 不展示升级弹框的页面
    public final List<String> mActivityClassNamesFroNotShowUpgradeDialog;
    // 不执行安装apk操作的页面
    public final List<String> mActivityClassNamesFroNotInstallApk;
    // 仅在wifi环境下强制更新
    public final boolean mIsUpgradeOnlyInWifi;
    // 是否展示loading弹框
    public final boolean mShowLoadingDialog;
    // 弹窗是否可以取消
    public final boolean mDialogCancelable;

    /**
     * Values are copied straight from the builder. The two lists are assigned, not copied, so
     * later changes to a list handed to the builder show up in every config built from it, and
     * final does not stop changes to list contents.
     */
    private UpgradeConfig(Builder builder) {
      mShowUpgradeDialogInterval = builder.mShowUpgradeDialogInterval;
      mUpgradeNeedStartupTime = builder.mUpgradeNeedStartupTime;
      mAppFirstInstallTime = builder.mAppFirstInstallTime;
      mActivityClassNamesFroNotShowUpgradeDialog = builder.mActivityClassNamesForNotShowUpgradeDialog;
      mIsUpgradeOnlyInWifi = builder.mIsUpgradeOnlyInWifi;
      mShowLoadingDialog = builder.mShowLoadingDialog;
      mActivityClassNamesFroNotInstallApk = builder.mActivityClassNamesForNotInstallApk;
      mDialogCancelable = builder.mDialogCancelable;
    }

    /**
     * Returns a Builder rather than a config so callers can override single values. A plain new
     * Builder() leaves numbers at 0, flags at false and both lists null, so this is the usual
     * starting point.
     */
    public static Builder defaultConfig() {
        Builder builder = new Builder();
        // 默认轮询时间是两天
        builder.setShowUpgradeDialogInterval(2 * 24 * 60 * 60 * 1000l);
        // 默认安装时间是7天
        builder.setUpgradeNeedStartupTime(7 * 24 * 60 * 60 * 1000l);
        // 默认应用首次安装时间是0
        builder.setAppFirstInstallTime(0);
        // 不展示页面默认为空
        builder.setActivityClassNamesForNotShowUpgradeDialog(new ArrayList<String>());
        // 默认不安装应用外的页面为空
        builder.setActivityClassNameForNotInstallApk(new ArrayList<String>());
        // 默认仅在wifi下进行更新
        builder.setIsUpgradeOnlyInWifi(true);
        // 默认不显示dialog
        builder.setShowLoadingDialog(false);
        // 默认可以取消
        builder.setDialogCancelable(true);
        return builder;
    }

    /**
     * Each setter returns this for chaining; calling the same setter again overwrites the earlier
     * value.
     */
    public static class Builder {

        private long mShowUpgradeDialogInterval;

        private long mUpgradeNeedStartupTime;

        private long mAppFirstInstallTime;

        private List<String> mActivityClassNamesForNotShowUpgradeDialog;

        private List<String> mActivityClassNamesForNotInstallApk;

        private boolean mIsUpgradeOnlyInWifi;

        private boolean mShowLoadingDialog;

        private boolean mDialogCancelable;

        /**
         * 设置升级弹窗最短间隔，单位毫秒
         */
        public Builder setShowUpgradeDialogInterval(long showUpgradeDialogInterval) {
            mShowUpgradeDialogInterval = showUpgradeDialogInterval;
            return this;
        }

        /**
         * 设置需要开始强制更新的安装时间，单位毫秒
         */
        public Builder setUpgradeNeedStartupTime(long upgradeNeedStartupTime) {
            mUpgradeNeedStartupTime = upgradeNeedStartupTime;
            return this;
        }

        /**
         * 记录app的首次安装时间
         */
        public Builder setAppFirstInstallTime(long appFirstInstallTime) {
            mAppFirstInstallTime = appFirstInstallTime;
            return this;
        }

        /**
         * 设置不直接显示升级弹框的页面名
         */
        public Builder setActivityClassNamesForNotShowUpgradeDialog(
                List<String> activityClassNamesForNotShowUpgradeDialog) {
            mActivityClassNamesForNotShowUpgradeDialog =
                    activityClassNamesForNotShowUpgradeDialog;
            return this;
        }

        /**
         * 设置不执行安装apk操作的页面名
         */
        public Builder setActivityClassNameForNotInstallApk(
              List<String> activityClassNamesForNotInstallApk) {
          mActivityClassNamesForNotInstallApk = activityClassNamesForNotInstallApk;
          return this;
        }

        /**
         * 设置是否仅在wifi下进行强制更新
         */
        public Builder setIsUpgradeOnlyInWifi(boolean isUpgradeOnlyInWifi) {
            mIsUpgradeOnlyInWifi = isUpgradeOnlyInWifi;
            return this;
        }

        /**
         * 设置是否显示loading弹框
         */
        public Builder setShowLoadingDialog(boolean showLoadingDialog) {
            mShowLoadingDialog = showLoadingDialog;
            return this;
        }

        /**
         * 设置 app 升级弹窗内容是否可以取消
         */
        public Builder setDialogCancelable(boolean dialogCancelable) {
            mDialogCancelable = dialogCancelable;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs, which then share its list instances.
         */
        public UpgradeConfig build() {
            return new UpgradeConfig(this);
        }
    }
}
