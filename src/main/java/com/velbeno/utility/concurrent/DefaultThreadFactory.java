/*
 * Thread factory for a named pool. Numbers start at 1, and the atomic counter keeps them distinct
 * when threads are made concurrently.
 */
package com.velbeno.utility.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread "<pool name>-<number>".
 */
public class DefaultThreadFactory implements ThreadFactory {
  private final AtomicInteger mThreadNumber = new AtomicInteger(1);
  private final String mPoolName;

  public DefaultThreadFactory(String poolName) {
    mPoolName = poolName;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    // Pool io gives io-1, io-2 and so on.
    return new Thread(runnable, mPoolName + "-" + mThreadNumber.getAndIncrement());
  }
}
