package com.kwai.middleware.azeroth.configs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.kwai.middleware.azeroth.utils.TextUtils;

/**
 * Base for the app's params: the optional ones default to empty, and the app version is read from
 * the package.
 */
public abstract class DefaultInitCommonParams implements InitCommonParams {

  @Nullable
  @Override
  public String getGlobalId() {
    return "";
  }

  @Override
  public boolean isLogined() {
    return false;
  }

  @Nullable
  @Override
  public String getPassportServiceToken() {
    return null;
  }

  @Nullable
  @Override
  public String getPassportServiceSecurity() {
    return null;
  }

  @Nullable
  @Override
  public String getPassportPassToken() {
    return null;
  }

  @Override
  public boolean isTestMode() {
    return false;
  }

  @Nullable
  @Override
  public Intent createIntentWithAnyUri(Context context, Uri uri, boolean isWebUrlAllowed,
      boolean isThirdPartyAppUriAllowed) {
    return null;
  }

  @Nullable
  @Override
  public String getPassportServiceID() {
    return null;
  }

  @Override
  public String getAppVersion() {
    Context context = getContext();
    try {
      return TextUtils.emptyIfNull(context.getPackageManager()
        .getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
