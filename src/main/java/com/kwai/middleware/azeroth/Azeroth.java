package com.kwai.middleware.azeroth;

import android.content.Context;

import com.kwai.middleware.azeroth.configs.InitCommonParams;
import com.kwai.middleware.azeroth.logger.IAzerothLogger;

/**
 * Holds what the middleware SDKs share: the app's common params and the logger. The app calls
 * init() first; the logging SDK registers itself with setLogger() when it starts.
 */
public class Azeroth {

  private static final Azeroth INSTANCE = new Azeroth();

  private InitCommonParams mCommonParams;
  private IAzerothLogger mLogger;

  public static Azeroth get() {
    return INSTANCE;
  }

  public Azeroth init(InitCommonParams commonParams) {
    mCommonParams = commonParams;
    return this;
  }

  public Azeroth setLogger(IAzerothLogger logger) {
    mLogger = logger;
    return this;
  }

  public InitCommonParams getCommonParams() {
    return mCommonParams;
  }

  /**
   * Throws NullPointerException until init() has been called; isDebugMode() does the same.
   */
  public Context getContext() {
    return mCommonParams.getContext();
  }

  public boolean isDebugMode() {
    return mCommonParams.isDebugMode();
  }

  /**
   * Null until the logging SDK calls setLogger().
   */
  public IAzerothLogger getLogger() {
    return mLogger;
  }
}
