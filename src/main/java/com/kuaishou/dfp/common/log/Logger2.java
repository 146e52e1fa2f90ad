/*
 * Sends debug text and warning-level throwables to the Android log under tag "DFP"; String.valueOf
 * logs a null message as "null".
 */
package com.kuaishou.dfp.common.log;

import android.util.Log;

public class Logger2 {
    private static final String TAG = "DFP";

    public static void logMessage(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logThrowable(Throwable t) {
        Log.w(TAG, t);
    }
}
