/*
 * Wires the log pipeline from a VaderConfig: one database persistor and one sequence id generator
 * backed by SharedPreferences are created up front and shared by the three channels.
 * Assembler_Factory receives them all as providers and builds the Assembler.
 */
package com.kuaishou.android.vader;

import android.content.Context;

import com.kuaishou.android.vader.assembler.Assembler;
import com.kuaishou.android.vader.assembler.Assembler_Factory;
import com.kuaishou.android.vader.channel.LatestLogChannel;
import com.kuaishou.android.vader.channel.LogChannel;
import com.kuaishou.android.vader.ids.SequenceIdGenerator;
import com.kuaishou.android.vader.persistent.LogRecordPersistor;
import com.kuaishou.android.vader.uploader.VaderConfig;

/**
 * Builds the log pipeline: the database, the sequence ids and the three channels behind an
 * {@link Assembler}.
 */
public final class Vader {

  private static final String DATABASE_NAME = "vader_logs.db";
  private static final String SEQ_ID_PREFERENCES = "vader_seq_ids";

  private Vader() {
  }

  public static Assembler createAssembler(VaderConfig config) {
    LogRecordPersistor persistor =
        new LogRecordPersistor(config.context(), DATABASE_NAME, config.logger());
    SequenceIdGenerator generator = new SequenceIdGenerator(
        config.context().getSharedPreferences(SEQ_ID_PREFERENCES, Context.MODE_PRIVATE));
    // persistor and generator are captured instances, so their providers always return the same
    // object, while each channel provider makes a new channel on every call.
    return Assembler_Factory.create(
        () -> config,
        () -> persistor,
        () -> generator,
        () -> createChannel(config, persistor, generator, Channel.REAL_TIME),
        () -> createChannel(config, persistor, generator, Channel.HIGH_FREQ),
        () -> createChannel(config, persistor, generator, Channel.NORMAL),
        config::controlConfig).get();
  }

  private static LogChannel createChannel(VaderConfig config, LogRecordPersistor persistor,
      SequenceIdGenerator generator, Channel channel) {
    // Each channel resumes from the sequence id the generator has stored for that channel.
    return new LatestLogChannel(channel, config.logger(), config.uploader(), persistor,
        config.uploadIntervalMs(), generator.storedChannelSeqId(channel));
  }
}
