/*
 * Turns a Bundle of live-playback QoS statistics into a plain object with public fields. The
 * static from() method reads each key with a typed Bundle getter and a fallback value, so missing
 * entries become empty strings, zeros or false. The private string constants are the Bundle keys;
 * most match the field names, but a few differ. No state is shared between instances and nothing
 * is cached.
 */
package com.kwai.player.debuginfo.model;

import android.os.Bundle;

import androidx.annotation.Keep;

@Keep
public class AppLiveQosDebugInfo {

    /**
     * After from(), every String field is non-null: Bundle.getString with a fallback returns ""
     * both when the key is absent and when it maps to null.
     */
    public String comment;
    public String videoDecoder;
    public String audioDecoder;
    public String vencDynamic;
    public String hostInfo;
    public String host;
    public String vencInit;
    public String aencInit;
    /**
     * Falls back to -1, not 0, when missing, so a stored 0 can be told apart from an absent key.
     */
    public int acType;
    public int audioBufferTimeLength;
    public int videoBufferTimeLength;
    public int audioDelay;
    public int videoDelayRecv;
    public int videoDelayBefDec;
    public int videoDelayAftDec;
    public int videoDelayRender;
    public int firstScreenTimeDroppedDuration;
    public int totalDroppedDuration;
    public int audioBufferByteLength;
    public int videoBufferByteLength;
    /**
     * These size counters are read with getLong; if the Bundle stores the same key as an int,
     * Bundle's type check fails and the field gets the fallback 0 rather than a widened value.
     */
    public long audioTotalDataSize;
    public long videoTotalDataSize;
    public long totalDataSize;
    /**
     * Only boolean field; it is derived from an int entry, not read as a Bundle boolean.
     */
    public boolean isLiveManifest;
    public int kflvPlayingBitrate;
    public int kflvBandwidthCurrent;
    public int kflvBandwidthFragment;
    public int kflvCurrentBufferMs;
    public int kflvEstimateBufferMs;
    public int kflvPredictedBufferMs;
    public int kflvSpeedupThresholdMs;
    public long firstScreenTimeDnsAnalyze;
    public long firstScreenTimeHttpConnect;
    public long firstScreenTimePktReceive;
    public long firstScreenTimeTotal;
    public long firstScreenTimeWaitForPlay;
    public long firstScreenTimeInputOpen;
    public long firstScreenTimeStreamFind;
    public long firstScreenTimeCodecOpen;
    public long firstScreenTimePreDecode;
    public long firstScreenTimeDecode;
    public long firstScreenTimeRender;
    public long firstFrameReceived;
    public int blockCnt;
    public long blockDuration;
    /**
     * Frame rates are read with getFloat, so a value stored as double or int under these keys also
     * falls back to 0.
     */
    public float videoReadFramesPerSecond;
    public float videoDecodeFramesPerSecond;
    public float videoDisplayFramesPerSecond;
    public int sourceDeviceType;

    /**
     * Kept as the raw int from the Bundle, unlike isLiveManifest, so callers must interpret its
     * values themselves.
     */
    public int p2spEnabled;
    public long p2spUsedBytes;
    public long cdnUsedBytes;
    public long p2spDownloadBytes;
    public long cdnDownloadBytes;
    public int p2spSwitchAttempts;
    public int cdnSwitchAttempts;
    public int p2spSwitchSuccessAttempts;
    public int cdnSwitchSuccessAttempts;
    public int p2spSwitchDurationMs;
    public int cdnSwitchDurationMs;

