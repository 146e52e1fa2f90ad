/*
 * Platform id strings used by AuthPlatform and by login type strings. snsType limits String
 * parameters to these four values through StringDef and gives each an alias.
 */
package com.kwai.middleware.authcore;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SnsConstants {

  public static final String APP_ID_KWAI = "kuaishou";
  public static final String APP_ID_WECHAT = "wechat";
  public static final String APP_ID_SINA = "sina";
  public static final String APP_ID_QQ = "qq";

  @StringDef({APP_ID_KWAI, APP_ID_WECHAT, APP_ID_SINA, APP_ID_QQ})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface snsType {
    String KWAI = APP_ID_KWAI;
    String WECHAT = APP_ID_WECHAT;
    String SINA = APP_ID_SINA;
    String QQ = APP_ID_QQ;
  }
}
