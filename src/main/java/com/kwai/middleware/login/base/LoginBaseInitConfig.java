/*
 * Supplies what LoginBaseManager.init needs: the SNS login delegator, the login service ID, and a
 * GsonBuilder.
 */
package com.kwai.middleware.login.base;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.kwai.middleware.login.model.LoginInfo;
import com.kwai.middleware.login.model.LoginInfoDeserializer;

public interface LoginBaseInitConfig {
  @NonNull
  ISnsLoginDelegator createSnsLoginDelegator();

  @NonNull
  String getLoginServiceID();

  /**
   * The default builder registers LoginInfoDeserializer bound to getLoginServiceID(), so that ID
   * must already be available when this runs.
   */
  default GsonBuilder createGsonBuilder() {
    return new GsonBuilder()
        .registerTypeAdapter(
            LoginInfo.class, new LoginInfoDeserializer(getLoginServiceID()))
        .serializeSpecialFloatingPointValues();
  }
}
