// Stand-in for MobSDK's error reporter: no report server; errors go to the log.
package com.mob.commons.device;

import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        Log.w("MobSDK", "device id error", error);
    }
}
