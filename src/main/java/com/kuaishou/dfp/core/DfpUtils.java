/*
 * Static readers used to build device reports. They read system properties through reflection,
 * kernel files under /proc and /sys, the telephony, connectivity and Wi-Fi services, and network
 * interfaces. They also look for su binaries, loadable hook classes, framework methods that turned
 * native, and mapped .so files. The module helpers take the list from getModules and filter or
 * summarise it without reading the maps file again. The build seen at the last report lives in
 * ConfigStore digests: getOldInfo reads what getNewInfo last stored, so it must be called first.
 * Reports are written as JSON files under files/DFP, and scheduleNext queues the next
 * DeviceReporter run on a background handler.
 */
package com.kuaishou.dfp.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.kuaishou.dfp.common.DfpHelper;
import com.kuaishou.dfp.env.DeviceProbe;
import com.kuaishou.dfp.env.DeviceReporter;
import com.kuaishou.dfp.env.system.BackgroundThread;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * The device fingerprint's readers of the device, its process and its environment, and where reports are kept.
 */
public class DfpUtils {
    /**
     * Paths checked by getEntries; only existence is tested, not whether the file can run.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su"};
    /**
     * Class names that getHookedMethods tries to load through the app's class loader.
     */
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers", "com.saurik.substrate.MS"};
    /**
     * Lower-case substrings; findModuleStrings lower-cases each path first, so
     * "libFrida-gadget.so" matches "frida".
     */
    private static final String[] HOOK_MARKS = {"xposed", "substrate", "frida", "riru", "lsposed", "edxp"};
    /**
     * Prefixes that isSystemModule counts as the system's; the trailing slash keeps
     * "/systemx/lib.so" from matching "/system/".
     */
    private static final String[] SYSTEM_DIRS = {"/system/", "/apex/", "/vendor/", "/product/", "/system_ext/"};
    /**
     * Class and method name pairs for getMethodNames; a class that does not load on a device is
     * skipped.
     */
    private static final String[][] WATCHED_METHODS = {
            {"android.provider.Settings$Secure", "getString"}, {"android.telephony.TelephonyManager", "getDeviceId"},
            {"android.telephony.TelephonyManager", "getImei"}, {"android.telephony.TelephonyManager", "getSubscriberId"},
            {"android.net.wifi.WifiInfo", "getMacAddress"}, {"android.app.ApplicationPackageManager", "getPackageInfo"}};

    public static String digest(byte[] data) {
        return DfpHelper.digest(data);
    }

