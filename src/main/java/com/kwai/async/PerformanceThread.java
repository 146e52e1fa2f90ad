/*
 * Keeps one lazily started background-priority HandlerThread for the whole process, with a Handler
 * bound to its looper. Both accessors lock the class and create the thread and handler together,
 * so every caller sees the same pair. Quitting throws, which keeps the shared looper alive.
 */
package com.kwai.async;

import android.os.Handler;
import android.os.HandlerThread;

public final class PerformanceThread extends HandlerThread {
    private static PerformanceThread sInstance;
    private static Handler sHandler;

    private PerformanceThread() {
        super("kwai.perf", android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * The caller must hold the PerformanceThread class lock.
     */
    private static void ensureThreadLocked() {
        if (sInstance == null) {
            sInstance = new PerformanceThread();
            sInstance.start();
            // getLooper waits until the started thread has prepared its looper, so start must come
            // first.
            sHandler = new Handler(sInstance.getLooper());
        }
    }

    public static PerformanceThread get() {
        synchronized (PerformanceThread.class) {
            ensureThreadLocked();
            return sInstance;
        }
    }

    public static Handler getHandler() {
        synchronized (PerformanceThread.class) {
            ensureThreadLocked();
            return sHandler;
        }
    }

    @Override
    public boolean quitSafely() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean quit() {
        throw new UnsupportedOperationException();
    }

}
