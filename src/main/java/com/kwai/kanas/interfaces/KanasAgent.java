package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

import com.kwai.kanas.location.Location;

import java.util.Map;

/**
 * What the app knows and Kanas adds to each event; nothing by default.
 */
public interface KanasAgent {

  /**
   * Override only what the app can supply; each default returns null.
   */
  @Nullable
  default Location location() {
    return null;
  }

  @Nullable
  default Map<String, String> abTestConfig() {
    return null;
  }
}
