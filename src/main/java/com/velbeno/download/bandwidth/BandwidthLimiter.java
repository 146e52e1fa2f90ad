/*
 * Throttles one url's chunks by sleeping before each chunk. It compares the rate the previous
 * chunk reached with the cap, which it reads from BandwidthController on every call, so enabling,
 * disabling or listing the url takes effect at the next chunk.
 */
package com.velbeno.download.bandwidth;

public class BandwidthLimiter {

    private final static int MIN_CHUNK_LENGTH = 1024;
    private final static int MAX_WAIT_TIME = 1500;

    private int mLastBytesWillBeSentOrReceive = 0;
    private long mLastCallTime = -1;
    /**
     * Bytes per millisecond, the same unit as the controller's cap; -1 until a second throttled
     * call can measure it.
     */
    private int mLastBytesRate = -1;
    private final String mUrl;
    private BandwidthController mBandwidthController;

    public BandwidthLimiter(BandwidthController bandwidthController, String url) {
        mUrl = url;
        mBandwidthController = bandwidthController;
    }

    public void limitNextBytes(int numBytesWillBeSentOrReceive) {
        int maxBandwidthRate = getMaxRate();
        // Chunks under 1024 bytes, and a cap of 0 or -1, skip throttling but still update the
        // timing below.
        if (numBytesWillBeSentOrReceive >= MIN_CHUNK_LENGTH
                && maxBandwidthRate > 0) {
            if (mLastCallTime > 0) {
                long time = System.currentTimeMillis() - mLastCallTime;
                if (time > 0 && mLastBytesWillBeSentOrReceive > 0) {
                    // Previous chunk size divided by the time since the previous call, which
                    // includes any sleep taken then; a gap under 1 ms leaves the old rate.
                    mLastBytesRate = (int) (mLastBytesWillBeSentOrReceive / time);
                }
            }
            // Sleep for the gap between the time the chunk takes at the limit
            // and the time it takes at the last measured rate.
            if (mLastBytesRate > 0) {
                // Example: cap 512 bytes/ms, an 8192-byte chunk and a last rate of 2048 → 16 − 4 =
                // 12 ms of sleep, never more than 1500 ms.
                long millis = (numBytesWillBeSentOrReceive / maxBandwidthRate)
                        - (numBytesWillBeSentOrReceive / mLastBytesRate);
                if (millis > 0) {
                    try {
                        Thread.sleep(Math.min(millis, MAX_WAIT_TIME));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        mLastCallTime = System.currentTimeMillis();
        mLastBytesWillBeSentOrReceive = numBytesWillBeSentOrReceive;
    }

    private int getMaxRate() {
        return mBandwidthController.getByteRateLimit(mUrl);
    }
}
