/*
 * Listens to two sources: the lifecycle owner's onStart and onStop for foreground state, and
 * activity callbacks for the home activity. Foreground and background changes are posted to the
 * worker handler, so the stored flag is written on that thread in event order. Going to the
 * background stores the flag at once but turns vendor notifications back on only after the
 * configured delay, and only if the app is still in the background by then.
 */
package com.velbeno.gifshow.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velbeno.gifshow.push.api.PushInitConfig;
import com.velbeno.gifshow.push.utils.RunnableUtil;

/**
 * Starts the vendor channels with the home activity, and tracks whether the app is in the background: vendor
 * notifications are switched off in the foreground and back on a while after the app leaves it.
 */
public class PushSdkLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

  /**
   * Checked when the runnable runs, because the app may have come back during the delay.
   */
  private final Runnable mEnableNotifyOnBkg = () -> {
    if (KwaiPushManager.getInstance().isInBackground()) {
      KwaiPushManager.getInstance().enableReceiveNotifyMsgBkg(true);
    }
  };

  private static PushInitConfig config() {
    return KwaiPushManager.getInstance().getPushConfig();
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    KwaiPushManager manager = KwaiPushManager.getInstance();
    // Cancels a pending re-enable, so coming back within the delay keeps vendor notifications off.
    manager.getWorkerHandler().removeCallbacks(mEnableNotifyOnBkg);
    manager.getWorkerHandler().post(() -> {
      manager.getPreferenceHelper().setIsBkg(false);
      manager.enableReceiveNotifyMsgBkg(false);
    });
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    KwaiPushManager manager = KwaiPushManager.getInstance();
    manager.getWorkerHandler().post(() -> manager.getPreferenceHelper().setIsBkg(true));
    manager.getWorkerHandler().postDelayed(mEnableNotifyOnBkg, config().delayEnableShowNotifyOnBkg());
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (config().isHomeActivity(activity)) {
      // Vendor channels start on the UI thread after the configured delay, and the runnable holds
      // the activity until it runs.
      RunnableUtil.runOnUiThreadDelay(() -> KwaiPushManager.getInstance().onHomeActivityCreate(activity),
          config().delayMsInitAfterHomeActivityCreate());
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Destruction is forwarded at once, without the delay used on creation.
    if (config().isHomeActivity(activity)) {
      KwaiPushManager.getInstance().onHomeActivityDestroy(activity);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
}
