/*
 * Gson deserializer that builds LoginInfo from either of two response shapes: tokens nested under
 * tokenInfo, or token fields at the top level with the service token under a key made from the
 * login service ID.
 */
package com.kwai.middleware.login.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.kwai.middleware.azeroth.utils.JsonUtils;

import java.lang.reflect.Type;

public class LoginInfoDeserializer implements JsonDeserializer<LoginInfo> {

  private String loginServiceID;

  public LoginInfoDeserializer(String loginServiceID) {
    this.loginServiceID = loginServiceID;
  }

  @Override
  public LoginInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {

    // The cast throws ClassCastException when the element is not a JSON object.
    JsonObject jsonOject = (JsonObject) json;
    final boolean isNewUser =
        JsonUtils.optBoolean(jsonOject, LoginInfo.KEY_IS_NEW_USER, false);

    // Through optElement, both {"snsProfile":{"a":1}} and {"snsProfile":"{\"a\":1}"} end up stored
    // as the text {"a":1}; an absent field gives "".
    JsonElement snsProfileElement = JsonUtils.optElement(jsonOject, LoginInfo.KEY_SNS_PROFILE);

    TokenInfo tokenInfo;
    if (jsonOject.has(LoginInfo.KEY_TOKEN_INFO)) {
      tokenInfo =
          context.deserialize(
              JsonUtils.optElement(jsonOject, LoginInfo.KEY_TOKEN_INFO), TokenInfo.class);
    } else {
      // For service ID "svc", the top-level fields map to TokenInfo and the service token is read
      // from "svc_st", defaulting to "".
      tokenInfo = context.deserialize(jsonOject, TokenInfo.class);
      tokenInfo.setServiceToken(
          JsonUtils.optString(jsonOject, loginServiceID + "_st", ""));
    }
    LoginInfo loginInfo = new LoginInfo();
    loginInfo.setIsNewUser(isNewUser);
    loginInfo.setTokenInfo(tokenInfo);
    loginInfo.setSnsProfileJson(snsProfileElement != null ? snsProfileElement.toString() : "");
    return loginInfo;
  }
}
