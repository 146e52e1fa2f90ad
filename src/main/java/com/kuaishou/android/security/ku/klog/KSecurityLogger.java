/*
 * Logs under the KSecurity tag: info as given, and debug through String.format, which throws on a
 * bad format string.
 */
package com.kuaishou.android.security.ku.klog;

import android.util.Log;

public class KSecurityLogger {
    private static final String TAG = "KSecurity";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
