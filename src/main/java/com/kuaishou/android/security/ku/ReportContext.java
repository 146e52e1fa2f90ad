/*
 * Captures the calling thread's name and the wall-clock time in milliseconds when created;
 * toString renders them as name@millis, for example main@123.
 */
package com.kuaishou.android.security.ku;

public class ReportContext {
    private final String thread;
    private final long time;

    private ReportContext(String thread, long time) {
        this.thread = thread;
        this.time = time;
    }

    public static ReportContext current() {
        return new ReportContext(Thread.currentThread().getName(), System.currentTimeMillis());
    }

    @Override
    public String toString() {
        return thread + "@" + time;
    }
}
