/*
 * Builds the event logging path and keeps the log control config fresh. The constructor creates a
 * KanasLogUploader from the config. It hands Vader a Logger that sends Vader's own stat events
 * back through Kanas and its errors to the config's logger. It then creates the Assembler, which
 * stores events and gives batches to the uploader. addLog forwards each ReportEvent with its
 * service name. A single-thread scheduled executor fetches the control config once right after
 * construction, and every run schedules the next one. start() replaces the static instance, and
 * get() returns null until start() has run.
 */
package com.kwai.kanas.upload;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.Logger;
import com.kuaishou.android.vader.Vader;
import com.kuaishou.android.vader.assembler.Assembler;
import com.kuaishou.android.vader.uploader.VaderConfig;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.kanas.thread.NamedThreadFactory;
import com.kwai.kanas.upload.response.LogControlResponse;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Kanas's log pipeline: events go into Vader's {@link Assembler}, which stores them and uploads
 * them through {@link KanasLogUploader}; the log control config is asked for periodically.
 */
public class KanasLogPipeline {
  /**
   * This delay applies when the server sends no positive period or the request fails: 10 minutes,
   * which is 600000 ms.
   */
  private static final long DEFAULT_CONTROL_PERIOD_MS = TimeUnit.MINUTES.toMillis(10);

  /**
   * The field is volatile so that a pipeline published by start() on one thread is visible to
   * get() on another.
   */
  @Nullable
  private static volatile KanasLogPipeline sInstance;

  private final KanasConfig config;
  private final KanasLogUploader uploader;
  private final Assembler assembler;
  /**
   * Only the constructor and requestLogControl() submit work here. That gives each pipeline a
   * single chain of control requests, running one at a time.
   */
  private final ScheduledExecutorService controlExecutor =
      Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("kanas-log-control"));

  private KanasLogPipeline(Context context, KanasConfig config) {
    this.config = config;
    uploader = new KanasLogUploader(config);
    // Vader reports its internal stats and failures through this logger. Stats become Kanas custom
    // stat events, and throwables go to the config's error logger.
    Logger logger = new Logger() {
      @Override
      public void event(String key, String value) {
        Kanas.get().addCustomStatEvent(key, value, false);
      }

      @Override
      public void exception(Throwable e) {
        config.logger().logErrors(e);
      }
    };
    // The assembler gets the uploader built above and the config's report interval, so stored logs
    // reach uploadLogs() on Vader's schedule.
    assembler = Vader.createAssembler(
        VaderConfig.create(context, logger, uploader, "", config.logReportIntervalMs()));
    // The first control request runs on the control thread and not the caller's. This matters
    // because the uploader's call blocks through every retry.
    controlExecutor.execute(this::requestLogControl);
  }

  /**
   * Builds the pipeline that {@link #get()} returns from now on.
   */
  public static KanasLogPipeline start(Context context, KanasConfig config) {
    // Each call builds a fresh pipeline, and get() then returns it in place of any earlier one.
    sInstance = new KanasLogPipeline(context, config);
    return sInstance;
  }

  @Nullable
  public static KanasLogPipeline get() {
    return sInstance;
  }

  public void addLog(ReportEvent event, Channel channel) {
    // An event without a commonPackage gets an empty service name instead of a
    // NullPointerException.
    assembler.addLog(event, channel,
        event.commonPackage != null ? event.commonPackage.serviceName : "");
  }

  public Assembler getAssembler() {
    return assembler;
  }

  /**
   * Fetches the control config, passes it to the assembler, then schedules the next run. When the
   * retries are exhausted, the uploader's failure arrives as a RuntimeException. It is logged, and
   * the default period is used.
   */
  private void requestLogControl() {
    long nextRequestPeriodMs = DEFAULT_CONTROL_PERIOD_MS;
    try {
      LogControlResponse response = uploader.requestLogControl();
      if (response.logControlConfig != null) {
        // The assembler takes the config as a JSON string, so the parsed object is serialized
        // again with Gson.
        assembler.updateLogControlConfig(new Gson().toJson(response.logControlConfig));
      }
      // Null, 0 or a negative period keeps the 600000 ms default. A server value of 30000 moves
      // the next request 30 s out.
      if (response.nextRequestPeriodInMs != null && response.nextRequestPeriodInMs > 0) {
        nextRequestPeriodMs = response.nextRequestPeriodInMs;
      }
    } catch (RuntimeException e) {
      config.logger().logErrors(e);
    }
    // This line sits outside the try, so the loop keeps going after a failed request.
    controlExecutor.schedule(this::requestLogControl, nextRequestPeriodMs, TimeUnit.MILLISECONDS);
  }
}
