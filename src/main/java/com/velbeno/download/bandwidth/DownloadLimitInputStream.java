/*
 * Wraps a response body stream so that each read reports the number of bytes it returned to a
 * BandwidthLimiter for the URL, which may hold the reader back to the allowed rate.
 */
package com.velbeno.download.bandwidth;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a download's body at most at the rate its {@link BandwidthController} allows for the URL.
 */
public class DownloadLimitInputStream extends FilterInputStream {

    private final BandwidthLimiter mBandwidthLimiter;

    public DownloadLimitInputStream(InputStream in, BandwidthController bandwidthController, String url) {
        super(in);
        mBandwidthLimiter = new BandwidthLimiter(bandwidthController, url);
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            mBandwidthLimiter.limitNextBytes(1);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int count = super.read(b, off, len);
        // Only bytes actually read are charged: -1 at end of stream and 0 for a zero-length
        // request add nothing, and the charge comes after the read has returned its data.
        if (count > 0) {
            mBandwidthLimiter.limitNextBytes(count);
        }
        return count;
    }
}
