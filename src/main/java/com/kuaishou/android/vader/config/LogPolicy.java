package com.kuaishou.android.vader.config;

/**
 * Upload policy the log server answers with. DEGRADE: the server did not take the batch; the
 * channel stops sending from memory and its logs are re-sent from the database, at the server's
 * interval.
 */
public enum LogPolicy {
  /**
   * A response with no logPolicy is also read as this.
   */
  NORMAL,
  DEGRADE
}
