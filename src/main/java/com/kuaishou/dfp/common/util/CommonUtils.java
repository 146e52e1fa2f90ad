/*
 * Small helpers for building reports: a permission check against this process's pid and uid,
 * Base64 of text values, and JSON text of string maps such as the process environment.
 */
package com.kuaishou.dfp.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class CommonUtils {

    /**
     * True when this process holds every one of the permissions.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty array gives true.
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A report value as Base64 of its UTF-8 bytes; null gives "".
     */
    public static String encode(String value) {
        // NO_WRAP keeps the output on one line, with no line breaks inserted.
        return value == null ? "" : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static Map<String, String> getEnvVariables() {
        return System.getenv();
    }

    public static String mapToString(Map<String, String> map) {
        // A null map gives "", not "{}".
        return map == null ? "" : new JSONObject(map).toString();
    }
}
