/*
 * Keeps several named values in an OkHttp request's single tag by storing a Map there; getTag
 * returns null whenever the tag is not a Map.
 */
package com.velbeno.retrofit.utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class RequestTagUtils {

  @SuppressWarnings("unchecked")
  public static <T> T getTag(Request request, String key) {
    Object tags = request.tag();

    return tags instanceof Map ? (T) ((Map) tags).get(key) : null;
  }

  @SuppressWarnings("unchecked")
  public static Request setTag(Request request, String key, Object value) {
    Map tags;
    Object reqTags = request.tag();

    if (reqTags instanceof Map) {
      tags = (Map) reqTags;
    } else {
      tags = new HashMap();
    }

    tags.put(key, value);
    // Requests are immutable, so callers must use the returned copy; an existing tag map is
    // updated in place and shared with the old request, while a non-Map tag is discarded.
    return request.newBuilder().tag(tags).build();
  }
}
