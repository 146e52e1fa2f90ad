package com.kuaishou.android.vader.config;

/**
 * Keeps every log: used when no control rule matches.
 */
public class NoSampleControlAction extends ControlAction {

  /**
   * Shared instance; a ratio of 1 keeps every log.
   */
  public static final NoSampleControlAction INSTANCE = new NoSampleControlAction();

  private NoSampleControlAction() {
    super(1f);
  }
}
