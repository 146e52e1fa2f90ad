/*
 * Holds one snapshot of on-demand playback values as public fields for a debug view. The fields
 * cover media and decoder metadata, first-screen costs, player state, preloading, block and dcc
 * algorithm status, server addresses, cache progress and adaptive info. The only logic is the
 * formatting of cache download speed.
 */
package com.kwai.player.debuginfo.model;

import androidx.annotation.Keep;

import java.util.Locale;

/**
 * Flat holder of VOD playback values for the debug view.
 */
@Keep
public class AppVodQosDebugInfoNew {

    public int mediaType;
    public String transcodeType;

    public int metaWidth;
    public int metaHeight;
    public float metaFps;
    public long metaDurationMs;
    public int bitrate;
    public String metaVideoDecoderInfo;
    public String metaAudioDecoderInfo;
    public String metaComment;

    public long totalCostFirstScreen;
    public long firstScreenWithoutAppCost;

    public String currentState;
    public int ffpLoopCnt;
    public String fullErrorMsg;
    public String blockStatus;
    public long currentPositionMs;
    public long playableDurationMs;

    public boolean usePreLoad;
    public boolean preLoadFinish;
    public long preLoadedMsWhenAbort;
    public long preLoadMs;
    public int alivePlayerCnt;

    public boolean startPlayBlockUsed;
    public String startPlayBlockStatus;
    public boolean dccAlgConfigEnabled;
    public boolean dccAlgUsed;
    public String dccAlgStatus;
    public String avQueueStatus;
    public String dccStatus;

    public String host;
    public String domain;
    public String serverIp;

    public boolean cacheEnabled;
    public long cacheTotalBytes;
    public long cacheDownloadedBytes;
    public int cacheErrorCode;
    public int cacheStopReason;
    public boolean cacheIsReadingCachedFile;
    public int cacheSpeedCalCurrentSpeedKbps;
    public String cacheCurrentReadingUri;

    public String vodAdaptiveInfo;

    /**
     * Sizes are in whole kilobytes by integer division; for example 300 kbps with 1536000 of
     * 3072000 bytes gives "300 kbps | 1500/3000 KB". Locale.US keeps the digits ASCII whatever the
     * device locale.
     */
    public String getPrettyDownloadSpeedInfo() {
        return String.format(Locale.US, "%d kbps | %d/%d KB", cacheSpeedCalCurrentSpeedKbps,
                cacheDownloadedBytes / 1024, cacheTotalBytes / 1024);
    }
}
