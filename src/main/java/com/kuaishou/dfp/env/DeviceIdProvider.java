/*
 * Resolves one persistent device identifier and caches it in a static field after the first
 * lookup. resolveId checks three stores in turn: IdStore, a system setting under a fixed key, and
 * a file in a hidden directory on external storage. If all three are empty it falls back to
 * buildId, which hashes IMEI plus Android ID (or a random UUID when both are empty). After
 * resolving, it writes the id back to every store that lacks it, where the write permission is
 * granted, so the stores converge on one value. idSource records which store supplied the id, and
 * getIdWithSource returns it.
 */
package com.kuaishou.dfp.env;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import com.kuaishou.dfp.common.DfpHelper;
import com.kuaishou.dfp.common.IdStore;
import com.kuaishou.dfp.common.log.Logger2;
import com.kuaishou.dfp.common.util.CommonUtils;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.UUID;

public class DeviceIdProvider {
    private static final String SETTINGS_KEY = "com.k.df.szz";
    /**
     * Empty until the first resolve; both getters resolve again while it is still empty.
     */
    private static String cachedId = "";
    // 0 = newly built, 1 = id store, 2 = system settings, 3 = external file
    private static int idSource;

    /**
     * Unlike getId, this does not catch errors, so anything thrown by resolveId reaches the
     * caller.
     */
    public static Pair<Integer, String> getIdWithSource(Context context) {
        if (TextUtils.isEmpty(cachedId)) {
            DeviceIdProvider provider = new DeviceIdProvider();
            cachedId = provider.resolveId(context);
        }
        return new Pair<>(idSource, cachedId);
    }

    /**
     * Failures are logged, and the current cachedId is returned, which may still be empty.
     */
    public static String getId(Context context) {
        try {
            if (TextUtils.isEmpty(cachedId)) {
                DeviceIdProvider provider = new DeviceIdProvider();
                cachedId = provider.resolveId(context);
            }
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return cachedId;
    }

    /**
     * Stores are read in priority order: IdStore, settings, file. Take an empty IdStore and
     * settings holding X: idSource becomes 2 and X is saved to IdStore. The file is written only
     * if it reads back empty.
     */
    private String resolveId(Context context) {
        String id = readStoredId(context);
        boolean needWriteDb = false;
        boolean needWriteSettings = false;
        boolean needWriteFile = false;
        if (TextUtils.isEmpty(id)) {
            needWriteDb = true;
            needWriteSettings = true;
            needWriteFile = true;
            id = readFromSettings(context);
            if (TextUtils.isEmpty(id)) {
                // Set before the file read, so it stays 0 when no store has an id and buildId
                // supplies it.
                idSource = 0;
                id = readFromFile(context);
                if (TextUtils.isEmpty(id)) {
                    id = buildId(context);
                } else {
                    idSource = 3;
                    needWriteFile = false;
                }
            } else {
                idSource = 2;
                needWriteSettings = false;
                needWriteFile = false;
            }
        } else {
            idSource = 1;
            needWriteDb = false;
        }
        // Re-reading catches a store that is still empty even when its flag is false, such as
        // IdStore after a failed earlier save.
        if (needWriteDb || TextUtils.isEmpty(readStoredId(context))) {
            IdStore store = new IdStore(context);
            store.saveId(id);
        }
        // hasPermission checks the runtime grant, so without WRITE_SETTINGS the setting is skipped
        // silently.
        if (hasPermission(context, "android.permission.WRITE_SETTINGS") && (needWriteSettings || TextUtils.isEmpty(readFromSettings(context)))) {
            putSystemSetting(context, "com.k.df.szz", id);
        }
        if (hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") && (needWriteFile || TextUtils.isEmpty(readFromFile(context)))) {
            writeFile(context, id);
        }
        return id;
    }

    /**
     * The prefix "1|" marks a random UUID source and "0|" marks a hardware-derived one, so only
     * the "0|" form repeats for the same IMEI and Android ID. Both values are normalised to ""
     * rather than null, so the concatenation never contains "null".
     */
    public String buildId(Context context) {
        String id;
        String imei = getImei(context);
        String androidId = getAndroidId(context);
        if (TextUtils.isEmpty(imei) && TextUtils.isEmpty(androidId)) {
            byte[] bytes = UUID.randomUUID().toString().getBytes();
            String str = "1|";
            id = str + DfpHelper.digest(bytes);
        } else {
            byte[] bytes2 = (imei + androidId).getBytes();
            String str = "0|";
            id = str + DfpHelper.digest(bytes2);
        }
        // The number of ASCII letters in the id is appended as a suffix
        int letters = 0;
        char[] chars = id.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (((chars[i] >= 'a') && (chars[i] <= 'z')) || ((chars[i] >= 'A') && (chars[i] <= 'Z'))) {
                letters++;
            }
        }
        String str = "|";
        return id + str + letters;
    }

