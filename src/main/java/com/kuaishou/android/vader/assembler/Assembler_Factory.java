/*
 * Dagger factory that holds one Provider per Assembler constructor argument and builds a new
 * Assembler from them whenever get() is called. create only wraps the providers, while newInstance
 * skips providers and calls the constructor with ready values. Both paths pass arguments in the
 * constructor's order. That order matters because the three channel parameters share the
 * LogChannel type, so a swap would still compile but would route logs to the wrong channel.
 */
package com.kuaishou.android.vader.assembler;

import com.kuaishou.android.vader.channel.LogChannel;
import com.kuaishou.android.vader.ids.SequenceIdGenerator;
import com.kuaishou.android.vader.persistent.LogRecordPersistor;
import com.kuaishou.android.vader.uploader.VaderConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Assembler_Factory implements Factory<Assembler> {
  private final Provider<VaderConfig> configProvider;

  private final Provider<LogRecordPersistor> persistorProvider;

  private final Provider<SequenceIdGenerator> generatorProvider;

  /**
   * The three channel providers are told apart only by position; each must line up with the named
   * channel the Assembler constructor expects in that slot.
   */
  private final Provider<LogChannel> realtimeChannelProvider;

  private final Provider<LogChannel> highFreqChannelProvider;

  private final Provider<LogChannel> normalChannelProvider;

  private final Provider<String> logControlConfigProvider;

  public Assembler_Factory(
      Provider<VaderConfig> configProvider,
      Provider<LogRecordPersistor> persistorProvider,
      Provider<SequenceIdGenerator> generatorProvider,
      Provider<LogChannel> realtimeChannelProvider,
      Provider<LogChannel> highFreqChannelProvider,
      Provider<LogChannel> normalChannelProvider,
      Provider<String> logControlConfigProvider) {
    this.configProvider = configProvider;
    this.persistorProvider = persistorProvider;
    this.generatorProvider = generatorProvider;
    this.realtimeChannelProvider = realtimeChannelProvider;
    this.highFreqChannelProvider = highFreqChannelProvider;
    this.normalChannelProvider = normalChannelProvider;
    this.logControlConfigProvider = logControlConfigProvider;
  }

  @Override
  public Assembler get() {
    return new Assembler(
        configProvider.get(),
        persistorProvider.get(),
        generatorProvider.get(),
        realtimeChannelProvider.get(),
        highFreqChannelProvider.get(),
        normalChannelProvider.get(),
        logControlConfigProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static Assembler_Factory create(
      Provider<VaderConfig> configProvider,
      Provider<LogRecordPersistor> persistorProvider,
      Provider<SequenceIdGenerator> generatorProvider,
      Provider<LogChannel> realtimeChannelProvider,
      Provider<LogChannel> highFreqChannelProvider,
      Provider<LogChannel> normalChannelProvider,
      Provider<String> logControlConfigProvider) {
    return new Assembler_Factory(
        configProvider,
        persistorProvider,
        generatorProvider,
        realtimeChannelProvider,
        highFreqChannelProvider,
        normalChannelProvider,
        logControlConfigProvider);
  }

  /**
   * Builds an Assembler directly from already resolved values, bypassing the providers.
   */
  public static Assembler newInstance(
      VaderConfig config,
      LogRecordPersistor persistor,
      SequenceIdGenerator generator,
      LogChannel realtimeChannel,
      LogChannel highFreqChannel,
      LogChannel normalChannel,
      String logControlConfig) {
    return new Assembler(
        config,
        persistor,
        generator,
        realtimeChannel,
        highFreqChannel,
        normalChannel,
        logControlConfig);
  }
}
