/*
 * init stores the app config and creates the Params and Signature objects from it once. create
 * then builds a new Retrofit service for any API config. BaseRetrofitConfig's request rewriting
 * reads this singleton's state on every call.
 */
package com.velbeno.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app-wide request config and builds each API's Retrofit service.
 */
public class RetrofitManager {
  private RetrofitInitConfig mInitConfig;
  private RetrofitParams mParams;
  private RetrofitConfig.Signature mSignature;

  public static RetrofitManager getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Must run before any request is made, since request rewriting reads the config, params and
   * signature set here.
   */
  public void init(RetrofitInitConfig initConfig) {
    mInitConfig = initConfig;
    mParams = initConfig.createRetrofitConfigParams();
    mSignature = initConfig.createRetrofitConfigSignature();
  }

  public RetrofitInitConfig getInitConfig() {
    return mInitConfig;
  }

  public RetrofitParams getParams() {
    return mParams;
  }

  public RetrofitConfig.Signature getSignature() {
    return mSignature;
  }

  /**
   * Builds a new Retrofit on each call, so callers cache the service. With createWithScheduler,
   * RxJava calls subscribe on the config's scheduler.
   */
  public <T> T create(RetrofitConfig config, Class<T> service) {
    return new Retrofit.Builder()
        .baseUrl(config.buildBaseUrl())
        .client(config.buildClient())
        .addConverterFactory(GsonConverterFactory.create(config.buildGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(config.getExecuteScheduler()))
        .build()
        .create(service);
  }

  private static final class Holder {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
  }
}
