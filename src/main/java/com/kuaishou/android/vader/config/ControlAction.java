package com.kuaishou.android.vader.config;

/**
 * The share of matching logs that is kept, from 0 (drop all) to 1 (keep all).
 */
public class ControlAction {

  /**
   * Stored as given, with no range check here.
   */
  private final float sampleRatio;

  public ControlAction(float sampleRatio) {
    this.sampleRatio = sampleRatio;
  }

  public float getSampleRatio() {
    return sampleRatio;
  }
}
