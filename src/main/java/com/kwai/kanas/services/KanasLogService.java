package com.kwai.kanas.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.kuaishou.android.vader.Channel;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.kanas.upload.KanasLogPipeline;

/**
 * Takes events from other processes into the log pipeline. sendData gets one serialized
 * ReportEvent and a {@link ServiceFlags} value: REAL_TIME realtime, HIGH_FREQ high frequency, any other
 * normal. The user id set here goes into the events received after it.
 */
public class KanasLogService extends Service {
  private static final String TAG = "KanasLogService";

  /**
   * Volatile because setUserId and sendData can run on different binder threads.
   */
  private volatile String userId;

  private final KanasService.KanasServiceStub binder = new KanasService.KanasServiceStub() {
    @Override
    public void sendData(byte[] data, int flag) {
      // Events that arrive before the pipeline is started are dropped, not queued.
      KanasLogPipeline pipeline = KanasLogPipeline.get();
      if (pipeline == null) {
        Log.w(TAG, "Kanas not started, event dropped");
        return;
      }
      ReportEvent event;
      try {
        event = ReportEvent.parseFrom(data);
      } catch (InvalidProtocolBufferNanoException e) {
        Log.w(TAG, "Not a ReportEvent, dropped", e);
        return;
      }
      // The stored id replaces the sender's only when one has been set and the event has an
      // identity package. An empty id leaves the event as sent.
      if (!TextUtils.isEmpty(userId) && event.commonPackage != null
          && event.commonPackage.identityPackage != null) {
        event.commonPackage.identityPackage.userId = userId;
      }
      pipeline.addLog(event, flag == ServiceFlags.REAL_TIME ? Channel.REAL_TIME
          : flag == ServiceFlags.HIGH_FREQ ? Channel.HIGH_FREQ : Channel.NORMAL);
    }

    @Override
    public void flush() {
      KanasLogPipeline pipeline = KanasLogPipeline.get();
      if (pipeline != null) {
        // Does nothing when the pipeline has not been started yet.
        pipeline.getAssembler().uploadLatestLogImmediately();
      }
    }

    @Override
    public void setUserId(String userId) {
      KanasLogService.this.userId = userId;
    }
  };

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
}
