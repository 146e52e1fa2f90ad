package com.kuaishou.android.vader.uploader;

import com.google.auto.value.AutoValue;

/**
 * How a batch is sent; degrade: it is re-sent from the database.
 */
@AutoValue
public abstract class UploadInfo {

  public static UploadInfo create(boolean degrade) {
    return new AutoValue_UploadInfo(degrade);
  }

  /**
   * false for logs that LatestLogChannel sends from memory.
   */
  public abstract boolean degrade();
}
