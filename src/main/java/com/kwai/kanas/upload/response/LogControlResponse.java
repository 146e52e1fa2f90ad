/*
 * Gson-mapped log-control reply carrying a polling period, a control config, heartbeat and
 * snapshot settings, and an HTTPS switch that defaults to true.
 */
package com.kwai.kanas.upload.response;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.vader.config.LogControlConfig;

import java.io.Serializable;

public class LogControlResponse implements Serializable {
  private static final long serialVersionUID = -5892021952813146371L;

  /**
   * This is a boxed Integer, so it stays null when the key is missing instead of reading as zero.
   */
  @SerializedName("nextRequestPeriodInMs")
  public Integer nextRequestPeriodInMs;

  @SerializedName("logControlConfig")
  public LogControlConfig logControlConfig;

  @SerializedName("enableHeartBeat")
  public boolean enableHeartBeat = false;

  @SerializedName("appUsageSnapshotInterval")
  public long appUsageSnapshotInterval;

  @SerializedName("useHttps")
  public boolean useHttps = true;
}
