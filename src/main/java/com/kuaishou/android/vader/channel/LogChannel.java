package com.kuaishou.android.vader.channel;

import com.kuaishou.android.vader.persistent.LogRecord;

/**
 * A queue of logs of one {@link com.kuaishou.android.vader.Channel} and the loop that uploads it.
 */
public interface LogChannel {

  /**
   * Starts the upload loop after delayMs milliseconds.
   */
  void start(long delayMs);

  void enqueueLog(LogRecord record);

  void uploadLogImmediately();
}
