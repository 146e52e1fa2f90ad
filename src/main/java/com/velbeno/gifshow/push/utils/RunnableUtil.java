/*
 * Runs tasks on the main thread through one shared main-looper Handler, either now or after a
 * delay. Any Exception a task throws is caught and printed, so it never reaches the looper.
 */
package com.velbeno.gifshow.push.utils;

import android.os.Handler;
import android.os.Looper;

public class RunnableUtil {
    public static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThreadDelay(Runnable r, long delay) {
        UI_HANDLER.postDelayed(() -> {
            try {
                r.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, delay);
    }

    public static void runOnUiThread(final Runnable r) {
        // On the main thread the task runs at once, before this method returns, instead of being
        // posted.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            try {
                r.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            UI_HANDLER.post(() -> {
                try {
                    r.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
