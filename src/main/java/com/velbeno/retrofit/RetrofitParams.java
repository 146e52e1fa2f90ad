/*
 * BaseRetrofitConfig hands these hooks to ParamsUtils along with the request's maps. URL fields
 * get app, device and user identity, and the body gets the user token and salt when logged in.
 * processSignature adds RetrofitManager's signature plus a token signature. Subclasses can
 * override any hook, such as processCookieMap.
 */
package com.velbeno.retrofit;

import android.text.TextUtils;
import android.util.Pair;

import com.google.common.hash.Hashing;
import com.velbeno.retrofit.utils.NetworkDefine;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.Request;

/**
 * The common parameters, filled from {@link RetrofitInitConfig} when each request is made.
 */
public class RetrofitParams implements RetrofitConfig.Params {

  /**
   * Read on each call, so the values are the config's at request time.
   */
  protected RetrofitInitConfig getInitConfig() {
    return RetrofitManager.getInstance().getInitConfig();
  }

  @Override
  public void processUrlParams(Map<String, String> urlParams) {
    RetrofitInitConfig config = getInitConfig();
    // Each put replaces any field of the same name that the request already set.
    urlParams.put("app", config.getApp());
    urlParams.put("appver", config.getAppVersion());
    urlParams.put("ver", config.getVersion());
    urlParams.put("did", config.getDeviceID());
    urlParams.put("ud", config.getUserID());
    urlParams.put("c", config.getChannel());
    urlParams.put("oc", config.getOriginChannel());
    urlParams.put("mod", config.getManufacturer());
    urlParams.put("sys", config.getRelease());
    urlParams.put("lat", config.getLatitude());
    urlParams.put("lon", config.getLongitude());
    urlParams.put("language", config.getAcceptLanguage());
    urlParams.put("country_code", config.getCountryIso());
    urlParams.put("client_key", config.getClientKey());
    urlParams.put("patch", config.getPatchVersion());
  }

  @Override
  public void processBodyParams(Map<String, String> bodyParams) {
    RetrofitInitConfig config = getInitConfig();
    // Logged-out requests carry neither the token nor the salt.
    if (config.isLogined()) {
      bodyParams.put(NetworkDefine.PARAM_TOKEN, config.getUserToken());
      bodyParams.put(NetworkDefine.PARAM_TOKEN_CLIENT_SALT, config.getUserTokenClientSalt());
    }
  }

  /**
   * Adds the signature of {@link RetrofitManager#getSignature()} and, with a client salt, the token
   * signature made from it.
   */
  @Override
  public void processSignature(Request request, Map<String, String> urlParams,
      Map<String, String> bodyParams, String clientSalt) {
    Pair<String, String> sign = RetrofitManager.getInstance().getSignature()
        .computeSignature(request, urlParams, bodyParams);
    // An empty signature value adds nothing, not even the token signature.
    if (TextUtils.isEmpty(sign.second)) {
      return;
    }
    urlParams.put(sign.first, sign.second);
    if (!TextUtils.isEmpty(clientSalt)) {
      // The token signature is the lowercase hex SHA-256 of the signature followed by the salt.
      // For example, signature "ab" and salt "cd" hash the text "abcd".
      urlParams.put(NetworkDefine.PARAM_TOKEN_SIG,
          Hashing.sha256().hashString(sign.second + clientSalt, StandardCharsets.UTF_8).toString());
    }
  }

  /**
   * Adds no cookies, so BaseRetrofitConfig sets no Cookie header unless a subclass fills the map.
   */
  @Override
  public void processCookieMap(Map<String, String> cookieMap) {
  }
}
