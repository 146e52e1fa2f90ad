package com.velbeno.retrofit;

import android.util.Pair;

import com.google.gson.Gson;

import java.util.Map;

import io.reactivex.Scheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * What one API's Retrofit is built from.
 */
public interface RetrofitConfig {

  /**
   * Retrofit requires this base URL to end with "/". It is read every time RetrofitManager.create
   * builds a service.
   */
  String buildBaseUrl();

  Gson buildGson();

  OkHttpClient buildClient();

  /**
   * Where the API's calls run.
   */
  Scheduler getExecuteScheduler();

  /**
   * An empty signature value means neither the signature nor the token signature is added to the
   * request.
   */
  interface Signature {
    /**
     * @return the name and value of the signature parameter
     */
    Pair<String, String> computeSignature(Request request, Map<String, String> urlParams,
        Map<String, String> bodyParams);
  }

  /**
   * The parameters and cookies every request carries; see {@link com.velbeno.retrofit.utils.ParamsUtils}.
   */
  interface Params {
    void processUrlParams(Map<String, String> urlParams);

    void processBodyParams(Map<String, String> bodyParams);

    void processSignature(Request request, Map<String, String> urlParams,
        Map<String, String> bodyParams, String clientSalt);

    void processCookieMap(Map<String, String> cookieMap);
  }
}
