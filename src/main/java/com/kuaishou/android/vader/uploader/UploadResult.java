package com.kuaishou.android.vader.uploader;

import com.google.auto.value.AutoValue;
import com.kuaishou.android.vader.config.LogPolicy;

/**
 * Outcome of an upload: whether the server answered, when to upload next (0: keep the current
 * delay) and the policy it asks for.
 */
@AutoValue
public abstract class UploadResult {

  /**
   * A positive nextRequestPeriodInMs replaces the channel's delay.
   */
  public static UploadResult create(boolean success, long nextRequestPeriodInMs, LogPolicy policy) {
    return new AutoValue_UploadResult(success, nextRequestPeriodInMs, policy);
  }

  /**
   * Period 0 and NORMAL, so the channel keeps both its delay and its logs.
   */
  public static UploadResult failure() {
    return create(false, 0, LogPolicy.NORMAL);
  }

  public abstract boolean success();

  public abstract long nextRequestPeriodInMs();

  public abstract LogPolicy policy();
}
