/*
 * String constants naming sign-in sources; the annotation is retained only in source.
 */
package com.kwai.oscar.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SnsType {
  String PHONE = "PHONE";
  String WECHAT = "WECHAT";
  String QQ = "QQ";
  String SINA = "SINA";
  String KUAI_SHOU = "KUAI_SHOU";
}
