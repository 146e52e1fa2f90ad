/*
 * Carries an auth error code and message, such as CODE_FAIL_UNSUPPORT_PLATFORM.
 */
package com.kwai.middleware.authcore.common;

public class AuthFailedException extends Exception {
  public final int mErrCode;
  public final String mErrMsg;

  public AuthFailedException(int errCode, String errMsg) {
    mErrCode = errCode;
    mErrMsg = errMsg;
  }
}
