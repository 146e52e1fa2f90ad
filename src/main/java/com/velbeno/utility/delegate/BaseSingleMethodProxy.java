/*
 * traversal passes the same arguments to each delegate, in the order they were added, through
 * doWork.
 */
package com.velbeno.utility.delegate;

/**
 * 单方法多路代理基类
 */
public abstract class BaseSingleMethodProxy<T> extends BaseProxy<T> {

  public void traversal(Object... objects) {
    for (T delegate : mDelegates) {
      doWork(delegate, objects);
    }
  }

  protected abstract void doWork(T delegate, Object[] objects);
}
