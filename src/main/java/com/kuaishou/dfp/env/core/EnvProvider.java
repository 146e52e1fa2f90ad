/*
 * Wraps a native bridge and a config store in one lazily created singleton, and exposes device
 * identifiers, keys, system text and byte transforms. Each data method first asks isUnavailable,
 * or repeats its two checks inline, whether the native library loaded and the config store reports
 * enabled. If so, it makes one native call or local probe. Any Throwable is logged and becomes an
 * empty string, or null for byte results, so callers never see an exception. The two ID methods
 * make sure a "DFP" directory exists under the app's files directory and pass its absolute path to
 * native code.
 */
package com.kuaishou.dfp.env.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kuaishou.dfp.common.DfpHelper;
import com.kuaishou.dfp.common.device.SystemInfo;
import com.kuaishou.dfp.common.log.Logger2;
import com.kuaishou.dfp.core.ConfigStore;
import com.kuaishou.dfp.core.DfpUtils;
import com.kuaishou.dfp.env.jni.Watermelon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.json.JSONObject;

public class EnvProvider {

    /**
     * Volatile, so threads that skip the lock in getInstance see a fully built instance.
     */
    private static volatile EnvProvider instance;

    private Context appContext;
    private Watermelon nativeBridge;
    private ConfigStore configStore;

    private EnvProvider(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold a shorter-lived context; the config store and native bridge are built from it once
        // and shared by every call.
        appContext = context.getApplicationContext();
        configStore = new ConfigStore(appContext);
        nativeBridge = Watermelon.getInstance(appContext);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static EnvProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (EnvProvider.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new EnvProvider(context);
                }
            }
        }
        return instance;
    }

    public String getDfpId() {
        try {
            // The library-load flag is checked before the config store, so the store is not asked
            // when native code is absent; same order as isUnavailable.
            if (Watermelon.sLibLoadFail) {
                return "";
            }
            if (!configStore.isEnabled()) {
                return "";
            }
            // Creates <files>/DFP when it is missing, so the native call gets the path of a
            // directory that has just been created if it was absent.
            File dfpDir = new File(appContext.getFilesDir(), "DFP");
            if (!dfpDir.exists()) {
                dfpDir.mkdirs();
            }
            return nativeBridge.ksdgt(dfpDir.getAbsolutePath());
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getTempDfpId() {
        try {
            if (isUnavailable()) {
                return "";
            }
            // The same DFP directory as getDfpId, here handed to kxtmp instead of ksdgt.
            File dfpDir = new File(appContext.getFilesDir(), "DFP");
            if (!dfpDir.exists()) {
                dfpDir.mkdirs();
            }
            return nativeBridge.kxtmp(dfpDir.getAbsolutePath());
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getKey() {
        try {
            if (isUnavailable()) {
                return "";
            }
            return nativeBridge.kskz();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getTtKey() {
        try {
            if (isUnavailable()) {
                return "";
            }
            return nativeBridge.ttkz();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getSysInfo() {
        try {
            if (isUnavailable()) {
                return "";
            }
            return nativeBridge.csys();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getHashedValue(String input) {
        try {
            if (isUnavailable()) {
                // The only gated getter that also logs a message when it refuses.
                Logger2.logMessage("Rejected!!!!");
                return "";
            }
            return nativeBridge.nn8(input);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getDeviceDigest() {
        try {
            if (Watermelon.sLibLoadFail) {
                return "";
            }
            if (!configStore.isEnabled()) {
                return "";
            }
            return nativeBridge.rdd();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getCacheCode() {
        try {
            if (isUnavailable()) {
                return "";
            }
            return nativeBridge.mmcc();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getRuntimeToken() {
        try {
            if (isUnavailable()) {
                return "";
            }
            return nativeBridge.crtt();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getNdxpToken() {
        try {
            if (isUnavailable()) {
                return "";
            }
            return nativeBridge.ndxp();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    /**
     * True when the native library failed to load or the config store is not enabled; string
     * getters then return "" and byte methods null.
     */
    private boolean isUnavailable() {
        if (Watermelon.sLibLoadFail) {
            return true;
        }
        return !configStore.isEnabled();
    }

    private JSONObject loadConfigJson() {
        String dfpJsonStr = configStore.getDfpConfig();
        if (!TextUtils.isEmpty(dfpJsonStr)) {
            JSONObject configJson = null;
            try {
                configJson = new JSONObject(dfpJsonStr);
            } catch (Throwable t) {
                Logger2.logThrowable(t);
            }
            return configJson;
        } else {
            return null;
        }
    }

    private JSONObject charsToJson(char[] info) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < info.length; i++) {
            try {
                json.put(String.valueOf(i + 1), info[i] - '0');
            } catch (Throwable t) {
                Logger2.logThrowable(t);
            }
        }
        return json;
    }

    /**
     * The four byte methods differ only in the third ksec argument: 0 here, then 1, 2 and 3 in the
     * next three; each returns null when gated or on any failure.
     */
    public byte[] encryptData(byte[] data, byte[] key) {
        try {
            if (isUnavailable()) {
                return null;
            }
            return nativeBridge.ksec(data, key, 0);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return null;
        }
    }

    public byte[] decryptData(byte[] data, byte[] key) {
        try {
            if (isUnavailable()) {
                return null;
            }
            return nativeBridge.ksec(data, key, 1);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return null;
        }
    }

    public byte[] encryptDataAlt(byte[] data, byte[] key) {
        try {
            if (isUnavailable()) {
                return null;
            }
            return nativeBridge.ksec(data, key, 2);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return null;
        }
    }

    public byte[] decryptDataAlt(byte[] data, byte[] key) {
        try {
            if (isUnavailable()) {
                return null;
            }
            return nativeBridge.ksec(data, key, 3);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return null;
        }
    }

    public String getApkHash() {
        try {
            if (isUnavailable()) {
                return "";
            }
            // MD5 of the installed APK at the application's sourceDir, computed by DfpHelper.
            return DfpHelper.hashFile(new File(appContext.getApplicationInfo().sourceDir), "MD5");
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getProps() {
        try {
            if (isUnavailable()) {
                return "";
            }
            return SystemInfo.getSystemProperties();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getLinuxInfo() {
        try {
            if (isUnavailable()) {
                return "";
            }
            // Try-with-resources closes the reader; only the first line of /proc/version is
            // returned, which is null if the file is empty.
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/version"))) {
                return reader.readLine();
            }
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    /**
     * One digit per emulator sign (build fingerprint, hardware, qemu kernel, model), 1 where it is seen.
     */
    public String getEmulatorCode() {
        try {
            if (isUnavailable()) {
                return "";
            }
            // The four checks run in this fixed order, one character each; for example a generic
            // fingerprint with ranchu hardware, no qemu property or pipe and an ordinary model
            // gives "1100".
            boolean[] signs = {Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator"),
                    Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu"),
                    "1".equals(DfpUtils.readProperty("ro.kernel.qemu")) || new File("/dev/qemu_pipe").exists(),
                    Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")};
            StringBuilder code = new StringBuilder();
            for (boolean sign : signs) {
                code.append(sign ? '1' : '0');
            }
            return code.toString();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    public String getPlaceholderOne() {
        return "";
    }

    public String getPlaceholderTwo() {
        return "";
    }
}
