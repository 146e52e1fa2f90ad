/*
 * Debug logging under the SGLib tag; the one-argument form uses String.valueOf, so a null message
 * logs as "null".
 */
package com.kuaishou.android.security.ku.klog;

import android.util.Log;

public class KLog {
    private static final String TAG = "SGLib";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String prefix, String msg) {
        Log.d(TAG, prefix + msg);
    }
}
