/*
 * Each upload round runs upload(): it takes a batch from the subclass and sends it through the
 * uploader. It counts the attempt in process-wide counters, adopts a positive server delay and
 * passes the result to the subclass, then calls onDegrade on a DEGRADE policy. Rounds continue
 * only while shouldTerminateUploading is false. Subclasses decide how rounds are timed, what a
 * batch holds and what happens to uploaded logs. nextUploadDelay is volatile because callers on
 * other threads read it while the sending thread replaces it.
 */
package com.kuaishou.android.vader.channel;

import android.util.Log;

import androidx.annotation.NonNull;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.Logger;
import com.kuaishou.android.vader.config.LogPolicy;
import com.kuaishou.android.vader.persistent.LogRecord;
import com.kuaishou.android.vader.uploader.LogUploader;
import com.kuaishou.android.vader.uploader.UploadInfo;
import com.kuaishou.android.vader.uploader.UploadResult;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The upload loop of a channel: each round, run on the sending executor, uploads the prepared logs
 * and schedules the next round unless the channel has nothing left.
 */
public abstract class AbstractLogChannel implements LogChannel {

  /**
   * Plain static ints, shared by every channel instance and incremented from their sending threads
   * without locking. The Unsafe getters below return them as they are.
   */
  private static int sGlobalUploadCount;
  private static int sGlobalFailedCount;

  protected final Channel channel;
  protected final String logTag;
  protected final ScheduledExecutorService sendingExecutor;
  final Logger logger;
  final LogUploader logUploader;
  /**
   * Delay between rounds; the server's answers replace it.
   */
  volatile long nextUploadDelay;

  AbstractLogChannel(Channel channel, Logger logger, LogUploader logUploader, String name,
      ScheduledExecutorService sendingExecutor, long nextUploadDelay) {
    this.channel = channel;
    this.logger = logger;
    this.logUploader = logUploader;
    // Tag for Log calls, e.g. name "LATEST" on channel REAL_TIME gives
    // "LogChannel_LATEST_REAL_TIME".
    this.logTag = "LogChannel_" + name + "_" + channel.name();
    this.sendingExecutor = sendingExecutor;
    this.nextUploadDelay = nextUploadDelay;
  }

  public static int getGlobalUploadCountUnsafe() {
    return sGlobalUploadCount;
  }

  public static int getGlobalFailedCountUnsafe() {
    return sGlobalFailedCount;
  }

  @Override
  public void start(long delayMs) {
    scheduleNextSending(delayMs);
  }

  @Override
  public void enqueueLog(LogRecord record) {
    // A subclass that buffers logs overrides this; otherwise every enqueue throws.
    throw new UnsupportedOperationException(logTag + " takes no logs");
  }

  @Override
  public void uploadLogImmediately() {
    // Runs one round now on the sending executor. It does not cancel a round that is already
    // scheduled.
    sendingExecutor.execute(this::upload);
  }

  void upload() {
    List<LogRecord> logs = prepareLogs();
    // An empty batch skips the upload and both counters but still reaches the reschedule check
    // below.
    if (!logs.isEmpty()) {
      UploadResult result = logUploader.uploadLogs(logs, getUploadInfo());
      sGlobalUploadCount++;
      if (!result.success()) {
        sGlobalFailedCount++;
        Log.w(logTag, "Upload failed, keeping " + logs.size() + " logs");
      }
      // A period of 0, as UploadResult.failure gives, keeps the current delay.
      if (result.nextRequestPeriodInMs() > 0) {
        nextUploadDelay = result.nextRequestPeriodInMs();
      }
      // The subclass sees every result before onDegrade, so a DEGRADE answer passes through
      // onUploadResult first.
      onUploadResult(logs, result);
      if (result.policy() == LogPolicy.DEGRADE) {
        onDegrade();
      }
    }
    // Uses the possibly updated delay, e.g. a server period of 30000 starts the next round 30 s
    // later.
    if (!shouldTerminateUploading()) {
      scheduleNextSending(nextUploadDelay);
    }
  }

  @NonNull
  abstract List<LogRecord> prepareLogs();

  abstract void onUploadResult(List<LogRecord> currentToUploadList, UploadResult result);

  abstract boolean shouldTerminateUploading();

  abstract void scheduleNextSending(long nextUploadDelay);

  abstract UploadInfo getUploadInfo();

  abstract void onDegrade();
}
