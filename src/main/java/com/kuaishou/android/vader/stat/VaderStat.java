package com.kuaishou.android.vader.stat;

import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * A snapshot of the pipeline: sampling, sequence ids (now and as the last run left them) and
 * uploads.
 */
@AutoValue
public abstract class VaderStat {

  /**
   * idStat holds the live counters; dbStat is what the generator read at construction, i.e. what
   * the previous run left.
   */
  public static VaderStat create(ControlConfigStat controlConfigStat, Map<String, Integer> idStat,
      Map<String, Integer> dbStat, UploadStat uploadStat) {
    return new AutoValue_VaderStat(controlConfigStat, idStat, dbStat, uploadStat);
  }

  public abstract ControlConfigStat controlConfigStat();

  public abstract Map<String, Integer> idStat();

  public abstract Map<String, Integer> dbStat();

  public abstract UploadStat uploadStat();
}
