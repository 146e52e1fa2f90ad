package com.kuaishou.android.security.ku;

import java.util.Arrays;

public class PayloadUtils {
    /**
     * The payload without the zero bytes that pad its end; null gives an empty array.
     */
    public static byte[] toPureBytes(byte[] payload) {
        // Zero bytes inside the payload are kept. Example: {1,0,2,0,0} becomes {1,0,2}, and an
        // all-zero payload becomes an empty array.
        if (payload == null) {
            return new byte[0];
        }
        int end = payload.length;
        while (end > 0 && payload[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(payload, end);
    }
}
