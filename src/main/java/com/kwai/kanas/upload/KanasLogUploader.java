/*
 * Sends stored logs to the log server and fetches the log control config. uploadLogs() decodes
 * each stored record's payload back into a ReportEvent and packs them all into one
 * BatchReportEvent. It posts that batch as protobuf. requestLogControl() sends a request with no
 * body. Both go through call(), which runs a blocking OkHttp request inside an Observable, parses
 * the JSON answer with Gson, and retries through RetryHelper. The attempt counter picks the host
 * for each try. uploadLogs() turns any failure into UploadResult.failure(), while
 * requestLogControl() lets the RuntimeException reach its caller.
 */
package com.kwai.kanas.upload;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.persistent.LogRecord;
import com.kuaishou.android.vader.uploader.LogUploader;
import com.kuaishou.android.vader.uploader.UploadInfo;
import com.kuaishou.android.vader.uploader.UploadResult;
import com.kuaishou.protobuf.log.nano.ClientLog.BatchReportEvent;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.kanas.network.NetworkTimingInterceptor;
import com.kwai.kanas.services.RetryHelper;
import com.kwai.kanas.upload.response.KanasLogResponse;
import com.kwai.kanas.upload.response.LogControlResponse;
import com.kwai.middleware.azeroth.network.RequestTagUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts batches of ReportEvents to the log server and asks it for the log control config. Each
 * retry goes to the next of the config's hosts.
 */
public class KanasLogUploader implements LogUploader {
  private static final String TAG = "KanasLogUploader";
  private static final String UPLOAD_PATH = "log/upload";
  private static final String CONTROL_PATH = "log/control";
  private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");
  /**
   * This is the retry limit handed to RetryHelper, with a backoff of 1 and 2 seconds.
   */
  private static final int MAX_RETRIES = 2;

  /**
   * baseUrl() reads this list round-robin by attempt number. The list must not be empty, because
   * `attempt % 0` throws ArithmeticException.
   */
  private final List<String> hosts;
  private final OkHttpClient client;
  private final Gson gson = new Gson();

  public KanasLogUploader(KanasConfig config) {
    hosts = config.hosts();
    // All three timeouts come from the config in milliseconds. The interceptor records the request
    // cost that call() logs.
    client = new OkHttpClient.Builder()
        .connectTimeout(config.apiConnectTimeout(), TimeUnit.MILLISECONDS)
        .readTimeout(config.apiReadTimeout(), TimeUnit.MILLISECONDS)
        .writeTimeout(config.apiWriteTimeout(), TimeUnit.MILLISECONDS)
        .addInterceptor(new NetworkTimingInterceptor())
        .build();
  }

  @Override
  public UploadResult uploadLogs(List<LogRecord> logs, UploadInfo uploadInfo) {
    try {
      BatchReportEvent batch = new BatchReportEvent();
      batch.event = new ReportEvent[logs.size()];
      for (int i = 0; i < logs.size(); i++) {
        // The record's seqId overwrites any clientIncrementId in the stored payload.
        batch.event[i] = ReportEvent.parseFrom(logs.get(i).payload());
        batch.event[i].clientIncrementId = logs.get(i).seqId();
      }
      RequestBody body = RequestBody.create(PROTOBUF, MessageNano.toByteArray(batch));
      // The channel parameter comes from the first record only. An empty list throws
      // IndexOutOfBoundsException here, and the catch below turns it into failure().
      KanasLogResponse response = call(UPLOAD_PATH + "?channel=" + logs.get(0).channel()
          + "&degrade=" + uploadInfo.degrade(), body, KanasLogResponse.class);
      return UploadResult.create(true, response.nextRequestPeriodInMs(), response.logPolicy());
    } catch (InvalidProtocolBufferNanoException | RuntimeException e) {
      Log.w(TAG, "Upload of " + logs.size() + " logs failed", e);
      return UploadResult.failure();
    }
  }

  public LogControlResponse requestLogControl() {
    // With a null body no post() is set, so OkHttp sends a GET.
    return call(CONTROL_PATH, null, LogControlResponse.class);
  }

  private <T> T call(String path, @Nullable RequestBody body, Class<T> type) {
    // The counter lives outside the callable, so each resubscription by retryWhen moves to the
    // next host. With two hosts, attempts 0, 1 and 2 go to hosts 0, 1 and 0.
    AtomicInteger attempt = new AtomicInteger();
    // blockingFirst() keeps the calling thread waiting through every attempt and backoff delay.
    return Observable.fromCallable(() -> {
      Request.Builder request = new Request.Builder().url(baseUrl(attempt.getAndIncrement()) + path);
      if (body != null) {
        request.post(body);
      }
      // try-with-resources closes the response and its body on every path, including the throws.
      try (Response response = client.newCall(request.build()).execute()) {
        // Throwing here, like the empty-answer case, sends the error to retryWhen so the request
        // is retried.
        if (!response.isSuccessful() || response.body() == null) {
          throw new IOException(path + ": HTTP " + response.code());
        }
        Log.d(TAG, path + " took " + RequestTagUtil.getTag(response.request(),
            NetworkTimingInterceptor.REQUEST_COST_KEY) + " ms");
        // Gson returns null for an empty body, and the check below treats that as a failure.
        T result = gson.fromJson(response.body().string(), type);
        if (result == null) {
          throw new IOException(path + ": empty answer");
        }
        return result;
      }
    }).retryWhen(RetryHelper.retryWithBackoff(MAX_RETRIES, 1, 2, TimeUnit.SECONDS)).blockingFirst();
  }

  private String baseUrl(int attempt) {
    String host = hosts.get(attempt % hosts.size());
    // A host without a trailing slash gets one, so the path is never glued straight onto the host
    // name.
    return host.endsWith("/") ? host : host + "/";
  }
}
