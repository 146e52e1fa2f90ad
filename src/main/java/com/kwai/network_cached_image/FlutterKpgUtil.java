/*
 * Decodes a KPG image held in memory and writes it out as a JPEG file. parseKpgHeader walks the
 * RIFF container: it checks the "RIFF" and "KPGB" tags, steps over chunks until it finds "KWVC",
 * and records width, height and the payload offset and length. saveKpgFile copies that payload out
 * with getKWVCPayLoad. It fills a bitmap of the parsed size by calling KpgUtil's
 * native_decode_inplace through reflection, then hands the bitmap to saveBitmap. Multi-byte fields
 * are little-endian.
 */
package com.kwai.network_cached_image;

import android.graphics.Bitmap;
import android.os.Build;

import com.kwai.sdk.libkpg.KpgUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class FlutterKpgUtil {

    public static byte[] getKWVCPayLoad(byte[] imageBytes, int kwvcPayloadLen, int kwvcPayloadOffset) {
        // The last bound is a subtraction so that offset plus length cannot overflow. For example,
        // a 100-byte image with offset 20 and length 90 is rejected because 90 > 80.
        if (kwvcPayloadLen < 0 || kwvcPayloadOffset < 0
                || kwvcPayloadOffset > imageBytes.length
                || kwvcPayloadLen > imageBytes.length - kwvcPayloadOffset) {
            throw new IllegalArgumentException("KWVC payload out of range");
        }
        byte[] kwvcPayLoad = new byte[kwvcPayloadLen];
        System.arraycopy(imageBytes, kwvcPayloadOffset, kwvcPayLoad, 0, kwvcPayloadLen);
        return kwvcPayLoad;
    }

    private static byte[] readData(byte[] fileByte, int start, int length) {
        // The result is always a 4-byte array; every caller passes length 4.
        byte[] result = new byte[4];
        System.arraycopy(fileByte, start, result, 0, length);
        return result;
    }

    @Nullable
    public static KpgUtil.KpgMetadata parseKpgHeader(byte[] imageBytes) {
        // bytes of chunk data consumed after the "KPGB" tag
        int parsedSize = 0;

        //"RIFF"
        int RIFFLen = 4;
        byte[] buffer;
        //"KPGB"
        int KPGBLen = 4;

        //"KWVC"
        int KWVCLen = 4;

        // Twelve bytes is the minimum that holds "RIFF", the 4-byte size and "KPGB".
        if (imageBytes == null || imageBytes.length < 12) {
            return null;
        }

        try {
            KpgUtil.KpgMetadata kpgMetadata = new KpgUtil.KpgMetadata();
            buffer = readData(imageBytes, 0, RIFFLen);
            if (!compare(buffer, "RIFF")) {
                return null;
            }

            buffer = readData(imageBytes, 4, 4);
            // Declared RIFF size; the chunk walk below is bounded by this value less the 4 bytes
            // of the "KPGB" tag.
            kpgMetadata.kpgWholeChunkSize = getInt(buffer);

            buffer = readData(imageBytes, 8, KPGBLen);

            if (!compare(buffer, "KPGB")) {
                return null;
            }

            // imageBytesPos and parsedSize advance together, so imageBytesPos always equals
            // parsedSize + 12; the payload offset relies on this.
            int imageBytesPos = 12;
            while (parsedSize < kpgMetadata.kpgWholeChunkSize - 4) {
                // Each chunk header needs 8 bytes, a 4-byte name and a 4-byte size, so a truncated
                // header ends parsing.
                if (imageBytes.length - imageBytesPos < KWVCLen + 4) {
                    return null;
                }
                byte[] chunkName = readData(imageBytes, imageBytesPos, KWVCLen);
                imageBytesPos += KWVCLen;
                parsedSize += KWVCLen;
                buffer = readData(imageBytes, imageBytesPos, 4);
                imageBytesPos += 4;
                parsedSize += 4;
                int chunkSize = getInt(buffer);
                // A negative size (top bit set) or one running past the array end is rejected
                // before it is used to skip or slice.
                if (chunkSize < 0 || chunkSize > imageBytes.length - imageBytesPos) {
                    return null;
                }
                // Chunks other than KWVC are skipped by their declared size.
                if (!compare(chunkName, "KWVC")) {
                    imageBytesPos += chunkSize;
                    parsedSize += chunkSize;
                    continue;
                }

                // A KWVC chunk starts with a 4-byte width and a 4-byte height, so it needs at
                // least 8 bytes.
                if (chunkSize < 8) {
                    return null;
                }

                buffer = readData(imageBytes, imageBytesPos, 4);
                kpgMetadata.width = getInt(buffer);

                buffer = readData(imageBytes, imageBytesPos + 4, 4);
                kpgMetadata.height = getInt(buffer);

                // Rejects non-positive sizes and any size whose 4-bytes-per-pixel buffer exceeds
                // Integer.MAX_VALUE; for example, 30000 x 30000 x 4 = 3,600,000,000 is refused.
                if (kpgMetadata.width <= 0 || kpgMetadata.height <= 0
                        || (long) kpgMetadata.width * kpgMetadata.height * 4L > Integer.MAX_VALUE) {
                    return null;
                }

                parsedSize += 8;
                // The payload follows the width and height. If KWVC is the first chunk, parsedSize
                // is 16 here, so the offset is 28 and the length is chunkSize - 8.
                kpgMetadata.kwvcPayloadLen = chunkSize - 8;
                kpgMetadata.kwvcPayloadOffset = parsedSize + 12;
                break;
            }
            // Also returns null once the consumed byte count has reached the declared RIFF size.
            if (parsedSize >= kpgMetadata.kpgWholeChunkSize) {
                return null;
            }
            return kpgMetadata;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each byte is compared with the tag's char code, which matches for ASCII tags such as "RIFF".
     */
    private static boolean compare(byte[] a, String str) {
        if (a.length != str.length()) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (str.charAt(i) != a[i]) {
                return false;
            }
        }
        return true;
    }

    private static int getInt(byte[] buffer) throws IOException {
        // Little-endian, with buffer[0] as the lowest byte. The masks drop sign extension from
        // byte promotion, so {0x10,0,0,0} gives 16 and {0,0,0,0x80} gives Integer.MIN_VALUE.
        int n = ((buffer[3] << 24) & 0xFF000000) | ((buffer[2] << 16) & 0x00FF0000) | ((buffer[1] << 8) & 0x0000FF00) | (buffer[0] & 0x000000FF);
        return n;
    }

    private static boolean useAboveKitKatWay() {
        // API 19 is the level where Bitmap.reconfigure became available.
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean saveKpgFile(String dstPath, byte[] imageBytes) {
        try {
            KpgUtil.KpgMetadata kpgMetadata = parseKpgHeader(imageBytes);
            if (kpgMetadata == null) {
                return false;
            }
            Bitmap.Config inBitmapPreferredConfig;
            // ARGB_8888 is used on API 19 and above, RGB_565 below.
            if (useAboveKitKatWay()) {
                inBitmapPreferredConfig = Bitmap.Config.ARGB_8888;
            } else {
                inBitmapPreferredConfig = Bitmap.Config.RGB_565;
            }
            Bitmap inBitmap = Bitmap.createBitmap(kpgMetadata.width, kpgMetadata.height, inBitmapPreferredConfig);

            boolean kitKatWay = useAboveKitKatWay();

            byte[] kwvcPayloadBytes = getKWVCPayLoad(imageBytes, kpgMetadata.kwvcPayloadLen, kpgMetadata.kwvcPayloadOffset);

            if (kitKatWay) {
                // Only the API 19+ path reconfigures first; after that, both branches decode the
                // same way.
                inBitmap.reconfigure(kpgMetadata.width, kpgMetadata.height, inBitmapPreferredConfig);
                Class kpgUtilClass = Class.forName("com.kwai.sdk.libkpg.KpgUtil");
                // The method is found by name and exact parameter types (Bitmap, byte[], int, int,
                // int); a mismatch throws, and that failure is reported as false.
                Method m = kpgUtilClass.getDeclaredMethod("native_decode_inplace", Bitmap.class, byte[].class, int.class, int.class, int.class);
                m.setAccessible(true);
                m.invoke(null, inBitmap, kwvcPayloadBytes, kpgMetadata.kwvcPayloadLen, kpgMetadata.width, kpgMetadata.height);
                m.setAccessible(false);
            } else {
                Class kpgUtilClass = Class.forName("com.kwai.sdk.libkpg.KpgUtil");
                Method m = kpgUtilClass.getDeclaredMethod("native_decode_inplace", Bitmap.class, byte[].class, int.class, int.class, int.class);
                m.setAccessible(true);
                m.invoke(null, inBitmap, kwvcPayloadBytes, kpgMetadata.kwvcPayloadLen, kpgMetadata.width, kpgMetadata.height);
                m.setAccessible(false);
            }
            // saveBitmap recycles inBitmap once it has finished.
            boolean result = saveBitmap(inBitmap, dstPath);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes bmp as a JPEG at quality 90, creating any missing parent directories first. Returns
     * false when bmp is null or an IOException occurs.
     */
    public static boolean saveBitmap(Bitmap bmp, String fileName) {
        File file = new File(fileName);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        if (bmp == null) {
            return false;
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        } catch (IOException e) {
            return false;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The bitmap is recycled whether or not writing succeeded, so callers must not use it
            // afterwards.
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        return true;
    }
}
