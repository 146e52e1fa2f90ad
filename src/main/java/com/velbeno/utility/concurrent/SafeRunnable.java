/*
 * run is final and catches any Throwable from doRun, printing it instead of propagating it.
 */
package com.velbeno.utility.concurrent;

/**
 * 通过catch捕获异常，避免每一次都添加try cath代码
 */
@Deprecated
public abstract class SafeRunnable implements Runnable {
  @Override
  public final void run() {
    try {
      doRun();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  protected abstract void doRun();
}
