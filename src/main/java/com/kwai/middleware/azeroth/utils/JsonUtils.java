/*
 * Null-tolerant readers for fields of a Gson JsonObject. Each looks up a key and returns a typed
 * value, or a caller default or null when the key is absent or holds an unexpected kind of
 * element. optElement also re-parses string values as JSON through the shared parser.
 */
package com.kwai.middleware.azeroth.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public class JsonUtils {
  public static final JsonParser JSON_PARSER = new JsonParser();

  /**
   * True only when the key exists and its value is not JSON null.
   */
  static boolean hasValue(JsonObject jsonObject, String key) {
    return jsonObject.has(key) && !jsonObject.get(key).isJsonNull();
  }

  /** 获取JsonObject的字段值,优先以JsonObject形式返回 */
  public static JsonElement optElement(JsonObject jsonObject, String key) {
    if (!jsonObject.has(key)) {
      return null;
    }
    JsonElement jsonElement = jsonObject.get(key);
    if (jsonElement.isJsonNull()) {
      return null;
    }
    // A primitive whose text is itself JSON, such as the string {"a":1}, comes back as the parsed
    // object; if parsing throws, the primitive itself is returned.
    if (jsonElement instanceof JsonPrimitive) {
      try {
        return JSON_PARSER.parse(jsonElement.getAsString());
      } catch (JsonParseException e) {
        return jsonElement;
      }
    }
    return jsonElement;
  }

  public static String optString(JsonObject jsonObject, String key, String defaultValue) {
    JsonElement e = jsonObject.get(key);
    // Numbers and booleans come back as their text; JSON null, objects and arrays give the
    // default.
    if ((e != null) && (e.isJsonPrimitive())) {
      return e.getAsString();
    }
    return defaultValue;
  }

  public static boolean optBoolean(JsonObject jsonObject, String key, boolean defaultValue) {
    JsonElement e = jsonObject.get(key);
    // Only a real boolean counts, so the string "true" yields the default.
    if ((e != null) && (e.isJsonPrimitive()) && (((JsonPrimitive) e).isBoolean())) {
      return e.getAsBoolean();
    }
    return defaultValue;
  }

  /**
   * Returns the default when the key is missing or not a number.
   */
  public static long optLong(JsonObject jsonObject, String key, long defaultValue) {
    JsonElement e = jsonObject.get(key);
    // A number held as a string, such as "42", still yields the default.
    if ((e != null) && (e.isJsonPrimitive()) && (((JsonPrimitive) e).isNumber())) {
      return e.getAsLong();
    }
    return defaultValue;
  }

  /**
   * Like optString, but an object or array comes back as its JSON text.
   */
  public static String optStringEvenIfNotPrimitive(JsonObject jsonObject, String key,
      String defaultValue) {
    JsonElement e = jsonObject.get(key);
    if ((e == null) || e.isJsonNull()) {
      return defaultValue;
    }
    // A string primitive comes back without its quotes, while an object or array keeps its JSON
    // syntax.
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }
}