    /**
     * Bundle key names. Renaming a field needs no change here, but changing a string value breaks
     * the match with whatever filled the Bundle.
     */
    private static final String LiveQosDebugInfo_comment = "comment";
    private static final String LiveQosDebugInfo_videoDecoder = "videoDecoder";
    private static final String LiveQosDebugInfo_audioDecoder = "audioDecoder";
    private static final String LiveQosDebugInfo_vencDynamic = "vencDynamic";
    private static final String LiveQosDebugInfo_hostInfo = "hostInfo";
    private static final String LiveQosDebugInfo_host = "host";
    private static final String LiveQosDebugInfo_vencInit = "vencInit";
    private static final String LiveQosDebugInfo_aencInit = "aencInit";
    private static final String LiveQosDebugInfo_audioBufferTimeLength = "audioBufferTimeLength";
    private static final String LiveQosDebugInfo_videoBufferTimeLength = "videoBufferTimeLength";
    private static final String LiveQosDebugInfo_audioDelay = "audioDelay";
    private static final String LiveQosDebugInfo_videoDelayRecv = "videoDelayRecv";
    private static final String LiveQosDebugInfo_videoDelayBefDec = "videoDelayBefDec";
    private static final String LiveQosDebugInfo_videoDelayAftDec = "videoDelayAftDec";
    private static final String LiveQosDebugInfo_videoDelayRender = "videoDelayRender";
    /**
     * The key text differs from the field name: firstScreenTimeDroppedDuration is read from
     * "droppedDurationBefFirstScreen".
     */
    private static final String LiveQosDebugInfo_firstScreenTimeDroppedDuration = "droppedDurationBefFirstScreen";
    /**
     * Likewise, totalDroppedDuration is read from "droppedDurationTotal".
     */
    private static final String LiveQosDebugInfo_totalDroppedDuration = "droppedDurationTotal";
    private static final String LiveQosDebugInfo_audioBufferByteLength = "audioBufferByteLength";
    private static final String LiveQosDebugInfo_videoBufferByteLength = "videoBufferByteLength";
    private static final String LiveQosDebugInfo_audioTotalDataSize = "audioTotalDataSize";
    private static final String LiveQosDebugInfo_videoTotalDataSize = "videoTotalDataSize";
    private static final String LiveQosDebugInfo_totalDataSize = "totalDataSize";
    private static final String LiveQosDebugInfo_isLiveManifest = "isLiveManifest";
    private static final String LiveQosDebugInfo_kflvPlayingBitrate = "kflvPlayingBitrate";
    private static final String LiveQosDebugInfo_kflvBandwidthCurrent = "kflvBandwidthCurrent";
    private static final String LiveQosDebugInfo_kflvBandwidthFragment = "kflvBandwidthFragment";
    private static final String LiveQosDebugInfo_kflvCurrentBufferMs = "kflvCurrentBufferMs";
    private static final String LiveQosDebugInfo_kflvEstimateBufferMs = "kflvEstimateBufferMs";
    private static final String LiveQosDebugInfo_kflvPredictedBufferMs = "kflvPredictedBufferMs";
    private static final String LiveQosDebugInfo_kflvSpeedupThresholdMs = "kflvSpeedupThresholdMs";
    private static final String LiveQosDebugInfo_firstScreenTimeDnsAnalyze = "firstScreenTimeDnsAnalyze";
    private static final String LiveQosDebugInfo_firstScreenTimeHttpConnect = "firstScreenTimeHttpConnect";
    private static final String LiveQosDebugInfo_firstScreenTimePktReceive = "firstScreenTimePktReceive";
    private static final String LiveQosDebugInfo_firstScreenTimeTotal = "firstScreenTimeTotal";
    private static final String LiveQosDebugInfo_firstScreenTimeWaitForPlay = "firstScreenTimeWaitForPlay";
    private static final String LiveQosDebugInfo_firstScreenTimeInputOpen = "firstScreenTimeInputOpen";
    private static final String LiveQosDebugInfo_firstScreenTimeStreamFind = "firstScreenTimeStreamFind";
    private static final String LiveQosDebugInfo_firstScreenTimeCodecOpen = "firstScreenTimeCodecOpen";
    private static final String LiveQosDebugInfo_firstScreenTimePreDecode = "firstScreenTimePreDecode";
    private static final String LiveQosDebugInfo_firstScreenTimeDecode = "firstScreenTimeDecode";
    private static final String LiveQosDebugInfo_firstScreenTimeRender = "firstScreenTimeRender";
    private static final String LiveQosDebugInfo_firstFrameReceived = "firstFrameReceived";
    private static final String LiveQosDebugInfo_blockCnt = "blockCnt";
    private static final String LiveQosDebugInfo_blockDuration = "blockDuration";
    private static final String LiveQosDebugInfo_videoReadFramesPerSecond = "videoReadFramesPerSecond";
    private static final String LiveQosDebugInfo_videoDecodeFramesPerSecond = "videoDecodeFramesPerSecond";
    private static final String LiveQosDebugInfo_videoDisplayFramesPerSecond = "videoDisplayFramesPerSecond";
    private static final String LiveQosDebugInfo_sourceDeviceType = "sourceDeviceType";

    /**
     * These keys serve fields declared in the separate block above; the key strings themselves
     * match the field names.
     */
    private static final String LiveQosDebugInfo_acType = "acType";
    private static final String LiveQosDebugInfo_cdnUsedBytes = "cdnUsedBytes";
    private static final String LiveQosDebugInfo_p2spUsedBytes = "p2spUsedBytes";
    private static final String LiveQosDebugInfo_p2spEnabled = "p2spEnabled";

