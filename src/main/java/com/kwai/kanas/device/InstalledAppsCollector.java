/*
 * Builds one ApplicationPackage record for each installed package. It queries the package manager
 * once and collects the package names of running processes into a set. It then walks the installed
 * list and fills in the label, system flag, package name, version and running state for each
 * entry. The result is never null: a failed package query gives an empty list, and null entries
 * are skipped.
 */
package com.kwai.kanas.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.kuaishou.protobuf.log.nano.ClientBase;
import com.kwai.middleware.azeroth.utils.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InstalledAppsCollector {

    @NonNull
    public static List<ClientBase.ApplicationPackage> listInstalledApps(Context context) {
        final PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = null;
        // A RuntimeException from the package query is treated as no installed packages instead of
        // being passed to the caller.
        try {
            packageInfoList = pm.getInstalledPackages(0);
        } catch (RuntimeException e) {
            packageInfoList = new ArrayList<>();
        }
        final List<ClientBase.ApplicationPackage> appPackages = new ArrayList<>();
        final Set<String> runningPackages = getRunningPackages(context);

        for (PackageInfo packageInfo : packageInfoList) {
            if (packageInfo == null) {
                continue;
            }

            final ClientBase.ApplicationPackage application = new ClientBase.ApplicationPackage();

            // Without ApplicationInfo, the name and system fields keep their defaults.
            final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                final CharSequence label = applicationInfo.loadLabel(pm);
                if (label != null) {
                    application.name = TextUtils.emptyIfNull(label.toString());
                }
                // Only preinstalled apps that have not been updated count as system; a system app
                // that received an update has FLAG_UPDATED_SYSTEM_APP set and reports false.
                application.system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                        && (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
            }
            application.packageName = TextUtils.emptyIfNull(packageInfo.packageName);
            application.versionCode = packageInfo.versionCode;
            application.versionName = TextUtils.emptyIfNull(packageInfo.versionName);
            // Matched against the running set by exact package name; an empty set makes every
            // entry report false.
            application.running = runningPackages.contains(application.packageName);
            appPackages.add(application);
        }

        return appPackages;
    }

    /**
     * Returns an empty set when the ActivityManager or its process list is unavailable.
     */
    private static Set<String> getRunningPackages(Context context) {
        final Set<String> packages = new HashSet<>();
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return packages;
        }
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return packages;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            // One process can host several packages, so every name in pkgList is added, and the
            // set removes duplicates.
            packages.addAll(Arrays.asList(runningAppProcess.pkgList));
        }
        return packages;
    }
}
