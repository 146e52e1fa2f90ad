/*
 * Flattens a Bundle into a JSON object string. Nested Bundles are handled recursively as nested
 * objects.
 */
package com.kwai.middleware.azeroth.logger;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

/**
 * Turns a Bundle into the JSON object string that the events' params field holds.
 */
public class BundleAdapter {

  @Nullable
  public static String flattenBundle(@Nullable Bundle bundle) {
    // A null bundle gives null, not an empty object.
    return bundle == null ? null : toJson(bundle).toString();
  }

  private static JsonObject toJson(Bundle bundle) {
    JsonObject object = new JsonObject();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      // Numbers and booleans keep their JSON types. Any other non-null value is stored as its
      // String.valueOf text. A key with a null value is left out entirely.
      if (value instanceof Number) {
        object.addProperty(key, (Number) value);
      } else if (value instanceof Boolean) {
        object.addProperty(key, (Boolean) value);
      } else if (value instanceof Bundle) {
        object.add(key, toJson((Bundle) value));
      } else if (value != null) {
        object.addProperty(key, String.valueOf(value));
      }
    }
    return object;
  }
}
