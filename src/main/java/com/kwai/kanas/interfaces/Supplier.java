package com.kwai.kanas.interfaces;

public interface Supplier<T> {
  T get();
}
