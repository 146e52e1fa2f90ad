/*
 * Drives the Vader log pipeline from end to end under Robolectric. Each test calls start, which
 * puts a recording Logger and a FakeUploader into a VaderConfig and builds an Assembler. The test
 * then adds ReportEvents made by stat and checks two things: what the uploader received, and how
 * many rows remain in the log_record table of vader_logs.db. The uploader's blocking queues pass
 * batches from the pipeline to the test thread. nextBatch and awaitStoredLogs poll with time
 * limits, so tests wait for asynchronous uploads and deletions instead of racing them.
 */
package com.kuaishou.android.vader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.kuaishou.android.vader.assembler.Assembler;
import com.kuaishou.android.vader.config.LogPolicy;
import com.kuaishou.android.vader.persistent.LogRecord;
import com.kuaishou.android.vader.uploader.LogUploader;
import com.kuaishou.android.vader.uploader.UploadInfo;
import com.kuaishou.android.vader.uploader.UploadResult;
import com.kuaishou.android.vader.uploader.VaderConfig;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Vader alone on its store: OscarApp's Kanas would run a second pipeline on the same one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaderPipelineTest {

  /** Records each batch and answers with the next scripted result, else the default one. */
  static class FakeUploader implements LogUploader {
    /**
     * Returned whenever no scripted answer is queued: a successful result with the NORMAL policy,
     * so by default each batch counts as uploaded. A test sets it to UploadResult.failure() to
     * keep every log in the store.
     */
    UploadResult defaultAnswer = UploadResult.create(true, 0, LogPolicy.NORMAL);
    /**
     * Blocking queues let nextBatch wait up to 10 seconds for a batch that the pipeline hands over
     * later, rather than expecting it at once.
     */
    final BlockingQueue<List<LogRecord>> batches = new LinkedBlockingQueue<>();
    final BlockingQueue<UploadInfo> infos = new LinkedBlockingQueue<>();
    /**
     * Scripted results, consumed one per upload in the order they were added.
     */
    final BlockingQueue<UploadResult> answers = new LinkedBlockingQueue<>();

    @Override
    public UploadResult uploadLogs(List<LogRecord> logs, UploadInfo uploadInfo) {
      // The list is copied so that later changes by the caller cannot alter the batch the test
      // inspects.
      batches.add(new ArrayList<>(logs));
      infos.add(uploadInfo);
      // poll returns null on an empty queue. Scripted answers are therefore used once each and
      // then the default answer takes over.
      UploadResult answer = answers.poll();
      return answer != null ? answer : defaultAnswer;
    }

    List<LogRecord> nextBatch() throws InterruptedException {
      // A null from the timed poll means no upload happened within 10 seconds, and the assertion
      // reports "nothing uploaded".
      List<LogRecord> batch = batches.poll(10, TimeUnit.SECONDS);
      assertNotNull("nothing uploaded", batch);
      return batch;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Only the event keys are kept; the test matches on keys such as control_config_invalid and
   * log_size_too_large.
   */
  private final List<String> events = new ArrayList<>();
  private final FakeUploader uploader = new FakeUploader();

  private Assembler start(FakeUploader uploader, String controlConfig) {
    Logger logger = new Logger() {
      @Override
      public void event(String key, String value) {
        events.add(key);
      }

      @Override
      public void exception(Throwable e) {
        // Any exception the pipeline reports is rethrown as an AssertionError from the reporting
        // call, instead of being logged and ignored.
        throw new AssertionError(e);
      }
    };
    // controlConfig is the initial log control config; the tests pass an empty one and change it
    // later through updateLogControlConfig.
    return Vader.createAssembler(VaderConfig.create(app, logger, uploader, controlConfig, 50));
  }

  /**
   * Builds the smallest event that control rules can match: only statPackage.customStatEvent key
   * and value are set.
   */
  private static ReportEvent stat(String key, String value) {
    ReportEvent event = new ReportEvent();
    event.statPackage = new ClientStat.StatPackage();
    event.statPackage.customStatEvent = new ClientStat.CustomStatEvent();
    event.statPackage.customStatEvent.key = key;
    event.statPackage.customStatEvent.value = value;
    return event;
  }

  private long storedLogs() {
    // A separate read-only connection is opened on each call and closed by try-with-resources, so
    // counting never holds the pipeline's database open.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
        app.getDatabasePath("vader_logs.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
      return DatabaseUtils.queryNumEntries(db, "log_record");
    }
  }

  private void awaitStoredLogs(long count) throws InterruptedException {
    // Up to 100 checks 50 ms apart, about 5 seconds, to allow for deletions that finish after an
    // upload.
    for (int i = 0; i < 100 && storedLogs() != count; i++) {
      Thread.sleep(50);
    }
    // The final assertion reports the real row count when the wait runs out.
    assertEquals(count, storedLogs());
  }

  @Test
  public void controlRuleSamplesMatchingLogs() throws Exception {
    Assembler assembler = start(uploader, "");
    // With an empty control config every log is accepted, and addLog returns a non-null result.
    assertNotNull(assembler.addLog(stat("heartbeat", "1"), Channel.NORMAL, ""));
    // A rule matching key "heartbeat" with sampleRatio 0 drops every matching log. "heartbeat" 2
    // returns null, "click" passes, and droppedLogCount becomes 1.
    assembler.updateLogControlConfig("{\"rules\":[{\"conditions\":"
        + "{\"statPackage.customStatEvent.key\":\"heartbeat\"},\"sampleRatio\":0}]}");
    assertNull(assembler.addLog(stat("heartbeat", "2"), Channel.NORMAL, ""));
    assertNotNull(assembler.addLog(stat("click", "3"), Channel.NORMAL, ""));
    assertEquals(1, assembler.getVaderStat().controlConfigStat().droppedLogCount());
    // Unparsable JSON is reported as the control_config_invalid event, after which the heartbeat
    // rule no longer drops logs.
    assembler.updateLogControlConfig("not json");
    assertTrue(events.contains("control_config_invalid"));
    assertNotNull(assembler.addLog(stat("heartbeat", "4"), Channel.NORMAL, ""));
  }

  @Test
  public void sequenceIdsAndStoredLogsSurviveRestart() throws Exception {
    FakeUploader failing = new FakeUploader();
    // Every upload from the first assembler fails, so logs a and b stay in the store for the
    // second assembler to find.
    failing.defaultAnswer = UploadResult.failure();
    Assembler first = start(failing, "");
    // get() waits until the log is stored, so both rows exist before the second assembler opens
    // the same database.
    first.addLog(stat("a", "1"), Channel.REAL_TIME, "t").get();
    first.addLog(stat("b", "2"), Channel.REAL_TIME, "t").get();

    Assembler second = start(uploader, "");
    second.addLog(stat("c", "3"), Channel.REAL_TIME, "t").get();
    second.uploadLatestLogImmediately();
    LogRecord record = uploader.nextBatch().get(0);
    // Sequence ids carry on from the stored logs: a and b took 1 and 2, so c gets 3 for the
    // global, channel and custom counters alike.
    assertEquals(3, record.seqId());
    assertEquals(3, record.channelSeqId());
    assertEquals(3, record.customSeqId());
    // The immediate upload of the new log is an ordinary one, so degrade is false.
    assertFalse(uploader.infos.take().degrade());
    // after the channels start, what the first run left is re-sent from the store
    List<LogRecord> resent = uploader.nextBatch();
    assertEquals(2, resent.size());
    assertEquals(1, resent.get(0).seqId());
    // Logs re-sent from the store are flagged as degraded uploads.
    assertTrue(uploader.infos.take().degrade());
    awaitStoredLogs(0);
  }

  @Test
  public void failedUploadKeepsLogsUntilRetrySucceeds() throws Exception {
    // Only the first upload fails; the retry gets the default success.
    uploader.answers.add(UploadResult.failure());
    Assembler assembler = start(uploader, "");
    assembler.addLog(stat("a", "1"), Channel.NORMAL, "").get();
    assembler.uploadLatestLogImmediately();
    assertEquals(1, uploader.nextBatch().get(0).seqId());
    // the channel tries again by itself after its upload interval
    assertEquals(1, uploader.nextBatch().get(0).seqId());
    awaitStoredLogs(0);
    // One failed upload is counted, and the store empties only after the retry succeeds.
    assertEquals(1, assembler.getVaderStat().uploadStat().failedCount());
  }

  @Test
  public void degradeAnswerResendsFromStore() throws Exception {
    // The first upload succeeds but answers with the DEGRADE policy, which makes the pipeline send
    // the same two logs again from the store.
    uploader.answers.add(UploadResult.create(true, 50, LogPolicy.DEGRADE));
    Assembler assembler = start(uploader, "");
    // Both logs go to HIGH_FREQ and are awaited, so they leave together as one batch of two.
    assembler.addLog(stat("a", "1"), Channel.HIGH_FREQ, "").get();
    assembler.addLog(stat("b", "2"), Channel.HIGH_FREQ, "").get();
    assembler.uploadLatestLogImmediately();
    assertEquals(2, uploader.nextBatch().size());
    assertFalse(uploader.infos.take().degrade());
    List<LogRecord> resent = uploader.nextBatch();
    assertEquals(2, resent.size());
    assertTrue(uploader.infos.take().degrade());
    awaitStoredLogs(0);
  }

  @Test
  public void oversizedLogIsUploadedButNotStored() throws Exception {
    Assembler assembler = start(uploader, "");
    // 900 × 1024 = 921,600 characters of payload, enough for addLog to refuse to store the log.
    char[] big = new char[900 * 1024];
    Arrays.fill(big, 'x');
    // addLog returns null and the log_size_too_large event is sent, yet the log is still kept for
    // upload.
    assertNull(assembler.addLog(stat("big", new String(big)), Channel.NORMAL, ""));
    assertTrue(events.contains("log_size_too_large"));
    awaitStoredLogs(0);
    assembler.uploadLatestLogImmediately();
    // The uploaded payload is the serialized ReportEvent, so parsing it gives back the original
    // key.
    assertEquals("big", ReportEvent.parseFrom(uploader.nextBatch().get(0).payload())
        .statPackage.customStatEvent.key);
  }
}
