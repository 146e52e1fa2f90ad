/*
 * Keeps the signed-in user's login state in a SharedPreferences file named "user", so it survives
 * restarts. Each setter updates the inherited field or a local one and writes the same value to
 * preferences with apply. Getters read it back lazily, caching it where they can. onLogin copies
 * every field from a LoginInfo plus a sign-in type, and onLogout resets them all. Both then ask
 * KwaiPushManager to register push tokens again.
 */
package com.kwai.oscar.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.kwai.middleware.login.model.LoginInfo;
import com.kwai.middleware.login.model.TokenInfo;
import com.kwai.oscar.ContextHolder;
import com.velbeno.gifshow.push.KwaiPushManager;

import java.io.Serializable;

public class CurrentUser extends LoginInfo implements Serializable {
  private static final String KEY_SNS_TYPE = "KEY_SNS_TYPE";
  private static final String USER_ID = "user_id";
  /**
   * Obtained while the object is constructed, so ContextHolder must already hold a context before
   * any CurrentUser is created.
   */
  private SharedPreferences mPreferences =
      ContextHolder.Companion.getContext().getSharedPreferences("user", Context.MODE_MULTI_PROCESS);
  private String mSnsType;

  @SuppressLint("SharedPreferencesObtain")
  public CurrentUser() {
  }

  @Override
  public boolean isIsNewUser() {
    // The value is always read from preferences; the inherited field that super.setIsNewUser fills
    // is never consulted here.
    return mPreferences.getBoolean("isNewUser", false);
  }

  @Override
  public void setIsNewUser(boolean isNewUser) {
    super.setIsNewUser(isNewUser);
    mPreferences.edit().putBoolean("isNewUser", isNewUser).apply();
  }

  @Override
  public TokenInfo getTokenInfo() {
    // An empty stored string makes Gson return null, so nothing is cached and preferences are read
    // again on each call until a token has been saved.
    if (mTokenInfo == null) {
      mTokenInfo = new Gson().fromJson(mPreferences.getString("tokenInfo", ""),
          TokenInfo.class);
    }
    return mTokenInfo;
  }

  @Override
  public void setTokenInfo(TokenInfo tokenInfo) {
    super.setTokenInfo(tokenInfo);
    mPreferences.edit().putString("tokenInfo", new Gson().toJson(tokenInfo)).apply();
  }

  @Override
  @Nullable
  public String getSnsProfileJson() {
    // An empty cache also counts as not loaded, so a cleared profile is looked up in preferences
    // again on every call.
    if (TextUtils.isEmpty(mSnsProfileJson)) {
      mSnsProfileJson = mPreferences.getString("snsProfile", "");
    }
    return mSnsProfileJson;
  }

  @Override
  public void setSnsProfileJson(@Nullable String snsProfileJson) {
    super.setSnsProfileJson(snsProfileJson);
    mPreferences.edit().putString("snsProfile", snsProfileJson).apply();
  }

  public String getSnsType() {
    if (TextUtils.isEmpty(mSnsType)) {
      mSnsType = mPreferences.getString(KEY_SNS_TYPE, "");
    }
    return mSnsType;
  }

  public void setSnsType(String snsType) {
    mSnsType = snsType;
    // putString with null removes the key, so after onLogout this getter falls back to the ""
    // default.
    mPreferences.edit().putString(KEY_SNS_TYPE, snsType).apply();
  }

  public void onLogin(LoginInfo loginInfo, String snsType) {
    setIsNewUser(loginInfo.isIsNewUser());
    setTokenInfo(loginInfo.getTokenInfo());
    setSnsProfileJson(loginInfo.getSnsProfileJson());
    setSnsType(snsType);
    // Runs after every login field is stored, so the push registration sees the new state.
    KwaiPushManager.getInstance().registerAllPushToken();
  }

  public void onLogout() {
    setIsNewUser(false);
    setTokenInfo(null);
    setSnsProfileJson("");
    setSnsType(null);
    // The user id is not cached anywhere, so clearing it in preferences is enough for
    // getOscarUserId to return "".
    setOscarUserId("");
    KwaiPushManager.getInstance().registerAllPushToken();
  }

  public String getOscarUserId() {
    return mPreferences.getString(USER_ID, "");
  }

  public void setOscarUserId(String userId) {
    mPreferences.edit().putString(USER_ID, userId).apply();
  }
}
