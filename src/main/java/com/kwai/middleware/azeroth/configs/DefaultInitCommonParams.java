package com.kwai.middleware.azeroth.configs;

import android.content.Context;
import android.content.pm.PackageManager;

import com.kwai.middleware.azeroth.utils.TextUtils;

/**
 * Base for the app's params: the app version is read from the package.
 */
public abstract class DefaultInitCommonParams implements InitCommonParams {

  @Override
  public String getAppVersion() {
    Context context = getContext();
    try {
      // A missing versionName gives "", and so does a package the manager cannot find.
      return TextUtils.emptyIfNull(context.getPackageManager()
        .getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
