package com.velbeno.utility.function;

/**
 * Takes no arguments; each call to get may return a new T or the same one.
 */
public interface Supplier<T> {
  T get();
}
