/*
 * Keeps this run's logs in an in-memory queue and uploads them on its own single daemon thread.
 * Nothing is sent before start's delay passes; after that, each enqueued log asks for a round, and
 * the sendingScheduled flag folds those requests into one pending round. A round sends at most 500
 * queued logs. A successful NORMAL answer removes them from the queue and deletes them from the
 * database; any other answer keeps them for the next round. A DEGRADE answer empties the queue and
 * hands the last queued channel sequence id to a new DegradeLogChannel on the same executor.
 */
package com.kuaishou.android.vader.channel;

import androidx.annotation.NonNull;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.Logger;
import com.kuaishou.android.vader.config.LogPolicy;
import com.kuaishou.android.vader.persistent.DBAction;
import com.kuaishou.android.vader.persistent.LogRecord;
import com.kuaishou.android.vader.persistent.LogRecordPersistor;
import com.kuaishou.android.vader.uploader.LogUploader;
import com.kuaishou.android.vader.uploader.UploadInfo;
import com.kuaishou.android.vader.uploader.UploadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Uploads the logs added in this run from memory: REAL_TIME as soon as they come, the others every
 * upload interval. Uploaded logs are deleted from the database; a degrade answer leaves them there
 * for a {@link DegradeLogChannel}, as are the logs the last run did not upload.
 */
public class LatestLogChannel extends AbstractLogChannel {

  private static final int MAX_LOGS_PER_UPLOAD = 500;

  private final LogRecordPersistor persistor;
  private final int storedChannelSeqId;
  /**
   * Guarded by this object's monitor: enqueueLog appends on callers' threads, and only the sending
   * thread removes entries.
   */
  private final List<LogRecord> queue = new ArrayList<>();
  /**
   * Set once the start delay has passed; until then enqueued logs only wait in the queue.
   */
  private boolean started;
  /**
   * True while a round is scheduled but not yet begun, so a burst of enqueueLog calls schedules
   * just one round.
   */
  private boolean sendingScheduled;

  /**
   * @param storedChannelSeqId the last channel sequence id of the previous run
   */
  public LatestLogChannel(Channel channel, Logger logger, LogUploader logUploader,
      LogRecordPersistor persistor, long uploadIntervalMs, int storedChannelSeqId) {
    super(channel, logger, logUploader, "LATEST", newSendingExecutor(channel), uploadIntervalMs);
    this.persistor = persistor;
    this.storedChannelSeqId = storedChannelSeqId;
  }

  private static ScheduledExecutorService newSendingExecutor(Channel channel) {
    return Executors.newSingleThreadScheduledExecutor(runnable -> {
      Thread thread = new Thread(runnable, "vader-" + channel.name());
      // Daemon, so pending rounds do not keep the process alive.
      thread.setDaemon(true);
      return thread;
    });
  }

  @Override
  public void start(long delayMs) {
    // Runs on the sending thread, so it is ordered with the rounds it schedules.
    sendingExecutor.schedule(() -> {
      synchronized (this) {
        started = true;
        if (!queue.isEmpty()) {
          scheduleNextSending(firstDelay());
        }
      }
      // 0 means the previous run gave out no id in this channel, so nothing stored is resent.
      if (storedChannelSeqId > 0) {
        resendFromDatabase(storedChannelSeqId);
      }
    }, delayMs, TimeUnit.MILLISECONDS);
  }

  @Override
  public synchronized void enqueueLog(LogRecord record) {
    queue.add(record);
    if (started) {
      // REAL_TIME asks for a round at once, while other channels wait the current delay; a round
      // already pending is left as it is.
      scheduleNextSending(firstDelay());
    }
  }

  private long firstDelay() {
    return channel == Channel.REAL_TIME ? 0 : nextUploadDelay;
  }

  @NonNull
  @Override
  synchronized List<LogRecord> prepareLogs() {
    // Copies the head of the queue, e.g. 1200 queued logs give a batch of the first 500. The copy
    // stays fixed while enqueueLog keeps appending under the lock.
    return new ArrayList<>(queue.subList(0, Math.min(queue.size(), MAX_LOGS_PER_UPLOAD)));
  }

  @Override
  void onUploadResult(List<LogRecord> currentToUploadList, UploadResult result) {
    if (result.success() && result.policy() == LogPolicy.NORMAL) {
      synchronized (this) {
        // Removes as many entries from the front as were sent. This matches the batch because only
        // this thread removes entries and new ones are appended at the end.
        queue.subList(0, currentToUploadList.size()).clear();
      }
      // The deletion runs later on the database thread.
      persistor.enqueueDBAction(new DBAction(currentToUploadList, DBAction.Type.Delete));
    }
  }

  @Override
  synchronized boolean shouldTerminateUploading() {
    return queue.isEmpty();
  }

  @Override
  synchronized void scheduleNextSending(long nextUploadDelay) {
    // While a round is pending, any delay passed here is dropped.
    if (sendingScheduled) {
      return;
    }
    sendingScheduled = true;
    sendingExecutor.schedule(() -> {
      synchronized (this) {
        // Cleared before upload so that the round's own reschedule, and enqueueLog calls made
        // during it, can schedule the next round.
        sendingScheduled = false;
      }
      upload();
    }, nextUploadDelay, TimeUnit.MILLISECONDS);
  }

  @Override
  UploadInfo getUploadInfo() {
    return UploadInfo.create(false);
  }

  @Override
  void onDegrade() {
    int maxChannelSeqId;
    synchronized (this) {
      // upload only calls this after a non-empty batch, and onUploadResult removed nothing for a
      // DEGRADE answer, so the queue is not empty here.
      maxChannelSeqId = queue.get(queue.size() - 1).channelSeqId();
      queue.clear();
    }
    resendFromDatabase(maxChannelSeqId);
  }

  private void resendFromDatabase(int maxChannelSeqId) {
    // Each call creates a new DegradeLogChannel that shares this channel's executor and starts
    // after the current delay.
    new DegradeLogChannel(channel, logger, logUploader, persistor, sendingExecutor,
        maxChannelSeqId, nextUploadDelay).start(nextUploadDelay);
  }
}
