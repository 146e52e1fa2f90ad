package com.kuaishou.dfp.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The fingerprint's worker pool: two daemon threads, so the two halves of a report run side by side.
 */
public class TaskExecutor {
    /**
     * The single pool, created when the class loads.
     */
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    /**
     * Only two threads ever run; further tasks wait in the queue. Daemon threads do not keep the
     * process alive, and all of them share the name "dfp-task".
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "dfp-task");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
