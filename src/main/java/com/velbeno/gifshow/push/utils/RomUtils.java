/*
 * Reads vendor system properties through reflection on the hidden android.os.SystemProperties
 * class, and a non-empty value means that ROM. Flyme is the exception and is detected from the
 * Build.DISPLAY string.
 */
package com.velbeno.gifshow.push.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor ROM the phone runs, from the system properties each ROM sets.
 */
public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp("ro.build.version.emui"));
    }

    /**
     * Lowercased first, so "Flyme" in any case matches.
     */
    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isOppo() {
        return !TextUtils.isEmpty(getProp("ro.build.version.opporom"));
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(getProp("ro.vivo.os.version"));
    }

    @SuppressLint("PrivateApi")
    private static String getProp(String name) {
        // Any reflection or lookup failure returns null, and TextUtils.isEmpty(null) is true, so a
        // failed lookup reads as "not this ROM".
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
