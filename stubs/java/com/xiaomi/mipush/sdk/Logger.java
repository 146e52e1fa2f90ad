// Stand-in for MiPush's logger: there is no MiPush log file to write, so enabling it changes nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class Logger {
    public static void enablePushFileLog(Context context) {
    }
}
