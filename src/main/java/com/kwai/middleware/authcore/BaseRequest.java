/*
 * Mutable auth request fields; mState also keys the pending callback in KwaiSSOManager.
 */
package com.kwai.middleware.authcore;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class BaseRequest {
  public int mLoginType;
  public String mAuthMode;
  public String mAppId;
  public String mScope;
  public String mState;
  public WeakReference<Activity> mCurActivity;
}
