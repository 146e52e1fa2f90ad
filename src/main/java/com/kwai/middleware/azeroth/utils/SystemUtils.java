/*
 * Reads device and process figures from system services, Settings, Process timing and StatFs. A
 * missing ActivityManager or AudioManager makes the memory and volume methods return 0.
 * getAndroidId() and readAdjustedCpuUsage() catch their failures and return "" or 0.
 */
package com.kwai.middleware.azeroth.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.io.File;

public class SystemUtils {

  @SuppressLint("HardwareIds")
  public static String getAndroidId(Context context) {
    try {
      return TextUtils.emptyIfNull(
        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    } catch (Exception e) {
      return "";
    }
  }

  public static long getTotalMemoryBytes(Context context) {
    ActivityManager.MemoryInfo info = getMemoryInfo(context);
    // totalMem and availMem are in bytes.
    return info == null ? 0 : info.totalMem;
  }

  public static long getAvailableMemBytes(Context context) {
    ActivityManager.MemoryInfo info = getMemoryInfo(context);
    return info == null ? 0 : info.availMem;
  }

  @Nullable
  private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (manager == null) {
      return null;
    }
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    // getMemoryInfo() fills the passed object in place, so the fresh instance above holds the
    // values once it returns.
    manager.getMemoryInfo(info);
    return info;
  }

  public static int getCpuCoreCount() {
    return Runtime.getRuntime().availableProcessors();
  }

  /**
   * This process's CPU use since it started, in percent of all cores.
   */
  public static double readAdjustedCpuUsage() {
    try {
      long elapsed = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
      // This guards the division below against a zero or negative elapsed time.
      if (elapsed <= 0) {
        return 0;
      }
      // 8000 ms of CPU over 10000 ms elapsed on 4 cores gives 8000 × 100 / 10000 / 4 = 20.0.
      return Process.getElapsedCpuTime() * 100.0 / elapsed / getCpuCoreCount();
    } catch (Throwable e) {
      return 0;
    }
  }

  /**
   * The music stream's volume, from 0 to 1.
   */
  public static float getCurrentVolume(Context context) {
    AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (manager == null) {
      return 0;
    }
    int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Multiplying by 1.0F avoids integer division. Volume 5 of 15 gives about 0.333 instead of 0,
    // and a max of 0 or less returns 0.
    return max <= 0 ? 0 : manager.getStreamVolume(AudioManager.STREAM_MUSIC) * 1.0F / max;
  }

  /**
   * The screen brightness setting, from 0 to 255.
   */
  public static int getScreenBrightness(Context context) {
    // Returns 0 when the setting is absent.
    return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
  }

  public static long getRomTotalSpace() {
    // Measures the data partition, in bytes.
    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
    return statFs.getTotalBytes();
  }

  public static long getRomAvailableSpace() {
    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
    return statFs.getAvailableBytes();
  }

  /**
   * The summed size of every file under the directory, in bytes.
   */
  public static long getDirectoryTotalSpace(@Nullable File file) {
    // Null gives 0, a plain file gives its length, and a directory gives the sum over its
    // children. A directory whose listFiles() returns null adds nothing.
    if (file == null) {
      return 0;
    }
    if (!file.isDirectory()) {
      return file.length();
    }
    long total = 0;
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        total += getDirectoryTotalSpace(child);
      }
    }
    return total;
  }
}
