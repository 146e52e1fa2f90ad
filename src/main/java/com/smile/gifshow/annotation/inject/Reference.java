/*
 * Contract for a holder of one value that can be read with get and replaced with set.
 */
package com.smile.gifshow.annotation.inject;

public interface Reference<T> {
  T get();

  void set(T t);
}
