package com.velbeno.push.api.retrofit;

import com.velbeno.retrofit.BaseRetrofitConfig;

/**
 * The push server's API: its paths, relative to the Retrofit config's base URL.
 */
public interface PushApiRetrofitInitConfig {

  String getPushReceiveUrl();

  String getPushClickUrl();

  String getPushRegisterTokenUrl();

  /**
   * The config the push Retrofit service is built from; the paths above resolve against its base
   * URL.
   */
  BaseRetrofitConfig getRetrofitConfig();
}