    public static String getImei(Context context) {
        try {
            // Without READ_PHONE_STATE neither IMEI source is tried.
            if (!CommonUtils.hasPermissions(context, new String[]{"android.permission.READ_PHONE_STATE"})) return "";
            String imei = "";
            try {
                DeviceProbe reader = DeviceProbe.getInstance(context);
                imei = reader.telephony.getImei();
            } catch (Throwable ignored) {
            }
            Logger2.logMessage("getIMEI " + imei);
            // The TelephonyManager device id is used when the probe returns nothing or a value
            // starting with "KWE". A null result from getDeviceId becomes "".
            if (TextUtils.isEmpty(imei) || imei.startsWith("KWE")) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                if (tm != null) {
                    imei = tm.getDeviceId();
                    if (TextUtils.isEmpty(imei)) imei = "";
                }
            }
            return imei;
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // A null result from the secure setting is normalised to "".
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (TextUtils.isEmpty(androidId)) androidId = "";
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return androidId;
    }

    private String readStoredId(Context context) {
        try {
            IdStore store = new IdStore(context);
            return store.loadId();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return "";
    }

    private String readFromSettings(Context context) {
        try {
            return getSystemSetting(context, SETTINGS_KEY);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return "";
    }

    private static final String STORAGE_FILE = ".tskpde";
    private static final String STORAGE_DIR = ".kspdf";

    private String readFromFile(Context context) {
        try {
            // Both the read and the write external-storage permissions are required before the
            // file is looked at.
            if (!CommonUtils.hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
                return "";
            }
            File root = DfpHelper.getStorageRoot(context, false);
            File dir = new File(root, STORAGE_DIR);
            File file = new File(dir, STORAGE_FILE);
            if (file.exists()) {
                return readFile(file);
            }
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return "";
    }

    public static String getSystemSetting(Context context, String key) {
        try {
            return Settings.System.getString(context.getContentResolver(), key);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return "";
    }

    /**
     * Reads in 8192-char chunks until read signals end of stream. It returns null on any error,
     * which callers treat as empty through TextUtils.isEmpty.
     */
    private String readFile(File file) {
        FileReader reader = null;
        try {
            reader = new FileReader(file);
            char[] buffer = new char[8192];
            CharArrayWriter writer = new CharArrayWriter();
            int read;
            while ((read = reader.read(buffer)) > 0) {
                writer.write(buffer, 0, read);
            }
            return writer.toString();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    Logger2.logThrowable(e);
                }
            }
        }
        return null;
    }

    private static boolean hasPermission(Context context, String perm) {
        try {
            // A result of 0 equals PackageManager.PERMISSION_GRANTED for this process and uid.
            int perm2 = context.checkPermission(perm, android.os.Process.myPid(), android.os.Process.myUid());
            return perm2 == 0;
        } catch (Throwable t) {
            Logger2.logThrowable(t);
        }
        return false;
    }

    /**
     * Errors are swallowed and reported as false. resolveId ignores the result.
     */
    public static boolean putSystemSetting(Context context, String key, String value) {
        try {
            return Settings.System.putString(context.getContentResolver(), key, value);
        } catch (Throwable t) {

        }
        return false;
    }

    /**
     * Writes the id with no trailing newline, so readFile returns exactly the stored id.
     */
    private void writeFile(Context context, String data) {
        FileWriter writer;
        FileWriter writer2 = null;
        try {
            File root = DfpHelper.getStorageRoot(context, false);
            File dir = new File(root, STORAGE_DIR);
            File file = new File(dir, STORAGE_FILE);
            if (!dir.exists()) {
                dir.mkdirs();
            } else if (!dir.isDirectory()) {
                dir.delete();
                dir.mkdirs();
            }
            // Append is false, so any earlier content is truncated and replaced.
            writer = new FileWriter(file, false);
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            if (writer2 != null) {
                try {
                    writer2.close();
                } catch (Throwable e) {
                    Logger2.logThrowable(e);
                }
            }
            return;
        }
        try {
            writer.write(data);
            writer.flush();
            try {
                writer.close();
            } catch (Throwable e) {
                Logger2.logThrowable(e);
            }
        } catch (Throwable t) {
            writer2 = writer;
            Logger2.logThrowable(t);
            if (writer2 != null) {
                try {
                    writer2.close();
                } catch (Throwable e) {
                    Logger2.logThrowable(e);
                }
            }
        }
    }
}