    private static final String LiveQosDebugInfo_cdnSwitchDurationMs = "cdnSwitchDurationMs";
    private static final String LiveQosDebugInfo_p2spSwitchDurationMs = "p2spSwitchDurationMs";
    private static final String LiveQosDebugInfo_cdnSwitchSuccessAttempts = "cdnSwitchSuccessAttempts";
    private static final String LiveQosDebugInfo_p2spSwitchSuccessAttempts = "p2spSwitchSuccessAttempts";
    private static final String LiveQosDebugInfo_cdnSwitchAttempts = "cdnSwitchAttempts";
    private static final String LiveQosDebugInfo_p2spSwitchAttempts = "p2spSwitchAttempts";
    private static final String LiveQosDebugInfo_cdnDownloadBytes = "cdnDownloadBytes";
    private static final String LiveQosDebugInfo_p2spDownloadBytes = "p2spDownloadBytes";

    /**
     * Returns null for a null bundle; otherwise returns a new object with every public field
     * assigned, either from the Bundle or from the fallback passed to the getter.
     */
    public static AppLiveQosDebugInfo from(Bundle bundle) {
        // Callers must handle a null result, since no empty object is returned in this case.
        if (bundle == null) {
            return null;
        }
        // A fresh instance per call, so repeated calls never share or overwrite each other's
        // results.
        AppLiveQosDebugInfo ret = new AppLiveQosDebugInfo();
        ret.comment =  bundle.getString(LiveQosDebugInfo_comment, "");
        ret.videoDecoder =  bundle.getString(LiveQosDebugInfo_videoDecoder, "");
        ret.audioDecoder =  bundle.getString(LiveQosDebugInfo_audioDecoder, "");
        ret.vencDynamic =  bundle.getString(LiveQosDebugInfo_vencDynamic, "");
        ret.hostInfo =  bundle.getString(LiveQosDebugInfo_hostInfo, "");
        ret.host =  bundle.getString(LiveQosDebugInfo_host, "");
        ret.vencInit =  bundle.getString(LiveQosDebugInfo_vencInit, "");
        ret.aencInit =  bundle.getString(LiveQosDebugInfo_aencInit, "");
        // Ints are read with getInt; an absent key or one stored under another type gives 0, which
        // looks the same as a real 0.
        ret.audioBufferTimeLength =  bundle.getInt(LiveQosDebugInfo_audioBufferTimeLength, 0);
        ret.videoBufferTimeLength =  bundle.getInt(LiveQosDebugInfo_videoBufferTimeLength, 0);
        ret.audioDelay =  bundle.getInt(LiveQosDebugInfo_audioDelay, 0);
        ret.videoDelayRecv =  bundle.getInt(LiveQosDebugInfo_videoDelayRecv, 0);
        ret.videoDelayBefDec =  bundle.getInt(LiveQosDebugInfo_videoDelayBefDec, 0);
        ret.videoDelayAftDec =  bundle.getInt(LiveQosDebugInfo_videoDelayAftDec, 0);
        ret.videoDelayRender =  bundle.getInt(LiveQosDebugInfo_videoDelayRender, 0);
        ret.firstScreenTimeDroppedDuration =  bundle.getInt(LiveQosDebugInfo_firstScreenTimeDroppedDuration, 0);
        ret.totalDroppedDuration =  bundle.getInt(LiveQosDebugInfo_totalDroppedDuration, 0);
        ret.audioBufferByteLength =  bundle.getInt(LiveQosDebugInfo_audioBufferByteLength, 0);
        ret.videoBufferByteLength =  bundle.getInt(LiveQosDebugInfo_videoBufferByteLength, 0);
        // getLong here does not accept an int-typed entry; such an entry yields 0.
        ret.audioTotalDataSize =  bundle.getLong(LiveQosDebugInfo_audioTotalDataSize, 0);
        ret.videoTotalDataSize =  bundle.getLong(LiveQosDebugInfo_videoTotalDataSize, 0);
        ret.totalDataSize =  bundle.getLong(LiveQosDebugInfo_totalDataSize, 0);
        // Example: a stored 1 gives true; 0, 2, -1 or a missing key all give false, because only
        // the exact value 1 counts.
        ret.isLiveManifest =  bundle.getInt(LiveQosDebugInfo_isLiveManifest, 0) == 1;
        ret.kflvPlayingBitrate =  bundle.getInt(LiveQosDebugInfo_kflvPlayingBitrate, 0);
        ret.kflvBandwidthCurrent =  bundle.getInt(LiveQosDebugInfo_kflvBandwidthCurrent, 0);
        ret.kflvBandwidthFragment =  bundle.getInt(LiveQosDebugInfo_kflvBandwidthFragment, 0);
        ret.kflvCurrentBufferMs =  bundle.getInt(LiveQosDebugInfo_kflvCurrentBufferMs, 0);
        ret.kflvEstimateBufferMs =  bundle.getInt(LiveQosDebugInfo_kflvEstimateBufferMs, 0);
        ret.kflvPredictedBufferMs =  bundle.getInt(LiveQosDebugInfo_kflvPredictedBufferMs, 0);
        ret.kflvSpeedupThresholdMs =  bundle.getInt(LiveQosDebugInfo_kflvSpeedupThresholdMs, 0);
        // The first-screen timing breakdown is copied value by value; none of these fields is
        // computed from the others, so firstScreenTimeTotal is not checked against the parts.
        ret.firstScreenTimeDnsAnalyze =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeDnsAnalyze, 0);
        ret.firstScreenTimeHttpConnect =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeHttpConnect, 0);
        ret.firstScreenTimePktReceive =  bundle.getLong(LiveQosDebugInfo_firstScreenTimePktReceive, 0);
        ret.firstScreenTimeTotal =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeTotal, 0);
        ret.firstScreenTimeWaitForPlay =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeWaitForPlay, 0);
        ret.firstScreenTimeInputOpen =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeInputOpen, 0);
        ret.firstScreenTimeStreamFind =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeStreamFind, 0);
        ret.firstScreenTimeCodecOpen =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeCodecOpen, 0);
        ret.firstScreenTimePreDecode =  bundle.getLong(LiveQosDebugInfo_firstScreenTimePreDecode, 0);
        ret.firstScreenTimeDecode =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeDecode, 0);
        ret.firstScreenTimeRender =  bundle.getLong(LiveQosDebugInfo_firstScreenTimeRender, 0);
        ret.firstFrameReceived =  bundle.getLong(LiveQosDebugInfo_firstFrameReceived, 0);
        ret.blockCnt =  bundle.getInt(LiveQosDebugInfo_blockCnt, 0);
        ret.blockDuration =  bundle.getLong(LiveQosDebugInfo_blockDuration, 0);
        // The literal 0 is widened to 0f for getFloat's fallback.
        ret.videoReadFramesPerSecond =  bundle.getFloat(LiveQosDebugInfo_videoReadFramesPerSecond, 0);
        ret.videoDecodeFramesPerSecond =  bundle.getFloat(LiveQosDebugInfo_videoDecodeFramesPerSecond, 0);
        ret.videoDisplayFramesPerSecond =  bundle.getFloat(LiveQosDebugInfo_videoDisplayFramesPerSecond, 0);
        ret.sourceDeviceType = bundle.getInt(LiveQosDebugInfo_sourceDeviceType, 0);
        // The -1 fallback is what gives acType its "absent" marker described on the field.
        ret.acType =  bundle.getInt(LiveQosDebugInfo_acType, -1);

        // The peer and CDN counters are all read independently with a 0 fallback, so no success
        // count is clamped to its attempt count.
        ret.p2spEnabled =  bundle.getInt(LiveQosDebugInfo_p2spEnabled, 0);
        ret.p2spUsedBytes =  bundle.getLong(LiveQosDebugInfo_p2spUsedBytes, 0);
        ret.cdnUsedBytes =  bundle.getLong(LiveQosDebugInfo_cdnUsedBytes, 0);
        ret.p2spDownloadBytes =  bundle.getLong(LiveQosDebugInfo_p2spDownloadBytes, 0);
        ret.cdnDownloadBytes =  bundle.getLong(LiveQosDebugInfo_cdnDownloadBytes, 0);
        ret.p2spSwitchAttempts =  bundle.getInt(LiveQosDebugInfo_p2spSwitchAttempts, 0);
        ret.cdnSwitchAttempts =  bundle.getInt(LiveQosDebugInfo_cdnSwitchAttempts, 0);
        ret.p2spSwitchSuccessAttempts =  bundle.getInt(LiveQosDebugInfo_p2spSwitchSuccessAttempts, 0);
        ret.cdnSwitchSuccessAttempts =  bundle.getInt(LiveQosDebugInfo_cdnSwitchSuccessAttempts, 0);
        ret.p2spSwitchDurationMs =  bundle.getInt(LiveQosDebugInfo_p2spSwitchDurationMs, 0);
        ret.cdnSwitchDurationMs =  bundle.getInt(LiveQosDebugInfo_cdnSwitchDurationMs, 0);
        // By this point all fields have been assigned, so no field is left at a value that neither
        // came from the Bundle nor from its fallback.
        return ret;
    }
}
