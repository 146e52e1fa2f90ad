/*
 * Collects a one-off snapshot of device state and hands it to the stat pipeline. start() registers
 * a receiver for the sticky battery-changed broadcast. The first broadcast that carries extras
 * unregisters the receiver, stores charge state, level and temperature in volatile fields, and
 * queues a report on a single background thread. That report builds a DeviceStatEvent from
 * display, memory, CPU, disk, audio, identifier, notification and permission readings plus the
 * stored battery values, and wraps it in a StatPackage for addStatEvent. A registration ends after
 * its first usable broadcast, so start() must be called again to get another report.
 */
package com.kwai.kanas.device;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.kanas.thread.NamedThreadFactory;
import com.kwai.middleware.azeroth.utils.PhoneUtils;
import com.kwai.middleware.azeroth.utils.SystemUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DeviceStatCollector {
    /**
     * Used for system services and, through getApplicationContext(), for both registering and
     * unregistering the receiver; both calls must go through the same context, because
     * unregistering a receiver that context never registered throws IllegalArgumentException.
     */
    private final Context appContext;

    private final KanasConfig kanasConfig;

    /**
     * Building the event does file and system-service work, so it runs on this single worker
     * instead of the thread that delivers the broadcast, and queued reports run one at a time in
     * submission order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("device-stat-collector"));

    /**
     * One receiver instance is kept so that stop() unregisters exactly the object start()
     * registered.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiverHolder();

    /**
     * Written by the receiver and read on the executor thread; the three values stay false or 0
     * until the first battery broadcast with extras arrives.
     */
    private volatile boolean charging;
    private volatile int batteryLevel;
    private volatile int batteryTemperature;

    public DeviceStatCollector(Context appContext, KanasConfig kanasConfig) {
        this.appContext = appContext;
        this.kanasConfig = kanasConfig;
    }

    /**
     * Battery-changed is a sticky broadcast, so registering normally delivers the last battery
     * intent right away, which starts the report without waiting for the battery level to change.
     */
    public void start() {
        appContext.getApplicationContext()
                .registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private void stop() {
        appContext.getApplicationContext().unregisterReceiver(batteryReceiver);
    }

    /**
     * Runs on the executor thread; any reading that cannot be taken leaves its field at the
     * message default.
     */
    private ClientStat.DeviceStatEvent buildDeviceStatEvent() {
        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        ClientStat.DeviceStatEvent dse = new ClientStat.DeviceStatEvent();
        dse.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        dse.model = Build.MODEL;
        dse.densityDpi = displayMetrics.densityDpi;
        // Real metrics (API 17+) cover the whole display, including system bars that resource
        // metrics can leave out; if WindowManager is null, the fresh DisplayMetrics keeps width
        // and height at 0.
        if (kanasConfig.useRealMetrics()) {
            WindowManager windowManager =
                    (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            if (windowManager != null) {
                if (Build.VERSION.SDK_INT >= 17) {
                    windowManager.getDefaultDisplay().getRealMetrics(realDisplayMetrics);
                } else {
                    windowManager.getDefaultDisplay().getMetrics(realDisplayMetrics);
                }
            }
            dse.screenWidth = realDisplayMetrics.widthPixels;
            dse.screenHeight = realDisplayMetrics.heightPixels;
        } else {
            dse.screenWidth = displayMetrics.widthPixels;
            dse.screenHeight = displayMetrics.heightPixels;
        }
        // Values captured by the receiver; temperature is in the platform's tenths of a degree
        // Celsius, so 312 means 31.2 °C.
        dse.battery = batteryLevel;
        dse.batteryTemperature = batteryTemperature;
        dse.charging = charging;
        dse.shumengId = "";
        dse.umengId = "";
        dse.androidId = SystemUtils.getAndroidId(appContext);
        long memory = SystemUtils.getTotalMemoryBytes(appContext);
        long freeMemory = SystemUtils.getAvailableMemBytes(appContext);
        // Shifting right by 20 turns bytes into MiB, e.g. 4294967296 >> 20 = 4096.
        dse.memory = (int) (memory >> 20);
        // Used percentage from the free and total values, e.g. total 4096 MiB and free 1024 MiB
        // gives 100 - 25 = 75; a zero total yields 0 instead of a division by zero.
        double memoryUsage = memory != 0 ? (100F - (freeMemory * 1.0F / memory) * 100.0F) : 0.0;
        dse.cpuCores = SystemUtils.getCpuCoreCount();
        dse.memoryUsage = memoryUsage;
        dse.cpuUsage = SystemUtils.readAdjustedCpuUsage();
        // Readings are scaled by 100, e.g. a volume reading of 0.5 becomes 50, and brightness is
        // scaled by 100/255, so 128 becomes about 50.2.
        dse.volume = SystemUtils.getCurrentVolume(appContext) * 100.0F;
        dse.brightness = SystemUtils.getScreenBrightness(appContext) * 100 / 255.0F;
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // Only a wired headset counts, and a missing AudioManager reports false.
        dse.usingEarphone = audioManager != null && audioManager.isWiredHeadsetOn();
        // Disk totals use the same >> 20 shift, so they are in MiB.
        dse.diskAll = (int) (SystemUtils.getRomTotalSpace() >> 20);
        dse.diskFree = (int) (SystemUtils.getRomAvailableSpace() >> 20);
        // Sums the app's data directory (parent of filesDir), its external directory (parent of
        // the external cache dir, which is null when external storage is unavailable) and any
        // extra directories from the config; a failure in the first two is logged and the partial
        // sum is kept.
        long appDiskUsed = 0L;
        try {
            appDiskUsed += SystemUtils.getDirectoryTotalSpace(appContext.getFilesDir().getParentFile());
            final File externalCacheDir = appContext.getExternalCacheDir();
            if (externalCacheDir != null) {
                appDiskUsed += SystemUtils.getDirectoryTotalSpace(externalCacheDir.getParentFile());
            }
        } catch (Exception e) {
            Kanas.get().getConfig().logger().logErrors(e);
        }
        for (File file : kanasConfig.appDiskUsageAdditionalDirs()) {
            appDiskUsed += SystemUtils.getDirectoryTotalSpace(file);
        }
        // The byte total is converted to MiB before it is narrowed to int.
        dse.appDiskUsed = (int) (appDiskUsed >> 20);
        dse.imsi = PhoneUtils.getImsi(appContext);
        dse.imei = PhoneUtils.getImei(appContext);
        dse.imeis = PhoneUtils.getDeviceIds(appContext).toArray(new String[0]);
        final ClientStat.NotificationSettingPackage nsp = new ClientStat.NotificationSettingPackage();
        // Setting codes: 0 below API 19, otherwise 3 when notifications are enabled and 2 when
        // they are not.
        if (Build.VERSION.SDK_INT < 19) {
            nsp.notificationCenterSetting = 0;
        } else {
            final NotificationManager notificationManager =
                    (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            boolean notificationEnabled = false;
            // A failed query, or one below API 24, leaves notificationEnabled false, so it is
            // reported the same as disabled.
            try {
                if (Build.VERSION.SDK_INT >= 24) {
                    notificationEnabled = notificationManager.areNotificationsEnabled();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (notificationEnabled) {
                nsp.notificationCenterSetting = 3;
            } else {
                nsp.notificationCenterSetting = 2;
            }
        }
        dse.notificationSetting = nsp;
        // Permission statuses are filled only on API 23+, where runtime permissions exist, which
        // also keeps hasPermission within its @RequiresApi level; earlier versions leave the array
        // at its message default.
        if (Build.VERSION.SDK_INT >= 23) {
            dse.permissionAuthorizationStatus = new ClientStat.SwitchAuthorizationStatusPackage[]{
                    createSwitchAuthorizationStatus("camera", hasPermission(Manifest.permission.CAMERA)),
                    createSwitchAuthorizationStatus("contacts", hasPermission(Manifest.permission.READ_CONTACTS)),
                    createSwitchAuthorizationStatus("location", hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)),
                    createSwitchAuthorizationStatus("microphone", hasPermission(Manifest.permission.RECORD_AUDIO)),
                    createSwitchAuthorizationStatus("phone", hasPermission(Manifest.permission.READ_PHONE_STATE)),
                    createSwitchAuthorizationStatus("storage", hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            };
        }
        return dse;
    }

    /**
     * Maps a permission result to the same codes that the notification setting uses: granted gives
     * 3, otherwise 2.
     */
    private ClientStat.SwitchAuthorizationStatusPackage createSwitchAuthorizationStatus(String name, boolean granted) {
        ClientStat.SwitchAuthorizationStatusPackage sasp = new ClientStat.SwitchAuthorizationStatusPackage();
        sasp.name = name;
        sasp.status = granted ? 3 : 2;
        return sasp;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean hasPermission(String permission) {
        return appContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Listens until the first broadcast that has extras; an intent without extras is ignored, and
     * the receiver stays registered for the next one.
     */
    private class BatteryReceiverHolder extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // One battery broadcast is enough for a single report
            stop();
            // Missing extras fall back to 0 for temperature and level, and to -1 for status, which
            // counts as not charging.
            batteryTemperature = bundle.getInt(BatteryManager.EXTRA_TEMPERATURE, 0);
            batteryLevel = bundle.getInt(BatteryManager.EXTRA_LEVEL, 0);
            int status = bundle.getInt(BatteryManager.EXTRA_STATUS, -1);
            // Both CHARGING and FULL count as charging, so a full battery reports true.
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            // The task is queued only after the three fields are set, so the event it builds
            // carries these battery values.
            executor.execute(() -> reportDeviceStat());
        }

        /**
         * Runs on the executor and wraps the freshly built event in a StatPackage for
         * addStatEvent.
         */
        private void reportDeviceStat() {
            ClientStat.StatPackage sp = new ClientStat.StatPackage();
            sp.deviceStatEvent = buildDeviceStatEvent();
            Kanas.get().addStatEvent(sp);
        }
    }
}