    /** Counters are kept per day: the key is the date. */
    public static String getCurrentKey() {
        // Eight digits with the year first, formatted in the default time zone with Locale.US
        // digits, so keys compare in date order as strings.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static String readProperty(String name) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection; any
            // failure, including a blocked lookup, gives "".
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, name);
            return value == null ? "" : value;
        } catch (Throwable t) {
            return "";
        }
    }

    private static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // Only the first line is read and trimmed; an empty or unreadable file gives "".
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCarrier() {
        return readProperty("gsm.operator.alpha");
    }

    /** The kernel's id of this boot. */
    public static String getUuid() {
        return readFirstLine("/proc/sys/kernel/random/boot_id");
    }

    /** SELinux mode: 1 enforcing, 0 permissive, -1 unknown. */
    public static int getStatusCode() {
        String enforce = readFirstLine("/sys/fs/selinux/enforce");
        // Any other content, or an unreadable file, gives -1.
        return "1".equals(enforce) ? 1 : "0".equals(enforce) ? 0 : -1;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static int getSlotCount(Context context) {
        try {
            // The result is at least 1, so callers size arrays for one slot at the least; any
            // error also gives 1.
            return Math.max(1, telephony(context).getPhoneCount());
        } catch (Throwable t) {
            return 1;
        }
    }

    public static int getDeviceType(Context context) {
        return telephony(context).getPhoneType();
    }

    public static String[] getImeis(Context context) {
        // The slot count sets how many slots are read; DeviceProbe pads the result to two entries.
        return DeviceProbe.getInstance(context).telephony.getImeis(getSlotCount(context));
    }

    public static String[] getSimSerials(Context context) {
        return DeviceProbe.getInstance(context).telephony.getSimSerials(getSlotCount(context));
    }

    public static String getNetworkOperator(Context context) {
        return telephony(context).getNetworkOperator();
    }

    public static String getOperatorName(Context context) {
        return telephony(context).getNetworkOperatorName();
    }

    public static String getSequence(Context context) {
        return telephony(context).getSimOperator();
    }

    /** 1 Wi-Fi, 2 mobile, 0 none or other. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Other transports, such as Ethernet or Bluetooth, give 0, the same as no connection.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 0;
    }

    public static String getWifiSsid(Context context) {
        return DeviceProbe.getInstance(context).wifi.getSsid();
    }

    public static String getWifiBssid(Context context) {
        return DeviceProbe.getInstance(context).wifi.getBssid();
    }

    public static String getWifiMac(Context context) {
        return DeviceProbe.getInstance(context).wifi.getMac();
    }

    /** The first IPv4 address that is not the loopback. */
    public static String getIpAddress(Context context) throws Exception {
        // Interfaces and addresses are walked in the order the system lists them, so that order
        // decides which address wins; IPv6 addresses are passed over.
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return "";
    }

    /** Each interface that is up, with its addresses. */
    public static Object getIpDetails(Context context) throws Exception {
        JSONObject details = new JSONObject();
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            // Interfaces that are down are left out; an interface that is up with no addresses
            // gets an empty array, and IPv6 entries may carry a %interface suffix.
            if (nif.isUp()) {
                JSONArray addresses = new JSONArray();
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    addresses.put(address.getHostAddress());
                }
                details.put(nif.getName(), addresses);
            }
        }
        return details;
    }

    /** The su binaries found on the device. */
    public static JSONArray getEntries() {
        JSONArray entries = new JSONArray();
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                entries.put(path);
            }
        }
        return entries;
    }

    /** The hook frameworks whose classes this process can load. */
    public static String getHookedMethods(Context context) {
        List<String> found = new ArrayList<>();
        for (String name : HOOK_CLASSES) {
            try {
                // initialize false loads the class without running its static initialiser; any
                // Throwable, not only ClassNotFoundException, counts as absent.
                Class.forName(name, false, context.getClassLoader());
                found.add(name);
            } catch (Throwable t) {
                // not there
            }
        }
        return String.join(",", found);
    }

    /** The watched framework methods that have turned native, as a hook leaves them. */
    public static List<String> getMethodNames(Context context) {
        List<String> names = new ArrayList<>();
        for (String[] watched : WATCHED_METHODS) {
            try {
                for (Method method : Class.forName(watched[0]).getDeclaredMethods()) {
                    // The first native overload with the watched name records the pair once, then
                    // the loop moves to the next pair.
                    if (method.getName().equals(watched[1]) && Modifier.isNative(method.getModifiers())) {
                        names.add(watched[0] + "." + watched[1]);
                        break;
                    }
                }
            } catch (Throwable t) {
                // class not on this system
            }
        }
        return names;
    }

    /** The shared objects mapped into this process, in load order. */
    public static List<String> getModules(Context context) {
        // LinkedHashSet merges the repeated lines of a library mapped in several segments and
        // keeps the order each path was first seen.
        Set<String> modules = new LinkedHashSet<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The text from the first slash to the end of the line is the path column of a
                // maps line; a name that does not end in .so, such as "libc.so (deleted)", is
                // skipped.
                int slash = line.indexOf('/');
                if (slash >= 0 && line.endsWith(".so")) {
                    modules.add(line.substring(slash));
                }
            }
        } catch (Exception e) {
            // unreadable
        }
        return new ArrayList<>(modules);
    }

    public static String getModulesString(Context context) {
        return String.join(",", getModules(context));
    }

    /** The file names of the modules, sorted. */
    public static String formatModules(List<String> modules) {
        // TreeSet sorts the names and merges any that repeat across directories, e.g. /a/libx.so
        // and /b/libx.so give one "libx.so".
        Set<String> names = new TreeSet<>();
        for (String module : modules) {
            names.add(new File(module).getName());
        }
        return String.join(",", names);
    }

    /** The modules whose names carry a hook framework's mark. */
    public static List<String> findModuleStrings(Context context, List<String> modules) {
        List<String> found = new ArrayList<>();
        for (String module : modules) {
            for (String mark : HOOK_MARKS) {
                if (module.toLowerCase(Locale.US).contains(mark)) {
                    found.add(module);
                    break;
                }
            }
        }
        return found;
    }

    private static boolean isSystemModule(String module) {
        for (String dir : SYSTEM_DIRS) {
            if (module.startsWith(dir)) {
                return true;
            }
        }
        return false;
    }

    /** The directories, outside the system's, that modules were loaded from. */
    public static List<String> findModuleSets(Context context, List<String> modules) {
        Set<String> dirs = new TreeSet<>();
        for (String module : modules) {
            if (!isSystemModule(module)) {
                // Each module adds its parent directory, e.g. /data/app/x/lib/arm64/liby.so adds
                // /data/app/x/lib/arm64; TreeSet sorts them and drops duplicates.
                dirs.add(new File(module).getParent());
            }
        }
        return new ArrayList<>(dirs);
    }

    /** Name and digest (path, size, time) of each module outside the system's directories. */
    public static List<String> findModuleHashes(Context context, List<String> modules) {
        List<String> hashes = new ArrayList<>();
        for (String module : modules) {
            if (!isSystemModule(module)) {
                File file = new File(module);
                // The file's bytes are not read: the digest covers path, length and modification
                // time joined by "|", and File gives 0 for the length and time of a file it cannot
                // read.
                hashes.add(file.getName() + ":" + digest((module + "|" + file.length() + "|" + file.lastModified()).getBytes()));
            }
        }
        return hashes;
    }

    public static String getPackageSummary(Context context) {
        // Only the number of installed packages, as a decimal string; which packages the list
        // holds depends on the app's package visibility.
        return String.valueOf(context.getPackageManager().getInstalledPackages(0).size());
    }

    /** The pid of the process tracing this one, 0 when none; null when unreadable. */
    public static Object getTracerInfo(Context context) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    // A line such as "TracerPid:\t1234" gives 1234; a value that does not parse is
                    // caught and ends in null.
                    return Integer.parseInt(line.substring("TracerPid:".length()).trim());
                }
            }
        } catch (Exception e) {
            // unreadable
        }
        return null;
    }

    public static Object getFingerprint(Context context) {
        return Build.FINGERPRINT;
    }

    public static boolean isDebugging(Context context) {
        Object tracer = getTracerInfo(context);
        // Either a Java debugger or a non-zero tracer pid counts; null from an unreadable status
        // file counts as no tracer.
        return Debug.isDebuggerConnected() || (tracer instanceof Integer && (Integer) tracer > 0);
    }

    /** USB debugging is on. */
    public static boolean checkState(Context context) {
        // A setting that is absent reads as 0, that is, off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    /** Developer options are on. */
    public static boolean isStatusEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    /** The app is built debuggable. */
    public static boolean hasFlag(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Traffic goes through a proxy. */
    public static boolean checkEnvironment(Context context) {
        String host = System.getProperty("http.proxyHost");
        // Only the JVM's http.proxyHost property is read; an empty value counts as no proxy.
        return host != null && !host.isEmpty();
    }

    public static void fillStackInfo(Context context, JSONObject json) {
        JSONArray frames = new JSONArray();
        // The trace is of the calling thread, so its top frames are the trace calls and
        // fillStackInfo itself, with the caller's chain below them.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            frames.put(element.getClassName() + "." + element.getMethodName());
        }
        try {
            // put replaces any "stack" key the object already holds.
            json.put("stack", frames);
        } catch (Exception e) {
            // keep the object as it is
        }
    }

    public static boolean isFeatureEnabled(Context context, ConfigStore store, String name) {
        // The default is false, so a feature the server's "features" object leaves out is off
        // here, unlike the top-level ConfigStore switches, which default to on.
        return isFeatureEnabledWithDefault(context, store, name, false);
    }

    public static boolean isFeatureEnabledWithDefault(Context context, ConfigStore store, String name, boolean def) {
        return store.isFeatureEnabled(name, def);
    }

    /** The build seen at the last report, null before the first. */
    public static Pair<String, String> getOldInfo(Context context) {
        ConfigStore store = new ConfigStore(context);
        String fingerprint = store.getDigest("build.fingerprint");
        // An empty stored fingerprint means nothing was saved yet.
        return fingerprint.isEmpty() ? null : Pair.create(fingerprint, store.getDigest("build.time"));
    }

    /** The build the framework reports, kept for the next report. */
    public static Pair<String, String> getNewInfo(Context context) {
        ConfigStore store = new ConfigStore(context);
        // The stored pair is overwritten on every call, so getOldInfo has to run before this to
        // see the previous run's build.
        store.putDigest("build.fingerprint", Build.FINGERPRINT);
        store.putDigest("build.time", String.valueOf(Build.TIME));
        return Pair.create(Build.FINGERPRINT, String.valueOf(Build.TIME));
    }

    /** The build the system properties report. */
    public static Pair<String, String> getCurrentInfo(Context context) {
        // ro.build.date.utc is in seconds, and "000" turns it into milliseconds to match
        // Build.TIME, e.g. "1234567890" becomes "1234567890000"; a missing property gives just
        // "000".
        return Pair.create(readProperty("ro.build.fingerprint"), readProperty("ro.build.date.utc") + "000");
    }

    public static void saveEnvReport(Context context, String name, String json) throws Exception {
        save(context, "env" + name + ".json", json);
    }

    public static void saveDeviceReport(Context context, String name, String json) throws Exception {
        save(context, "device" + name + ".json", json);
    }

    private static void save(Context context, String fileName, String json) throws Exception {
        // Files go under files/DFP; e.g. saveEnvReport with name "_a" writes files/DFP/env_a.json.
        File dir = new File(context.getFilesDir(), "DFP");
        dir.mkdirs();
        // append false makes each save replace the whole file.
        try (FileWriter writer = new FileWriter(new File(dir, fileName), false)) {
            writer.write(json);
        }
    }

    /** Runs the environment report again after delay ms; what identifies the pending run, which this one replaces. */
    public static void scheduleNext(final Context context, String name, int what, long delay) {
        // A zero or negative delay queues nothing and leaves any pending run in place.
        if (delay <= 0) {
            return;
        }
        Handler handler = BackgroundThread.getHandler();
        // Drops queued messages with the same what, so at most one run per id stays pending.
        handler.removeMessages(what);
        // Message.obtain with a Runnable sets it as the message callback, so the handler runs it
        // instead of handleMessage.
        Message message = Message.obtain(handler, new Runnable() {
            @Override
            public void run() {
                DeviceReporter.collectIfDue(context, false);
            }
        });
        message.what = what;
        handler.sendMessageDelayed(message, delay);
    }
}
