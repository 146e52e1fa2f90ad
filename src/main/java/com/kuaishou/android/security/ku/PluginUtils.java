package com.kuaishou.android.security.ku;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PluginUtils {

    /**
     * Updated system apps also count.
     */
    public static boolean isSystemApp(Context context) {
        return (context.getApplicationInfo().flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    public static boolean isDebugBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True when the installer left the native libraries inside the APK, so the plugin is read from there.
     */
    public static boolean preferApkPlugin(Context context) {
        // FLAG_EXTRACT_NATIVE_LIBS cleared means the libraries stay in the APK.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_EXTRACT_NATIVE_LIBS) == 0;
    }

    /**
     * Copies one zip entry to a file (through a temporary file), true when the whole entry was written.
     */
    public static boolean extractEntry(ZipFile zipFile, ZipEntry entry, File target) {
        // Writing to ".tmp" and renaming means target never holds a partly written entry.
        File tmp = new File(target.getAbsolutePath() + ".tmp");
        try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            tmp.delete();
            return false;
        }
        // A size of -1 means the zip does not record one, and the length check is skipped. The
        // copy counts as successful only if the rename succeeds.
        return (entry.getSize() < 0 || tmp.length() == entry.getSize()) && tmp.renameTo(target);
    }

    /**
     * The path of a native library as the class loader resolves it, or null.
     */
    public static String findLibrary(ClassLoader loader, String name) {
        // findLibrary is protected and getDeclaredMethod does not see inherited methods, so the
        // loop climbs the class hierarchy until some class declares it.
        for (Class<?> c = loader != null ? loader.getClass() : null; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod("findLibrary", String.class);
                method.setAccessible(true);
                return (String) method.invoke(loader, name);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
