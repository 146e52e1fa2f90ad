/*
 * Fills a debug overlay for on-demand video playback with player, network, cache and configuration
 * details. The constructor binds the layout fields and wires five tab buttons. Each tab shows one
 * of five panels and records its choice in a static field that every instance shares. reset puts
 * placeholders back and creates the cache speed chart helper, so it must run before
 * setReportIntervalMs or before render appends a speed sample. render reads the on-demand QoS part
 * of KwaiPlayerDebugInfo, adds totals queried from AwesomeCache, and writes formatted text,
 * colours and progress values into the bound views.
 */
package com.kwai.player.debuginfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beiing.leafchart.LeafLineChart;
import com.kwai.cache.AwesomeCache;
import com.kwai.cache.CacheSessionListener;
import com.kwai.player.debuginfo.model.AppVodQosDebugInfoNew;
import com.kwai.player.debuginfo.model.KwaiPlayerDebugInfo;

import java.util.Locale;

import tv.danmaku.ijk.media.player.R;

class VodViewHolder extends DefaultViewHolder {
    private static final String TAG = "VodViewHolder";

    /**
     * Binary units used as divisors: bitrate / KB gives the kbps figure, and byte counts / MB give
     * megabytes, with MB = 1,048,576.
     */
    private static final int KB = 1024;
    private static final int MB = KB * KB;
    private static final int HIGH_AUDIO_RATE = 48 * 2;
    private static final int LOW_AUDIO_RATE = 24 * 2;
    private static final int AUDIO_RATE_THRESHOLD = 1900;

    /**
     * Tab ids run from 0 to 4 and are compared with equality in updateStatusToDebugInfoView. This
     * id is package-visible while the others are private.
     */
    static final int DebugViewStatus_Debugger = 1;

    private static final int DebugViewStatus_Basic = 0;
    private static final int DebugViewStatus_Net = 2;
    private static final int DebugViewStatus_ConfigDetail = 3;
    private static final int DebugViewStatus_VodAdaptive = 4;
    @BindView(R.id.kwai_player_debug_info_vod_root)
    View mRootDebugInfo;

    @BindView(R.id.kwai_player_debug_info_vod_basic)
    View mDebugInfoVodBasic;
    @BindView(R.id.kwai_player_debug_info_vod_net)
    View mDebugInfoVodNet;
    @BindView(R.id.kwai_player_debug_info_vod_debugger)
    View mDebugInfoVodDebugger;
    @BindView(R.id.kwai_player_debug_info_vod_config_detail)
    View mDebugInfoVodConfigDetail;
    @BindView(R.id.kwai_player_debug_info_vod_adaptive)
    View mDebugInfoVodAdaptive;

    @BindView(R.id.tab_btn_basic)
    View mTabBtnBasic;
    @BindView(R.id.tab_btn_net)
    View mTabBtnNet;
    @BindView(R.id.tab_btn_debugger)
    View mTabBtnDebugger;
    @BindView(R.id.tab_btn_config_detail)
    View mTabBtnConfigDetail;
    @BindView(R.id.tab_btn_vod_adaptive)
    View mTabBtnVodAdaptive;

    @BindView(R.id.tv_val_download_status)
    TextView mTvDownloadStatus;
    @BindView(R.id.tv_val_extra_info_of_app)
    TextView mTvExtraAppInfo;
    @BindView(R.id.tv_val_first_render)
    TextView mTvFirstRender;
    @BindView(R.id.tv_val_host_ip)
    TextView mTvHostIp;
    @BindView(R.id.tv_val_media_type)
    TextView mMediaType;
    @BindView(R.id.tv_val_preload)
    TextView mTvPreLoad;

    @BindView(R.id.tv_val_meta_dimen_fps_kps)
    TextView mTvDimenFpsKps;
    @BindView(R.id.tv_val_meta_video_codec)
    TextView mTvVideoCodec;
    @BindView(R.id.tv_val_meta_audio_codec)
    TextView mTvAudioCodec;
    @BindView(R.id.tv_val_meta_comment)
    TextView mTvMetaComment;

