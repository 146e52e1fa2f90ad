/*
 * Detects whether the app is running for the first time and which process the code is in.
 * checkFirstLaunch reads a flag from the default SharedPreferences, sets it when it is missing,
 * and caches the answer in static volatile fields. Later calls in the same process therefore
 * return the first answer, even after the flag has been written. A process name is also cached in
 * a static field once a matching process is found.
 */
package com.kuaishou.android.security.adapter.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.kuaishou.android.security.ku.klog.KSecurityLogger;

import java.util.List;
import java.util.zip.CRC32;

/**
 * use to check product 1st launch or not
 */
public class LaunchState {

    private static volatile LaunchState instance = null;
    private static volatile boolean launchChecked = false;
    private static volatile boolean firstLaunch = false;

    private static final String LAUNCH_KEY_PREFIX = "com.kwguard.security.sperf.aleadyLaunch";
    private static String processName;

    /**
     * Double-checked locking: instance is volatile, so a thread that sees it non-null also sees a
     * fully built object.
     */
    public static LaunchState getInstance() {
        if (instance == null) {
            synchronized (LaunchState.class) {
                if (instance == null) {
                    instance = new LaunchState();
                }
            }
        }
        return instance;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * False when the process name can't be found. True only when it equals the package name, which
     * Android uses as the name of the app's default process.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        return !isEmpty(processName) && processName.equals(context.getPackageName());
    }

    /**
     * Scans the running app processes for the one whose pid matches this process. Returns null
     * when the activity manager is missing, the list is null, no pid matches, or an exception is
     * thrown. A null result is not cached, so the next call scans again.
     */
    public static String getProcessName(Context context) {
        if (!isEmpty(processName)) {
            return processName;
        }

        try {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (manager == null) {
                return null;
            }
            List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        return processName;
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();

        }
        return null;
    }


    public boolean checkFirstLaunch(Context context) {
        if (launchChecked) {
            KSecurityLogger.info("read from volatile");
            return firstLaunch;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        CRC32 crc32 = new CRC32();
        crc32.update(context.getApplicationInfo().packageName.getBytes());
        // The key ends with the CRC32 of the package name as an unsigned decimal. Each package
        // therefore gets its own flag in the shared default preferences file.
        String key = String.format("%s_%d", LAUNCH_KEY_PREFIX, crc32.getValue());
        boolean launched = sharedPreferences.getBoolean(key, false);

        // apply writes to disk asynchronously; the cached firstLaunch keeps the answer stable
        // within this process either way.
        if (launched == false) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, true);
            editor.apply();
        }
        launchChecked = true;
        firstLaunch = !launched;
        return firstLaunch;
    }
}
