/*
 * Turns each incoming protobuf log into a sequenced LogRecord, applies sampling from the current
 * control config, persists the record through the persistor and hands it to one of three channels
 * keyed by Channel. The constructor schedules eviction of outdated stored logs and starts every
 * channel, so the instance must be fully constructed before addLog is used. addLog,
 * uploadLatestLogImmediately and getVaderStat share the channel map. updateLogControlConfig can
 * swap the matcher at runtime, and the dropped-log counter feeds the statistics snapshot.
 */
package com.kuaishou.android.vader.assembler;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.ControlConfigMatcher;
import com.kuaishou.android.vader.ControlRuleMatcherImpl;
import com.kuaishou.android.vader.Logger;
import com.kuaishou.android.vader.channel.AbstractLogChannel;
import com.kuaishou.android.vader.channel.LogChannel;
import com.kuaishou.android.vader.config.ControlAction;
import com.kuaishou.android.vader.config.NoSampleControlAction;
import com.kuaishou.android.vader.ids.SeqIdWrapper;
import com.kuaishou.android.vader.ids.SequenceIdGenerator;
import com.kuaishou.android.vader.persistent.DBAction;
import com.kuaishou.android.vader.persistent.LogRecord;
import com.kuaishou.android.vader.persistent.LogRecordPersistor;
import com.kuaishou.android.vader.stat.ControlConfigStat;
import com.kuaishou.android.vader.stat.UploadStat;
import com.kuaishou.android.vader.stat.VaderStat;
import com.kuaishou.android.vader.uploader.VaderConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Assembles log parameters & metadata into {@link LogRecord}.
 * Entry of log adding, will never be blocked.
 */
@Singleton
public class Assembler {

  /**
   * Upper bound in bytes on a serialized payload that is written to the database: 900 * 1024 =
   * 921600 bytes.
   */
  private static final long MAX_LOG_SIZE = 900 * 1024;

  private final ControlConfigStat controlConfigStat;
  private final SequenceIdGenerator generator;
  private final LogRecordPersistor persistor;
  private final Map<Channel, LogChannel> channels;
  private final Logger logger;
  /**
   * Counts logs rejected by sampling since construction; only addLog increments it, and
   * getVaderStat reports it.
   */
  private int droppedLogCount;
  /**
   * Not final because updateLogControlConfig replaces it with a matcher built from a new config
   * string.
   */
  private ControlConfigMatcher matcher;
  private final Random random;
  private static final String LOG_TAG = "Assembler";

  @Inject
  public Assembler(
      VaderConfig config,
      LogRecordPersistor persistor,
      SequenceIdGenerator generator,
      @Named("channel.realtime") LogChannel realtimeChannel,
      @Named("channel.highFreq") LogChannel highFreqChannel,
      @Named("channel.normal") LogChannel normalChannel,
      @Named("controlConfig.log") String controlConfig) {
    logger = config.logger();
    channels = new HashMap<>();
    channels.put(Channel.REAL_TIME, realtimeChannel);
    channels.put(Channel.HIGH_FREQ, highFreqChannel);
    channels.put(Channel.NORMAL, normalChannel);
    matcher = new ControlRuleMatcherImpl(controlConfig, logger);
    random = new Random();
    this.generator = generator;
    this.persistor = persistor;
    // 检查 database 去掉过期日志
    this.persistor.scheduleEvictingOutdatedLogs();
    // 所有channel启动 -> idle -> 如果加完日志队列不空, 延迟一段时间启动例行上传
    for (LogChannel channel : channels.values()) {
      // Each channel gets a 5000 ms start delay, since TimeUnit converts 5 seconds to
      // milliseconds.
      channel.start(TimeUnit.SECONDS.toMillis(5));
    }
    // Starts with zero drops; getVaderStat copies this stat with the live counter instead of
    // mutating it.
    this.controlConfigStat =
        ControlConfigStat.builder().config(controlConfig).droppedLogCount(0).build();
  }

  @Nullable
  public Future<?> addLog(MessageNano log, Channel channel, String customType) {
    ControlAction controlAction = matcher.match(log);
    Future<?> databaseCallback = null;
    // NoSampleControlAction keeps every log. Otherwise nextFloat() in [0, 1) is compared with the
    // ratio, so 0.25 keeps about one log in four, 1.0 keeps all and 0 drops all.
    if (controlAction instanceof NoSampleControlAction
        || random.nextFloat() < controlAction.getSampleRatio()) {
      LogRecord record = assembleLogRecord(log, channel, customType);
      final long size = record.payload().length;
      // Oversized records skip the database and leave the returned future null, but they are still
      // enqueued on the channel below, and their sequence ids were already consumed by
      // assembleLogRecord.
      if (size <= MAX_LOG_SIZE) {
        databaseCallback =
            persistor.enqueueDBAction(new DBAction(record, DBAction.Type.Add));
      } else {
        Log.w(LOG_TAG, "Single log size too large: "
            + size
            + " > 500 KB. Not adding to database.");
        logger.event("log_size_too_large", record.seqId()
            + ", "
            + record.customType()
            + ", "
            + record.customSeqId()
            + ", "
            + record.payload().length);
      }
      // The channel must be one of the three keys put in the constructor; any other key yields
      // null here and the call throws NullPointerException.
      channels.get(channel).enqueueLog(record);
    } else {
      Log.d(LOG_TAG, "Drop a log, ratio : " + controlAction.getSampleRatio());
      droppedLogCount++;
    }
    // Null when the log was dropped by sampling or was too large to persist.
    return databaseCallback;
  }

  public void uploadLatestLogImmediately() {
    for (LogChannel channel : channels.values()) {
      channel.uploadLogImmediately();
    }
  }

  /**
   * Builds a fresh snapshot on each call, combining the control stat with the live dropped count,
   * the generator's id and database stats, and the global upload and failure counts.
   */
  public VaderStat getVaderStat() {
    return VaderStat.create(
        controlConfigStat
            .toBuilder()
            .droppedLogCount(droppedLogCount)
            .build(),
        generator.getIdStat(),
        generator.getDbStat(),
        UploadStat.create(
            AbstractLogChannel.getGlobalUploadCountUnsafe(),
            AbstractLogChannel.getGlobalFailedCountUnsafe()));
  }

  public void updateLogControlConfig(String controlConfig) {
    Log.d(LOG_TAG, "Update log control config with : " + controlConfig);
    matcher = new ControlRuleMatcherImpl(controlConfig, logger);
  }

  /**
   * Draws the global, per-channel and per-custom-type sequence ids from the generator in one call,
   * stamps the current wall-clock time and serializes the message into the payload bytes.
   */
  private LogRecord assembleLogRecord(MessageNano message, Channel channel, String customType) {
    SeqIdWrapper idWrapper =
        generator.generateNextSeqId(channel, customType);
    return new LogRecord(
        idWrapper.seqId(),
        channel,
        idWrapper.channelSeqId(),
        customType,
        idWrapper.customSeqId(),
        System.currentTimeMillis(),
        MessageNano.toByteArray(message)
    );
  }
}
