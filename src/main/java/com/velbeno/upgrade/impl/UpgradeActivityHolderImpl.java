/*
 * Tracks the activity that most recently came forward in the application, so upgrade code can
 * reach a foreground activity without keeping it alive. The constructor seeds a weak reference
 * with the given activity and registers lifecycle callbacks on the Application from
 * UpgradeGlobalHolder. The created, started and resumed callbacks swap in a new reference when the
 * activity differs. getCurrentActivity reads that reference, and destroy unregisters the
 * callbacks.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * ActivityHolder 接口 Impl
 */
public class UpgradeActivityHolderImpl implements UpgradeActivityHolder {

    /**
     * Weak so a destroyed activity can still be garbage-collected; get() may then return null.
     */
    private WeakReference<Activity> mCurrentActivityReference;

    /**
     * Kept so destroy can unregister the same instance; null once destroy has run, so a second
     * destroy does nothing.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    /**
     * Construct.
     *
     * @param currentActivity 当前在前台显示的 Activity
     */
    public UpgradeActivityHolderImpl(@NonNull Activity currentActivity) {
        mCurrentActivityReference = new WeakReference<>(currentActivity);

        // Paused, stopped and destroyed events are ignored, so the reference keeps the last
        // activity to come forward until another replaces it or it is collected.
        mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                checkAndCreateActivityReference(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                checkAndCreateActivityReference(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                checkAndCreateActivityReference(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };

        // Registration happens here, so UpgradeGlobalHolder must already hold the Application when
        // an instance is built.
        UpgradeGlobalHolder.getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    private void checkAndCreateActivityReference(Activity activity) {
        // Compares by identity, so repeated events for the same live activity keep the existing
        // reference. A cleared reference returns null, never matches a live activity, and is
        // replaced.
        if (mCurrentActivityReference == null || mCurrentActivityReference.get() != activity) {
            mCurrentActivityReference = new WeakReference<>(activity);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        // Null either before any reference exists or after the activity has been collected.
        return mCurrentActivityReference == null ? null : mCurrentActivityReference.get();
    }

    /**
     * 清理操作。调用后，务必置空引用
     */
    public void destroy() {
        // The unregister is tied to the field being non-null.
        if (mActivityLifecycleCallbacks != null) {
            UpgradeGlobalHolder.getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
            mActivityLifecycleCallbacks = null;
        }
    }
}
