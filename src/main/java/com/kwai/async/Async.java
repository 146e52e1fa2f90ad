package com.kwai.async;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class Async {
    private static final AtomicInteger sThreadNumber = new AtomicInteger(1);
    private static final ThreadFactory sThreadFactory =
            runnable -> new Thread(runnable, "kwai-async-" + sThreadNumber.getAndIncrement());

    /**
     * Unbounded, threads made on demand and dropped after a minute idle.
     */
    private static final ThreadPoolExecutor sCachePool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<>(), sThreadFactory);

    private Async() {
    }

    public static ThreadPoolExecutor getCacheThreadPoolExecutor() {
        return sCachePool;
    }
}