    @BindView(R.id.tv_val_input_url)
    TextView mInputUrl;
    @BindView(R.id.tv_val_player_status)
    TextView mTvPlayerStatus;
    @BindView(R.id.tv_val_block_info)
    TextView mTvBlockInfo;
    @BindView(R.id.tv_val_position_duration)
    TextView mTvPosiotionDuration;
    @BindView(R.id.pb_play_progress)
    ProgressBar mPbPlayProgress;
    @BindView(R.id.tv_val_av_queue_status)
    TextView mAVQueueStatus;
    @BindView(R.id.tv_val_dcc_status)
    TextView mTvDccStatus;
    @BindView(R.id.tv_val_dcc_alg_status)
    TextView mTvDccAlgStatus;
    @BindView(R.id.tv_val_start_play_block_status)
    TextView mTvStartPlayBlockStatus;


    @BindView(R.id.tv_val_sdk_version)
    TextView mTvSdkVer;

    @BindView(R.id.tv_section_native_cache)
    TextView mSectionNativeCache;
    @BindView(R.id.pb_total_cache_ratio)
    ProgressBar mPbTotalCacheRatio;
    @BindView(R.id.pb_cur_dl_progress)
    ProgressBar mPbCurrentDownloadProgress;
    @BindView(R.id.tv_val_cache_total_space_info)
    TextView mTvCacheTotalSpace;
    @BindView(R.id.tv_val_caching_info)
    TextView mTvCachingInfo;

    @BindView(R.id.leaf_chart_cache_speed)
    LeafLineChart mCacheSpeedChart;

    @BindView(R.id.tv_val_playing_uri)
    TextView mTvPlayingUri;
    @BindView(R.id.tv_val_vod_adaptive_info)
    TextView mTvVodAdaptiveInfo;

    @BindView(R.id.tv_val_player_configs)
    TextView mTvPlayerConfigs;

    private CacheSpeedChartHelper mCacheSpeedChartHelper;

    private boolean mIsShown = false;
    private final Context mContext;
    /**
     * Static, so the last selected tab is shared by all instances and restored when a new holder
     * runs initTabButtons.
     */
    static int sVodViewStatus = DebugViewStatus_Basic;


    /**
     * Cache size limit fetched lazily by render. A value of zero or less means it is not known
     * yet, so render asks AwesomeCache again on the next call.
     */
    private static long sNativeCacheLimitBytes = 0;

    /**
     * ButterKnife.bind must run first, because initViews and initTabButtons dereference the bound
     * fields, which stay null until binding.
     */
    public VodViewHolder(Context context, View view, AttributeSet attrs) {
        mContext = context;
        ButterKnife.bind(this, view);
        initViews();
        initTabButtons();
    }

    private void initViews() {
        mDebugInfoVodConfigDetail.setEnabled(false);
        mDebugInfoVodBasic.setEnabled(false);
    }

