/*
 * Gathers readings of the platform for a device report. Sources are android.os.Build fields, the
 * default locale and time zone, JVM system properties, a few Android system properties read
 * through DfpUtils.readProperty, and fields parsed from /proc/cpuinfo. Every getter is static and
 * returns a String, so calls share no state and may come in any order. The Context parameters are
 * accepted, but only getTelecom uses its one, to reach the SIM operator name through DeviceProbe.
 */
package com.kuaishou.dfp.common.device;

import android.content.Context;
import android.os.Build;

import com.kuaishou.dfp.core.DfpUtils;
import com.kuaishou.dfp.env.DeviceProbe;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;
import java.util.TimeZone;

public class SystemInfo {
    /**
     * Android system properties copied into getSystemProperties' JSON in this order; a property
     * that cannot be read still appears, with the "" that readProperty gives.
     */
    private static final String[] PROPERTIES = {"ro.build.fingerprint", "ro.product.model", "ro.debuggable", "ro.secure", "ro.kernel.qemu"};

    /**
     * The value of the first "field : value" line of /proc/cpuinfo, "" when there is none.
     */
    static String cpuInfo(String field) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Only a colon after at least one character counts, and the key is trimmed, so a
                // line "Serial\t\t: 00ab" matches field "Serial" and yields "00ab".
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equals(field)) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (Exception e) {
            // unreadable
        }
        // Reached when the field is absent or the file cannot be opened or read; callers take ""
        // as not found.
        return "";
    }

    public static String getCpuSerial(Context context) {
        return cpuInfo("Serial");
    }

    public static String getBuildVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemVersion(Context context) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceBrand(Context context) {
        return Build.BRAND;
    }

    public static String getTelecom(Context context) {
        return DeviceProbe.getInstance(context).telephony.getOperator();
    }

    public static String getSystemName() {
        // The second argument makes a JVM without os.name give "" rather than null.
        return System.getProperty("os.name", "");
    }

    public static String getSystemBuild() {
        return Build.ID;
    }

    public static String getCpuName() {
        // When /proc/cpuinfo has no Hardware line, Build.HARDWARE stands in.
        String hardware = cpuInfo("Hardware");
        return hardware.isEmpty() ? Build.HARDWARE : hardware;
    }

    public static String getKernelVersion() {
        return System.getProperty("os.version", "");
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static String getBuildHost() {
        return Build.HOST;
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getTags() {
        return Build.TAGS;
    }

    public static String getDisplayId() {
        return Build.DISPLAY;
    }

    public static String getBootloader() {
        return Build.BOOTLOADER;
    }

    public static String getSystemProperties() {
        JSONObject json = new JSONObject();
        for (String name : PROPERTIES) {
            try {
                json.put(name, DfpUtils.readProperty(name));
            } catch (Exception e) {
                // skipped
            }
        }
        // Failed puts are skipped, so the object can hold fewer than five keys; the result is its
        // compact JSON text.
        return json.toString();
    }

    public static String getSystemSummary() {
        return Build.FINGERPRINT;
    }

    public static String getSystemFeatures() {
        // The ABIs are joined with commas in the order Build lists them, most preferred first.
        return String.join(",", Build.SUPPORTED_ABIS);
    }
}
