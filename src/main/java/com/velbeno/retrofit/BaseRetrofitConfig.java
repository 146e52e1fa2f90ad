/*
 * Subclasses supply the base URL. This class supplies Gson with the Response adapters, the
 * caller's scheduler, and an OkHttp client whose interceptor rewrites every request through
 * processRequest. That rewrite collects the request's query and form fields into maps and lets
 * ParamsUtils add the common parameters from RetrofitManager. It then rebuilds the URL, form body,
 * User-Agent and Cookie header from them.
 */
package com.velbeno.retrofit;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velbeno.retrofit.model.Response;
import com.velbeno.retrofit.model.ResponseDeserializer;
import com.velbeno.retrofit.model.ResponseSerializer;
import com.velbeno.retrofit.utils.ParamsUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * An API whose requests carry the app-wide parameters, signature and cookies of {@link RetrofitManager}.
 */
public abstract class BaseRetrofitConfig implements RetrofitConfig {
  private final Scheduler mScheduler;

  public BaseRetrofitConfig(Scheduler scheduler) {
    mScheduler = scheduler;
  }

  @Override
  public Scheduler getExecuteScheduler() {
    return mScheduler;
  }

  @Override
  public Gson buildGson() {
    // Registers the Response deserializer and serializer, so answers parse into Response objects.
    return new GsonBuilder()
        .registerTypeAdapter(Response.class, new ResponseDeserializer())
        .registerTypeAdapter(Response.class, new ResponseSerializer())
        .create();
  }

  /**
   * Subclasses may return an interceptor; the default adds none.
   */
  @Nullable
  public Interceptor getLoggingInterceptor() {
    return null;
  }

  @Override
  public OkHttpClient buildClient() {
    // The rewriting interceptor is added before the logging one, so a logging interceptor sees the
    // request with the added parameters, headers and cookie.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    Interceptor logging = getLoggingInterceptor();
    if (logging != null) {
      builder.addInterceptor(logging);
    }
    return builder.build();
  }

  protected Request processRequest(Request request) throws IOException {
    RetrofitManager manager = RetrofitManager.getInstance();
    RetrofitConfig.Params params = manager.getParams();
    HttpUrl url = request.url();
    Map<String, String> urlParams = new HashMap<>();
    // A repeated query name keeps only its first value, since queryParameter returns the first.
    for (String name : url.queryParameterNames()) {
      urlParams.put(name, url.queryParameter(name));
    }
    Map<String, String> bodyParams = new HashMap<>();
    // Only form bodies are read and rebuilt. Any other body is sent unchanged, and body parameters
    // added for it are dropped.
    boolean formBody = request.body() instanceof FormBody;
    if (formBody) {
      FormBody body = (FormBody) request.body();
      for (int i = 0; i < body.size(); i++) {
        bodyParams.put(body.name(i), body.value(i));
      }
    }
    ParamsUtils.obtainParams(request, params, urlParams, bodyParams);

    // The old query is cleared and rebuilt from the map, so parameter order is whatever the
    // HashMap yields.
    HttpUrl.Builder urlBuilder = url.newBuilder().query(null);
    for (Map.Entry<String, String> param : urlParams.entrySet()) {
      urlBuilder.addQueryParameter(param.getKey(), param.getValue());
    }
    // Set with header, which replaces any User-Agent the call already had.
    Request.Builder builder = request.newBuilder().url(urlBuilder.build())
        .header("User-Agent", manager.getInitConfig().getUserAgent());
    if (formBody) {
      FormBody.Builder body = new FormBody.Builder();
      for (Map.Entry<String, String> param : bodyParams.entrySet()) {
        body.add(param.getKey(), param.getValue());
      }
      // Keeps the original method while swapping in the rebuilt form.
      builder.method(request.method(), body.build());
    }
    Map<String, String> cookieMap = new HashMap<>();
    params.processCookieMap(cookieMap);
    StringBuilder cookie = new StringBuilder();
    for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
      // Entries with empty values are skipped and the rest are joined with "; ". For example,
      // {a=1, b=""} gives "a=1". No Cookie header is set when nothing remains.
      if (!TextUtils.isEmpty(entry.getValue())) {
        cookie.append(cookie.length() == 0 ? "" : "; ").append(entry.getKey()).append('=').append(entry.getValue());
      }
    }
    if (cookie.length() > 0) {
      builder.header("Cookie", cookie.toString());
    }
    return builder.build();
  }
}
