/*
 * Computes CRC32 checksums of files by path. getFileCRC32 reads the whole file in 4 KB chunks and
 * returns the checksum as a long, or -1 on an I/O error. getFileStartEnd300KCRC32 reads through a
 * 1 KB buffer and, for large files, checksums only the head and tail. Both methods close their
 * stream in finally.
 */
package com.velbeno.gifshow.upload;

import com.velbeno.utility.CloseableUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public class CRCUtils {

    private static final int BUFFER_SIZE = 4 * 1024;

    private CRCUtils() {
    }

    public static long getFileCRC32(String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(fileName));
            CRC32 crc32 = new CRC32();
            byte[] tempBuffer = new byte[BUFFER_SIZE];
            int bytes = 0;
            while ((bytes = inputStream.read(tempBuffer)) != -1) {
                crc32.update(tempBuffer, 0, bytes);
            }
            return crc32.getValue();
        } catch (IOException e) {
            // -1 cannot be a real result, because CRC32.getValue() always lies between 0 and
            // 2^32-1.
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the CRC as a decimal string, or null on IOException. For files over 600 KB only the
     * first and the last 300 KB are checksummed.
     */
    public static String getFileStartEnd300KCRC32(String fileName) {
        File file = new File(fileName);
        InputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(fileName));
            CRC32 crc32 = new CRC32();
            byte[] tempBuffer = new byte[BUFFER_SIZE / 4];
            int bytes = 0;
            long fileLength = file.length();
            long totalBytes = 0;
            while ((bytes = inputStream.read(tempBuffer)) != -1) {
                crc32.update(tempBuffer, 0, bytes);
                totalBytes += bytes;
                // Worked example for a 1,024,000-byte file (1,000 KB). After the reads reach
                // totalBytes = 307,200, toSkip = 1,024,000 - 307,200 - 307,200 = 409,600, which
                // leaves the last 307,200 bytes to checksum. Using totalBytes keeps the tail
                // aligned even if short reads overshoot 300 KB slightly. Files of 600 KB or less
                // never enter this branch and are checksummed whole.
                if (fileLength > 600 * 1024 && totalBytes >= 300 * 1024) {
                    // Jumps to the last 300 KB; a buffered stream may skip less than asked.
                    long toSkip = fileLength - 300 * 1024 - totalBytes;
                    long skipped;
                    while (toSkip > 0 && (skipped = inputStream.skip(toSkip)) > 0) {
                        toSkip -= skipped;
                    }
                    // Zeroing fileLength makes the size test fail from now on, so the skip happens
                    // only once.
                    fileLength = 0;
                }
            }

            return String.valueOf(crc32.getValue());
        } catch (IOException e) {
            return null;
        } finally {
            CloseableUtil.closeQuietly(inputStream);
        }
    }

}
