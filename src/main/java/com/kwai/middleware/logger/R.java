package com.kwai.middleware.logger;

public final class R {
  private R() {}
}
