package com.kuaishou.android.vader.stat;

import com.google.auto.value.AutoValue;

/**
 * Uploads tried and failed since start, over all channels.
 */
@AutoValue
public abstract class UploadStat {

  /**
   * Counts every round that had logs to send; failures are included in uploadCount.
   */
  public static UploadStat create(int uploadCount, int failedCount) {
    return new AutoValue_UploadStat(uploadCount, failedCount);
  }

  public abstract int uploadCount();

  public abstract int failedCount();
}
