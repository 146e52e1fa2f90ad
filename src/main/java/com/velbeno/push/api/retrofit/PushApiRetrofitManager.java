/*
 * Holds the push API config given to init and builds the push Retrofit service from it on first
 * use, through RetrofitManager. getInitConfig also gives PushApiServiceImpl the path for each
 * call, and it fails fast with IllegalStateException before init.
 */
package com.velbeno.push.api.retrofit;

import com.velbeno.retrofit.RetrofitManager;

public class PushApiRetrofitManager {
  private PushApiRetrofitInitConfig mInitConfig;
  private PushApiRetrofitService mService;

  public static PushApiRetrofitManager getInstance() {
    return Holder.INSTANCE;
  }

  public void init(PushApiRetrofitInitConfig initConfig) {
    mInitConfig = initConfig;
    // Clears the cached service so that it is rebuilt from the new config.
    mService = null;
  }

  PushApiRetrofitInitConfig getInitConfig() {
    if (mInitConfig == null) {
      throw new IllegalStateException("PushApiRetrofitManager is not initialized");
    }
    return mInitConfig;
  }

  /**
   * Built on first use, after the app's request config is ready.
   */
  synchronized PushApiRetrofitService getService() {
    // Synchronized, so concurrent first calls build only one service.
    if (mService == null) {
      mService = RetrofitManager.getInstance()
          .create(getInitConfig().getRetrofitConfig(), PushApiRetrofitService.class);
    }
    return mService;
  }

  private static final class Holder {
    private static final PushApiRetrofitManager INSTANCE = new PushApiRetrofitManager();
  }
}
