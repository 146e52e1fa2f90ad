/*
 * Response model for log uploads. It extends LogResponse with two flags that Gson fills from JSON.
 * Each flag stays false when its key is absent.
 */
package com.kwai.kanas.upload.response;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.vader.config.LogPolicy;
import com.kuaishou.android.vader.config.LogResponse;

import java.io.Serializable;

@Keep
public class KanasLogResponse extends LogResponse implements Serializable {
  private static final long serialVersionUID = -1746290249409750361L;
  @SerializedName("enableHeartBeat")
  public boolean mEnableHeartBeat = false;

  /**
   * The JSON key "connected" fills the debug-logger flag, so the wire name differs from the field
   * name.
   */
  @SerializedName("connected")
  public boolean mDebugLoggerConfigEnable = false;

  @VisibleForTesting
  public KanasLogResponse(long timeIntervalInMs, @Nullable LogPolicy logPolicy) {
    super(timeIntervalInMs, logPolicy);
  }
}
