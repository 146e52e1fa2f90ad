/*
 * Keeps delegates in a LinkedHashSet, so they stay in insertion order and adding the same delegate
 * twice has no effect.
 */
package com.velbeno.utility.delegate;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 多代理模式代理基础类
 */
public abstract class BaseProxy<T> {
  protected final Set<T> mDelegates = new LinkedHashSet<>();

  public final void add(T delegate) {
    mDelegates.add(delegate);
  }

  public final void remove(T delegate) {
    mDelegates.remove(delegate);
  }

  public final void clear() {
    mDelegates.clear();
  }
}
