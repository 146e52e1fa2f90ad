/*
 * Posts runnables to the main looper after a delay, through one shared handler.
 */
package com.velbeno.utility;

import android.os.Handler;
import android.os.Looper;

public class Utils {
  private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

  public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
    UI_HANDLER.postDelayed(runnable, delayMillis);
  }
}
