/*
 * Deserializes a push payload in two passes. The first pass maps the JSON onto the class returned
 * by the push config. The second pass fills an empty title or body from the nested
 * push_notification value, which may be an object or a string that holds JSON.
 */
package com.velbeno.gifshow.push.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.velbeno.gifshow.push.KwaiPushManager;

import java.lang.reflect.Type;

public class PushMessageDataDeserializer implements JsonDeserializer<PushMessageData> {

  /**
   * This Gson has no adapters registered, so calling it from deserialize does not call this
   * deserializer again.
   */
  private static final Gson GSON_PARSER = new Gson();
  private static final JsonParser JSON_PARSER = new JsonParser();

  @Override
  public PushMessageData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    PushMessageData pushMessageData = GSON_PARSER.fromJson(json, KwaiPushManager.getInstance().getPushConfig().getPushMsgDataClass());
    // Example: {"title":"Hi","push_notification":"{\"body\":\"Y\"}"} keeps mTitle "Hi". The body
    // is empty, so Content is parsed from the string and mBody becomes "Y".
    if (TextUtils.isEmpty(pushMessageData.mTitle) || TextUtils.isEmpty(pushMessageData.mBody)) {
      JsonObject jsonObject = (JsonObject) json;
      // An mPushContent already set by the first pass is kept and not parsed again.
      if (pushMessageData.mPushContent == null && hasValue(jsonObject, PushMessageData.PUSH_CONTENT)) {
        pushMessageData.mPushContent = GSON_PARSER.fromJson(optElement(jsonObject, PushMessageData.PUSH_CONTENT), PushMessageData.Content.class);
      }
      if (pushMessageData.mPushContent != null && TextUtils.isEmpty(pushMessageData.mTitle)) {
        pushMessageData.mTitle = pushMessageData.mPushContent.mTitle;
      }
      if (pushMessageData.mPushContent != null && TextUtils.isEmpty(pushMessageData.mBody)) {
        pushMessageData.mBody = pushMessageData.mPushContent.mBody;
      }
    }
    return pushMessageData;
  }

  /**
   * A key present with a JSON null counts as no value.
   */
  private static boolean hasValue(JsonObject jsonObject, String element) {
    return jsonObject.has(element) && !jsonObject.get(element).isJsonNull();
  }

  private static JsonElement optElement(JsonObject jsonObject, String element) {
    if (!jsonObject.has(element)) {
      return null;
    }
    JsonElement jsonElement = jsonObject.get(element);
    if (jsonElement.isJsonNull()) {
      return null;
    }
    // A primitive value is read as a string and parsed as JSON text. This is what allows
    // push_notification to arrive as escaped JSON.
    if (jsonElement instanceof JsonPrimitive) {
      return JSON_PARSER.parse(jsonElement.getAsString());
    }
    return jsonElement;
  }
}
