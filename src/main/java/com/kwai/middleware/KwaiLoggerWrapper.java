/*
 * Process-wide holder for a single IKwaiLogger. init() must run before get(), which otherwise
 * throws IllegalStateException.
 */
package com.kwai.middleware;

import androidx.annotation.NonNull;

public class KwaiLoggerWrapper {
  private static IKwaiLogger sLogger;

  /**
   * A later call replaces the stored logger.
   */
  public static void init(@NonNull IKwaiLogger logger) {
    sLogger = logger;
  }

  @NonNull
  public static IKwaiLogger get() {
    if (sLogger == null) {
      throw new IllegalStateException("Invoker init() first!!\n如果引用了Kanas, 请先初始化Kanas模块。");
    }
    return sLogger;
  }

}
