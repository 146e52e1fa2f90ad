/*
 * RetrofitManager.init takes the Params and Signature objects from here once. The other getters
 * are read per request: by RetrofitParams for URL and body fields, and by BaseRetrofitConfig for
 * the User-Agent.
 */
package com.velbeno.retrofit;

import android.content.Context;

/**
 * The app's side of every request: who and what is calling.
 */
public interface RetrofitInitConfig {
  Context getContext();

  RetrofitParams createRetrofitConfigParams();

  RetrofitConfig.Signature createRetrofitConfigSignature();

  String getAppVersion();

  String getVersion();

  String getUserAgent();

  String getRelease();

  String getManufacturer();

  String getDeviceID();

  String getUserID();

  String getUserToken();

  String getUserTokenClientSalt();

  /**
   * Only when this is true are the user token and its salt sent.
   */
  boolean isLogined();

  String getApp();

  String getChannel();

  String getOriginChannel();

  String getLatitude();

  String getLongitude();

  String getAcceptLanguage();

  String getCountryIso();

  String getClientKey();

  String getPatchVersion();
}
