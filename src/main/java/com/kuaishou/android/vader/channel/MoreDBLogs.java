package com.kuaishou.android.vader.channel;

import com.kuaishou.android.vader.Logger;
import com.kuaishou.android.vader.persistent.LogRecord;
import com.kuaishou.android.vader.persistent.LogRecordPersistor;
import com.kuaishou.android.vader.uploader.ChannelLogRange;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Reads a batch of a channel's stored logs.
 */
class MoreDBLogs {

  /**
   * For example, 1,200 stored logs in a range take reads of 500, 500 and 200, then a fourth read
   * that comes back empty.
   */
  private static final int MAX_LOGS_PER_QUERY = 500;

  private final Logger logger;
  private final LogRecordPersistor persistor;

  MoreDBLogs(Logger logger, LogRecordPersistor persistor) {
    this.logger = logger;
    this.persistor = persistor;
  }

  /**
   * Adds up to a batch of the range's stored logs to {@code logs}; true when the range has none
   * left (or could not be read).
   */
  boolean supplementLogsInDatabase(List<LogRecord> logs, ChannelLogRange range) {
    try {
      List<LogRecord> records = persistor.queryLogs(range, MAX_LOGS_PER_QUERY);
      logs.addAll(records);
      // Returns true only when this read found nothing; a full or partial batch returns false.
      return records.isEmpty();
    } catch (ExecutionException | InterruptedException e) {
      logger.exception(e);
      // A failed read ends the range as if it were empty, so the caller stops instead of retrying
      // it.
      return true;
    }
  }
}
