/*
 * Process and app helpers for push code. The current process name comes from ActivityManager's
 * list of running processes. That name is compared with the package name to detect the main
 * process and the ":pushservice" process. Other helpers look up notification icon ids by name and
 * read the target SDK. The process name and icon ids are cached in static fields and reused for
 * the life of the process.
 */
package com.velbeno.gifshow.push.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemUtil {
    /**
     * Maps an icon name to its resource id. A stored 0 is ignored on lookup, so a name that was
     * not found is looked up again on every call.
     */
    private static final Map<String, Integer> sResMap = new HashMap<>();

    /**
     * 判断是否是在主进程中
     */
    public static boolean isInMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(context);
        // Returns false when the package name is empty or the process name cannot be found.
        return !TextUtils.isEmpty(packageName) && processName != null
                && processName.equals(packageName);
    }

    /**
     * 判断是否是在推送进程中
     */
    public static boolean isInPushServiceProcess(Context context) {
        String processName = getProcessName(context);
        String packageName = context.getPackageName();
        // For example, package "a.b" matches only the process "a.b:pushservice".
        return !TextUtils.isEmpty(processName)
                && processName.equals(packageName + ":pushservice");
    }

    private static String sProcessName;

    /**
     * 获取进程名称
     */
    public static String getProcessName(Context context)
    {
        // Only a non-empty name is cached, so a failed lookup returning null is retried on the
        // next call.
        if (!TextUtils.isEmpty(sProcessName)) {
            return sProcessName;
        }
        try {
            int myPid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return null;
            }
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            if (runningApps != null) {
                for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                    if (procInfo.pid == myPid) {
                        sProcessName = procInfo.processName;
                        return sProcessName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Application getApplication(Context context) {
        // Keeps calling getApplicationContext until an Application is reached. A null context
        // returns null.
        while (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        return (Application) context;
    }

    public static int getNotifyIconResID(Context context, String name) {
        Integer result = sResMap.get(name);
        if (result != null && result != 0) {
            return result;
        }
        // Tries drawable first and then mipmap. The result is 0 when neither exists.
        result = context.getResources().getIdentifier(name,"drawable",context.getPackageName());
        if(result == 0){
            result = context.getResources().getIdentifier(name,"mipmap",context.getPackageName());
        }
        sResMap.put(name, result);
        return result;
    }

    public static boolean targetApiAbove(Context context, int apiLevel)  {
        int targetApiLevel = getTargetApi(context);
        // Also true when the target equals apiLevel. A failed lookup gives 0, so any positive
        // level returns false.
        return targetApiLevel >= apiLevel;
    }

    public static int getTargetApi(Context context) {
        if(context == null) {
            return 0;
        }
        try {
            // Uses the context's ApplicationInfo first and falls back to a PackageManager lookup
            // when it is null.
            ApplicationInfo info = context.getApplicationInfo();
            if(info != null) {
                return info.targetSdkVersion;
            }
            info = context.getPackageManager().getApplicationInfo(context.getPackageName() ,0 );
            if(info != null) {
                return info.targetSdkVersion;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


}
