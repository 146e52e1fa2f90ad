/*
 * Tracks the downloaded upgrade package. Its metadata is kept as Gson JSON under one preference
 * key. Its file sits in the app's external downloads directory, or the internal files directory,
 * under a name built from the package name and version name. installDownloadedPackage joins the
 * two to install the last completed download.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * 升级安装包的存放位置和信息
 */
public class UpgradePackageHelper {

    private static final String PREFERENCE_PACKAGE_INFO_KEY = "upgrade_package_info";

    /**
     * 安装包信息，versionCode 为 -1 表示还没有下载完成
     */
    public static class PackageInfo {
        @SerializedName("title")
        public final String mTitle;
        @SerializedName("content")
        public final String mContent;
        @SerializedName("versionName")
        public final String mVersionName;
        @SerializedName("time")
        public final long mTimeMs;
        /**
         * The install check treats any negative code as unfinished, not just -1.
         */
        @SerializedName("versionCode")
        public final int mVersionCode;

        public PackageInfo(String title, String content, String versionName, long timeMs, int versionCode) {
            mTitle = title;
            mContent = content;
            mVersionName = versionName;
            mTimeMs = timeMs;
            mVersionCode = versionCode;
        }
    }

    public static void savePackageInfo(PackageInfo packageInfo) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after sees the new JSON.
        UpgradePreference.getPreference().edit()
                .putString(PREFERENCE_PACKAGE_INFO_KEY, new Gson().toJson(packageInfo)).apply();
    }

    @Nullable
    public static PackageInfo getPackageInfo() {
        String json = UpgradePreference.getPreference().getString(PREFERENCE_PACKAGE_INFO_KEY, null);
        return json == null ? null : new Gson().fromJson(json, PackageInfo.class);
    }

    public static String getPackageDownloadDirectory() {
        Context context = UpgradeGlobalHolder.getApplication();
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        return (directory != null ? directory : context.getFilesDir()).getAbsolutePath();
    }

    public static String getPackageFileName(String versionName) {
        // No separator is added: package com.app with version 1.2 gives com.app1.2.apk.
        return UpgradeGlobalHolder.getApplication().getPackageName() + versionName + ".apk";
    }

    public static String getPackageFullPathName(String versionName) {
        return getPackageDownloadDirectory() + File.separator + getPackageFileName(versionName);
    }

    /**
     * 安装最近一次下载完成的安装包
     */
    public static void installDownloadedPackage(Activity activity) {
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo == null || packageInfo.mVersionCode < 0) {
            return;
        }
        UpgradeInstallApkHelper.installLocalApk(getPackageFullPathName(packageInfo.mVersionName), activity);
    }
}
