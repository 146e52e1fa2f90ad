/*
 * Null-tolerant string helpers: null maps to "" or counts as empty.
 */
package com.kwai.middleware.azeroth.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextUtils {

  @NonNull
  public static String emptyIfNull(@Nullable String text) {
    return text == null ? "" : text;
  }

  public static boolean isEmpty(@Nullable CharSequence text) {
    return text == null || text.length() == 0;
  }

  @NonNull
  public static String toStringOrEmpty(@Nullable Object object) {
    return object == null ? "" : object.toString();
  }

  /**
   * The first maxLength characters of text, or text itself when it is shorter.
   */
  @Nullable
  public static String take(@Nullable String text, int maxLength) {
    // take("abcdef", 3) returns "abc", while "ab" and null come back unchanged. A negative
    // maxLength makes substring throw.
    return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
  }
}
