package com.kuaishou.android.vader.uploader;

import com.kuaishou.android.vader.persistent.LogRecord;

import java.util.List;

/**
 * Sends a batch of one channel's logs to the log server; blocks until it answers or gives up.
 */
public interface LogUploader {

  /**
   * Called on the channel's sending thread, which waits for the answer.
   */
  UploadResult uploadLogs(List<LogRecord> logs, UploadInfo uploadInfo);
}
