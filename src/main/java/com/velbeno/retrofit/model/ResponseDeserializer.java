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
    int result = object.has(Response.KEY_RESULT) ? object.get(Response.KEY_RESULT).getAsInt() : 0;
    String errorMessage = object.has(Response.KEY_ERROR_MSG)
        ? object.get(Response.KEY_ERROR_MSG).getAsString() : null;
    Object body = null;
    if (typeOfT instanceof ParameterizedType) {
      body = context.deserialize(json, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]);
    }
    return new Response<>(body, result, errorMessage);
  }
}
