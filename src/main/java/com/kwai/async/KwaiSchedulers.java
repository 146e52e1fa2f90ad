/*
 * Exposes an RxJava scheduler backed by Async's shared thread pool.
 */
package com.kwai.async;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class KwaiSchedulers {
    /**
     * Work scheduled here runs on the same threads as every other task submitted to Async's pool.
     */
    public static final Scheduler NETWORKING = Schedulers.from(Async.getCacheThreadPoolExecutor());

    private KwaiSchedulers() {
    }
}
