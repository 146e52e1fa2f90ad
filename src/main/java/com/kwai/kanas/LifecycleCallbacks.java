/*
 * Counts started minus stopped activities to tell when the app leaves the foreground. It draws a
 * new random session id when the first activity starts after a background stay longer than the
 * configured interval.
 */
package com.kwai.kanas;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.kwai.kanas.interfaces.KanasConfig;

import java.util.UUID;

/**
 * Keeps the session id: a new session starts when the app comes back after more than
 * newSessionBkgIntervalMs in the background.
 */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final long newSessionBkgIntervalMs;
    private volatile String sessionId = UUID.randomUUID().toString();
    /**
     * Started minus stopped activities; 0 means no activity is started.
     */
    private int startedActivities;
    /**
     * Elapsed-realtime milliseconds when the count last fell to 0. It stays 0 until that happens,
     * so the first start keeps the initial id.
     */
    private long backgroundSince;

    LifecycleCallbacks(KanasConfig config) {
        newSessionBkgIntervalMs = config.newSessionBkgIntervalMs();
    }

    String getSessionId() {
        return sessionId;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only a start from 0 runs the check.
        // Example with 30000 ms: backgrounded at 100000 and back at 131000 gives 31000, which
        // starts a new id. Back at 130000 gives exactly 30000, which keeps the same id.
        if (startedActivities++ == 0 && backgroundSince > 0
                && SystemClock.elapsedRealtime() - backgroundSince > newSessionBkgIntervalMs) {
            sessionId = UUID.randomUUID().toString();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            backgroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
