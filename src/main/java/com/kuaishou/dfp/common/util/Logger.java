/*
 * Sends debug text and warning-level throwables to logcat under tag "DFP"; null text is logged as
 * "null".
 */
package com.kuaishou.dfp.common.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "DFP";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(Throwable t) {
        Log.w(TAG, t);
    }
}
