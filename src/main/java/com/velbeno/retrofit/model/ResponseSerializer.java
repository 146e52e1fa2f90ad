/*
 * Writes a Response as one flat JSON object: the body's own fields, plus the result-code and
 * error-message keys.
 */
package com.velbeno.retrofit.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ResponseSerializer implements JsonSerializer<Response<?>> {

  @Override
  public JsonElement serialize(Response<?> src, Type typeOfSrc, JsonSerializationContext context) {
    JsonElement body = src.body() == null ? null : context.serialize(src.body());
    // A null body, or one that serializes to an array or primitive, is dropped and an empty object
    // is used.
    JsonObject object = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    object.addProperty(Response.KEY_RESULT, src.errorCode());
    object.addProperty(Response.KEY_ERROR_MSG, src.errorMessage());
    return object;
  }
}