    private void initTabButtons() {
        mTabBtnBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStatusToDebugInfoView(DebugViewStatus_Basic);
            }
        });
        mTabBtnDebugger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStatusToDebugInfoView(DebugViewStatus_Debugger);
            }
        });
        mTabBtnNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStatusToDebugInfoView(DebugViewStatus_Net);
            }
        });
        mTabBtnConfigDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStatusToDebugInfoView(DebugViewStatus_ConfigDetail);
            }
        });
        mTabBtnVodAdaptive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStatusToDebugInfoView(DebugViewStatus_VodAdaptive);
            }
        });
        // Applies the remembered tab after the listeners are attached, so the tab selection and
        // panel visibility match sVodViewStatus from the start.
        updateStatusToDebugInfoView(sVodViewStatus);
    }

    @Override
    void setShow(boolean show) {
        mIsShown = show;
        mRootDebugInfo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    boolean isShown() {
        return mIsShown;
    }

    @Override
    public void reset() {
        // Restores placeholder text and zero progress. Views not listed here, such as SDK version,
        // DCC algorithm status, adaptive info and player configs, keep their last text until the
        // next render.
        mMediaType.setText(R.string.default_na_value);
        mInputUrl.setText(R.string.default_na_value);
        mTvHostIp.setText(R.string.default_na_value);
        mTvPreLoad.setText(R.string.default_na_value);
        mTvDimenFpsKps.setText(R.string.default_na_value);
        mTvVideoCodec.setText(R.string.default_na_value);
        mTvAudioCodec.setText(R.string.default_na_value);
        mTvFirstRender.setText(R.string.default_na_value);
        mTvPlayerStatus.setText(R.string.default_na_value);
        mTvBlockInfo.setText(R.string.default_na_value);
        mTvPosiotionDuration.setText(R.string.default_na_value);
        mAVQueueStatus.setText(R.string.default_na_value);
        mTvDccStatus.setText(R.string.default_na_value);
        mTvStartPlayBlockStatus.setText(R.string.default_na_value);

        mTvCacheTotalSpace.setText(R.string.default_na_value);
        mTvCachingInfo.setText(R.string.default_na_value);

        mTvPlayingUri.setText(R.string.default_na_value);
        mTvMetaComment.setText(R.string.default_na_value);

        mPbPlayProgress.setProgress(0);
        mPbCurrentDownloadProgress.setProgress(0);

        mSectionNativeCache.setText(R.string.section_cache_used);
        // A fresh helper discards any earlier speed samples. The chart, download status and
        // caching info stay hidden until render sees cacheEnabled.
        mCacheSpeedChartHelper = new CacheSpeedChartHelper(mContext.getResources(), mCacheSpeedChart);
        mCacheSpeedChart.setVisibility(View.GONE);
        mTvDownloadStatus.setVisibility(View.GONE);
        mTvCachingInfo.setVisibility(View.GONE);
    }


    @Override
    public void updateStatusToDebugInfoView(int status) {
        // For a status from 0 to 4, exactly one tab is selected and its panel is visible. Any
        // other value deselects every tab and hides every panel, yet it is still stored.
        mTabBtnBasic.setSelected(status == DebugViewStatus_Basic);
        mTabBtnNet.setSelected(status == DebugViewStatus_Net);
        mTabBtnDebugger.setSelected(status == DebugViewStatus_Debugger);
        mTabBtnConfigDetail.setSelected(status == DebugViewStatus_ConfigDetail);
        mTabBtnVodAdaptive.setSelected(status == DebugViewStatus_VodAdaptive);

        mDebugInfoVodBasic.setVisibility(status == DebugViewStatus_Basic ? View.VISIBLE : View.GONE);
        mDebugInfoVodNet.setVisibility(status == DebugViewStatus_Net ? View.VISIBLE : View.GONE);
        mDebugInfoVodDebugger.setVisibility(status == DebugViewStatus_Debugger ? View.VISIBLE : View.GONE);
        mDebugInfoVodConfigDetail.setVisibility(status == DebugViewStatus_ConfigDetail ? View.VISIBLE : View.GONE);
        mDebugInfoVodAdaptive.setVisibility(status == DebugViewStatus_VodAdaptive ? View.VISIBLE : View.GONE);

        sVodViewStatus = status;
    }

    @Override
    public void setReportIntervalMs(long reportIntervalMs) {
        // Relies on mCacheSpeedChartHelper, which exists only after reset has run.
        mCacheSpeedChartHelper.setReportIntervalMs(reportIntervalMs);
    }


    @Override
    void setExtraAppInfo(String extraAppInfo) {
        mTvExtraAppInfo.setText(extraAppInfo);
    }

    @Override
    public void render(KwaiPlayerDebugInfo debugInfo) {
        // Set before the null check, so when there is no on-demand QoS data the media type shows
        // this live label and every other field keeps its previous text.
        mMediaType.setText("普通直播");
        AppVodQosDebugInfoNew vodQosDebugInfo = debugInfo.mAppVodQosDebugInfo;
        if (vodQosDebugInfo == null) {
            return;
        }

        mMediaType.setText(String.format(Locale.US, "短视频 | 转码类型 : %s", vodQosDebugInfo.transcodeType));
        mInputUrl.setText(debugInfo.mPlayerApplyConfig.inputUrl);
        mTvSdkVer.setText(debugInfo.mSdkVersion);
        // Example: a bitrate of 2,048,000 divided by KB prints 2000 kbps, and fps 29.97 prints as
        // "30.0" with %4.1f.
        mTvDimenFpsKps.setText(String.format(Locale.US, "%dx%d | fps:%4.1f | 总码率:%d kbps",
                vodQosDebugInfo.metaWidth, vodQosDebugInfo.metaHeight, vodQosDebugInfo.metaFps,
                vodQosDebugInfo.bitrate / KB));
        mTvVideoCodec.setText(vodQosDebugInfo.metaVideoDecoderInfo);
        mTvAudioCodec.setText(vodQosDebugInfo.metaAudioDecoderInfo);
        mTvMetaComment.setText(vodQosDebugInfo.metaComment);
        mTvFirstRender.setText(String.format(Locale.US, "总耗时:%dms | 纯Player耗时:%dms",
                vodQosDebugInfo.totalCostFirstScreen, vodQosDebugInfo.firstScreenWithoutAppCost));
        // A loop count of 0 is shown as the infinite label, and any other count is printed as its
        // number.
        mTvPlayerStatus.setText(String.format(Locale.US, "%s | Loop:%s | %s",
                vodQosDebugInfo.currentState, vodQosDebugInfo.ffpLoopCnt == 0 ? "无限" : String.valueOf(vodQosDebugInfo.ffpLoopCnt), vodQosDebugInfo.fullErrorMsg));
        mTvBlockInfo.setText(vodQosDebugInfo.blockStatus);
        // Percent of duration, multiplied by 100 before dividing so whole-number division keeps
        // precision. For example, 30000 ms of 120000 ms gives 25. A duration of zero or less
        // yields 0 and avoids dividing by zero.
        mPbPlayProgress.setProgress(vodQosDebugInfo.metaDurationMs <= 0 ? 0 : (int) (vodQosDebugInfo.currentPositionMs * 100 / vodQosDebugInfo.metaDurationMs));
        // The secondary bar shows the buffered, playable share on the same scale. It also falls
        // back to 0 when either value is not positive.
        mPbPlayProgress.setSecondaryProgress(vodQosDebugInfo.playableDurationMs <= 0 || vodQosDebugInfo.metaDurationMs <= 0 ? 0 : (int) (vodQosDebugInfo.playableDurationMs * 100 / vodQosDebugInfo.metaDurationMs));
        // Milliseconds become seconds with two decimals. For example, 45500 and 120000 print
        // "45.50s/120.00s".
        mTvPosiotionDuration.setText(String.format(Locale.US, "%3.2fs/%3.2fs", vodQosDebugInfo.currentPositionMs / 1000.0F, vodQosDebugInfo.metaDurationMs / 1000.0F));


        // With preload on, the text shows preloaded ms against the target, a finished flag and the
        // live player count, coloured finished or failed. The else branch sets only the text, so
        // the colour from an earlier call stays.
        if (vodQosDebugInfo.usePreLoad) {
            mTvPreLoad.setText(String.format(Locale.US, "%dms/%dms | %s | 运行中Player个数:%d",
                    vodQosDebugInfo.preLoadedMsWhenAbort, vodQosDebugInfo.preLoadMs,
                    vodQosDebugInfo.preLoadFinish ? "完成" : "未完成", vodQosDebugInfo.alivePlayerCnt));
            mTvPreLoad.setTextColor(
                    vodQosDebugInfo.preLoadFinish ?
                            mContext.getResources().getColor(R.color.status_finished) :
                            mContext.getResources().getColor(R.color.status_fail));
        } else {
            mTvPreLoad.setText(String.format(Locale.US, "未开启 | 运行中Player个数:%d", vodQosDebugInfo.alivePlayerCnt));
        }

        // The colour alone marks whether the start-play block was used. The status text comes
        // straight from the QoS data.
        mTvStartPlayBlockStatus.setTextColor(
                mContext.getResources().getColor(vodQosDebugInfo.startPlayBlockUsed ?
                        R.color.debug_info_download_status_finish : R.color.status_disabled));
        mTvStartPlayBlockStatus.setText(vodQosDebugInfo.startPlayBlockStatus);

        // Three colour states: white when the DCC algorithm is not configured, and finished or
        // failed colour depending on whether it was used.
        if (vodQosDebugInfo.dccAlgConfigEnabled) {
            mTvDccAlgStatus.setTextColor(
                    mContext.getResources().getColor(vodQosDebugInfo.dccAlgUsed ?
                            R.color.status_finished : R.color.status_fail));
        } else {
            mTvDccAlgStatus.setTextColor(mContext.getResources().getColor(R.color.text_white));
        }
        mTvDccAlgStatus.setText(vodQosDebugInfo.dccAlgStatus);
        mAVQueueStatus.setText(vodQosDebugInfo.avQueueStatus);
        mTvDccStatus.setText(vodQosDebugInfo.dccStatus);

        // A null host prints the "not used" HttpDns label and a non-null host prints "used". A
        // null server IP prints as an empty string rather than "null".
        mTvHostIp.setText(String.format(Locale.US, "HttpDns:%s | %s | %s",
                vodQosDebugInfo.host == null ? "未使用" : "使用",
                vodQosDebugInfo.domain,
                vodQosDebugInfo.serverIp == null ? "" : vodQosDebugInfo.serverIp));

        // Queried only while the cached limit is zero or less, so a successful non-positive-free
        // result is reused for the process lifetime.
        if (sNativeCacheLimitBytes <= 0) {
            sNativeCacheLimitBytes = AwesomeCache.getCacheBytesLimit();
        }
        long totalCachedBytes = AwesomeCache.getCachedBytes();
        // Example: 52,428,800 cached bytes against a 209,715,200-byte limit gives 25 percent,
        // printed as "50.00MB/200MB". The limit uses whole-number division, so it is truncated to
        // whole megabytes.
        mPbTotalCacheRatio.setProgress(sNativeCacheLimitBytes <= 0 ? 0 : (int) (totalCachedBytes * 100 / sNativeCacheLimitBytes));
        mTvCacheTotalSpace.setText(String.format(Locale.US, "%.2fMB/%dMB", totalCachedBytes * 1.0F / MB, sNativeCacheLimitBytes / MB));

        // Download progress of the current resource in percent. If the total is zero or less, it
        // is 0.
        mPbCurrentDownloadProgress.setProgress(
                vodQosDebugInfo.cacheTotalBytes <= 0 ? 0 : (int) (vodQosDebugInfo.cacheDownloadedBytes * 100 / vodQosDebugInfo.cacheTotalBytes));
        mTvCachingInfo.setText(String.format(Locale.US, "%4.2fMB/%4.2fMB", vodQosDebugInfo.cacheDownloadedBytes * 1.0F / MB, vodQosDebugInfo.cacheTotalBytes * 1.0F / MB));

        // When caching is disabled this block is skipped, so the chart and status views keep
        // whatever visibility reset or an earlier render left them with.
        if (vodQosDebugInfo.cacheEnabled) {
            // The visibility check means show() and the label reveals happen only on the first
            // render after the chart was hidden, not on every refresh.
            if (mCacheSpeedChart.getVisibility() != View.VISIBLE) {
                mCacheSpeedChart.setVisibility(View.VISIBLE);
                mCacheSpeedChart.show();
                mTvDownloadStatus.setVisibility(View.VISIBLE);
                mTvCachingInfo.setVisibility(View.VISIBLE);
            }

            // stop reason 1 means the download finished normally
            if (vodQosDebugInfo.cacheErrorCode != 0 && vodQosDebugInfo.cacheStopReason != 1) {
                // Reached only for a nonzero error code whose stop reason is not 1. A normal
                // finish that still carries an error code falls through to the speed display
                // below.
                mTvDownloadStatus.setTextColor(mContext.getResources().getColor(R.color.debug_info_download_status_fail));
                mTvDownloadStatus.setText(String.format(Locale.US, "错误码:%d,错误原因:%s", vodQosDebugInfo.cacheErrorCode,
                        CacheSessionListener.Util.stopReasonToString(vodQosDebugInfo.cacheStopReason)));
            } else if (vodQosDebugInfo.cacheIsReadingCachedFile) {
                // While playback reads an already cached file, no download speed is relevant, so
                // only a fixed message is shown.
                mTvDownloadStatus.setTextColor(mContext.getResources().getColor(R.color.debug_info_download_status_finish));
                mTvDownloadStatus.setText("正在消费缓存文件...");
            } else {
                // Stop reason 1 gets the finish colour and adds no chart sample. Any other reason
                // counts as still downloading, so its current speed is appended to the chart.
                if (vodQosDebugInfo.cacheStopReason == 1) {
                    mTvDownloadStatus.setTextColor(mContext.getResources().getColor(R.color.debug_info_download_status_finish));
                } else {
                    mTvDownloadStatus.setTextColor(mContext.getResources().getColor(R.color.debug_info_download_status_downloading));
                    mCacheSpeedChartHelper.appendSpeed(vodQosDebugInfo.cacheSpeedCalCurrentSpeedKbps);
                }
                mTvDownloadStatus.setText(vodQosDebugInfo.getPrettyDownloadSpeedInfo());
            }
        }

        // Shown whatever the cache state, including when caching is disabled.
        mTvPlayingUri.setText(vodQosDebugInfo.cacheCurrentReadingUri);

        mTvVodAdaptiveInfo.setText(vodQosDebugInfo.vodAdaptiveInfo);

        // Writes the applied player configuration as one pretty-printed block for the config
        // detail tab.
        mTvPlayerConfigs.setText(debugInfo.mPlayerApplyConfig.getPrettySingleText());
    }


}
