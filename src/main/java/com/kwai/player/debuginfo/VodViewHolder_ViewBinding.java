/*
 * Copies views out of an inflated layout onto the fields of a VodViewHolder and later clears those
 * fields again, through butterknife's Unbinder interface. The constructor looks up each view by
 * resource id under the given source view and stores it on the target. unbind() then sets every
 * one of those fields back to null. The two methods share the target field: it is set by the
 * constructor and cleared by the first unbind() call, and a second unbind() call throws.
 */
package com.kwai.player.debuginfo;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beiing.leafchart.LeafLineChart;

import tv.danmaku.ijk.media.player.R;

public class VodViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind(), which then serves as the marker that
   * bindings were already cleared.
   */
  private VodViewHolder target;

  /**
   * Must run on the UI thread. Every lookup is "required": butterknife's Utils throws
   * IllegalStateException, quoting the field description string, if an id is absent from source,
   * so one missing view in the layout aborts the whole binding.
   */
  @UiThread
  public VodViewHolder_ViewBinding(VodViewHolder target, View source) {
    this.target = target;

    // The panel containers and tab buttons are stored as plain View, so no cast is checked here;
    // any view type under these ids is accepted.
    target.mRootDebugInfo = Utils.findRequiredView(source, R.id.kwai_player_debug_info_vod_root, "field 'mRootDebugInfo'");
    target.mDebugInfoVodBasic = Utils.findRequiredView(source, R.id.kwai_player_debug_info_vod_basic, "field 'mDebugInfoVodBasic'");
    target.mDebugInfoVodDebugger = Utils.findRequiredView(source, R.id.kwai_player_debug_info_vod_debugger, "field 'mDebugInfoVodDebugger'");
    target.mDebugInfoVodNet = Utils.findRequiredView(source, R.id.kwai_player_debug_info_vod_net, "field 'mDebugInfoVodNet'");
    target.mDebugInfoVodConfigDetail = Utils.findRequiredView(source, R.id.kwai_player_debug_info_vod_config_detail, "field 'mDebugInfoVodConfigDetail'");
    target.mDebugInfoVodAdaptive = Utils.findRequiredView(source, R.id.kwai_player_debug_info_vod_adaptive, "field 'mDebugInfoVodAdaptive'");
    target.mTabBtnBasic = Utils.findRequiredView(source, R.id.tab_btn_basic, "field 'mTabBtnBasic'");
    target.mTabBtnDebugger = Utils.findRequiredView(source, R.id.tab_btn_debugger, "field 'mTabBtnDebugger'");
    target.mTabBtnNet = Utils.findRequiredView(source, R.id.tab_btn_net, "field 'mTabBtnNet'");
    target.mTabBtnConfigDetail = Utils.findRequiredView(source, R.id.tab_btn_config_detail, "field 'mTabBtnConfigDetail'");
    target.mTabBtnVodAdaptive = Utils.findRequiredView(source, R.id.tab_btn_vod_adaptive, "field 'mTabBtnVodAdaptive'");
    // From here on, each view is also checked against the expected class (TextView, ProgressBar or
    // LeafLineChart), and a layout element of another type makes the lookup throw instead of
    // assigning.
    target.mMediaType = Utils.findRequiredViewAsType(source, R.id.tv_val_media_type, "field 'mMediaType'", TextView.class);
    target.mInputUrl = Utils.findRequiredViewAsType(source, R.id.tv_val_input_url, "field 'mInputUrl'", TextView.class);
    target.mTvExtraAppInfo = Utils.findRequiredViewAsType(source, R.id.tv_val_extra_info_of_app, "field 'mTvExtraAppInfo'", TextView.class);
    target.mTvSdkVer = Utils.findRequiredViewAsType(source, R.id.tv_val_sdk_version, "field 'mTvSdkVer'", TextView.class);
    target.mTvDimenFpsKps = Utils.findRequiredViewAsType(source, R.id.tv_val_meta_dimen_fps_kps, "field 'mTvDimenFpsKps'", TextView.class);
    target.mTvVideoCodec = Utils.findRequiredViewAsType(source, R.id.tv_val_meta_video_codec, "field 'mTvVideoCodec'", TextView.class);
    target.mTvAudioCodec = Utils.findRequiredViewAsType(source, R.id.tv_val_meta_audio_codec, "field 'mTvAudioCodec'", TextView.class);
    target.mTvMetaComment = Utils.findRequiredViewAsType(source, R.id.tv_val_meta_comment, "field 'mTvMetaComment'", TextView.class);
    target.mTvPlayerStatus = Utils.findRequiredViewAsType(source, R.id.tv_val_player_status, "field 'mTvPlayerStatus'", TextView.class);
    target.mTvBlockInfo = Utils.findRequiredViewAsType(source, R.id.tv_val_block_info, "field 'mTvBlockInfo'", TextView.class);
    target.mTvFirstRender = Utils.findRequiredViewAsType(source, R.id.tv_val_first_render, "field 'mTvFirstRender'", TextView.class);
    // Progress bars are bound through the same typed lookup; the field description strings only
    // feed the exception message, so a renamed field should get a matching string.
    target.mPbPlayProgress = Utils.findRequiredViewAsType(source, R.id.pb_play_progress, "field 'mPbPlayProgress'", ProgressBar.class);
    target.mTvPosiotionDuration = Utils.findRequiredViewAsType(source, R.id.tv_val_position_duration, "field 'mTvPosiotionDuration'", TextView.class);
    target.mAVQueueStatus = Utils.findRequiredViewAsType(source, R.id.tv_val_av_queue_status, "field 'mAVQueueStatus'", TextView.class);
    target.mTvDccStatus = Utils.findRequiredViewAsType(source, R.id.tv_val_dcc_status, "field 'mTvDccStatus'", TextView.class);
    target.mTvPreLoad = Utils.findRequiredViewAsType(source, R.id.tv_val_preload, "field 'mTvPreLoad'", TextView.class);
    target.mTvStartPlayBlockStatus = Utils.findRequiredViewAsType(source, R.id.tv_val_start_play_block_status, "field 'mTvStartPlayBlockStatus'", TextView.class);
    target.mTvDccAlgStatus = Utils.findRequiredViewAsType(source, R.id.tv_val_dcc_alg_status, "field 'mTvDccAlgStatus'", TextView.class);
    target.mSectionNativeCache = Utils.findRequiredViewAsType(source, R.id.tv_section_native_cache, "field 'mSectionNativeCache'", TextView.class);
    target.mTvHostIp = Utils.findRequiredViewAsType(source, R.id.tv_val_host_ip, "field 'mTvHostIp'", TextView.class);
    target.mPbTotalCacheRatio = Utils.findRequiredViewAsType(source, R.id.pb_total_cache_ratio, "field 'mPbTotalCacheRatio'", ProgressBar.class);
    target.mTvCacheTotalSpace = Utils.findRequiredViewAsType(source, R.id.tv_val_cache_total_space_info, "field 'mTvCacheTotalSpace'", TextView.class);
    target.mTvCachingInfo = Utils.findRequiredViewAsType(source, R.id.tv_val_caching_info, "field 'mTvCachingInfo'", TextView.class);
    target.mPbCurrentDownloadProgress = Utils.findRequiredViewAsType(source, R.id.pb_cur_dl_progress, "field 'mPbCurrentDownloadProgress'", ProgressBar.class);
    target.mTvPlayingUri = Utils.findRequiredViewAsType(source, R.id.tv_val_playing_uri, "field 'mTvPlayingUri'", TextView.class);
    target.mTvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tv_val_download_status, "field 'mTvDownloadStatus'", TextView.class);
    // Chart view comes from the charting library imported above and needs the layout to declare
    // that exact class under this id.
    target.mCacheSpeedChart = Utils.findRequiredViewAsType(source, R.id.leaf_chart_cache_speed, "field 'mCacheSpeedChart'", LeafLineChart.class);
    target.mTvVodAdaptiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_val_vod_adaptive_info, "field 'mTvVodAdaptiveInfo'", TextView.class);
    target.mTvPlayerConfigs = Utils.findRequiredViewAsType(source, R.id.tv_val_player_configs, "field 'mTvPlayerConfigs'", TextView.class);
  }

  /**
   * Holders that override this must call super, or the field clearing below is skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind() hit the check and
    // throw rather than clear twice.
    VodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The set of fields cleared here must match the set assigned in the constructor; a field added
    // there but not here keeps its view reachable from the holder after unbind.
    target.mRootDebugInfo = null;
    target.mDebugInfoVodBasic = null;
    target.mDebugInfoVodDebugger = null;
    target.mDebugInfoVodNet = null;
    target.mDebugInfoVodConfigDetail = null;
    target.mDebugInfoVodAdaptive = null;
    target.mTabBtnBasic = null;
    target.mTabBtnDebugger = null;
    target.mTabBtnNet = null;
    target.mTabBtnConfigDetail = null;
    target.mTabBtnVodAdaptive = null;
    target.mMediaType = null;
    target.mInputUrl = null;
    target.mTvExtraAppInfo = null;
    target.mTvSdkVer = null;
    target.mTvDimenFpsKps = null;
    target.mTvVideoCodec = null;
    target.mTvAudioCodec = null;
    target.mTvMetaComment = null;
    target.mTvPlayerStatus = null;
    target.mTvBlockInfo = null;
    target.mTvFirstRender = null;
    target.mPbPlayProgress = null;
    target.mTvPosiotionDuration = null;
    target.mAVQueueStatus = null;
    target.mTvDccStatus = null;
    target.mTvPreLoad = null;
    target.mTvStartPlayBlockStatus = null;
    target.mTvDccAlgStatus = null;
    target.mSectionNativeCache = null;
    target.mTvHostIp = null;
    target.mPbTotalCacheRatio = null;
    target.mTvCacheTotalSpace = null;
    target.mTvCachingInfo = null;
    target.mPbCurrentDownloadProgress = null;
    target.mTvPlayingUri = null;
    target.mTvDownloadStatus = null;
    target.mCacheSpeedChart = null;
    target.mTvVodAdaptiveInfo = null;
    target.mTvPlayerConfigs = null;
  }
}
