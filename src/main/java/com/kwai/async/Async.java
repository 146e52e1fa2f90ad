/*
 * Holds one process-wide thread pool, created when the class loads and shared by every caller of
 * getCacheThreadPoolExecutor. KwaiSchedulers wraps this pool as an RxJava scheduler.
 */
package com.kwai.async;

import com.velbeno.utility.concurrent.DefaultThreadFactory;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Async {
    /**
     * Unbounded, threads made on demand and dropped after a minute idle.
     */
    private static final ThreadPoolExecutor sCachePool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<>(), new DefaultThreadFactory("kwai-async"));

    private Async() {
    }

    /**
     * Returns the shared pool, so shutting it down or reconfiguring it affects every user,
     * including KwaiSchedulers.NETWORKING.
     */
    public static ThreadPoolExecutor getCacheThreadPoolExecutor() {
        return sCachePool;
    }
}
