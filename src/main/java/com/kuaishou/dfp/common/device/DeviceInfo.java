/*
 * Static readers of device and app facts, each returning a plain value or a joined string. They
 * cover build and display data, boot and elapsed time, battery, storage and memory figures, and
 * ids from ConfigStore, DeviceIdProvider and EnvProvider. Most results join several values with
 * fixed separators such as "|", "*", ":" or "/", and those separators set the format a consumer
 * must split on. Only getAdapter and getAppInfo turn failures into an empty string; the other
 * readers let exceptions reach the caller.
 */
package com.kuaishou.dfp.common.device;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.hardware.display.DisplayManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;

import com.kuaishou.dfp.core.ConfigStore;
import com.kuaishou.dfp.env.DeviceIdProvider;
import com.kuaishou.dfp.env.core.EnvProvider;
import com.kuaishou.dfp.env.system.SystemStats;

public class DeviceInfo {

    /**
     * Builds a new ConfigStore on every call.
     */
    public static String getRid(Context context) {
        return new ConfigStore(context).getRid();
    }

    public static String getDeviceId(Context context, ConfigStore store) {
        return DeviceIdProvider.getAndroidId(context);
    }

    public static String getCpuId(Context context) {
        return SystemInfo.cpuInfo("CPU part");
    }

    public static long getBootTime() {
        // Wall-clock time at boot: now minus the time since boot, e.g. 1,000,000 ms now and
        // 400,000 ms since boot give 600,000. The result moves when the wall clock is changed.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    public static String getBuildSummary() {
        // Five build fields joined by "|".
        return Build.MANUFACTURER + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.DEVICE + "|" + Build.PRODUCT;
    }

    public static String normalize(String value) {
        // Null becomes the empty string; any other value loses its surrounding whitespace.
        return value == null ? "" : value.trim();
    }

    public static String getAdapter(Context context) {
        // Any failure, including a missing Bluetooth service or adapter or a denied permission,
        // gives the empty string.
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            return normalize(manager.getAdapter().getName());
        } catch (Throwable t) {
            return "";
        }
    }

    public static int getDisplayState(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Returns a Display state constant; unlike getAdapter, this reader lets exceptions
        // through.
        return manager.getDisplay(Display.DEFAULT_DISPLAY).getState();
    }

    private static Intent battery(Context context) {
        // A null receiver reads the sticky battery broadcast without registering. A null result
        // becomes an empty Intent, so every extra falls back to its default.
        Intent intent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return intent != null ? intent : new Intent();
    }

    /**
     * The charger plugged in ("ac", "usb", "wireless" or "") and the battery level.
     */
    public static Pair<String, Integer> getStatePair(Context context, boolean percent) {
        Intent intent = battery(context);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // A plugged value of 0, or any value other than the three named, gives "".
        String plug = plugged == BatteryManager.BATTERY_PLUGGED_AC ? "ac" : plugged == BatteryManager.BATTERY_PLUGGED_USB ? "usb"
                : plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS ? "wireless" : "";
        // The level is the raw EXTRA_LEVEL, -1 when absent, and is not divided by EXTRA_SCALE
        // here.
        return Pair.create(plug, intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
    }

    /**
     * The battery status.
     */
    public static String getStateString(Context context, boolean withHealth) {
        // The status code as a decimal string, BATTERY_STATUS_UNKNOWN when the extra is absent.
        return String.valueOf(battery(context).getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
    }

    public static String getBatteryInfo(Context context) {
        Intent intent = battery(context);
        // level/scale/temperature/voltage, each -1 when missing.
        return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) + "/" + intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) + "/"
                + intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) + "/" + intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
    }

    public static String getStoredId(Context context, ConfigStore store) {
        // Reads from the EnvProvider instance returned for this context.
        return EnvProvider.getInstance(context).getDfpId();
    }

    public static String getStoredToken(Context context, ConfigStore store) {
        return EnvProvider.getInstance(context).getRuntimeToken();
    }

    public static String getStoredKey(Context context, ConfigStore store) {
        return EnvProvider.getInstance(context).getKey();
    }

    public static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // width*height*dpi, taken from the display metrics of the context's resources.
        return metrics.widthPixels + "*" + metrics.heightPixels + "*" + metrics.densityDpi;
    }

    public static String getAppInfo(Context context) {
        try {
            // packageName|versionName|firstInstallTime|lastUpdateTime; a failed lookup gives "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName + "|" + info.versionName + "|" + info.firstInstallTime + "|" + info.lastUpdateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getStorageInfo(Context context) {
        // Total and available bytes of the filesystem that holds the app's files directory, as
        // total:available.
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        return stat.getTotalBytes() + ":" + stat.getAvailableBytes();
    }

    public static String getMemoryInfo() {
        return SystemStats.getTotalMemory() + ":" + SystemStats.getJvmMemoryInfo();
    }

    public static String getDeviceName() {
        // Manufacturer and model separated by a space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
