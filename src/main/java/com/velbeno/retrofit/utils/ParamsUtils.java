/*
 * Prepares request parameters for signing. obtainParams lets the supplied RetrofitConfig.Params
 * process both maps, pulls the client salt out of them, turns null values into empty strings, has
 * Params sign the result, and for GET requests folds body parameters into the URL map.
 * getParamList flattens both maps into one sorted key=value list.
 */
package com.velbeno.retrofit.utils;

import android.text.TextUtils;

import com.velbeno.retrofit.RetrofitConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import okhttp3.Request;

public class ParamsUtils {

  public static void obtainParams(
      @Nonnull Request request,
      RetrofitConfig.Params params,
      @Nonnull Map<String, String> urlParams,
      @Nonnull Map<String, String> bodyParams) {

    // 从 urlParams 和 请求 body 中获取签名参数。
    params.processUrlParams(urlParams);
    params.processBodyParams(bodyParams);

    // 获取签名用户独立 salt
    String clientSalt = urlParams.remove(NetworkDefine.PARAM_TOKEN_CLIENT_SALT);
    if (TextUtils.isEmpty(clientSalt)) {
      clientSalt = bodyParams.remove(NetworkDefine.PARAM_TOKEN_CLIENT_SALT);
    }
    // 将值为 null 的参数替换为空字符串
    escapeParams(urlParams, bodyParams);

    // 开始签名
    params.processSignature(request, urlParams, bodyParams, clientSalt);

    // Merging happens after signing, so the signature was computed from the two maps as they were;
    // putAll lets a body value replace a URL value with the same key.
    if ("GET".equalsIgnoreCase(request.method())) {
      urlParams.putAll(bodyParams);
      bodyParams.clear();
    }
  }

  private static void escapeParams(Map<String, String> urlParams, Map<String, String> bodyParams) {
    if (urlParams != null) {
      for (String key : urlParams.keySet()) {
        if (urlParams.get(key) == null) {
          urlParams.put(key, "");
        }
      }
    }
    if (bodyParams != null) {
      for (String key : bodyParams.keySet()) {
        if (bodyParams.get(key) == null) {
          bodyParams.put(key, "");
        }
      }
    }
  }

  /**
   * Entries become key=value and the whole strings are sorted, so '=' takes part in ordering:
   * {ab=0, a=1} gives [a=1, ab=0] because '=' sorts before 'b'. A key present in both maps appears
   * twice.
   */
  public static List<String> getParamList(
      Map<String, String> urlParams, Map<String, String> bodyParams) {
    List<String> paramArrayList = new ArrayList<>(urlParams.size() + bodyParams.size());

    for (Map.Entry<String, String> next : urlParams.entrySet()) {
      paramArrayList.add(next.getKey() + "=" + (next.getValue() == null ? "" : next.getValue()));
    }
    for (Map.Entry<String, String> next : bodyParams.entrySet()) {
      paramArrayList.add(next.getKey() + "=" + (next.getValue() == null ? "" : next.getValue()));
    }
    try {
      Collections.sort(paramArrayList);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return paramArrayList;
  }
}
