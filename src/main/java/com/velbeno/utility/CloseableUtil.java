/*
 * Closes a possibly null Closeable, discarding any exception that close throws.
 */
package com.velbeno.utility;

import java.io.Closeable;

public class CloseableUtil {

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (Exception e) {
    }
  }
}
