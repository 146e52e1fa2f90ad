/*
 * Base holder that the debug view drives per sample; every method here does nothing and isShown
 * returns false, so a holder that overrides nothing stays hidden.
 */
package com.kwai.player.debuginfo;

import com.kwai.player.debuginfo.model.KwaiPlayerDebugInfo;

public class DefaultViewHolder {

  public static final int DEFAULT_REPORT_INTERVAL_MS = 300;

  void setReportIntervalMs(long reportIntervalMs) {
  }

  void reset() {
  }

  void render(KwaiPlayerDebugInfo kwaiPlayerDebugInfo) {
  }

  void updateStatusToDebugInfoView(int status) {
  }

  boolean isShown() {
    return false;
  }

  void setExtraAppInfo(String extraAppInfo) {
  }

  void setShow(boolean show) {
  }

}
