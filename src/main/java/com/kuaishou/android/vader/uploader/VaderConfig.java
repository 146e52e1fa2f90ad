package com.kuaishou.android.vader.uploader;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.kuaishou.android.vader.Logger;

/**
 * What the log pipeline is built from.
 */
@AutoValue
public abstract class VaderConfig {

  /**
   * @param controlConfig the sampling rules to start with (JSON, see LogControlConfig)
   * @param uploadIntervalMs delay between uploads of the non-realtime channels until the server
   *     names another
   */
  public static VaderConfig create(Context context, Logger logger, LogUploader uploader,
      String controlConfig, long uploadIntervalMs) {
    // Values are held as given; nothing here checks the interval or parses the control config.
    return new AutoValue_VaderConfig(context, logger, uploader, controlConfig, uploadIntervalMs);
  }

  public abstract Context context();

  public abstract Logger logger();

  public abstract LogUploader uploader();

  public abstract String controlConfig();

  public abstract long uploadIntervalMs();
}
