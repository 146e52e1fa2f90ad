package com.velbeno.upgrade;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.UiThread;

/**
 * 安装包相关数据操作
 */
public interface UpgradeInstallPackage {

    /**
     * 展示安装包弹框
     */
    @UiThread
    void showInstallPackageDialog(InstallPackageDialogListener installPackageDialogListener,
                                  Activity activity);

    /**
     * 关闭安装包弹框
     */
    @UiThread
    void hideInstallPackageDialog();

    /**
     * 安装新版本Apk
     */
    void installUpgradePackage(Context context);

    /**
     * 校验版本信息是否符合
     */
    int checkUpgradePackageDownloadedVersion(long versionCode);
}
