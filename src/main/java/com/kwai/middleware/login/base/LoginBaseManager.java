/*
 * Process-wide holder for login setup. init copies the delegator and GsonBuilder out of a
 * LoginBaseInitConfig, and later callers read them back. init must run first; the delegator getter
 * throws otherwise.
 */
package com.kwai.middleware.login.base;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class LoginBaseManager {
  private ISnsLoginDelegator mSnsLoginDelegator;
  private GsonBuilder mGsonBuilder;
  private Gson mGson;

  public static LoginBaseManager get() {
    return Holder.sInstance;
  }

  /**
   * The holder class is initialized on the first get(), which creates the single instance.
   */
  private static final class Holder {
    private static LoginBaseManager sInstance = new LoginBaseManager();
  }

  public void init(@NonNull LoginBaseInitConfig config) {
    mSnsLoginDelegator = config.createSnsLoginDelegator();
    mGsonBuilder = config.createGsonBuilder();
  }

  public ISnsLoginDelegator getSnsLoginDelegator() {
    if (mSnsLoginDelegator == null) {
      throw new IllegalStateException("Please invoke init first!!");
    }
    return mSnsLoginDelegator;
  }

  public GsonBuilder getGsonBuilder() {
    return mGsonBuilder;
  }

  public Gson getGson() {
    if (mGson == null) {
      // Built once from the builder and then cached, so a later init with a different builder does
      // not change the returned Gson.
      mGson = mGsonBuilder.create();
    }
    return mGson;
  }
}
