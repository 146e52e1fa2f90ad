// Stand-in for AwesomeCache, the Kwai player's native media cache (not served by any registry): a directory of
// downloaded media files, one per url, kept under a byte limit by dropping the oldest files.
package com.kwai.cache;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public final class AwesomeCache {
    private static volatile File sDir;
    private static volatile long sLimitBytes;
    private static volatile boolean sEnabled;

    private AwesomeCache() {
    }

    static void init(File dir, long limitBytes) {
        dir.mkdirs();
        sDir = dir;
        sLimitBytes = limitBytes;
    }

    public static void globalEnableCache(boolean enable) {
        sEnabled = enable;
    }

    public static boolean isEnabled() {
        return sEnabled && sDir != null;
    }

    public static long getCacheBytesLimit() {
        return sLimitBytes;
    }

    public static long getCachedBytes() {
        long total = 0;
        for (File file : files()) {
            total += file.length();
        }
        return total;
    }

    /** The file that holds (or will hold) the media of url. */
    public static File fileFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(sDir, String.format("%040x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the oldest files other than keep until the cache fits its limit. */
    public static void trim(File keep) {
        File[] files = files();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = getCachedBytes();
        for (File file : files) {
            if (total <= sLimitBytes) {
                return;
            }
            long length = file.length();
            if (!file.equals(keep) && file.delete()) {
                total -= length;
            }
        }
    }

    private static File[] files() {
        File dir = sDir;
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        return files == null ? new File[0] : files;
    }
}
