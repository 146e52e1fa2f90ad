/*
 * Value type for a half-open window of one channel's sequence ids, used as the filter of
 * LogRecordPersistor.queryLogs.
 */
package com.kuaishou.android.vader.uploader;

import com.google.auto.value.AutoValue;
import com.kuaishou.android.vader.Channel;

/**
 * Channel sequence ids from lowerInclusive up to, not including, upperExclusive.
 */
@AutoValue
public abstract class ChannelLogRange {

  /**
   * Bounds are not checked; an empty or inverted range, e.g. 5 to 5, simply matches no rows.
   */
  public static ChannelLogRange create(Channel channel, int lowerInclusive, int upperExclusive) {
    return new AutoValue_ChannelLogRange(channel, lowerInclusive, upperExclusive);
  }

  public abstract Channel channel();

  public abstract int lowerInclusive();

  public abstract int upperExclusive();
}
