package com.kwai.kanas.interfaces;

/**
 * Receives the errors Kanas meets while building or reporting events.
 */
public interface KanasLogger {
  /**
   * Also called on the kanas-stat thread, not only the main thread.
   */
  void logErrors(Throwable e);
}
