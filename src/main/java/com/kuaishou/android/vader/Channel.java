package com.kuaishou.android.vader;

/**
 * Upload channel of a log: each has its own queue and sequence ids; REAL_TIME uploads as soon as a
 * log arrives.
 */
public enum Channel {
  /**
   * Vader builds one channel per constant.
   */
  REAL_TIME,
  HIGH_FREQ,
  NORMAL
}
