/*
 * Holds a runnable's source, its thread name and the cost of finding the source; the start time is
 * wall-clock milliseconds taken at construction.
 */
package com.kwai.async;

public class RunnableInfo {
    final String source;
    final String threadName;
    final long findSourceCost;
    final long startTimestamp;

    RunnableInfo(String source, String threadName, long findSourceCost) {
        this.source = source;
        this.threadName = threadName;
        this.findSourceCost = findSourceCost;
        this.startTimestamp = System.currentTimeMillis();
    }
}
