/*
 * Declares one method, newInstance, which returns a value of type T.
 */
package com.smile.gifshow.annotation.plugin;

public interface Factory<T> {
  T newInstance();
}
