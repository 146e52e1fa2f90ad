/*
 * Turns a JSON object into a Response. The whole object is read again as the body type, and the
 * result and error-message keys give the error code and message.
 */
package com.velbeno.retrofit.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ResponseDeserializer implements JsonDeserializer<Response<?>> {

  @Override
  public Response<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    JsonObject object = json.getAsJsonObject();
    JsonElement result = object.get(Response.KEY_RESULT);
    JsonElement errorMessage = object.get(Response.KEY_ERROR_MSG);
    Object body = null;
    // Only a parameterized target such as Response<Foo> names a body type; a raw Response gets a
    // null body.
    if (typeOfT instanceof ParameterizedType) {
      body = context.deserialize(json, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]);
    }
    // A missing or JSON-null result becomes 0, and a missing message becomes null.
    return new Response<>(body, result == null || result.isJsonNull() ? 0 : result.getAsInt(),
        errorMessage == null || errorMessage.isJsonNull() ? null : errorMessage.getAsString());
  }
}
