/*
 * Shared auth constants: auth mode strings, login type ints, and the unsupported-platform error
 * code used in AuthFailedException.
 */
package com.kwai.middleware.authcore.common;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonConstants {


  @StringDef({AuthMode.AUTHORIZATION, AuthMode.IMPLICIT})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface AuthMode {
    String AUTHORIZATION = "code";
    String IMPLICIT = "token";
  }

  @IntDef({LoginType.APP, LoginType.H5})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface LoginType {
    int APP = 1;
    int H5 = 2;
  }

  public static final int CODE_FAIL_UNSUPPORT_PLATFORM = -2001;
}
