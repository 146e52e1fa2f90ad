// Stand-in for the KPG image decoder (native, not served by any registry). It has no KWVC codec: it reads the payload
// as raw pixels, four bytes (R, G, B, A) per pixel, row by row, and fills the bitmap with them.
package com.kwai.sdk.libkpg;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class KpgUtil {
    private KpgUtil() {
    }

    public static class KpgMetadata {
        public int kpgWholeChunkSize;
        public int width;
        public int height;
        public int kwvcPayloadLen;
        public int kwvcPayloadOffset;
    }

    private static boolean native_decode_inplace(Bitmap bitmap, byte[] payload, int payloadLen, int width, int height) {
        if (bitmap == null || payload == null || width <= 0 || height <= 0 || bitmap.getWidth() < width
                || bitmap.getHeight() < height || Math.min(payloadLen, payload.length) < width * height * 4) {
            return false;
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.argb(payload[4 * i + 3] & 0xFF, payload[4 * i] & 0xFF, payload[4 * i + 1] & 0xFF,
                    payload[4 * i + 2] & 0xFF);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return true;
    }
}
