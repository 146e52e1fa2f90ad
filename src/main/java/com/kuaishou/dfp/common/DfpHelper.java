/*
 * Static helpers that hex-encode hashes of byte arrays and files and choose an external storage
 * root.
 */
package com.kuaishou.dfp.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class DfpHelper {

    /**
     * Lower-case hex MD5 of the bytes.
     */
    public static String digest(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            // Any failure, such as MD5 being unavailable, yields the empty string.
            return "";
        }
    }

    /**
     * Streams the file in 8 KB chunks; an unknown algorithm or an I/O error is thrown to the
     * caller.
     */
    public static String hashFile(File file, String algorithm) throws Exception {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, and never 0 for this non-empty buffer, so > 0 stops
            // exactly at the end.
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
        }
        return hex(md.digest());
    }

    /**
     * The app's own external files directory, or the shared external storage root that outlives the app.
     */
    public static File getStorageRoot(Context context, boolean appPrivate) {
        // getExternalFilesDir can return null when external storage is not available.
        return appPrivate ? context.getExternalFilesDir(null) : Environment.getExternalStorageDirectory();
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Two lower-case hex digits per byte, e.g. byte -1 becomes "ff", so a 16-byte MD5
            // gives 32 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
