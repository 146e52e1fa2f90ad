package com.velbeno.gifshow.push;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.velbeno.gifshow.push.api.PushServiceLifecycleCallback;

/**
 * The background push service, run in the {@link Constants#PROCESS_NAME_PUSH_SERVICE} process; it keeps that process
 * (and the vendor receivers there) alive and tells the app's {@link PushServiceLifecycleCallback}.
 */
public class PushSdkService extends Service {
  /**
   * This binder has no methods; binding only keeps the service alive.
   */
  private final IBinder mBinder = new Binder();

  /**
   * The callback may be null; every lifecycle step checks before calling it.
   */
  private static PushServiceLifecycleCallback callback() {
    return KwaiPushManager.getInstance().getPushServiceLifecycleCallback();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    if (callback() != null) {
      callback().onCreate();
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (callback() != null) {
      callback().onServiceStart(intent);
    }
    // After killing the service, the system restarts it with a null intent, so onServiceStart can
    // receive null.
    return START_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // A bind is reported the same way as a start.
    if (callback() != null) {
      callback().onServiceStart(intent);
    }
    return mBinder;
  }

  @Override
  public void onDestroy() {
    // The callback hears about the destroy before the service finishes it.
    if (callback() != null) {
      callback().onDestroy();
    }
    super.onDestroy();
  }
}
