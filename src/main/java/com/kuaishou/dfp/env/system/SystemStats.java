/*
 * Static probes of device load: CPU usage from two /proc/stat samples taken 200 ms apart, memory
 * from /proc/meminfo and ActivityManager, and JVM heap figures. It also checks whether an
 * accessibility service of the calling app's own package is enabled. getSummary joins CPU idle,
 * total memory and the JVM figures with colons. Because getCpuUsage sleeps, getCpuIdle and
 * getSummary also block the calling thread for about 200 ms. Failures are logged and give 0, false
 * or a fixed marker string.
 */
package com.kuaishou.dfp.env.system;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.kuaishou.dfp.common.log.Logger2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class SystemStats {
    /**
     * Splits the first /proc/stat line, the aggregate "cpu" line, on single spaces; that line has
     * two spaces after "cpu", so index 1 is empty and the counters start at index 2. Returns null
     * on any failure.
     */
    private static String[] readCpuStat() {
        String[] cpuInfoArray = null;
        try {
            BufferedReader mReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String cpuInfo = mReader.readLine();
            mReader.close();
            cpuInfoArray = cpuInfo.split(" ");
        } catch (Throwable e) {
        }
        return cpuInfoArray;
    }

    /**
     * CPU 使用率
     **/
    public static int getCpuUsage() {
        int cpuUsage = 0;
        try {
            String[] cpuInfo1 = readCpuStat();
            if (cpuInfo1 != null) {
                // Indexes 2 to 8 are the user, nice, system, idle, iowait, irq and softirq
                // counters; index 5 is idle.
                long cpuTime1 = Long.parseLong(cpuInfo1[2]) + Long.parseLong(cpuInfo1[3]) + Long.parseLong(cpuInfo1[4])
                        + Long.parseLong(cpuInfo1[6]) + Long.parseLong(cpuInfo1[5])
                        + Long.parseLong(cpuInfo1[7]) + Long.parseLong(cpuInfo1[8]);
                long cpuIdleTime1 = Long.parseLong(cpuInfo1[5]);
                Thread.sleep(200);
                String[] cpuInfo2 = readCpuStat();
                long cpuTime2 = Long.parseLong(cpuInfo2[2]) + Long.parseLong(cpuInfo2[3]) + Long.parseLong(cpuInfo2[4])
                        + Long.parseLong(cpuInfo2[6]) + Long.parseLong(cpuInfo2[5])
                        + Long.parseLong(cpuInfo2[7]) + Long.parseLong(cpuInfo2[8]);
                long cpuIdleTime2 = Long.parseLong(cpuInfo2[5]);
                // Busy share of the elapsed ticks; for example a total delta of 1000 with an idle
                // delta of 250 gives 100 * (1000 - 250) / 1000 = 75.
                cpuUsage = (int) (100 * ((cpuTime2 - cpuTime1) - (cpuIdleTime2 - cpuIdleTime1)) / (cpuTime2 - cpuTime1));
            }
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
        return cpuUsage;
    }

    /***
     * 获取可用内存
     **/
    public static int getAvailMemPercent(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            long total = getTotalMemory();
            // Available bytes from ActivityManager over total bytes from /proc/meminfo; for
            // example 1.5 GB available of 6 GB gives 25.
            int percent = (int) (100 * mi.availMem / total);
            return percent;
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            return 0;
        }
    }

    public static String getJvmMemoryInfo() {
        try {
            long maxSize = Runtime.getRuntime().maxMemory();
            // Returns "totalMemory:maxMemory" of the JVM heap in bytes, or "KWE_PE" on failure.
            String availitable = Long.toString(Runtime.getRuntime().totalMemory());
            String max = Long.toString(maxSize);
            return availitable + ":" + max;
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            return "KWE_PE";
        }
    }

    /**
     * 返回：bytes
     */
    public static long getTotalMemory() {
        long total = 0L;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            String line = localBufferedReader.readLine();
            String[] split = line.split("\\s+");
            // The first line is MemTotal in kB, so it is multiplied by 1024; "MemTotal: 5871280
            // kB" gives 6,012,190,720 bytes.
            total = Long.parseLong(split[1]) * 1024l;
            localBufferedReader.close();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return total;
    }

    /**
     * "cpuIdle:totalMemory:jvm total:jvm max".
     */
    public static String getSummary() {
        // Produces five colon-separated parts, because getJvmMemoryInfo already contains one
        // colon.
        return getCpuIdle() + ":" + getTotalMemory() + ":" + getJvmMemoryInfo();
    }

    /**
     * When the stats are read, in ms since the epoch.
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static int getCpuIdle() {
        // When getCpuUsage fails it returns 0, so this reports 100.
        return 100 - getCpuUsage();
    }


    @SuppressLint({"NewApi"})
    public static boolean isAccessibilityEnabled(final Context context) {
        boolean enabled = false;
        try {
            // Below API 16 the result is false without querying the service.
            if (Build.VERSION.SDK_INT < 16) {
                enabled = false;
            } else {
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (accessibilityManager == null) {
                    return false;
                } else {
                    List services = null;
                    try {
                        // Only services with FEEDBACK_GENERIC are listed; a NullPointerException
                        // from the framework is treated as none enabled.
                        services = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
                    } catch (NullPointerException e) {
                        return false;
                    }
                    String packageName = context.getPackageName();
                    if (services != null) {
                        Iterator serviceIterator = services.iterator();

                        while (serviceIterator.hasNext()) {
                            AccessibilityServiceInfo serviceInfo = (AccessibilityServiceInfo) serviceIterator.next();
                            if (serviceInfo != null) {
                                ResolveInfo resolveInfo = serviceInfo.getResolveInfo();
                                if (resolveInfo != null && resolveInfo.serviceInfo != null) {
                                    // True as soon as one enabled service belongs to this app's
                                    // own package; services from other packages never count.
                                    if (packageName.equals(resolveInfo.serviceInfo.packageName)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }

                    return false;
                }
            }
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return enabled;
    }

}
