package com.kwai.middleware.azeroth.configs;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * The app's common parameters, read live by the SDKs on each use.
 */
public interface InitCommonParams {

  /**
   * Returns the Application, so the context is never an activity.
   */
  Application getContext();

  String getDeviceId();

  String getChannel();

  @Nullable
  String getUserId();

  @Nullable
  String getGlobalId();

  boolean isLogined();

  @Nullable
  String getPassportServiceToken();

  @Nullable
  String getPassportServiceSecurity();

  @Nullable
  String getPassportPassToken();

  boolean isTestMode();

  /**
   * May return null; callers must handle getting no intent.
   */
  @Nullable
  Intent createIntentWithAnyUri(Context context, Uri uri, boolean isWebUrlAllowed,
      boolean isThirdPartyAppUriAllowed);

  boolean isDebugMode();

  @Nullable
  String getPassportServiceID();

  String getProductName();

  /**
   * The versionName of the app's package.
   */
  String getAppVersion();
}
