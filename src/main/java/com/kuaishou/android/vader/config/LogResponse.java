/*
 * Holds the server's answer, filled by Gson from the JSON fields nextRequestPeriodInMs and
 * logPolicy.
 */
package com.kuaishou.android.vader.config;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The log server's answer to an upload: when to upload next, and how.
 */
public class LogResponse {

  /**
   * Stays 0 when the JSON lacks it.
   */
  @SerializedName("nextRequestPeriodInMs")
  private long mNextRequestPeriodInMs;

  @Nullable
  @SerializedName("logPolicy")
  private LogPolicy mLogPolicy;

  public LogResponse(long timeIntervalInMs, @Nullable LogPolicy logPolicy) {
    mNextRequestPeriodInMs = timeIntervalInMs;
    mLogPolicy = logPolicy;
  }

  public long nextRequestPeriodInMs() {
    return mNextRequestPeriodInMs;
  }

  public LogPolicy logPolicy() {
    // A missing logPolicy, or one Gson cannot match to a constant, leaves the field null, which
    // reads as NORMAL.
    return mLogPolicy != null ? mLogPolicy : LogPolicy.NORMAL;
  }
}
