/*
 * Holds one global byte-rate cap and the set of urls it applies to. getByteRateLimit returns the
 * cap only while control is enabled and the url is listed, and -1 otherwise.
 */
package com.velbeno.download.bandwidth;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BandwidthController {

    private int mMaxBandwidthRate = -1;
    private boolean mEnableControl = false;
    private final Set<String> mLimitedUrlSet = new CopyOnWriteArraySet<String>();

    public void setByteRateLimit(int bandwidthLimit) {
        // Stored per millisecond: 512000 bytes/s becomes 512; any value under 1000 becomes 0,
        // which BandwidthLimiter treats as no limit.
        mMaxBandwidthRate = bandwidthLimit / 1000;
    }

    public int getByteRateLimit(String url) {
        return mEnableControl && mLimitedUrlSet.contains(url) ? mMaxBandwidthRate : -1;
    }

    public void enableBandwidthLimit(boolean enable) {
        mEnableControl = enable;
    }

    public void limitTaskDownloadBandwidth(String url) {
        mLimitedUrlSet.add(url);
    }

    public void resumeTaskDownloadBandwidth(String url) {
        mLimitedUrlSet.remove(url);
    }
}
