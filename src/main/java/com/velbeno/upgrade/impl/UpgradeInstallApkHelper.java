/*
 * Starts installing an upgrade apk by one of two intents: the app store's details page for a
 * package, or a view intent on a local apk with the package-archive MIME type.
 */
package com.velbeno.upgrade.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velbeno.download.DownloadUtil;

import java.io.File;

/**
 * 安装 apk：通过应用市场或者本地文件
 */
public class UpgradeInstallApkHelper {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * 打开应用市场的详情页
     *
     * @return 没有可用的应用市场时返回 false
     */
    public static boolean installFromAppstore(String packageName) {
        Context context = UpgradeGlobalHolder.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking resolveActivity first avoids the ActivityNotFoundException startActivity would
        // throw when no store handles market links.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static void installLocalApk(String apkPath, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(DownloadUtil.getUriForFile(new File(apkPath)), APK_MIME_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
