/*
 * Upload channel that reads its records from the database rather than from an in-memory queue,
 * fetching each batch by channel sequence ids from 0 up to a fixed maximum. prepareLogs fills the
 * batch and records whether the query came back empty, which shouldTerminateUploading then reports
 * to the base class. A successful upload enqueues a database delete of the sent records.
 * scheduleNextSending runs another upload on the shared executor after a delay.
 */
package com.kuaishou.android.vader.channel;

import android.util.Log;

import androidx.annotation.NonNull;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.Logger;
import com.kuaishou.android.vader.persistent.DBAction;
import com.kuaishou.android.vader.persistent.LogRecord;
import com.kuaishou.android.vader.persistent.LogRecordPersistor;
import com.kuaishou.android.vader.uploader.ChannelLogRange;
import com.kuaishou.android.vader.uploader.LogUploader;
import com.kuaishou.android.vader.uploader.UploadInfo;
import com.kuaishou.android.vader.uploader.UploadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DegradeLogChannel extends AbstractLogChannel {

  private final int maxChannelDegradeSeqId;
  /**
   * Written by prepareLogs and read by shouldTerminateUploading, so it reflects only the most
   * recent query.
   */
  private boolean lastDBQueryEmpty;
  private LogRecordPersistor persistor;
  private final MoreDBLogs moreDBLogs;

  DegradeLogChannel(Channel channelType,
                    Logger logger,
                    LogUploader logUploader,
                    LogRecordPersistor persistor,
                    ScheduledExecutorService sendingExecutor,
                    int maxChannelDegradeSeqId,
                    long nextUploadDelay) {
    super(channelType, logger, logUploader, "DEGRADE", sendingExecutor, nextUploadDelay);
    this.persistor = persistor;
    this.maxChannelDegradeSeqId = maxChannelDegradeSeqId;
    this.moreDBLogs = new MoreDBLogs(logger, persistor);
  }

  @NonNull
  @Override
  List<LogRecord> prepareLogs() {
    // 从数据库拉起降级日志.
    List<LogRecord> dbDegradeLogRecords = new ArrayList<>();
    lastDBQueryEmpty = moreDBLogs.supplementLogsInDatabase(
        dbDegradeLogRecords, getDatabaseChannelLogRange());
    return dbDegradeLogRecords;
  }

  @Override
  void onUploadResult(List<LogRecord> currentToUploadList, UploadResult result) {
    // On failure nothing is deleted, so the same records stay in the database and can be read
    // again on a later pass.
    if (result.success()) {
      // 删除数据库日志
      Log.d(logTag, "Schedule delete DBAction");
      persistor.enqueueDBAction(new DBAction(currentToUploadList, DBAction.Type.Delete));
    }
  }

  @Override
  boolean shouldTerminateUploading() {
    return lastDBQueryEmpty;
  }

  @Override
  void scheduleNextSending(long nextUploadDelay) {
    Log.d(logTag, "Schedule a log sending");
    // Each call schedules a single delayed run of upload(), with the delay taken in milliseconds.
    sendingExecutor.schedule(
        new Runnable() {
          @Override
          public void run() {
            upload();
          }
        },
        nextUploadDelay,
        TimeUnit.MILLISECONDS);
  }

  @Override
  UploadInfo getUploadInfo() {
    return UploadInfo.create(true);
  }

  @Override
  void onDegrade() {
    // NOP
  }

  /**
   * For example, maxChannelDegradeSeqId 99 passes the bounds 0 and 100 to the range.
   */
  private ChannelLogRange getDatabaseChannelLogRange() {
    // 从 0 查到 maxChannelDegradeSeqId
    return ChannelLogRange.create(channel, 0, maxChannelDegradeSeqId + 1);
  }
}
