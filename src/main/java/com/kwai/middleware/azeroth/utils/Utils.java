package com.kwai.middleware.azeroth.utils;

import androidx.annotation.Nullable;

public class Utils {

  /**
   * If defaultValue is null too, null is returned.
   */
  public static <T> T defaultIfNull(@Nullable T value, T defaultValue) {
    return value != null ? value : defaultValue;
  }

  /**
   * Throws IllegalArgumentException when any value is null or an empty string.
   */
  public static void checkAllNotNullOrEmpty(Object... values) {
    for (Object value : values) {
      // Only a CharSequence can be empty here; an empty collection or "  " passes. The first bad
      // value stops the loop.
      if (value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0)) {
        throw new IllegalArgumentException("null or empty value");
      }
    }
  }
}
