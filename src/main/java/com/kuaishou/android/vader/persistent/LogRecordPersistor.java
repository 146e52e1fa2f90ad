/*
 * Wraps one SQLite table of logs behind a single-thread executor. Writes and evictions are queued
 * and return at once, while queryLogs queues its read and blocks on the result, so a read sees
 * every write queued before it. Each DBAction is applied in one transaction, and runtime errors
 * from writes and evictions go to the logger rather than to the caller. Records are keyed by their
 * global sequence id and read back by channel and channel sequence id range through a composite
 * index.
 */
package com.kuaishou.android.vader.persistent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.Logger;
import com.kuaishou.android.vader.uploader.ChannelLogRange;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The log database. Every read and write runs on one thread, in the order they were asked for.
 */
public class LogRecordPersistor {

  /**
   * Logs older than this are deleted without being uploaded.
   */
  private static final long MAX_LOG_AGE_MS = TimeUnit.DAYS.toMillis(7);
  private static final String TABLE = "log_record";
  /**
   * Order matters: write and queryLogs address columns by position in this array, e.g. index 6 is
   * payload.
   */
  private static final String[] COLUMNS = {"seq_id", "channel", "channel_seq_id", "custom_type",
      "custom_seq_id", "client_timestamp", "payload"};

  /**
   * One thread serializes all access to the database.
   */
  private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "vader-db");
    thread.setDaemon(true);
    return thread;
  });
  private final SQLiteOpenHelper helper;
  private final Logger logger;

  public LogRecordPersistor(Context context, String databaseName, Logger logger) {
    this.logger = logger;
    // Schema version 1 with an empty onUpgrade, so no migration runs.
    helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (seq_id INTEGER PRIMARY KEY, channel TEXT NOT NULL,"
            + " channel_seq_id INTEGER NOT NULL, custom_type TEXT, custom_seq_id INTEGER,"
            + " client_timestamp INTEGER NOT NULL, payload BLOB NOT NULL)");
        // Serves queryLogs' filter on channel and channel_seq_id and its ordering by
        // channel_seq_id.
        db.execSQL("CREATE INDEX channel_range ON " + TABLE + " (channel, channel_seq_id)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  public Future<?> enqueueDBAction(DBAction action) {
    // The returned Future completes normally even when the write failed, because the exception is
    // logged and swallowed here.
    return dbExecutor.submit(() -> {
      try {
        write(action);
      } catch (RuntimeException e) {
        logger.exception(e);
      }
    });
  }

  public void scheduleEvictingOutdatedLogs() {
    dbExecutor.execute(() -> {
      try {
        // The cutoff is now minus seven days, e.g. a log stamped eight days ago is deleted. It
        // compares client timestamps, so a wrong device clock shifts which logs go.
        int evicted = helper.getWritableDatabase().delete(TABLE, "client_timestamp < ?",
            new String[] {String.valueOf(System.currentTimeMillis() - MAX_LOG_AGE_MS)});
        if (evicted > 0) {
          // Reported only when at least one row was removed.
          logger.event("outdated_logs_evicted", String.valueOf(evicted));
        }
      } catch (RuntimeException e) {
        logger.exception(e);
      }
    });
  }

  /**
   * Up to {@code limit} records of the range, in channel order; waits for the writes asked for
   * before.
   */
  public List<LogRecord> queryLogs(ChannelLogRange range, int limit)
      throws ExecutionException, InterruptedException {
    // Runs on the database thread and blocks the caller until it finishes; a call made from that
    // thread itself would wait forever.
    return dbExecutor.submit(() -> {
      List<LogRecord> records = new ArrayList<>();
      // The limit applies after ordering, e.g. lowerInclusive 1, upperExclusive 1001 and limit 500
      // yield channel ids 1 to 500 when all of them are stored.
      try (Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS,
          "channel = ? AND channel_seq_id >= ? AND channel_seq_id < ?",
          new String[] {range.channel().name(), String.valueOf(range.lowerInclusive()),
              String.valueOf(range.upperExclusive())},
          null, null, "channel_seq_id", String.valueOf(limit))) {
        while (cursor.moveToNext()) {
          // Channel.valueOf throws for a stored name that is not in the enum; get then rethrows it
          // wrapped in ExecutionException.
          records.add(new LogRecord(cursor.getInt(0), Channel.valueOf(cursor.getString(1)),
              cursor.getInt(2), cursor.getString(3), cursor.getInt(4), cursor.getLong(5),
              cursor.getBlob(6)));
        }
      }
      return records;
    }).get();
  }

  /**
   * Runs only on the database thread.
   */
  private void write(DBAction action) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      for (LogRecord record : action.records()) {
        if (action.type() == DBAction.Type.Add) {
          ContentValues values = new ContentValues();
          values.put(COLUMNS[0], record.seqId());
          values.put(COLUMNS[1], record.channel().name());
          values.put(COLUMNS[2], record.channelSeqId());
          values.put(COLUMNS[3], record.customType());
          values.put(COLUMNS[4], record.customSeqId());
          values.put(COLUMNS[5], record.clientTimestamp());
          values.put(COLUMNS[6], record.payload());
          // Replacing on a repeated seq_id makes a second add of the same log overwrite the first
          // rather than fail.
          db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
          // Deletes by global sequence id; an id that is not in the table is skipped without
          // error.
          db.delete(TABLE, "seq_id = ?", new String[] {String.valueOf(record.seqId())});
        }
      }
      // Without this mark endTransaction rolls back, so an exception partway through the list
      // undoes the whole action.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
