/*
 * Login result model holding the token bundle, a new-user flag and the raw SNS profile JSON text.
 * Token-derived getters delegate to TokenInfo and return an empty string when no token is held.
 * isLogined treats the presence of a token as logged in. The KEY_ constants are shared with
 * LoginInfoDeserializer, which fills instances through the setters.
 */
package com.kwai.middleware.login.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInfo implements Serializable {
  private static final long serialVersionUID = -2068303684623338689L;

  public static final String KEY_IS_NEW_USER = "isNewUser";
  public static final String KEY_TOKEN_INFO = "tokenInfo";
  public static final String KEY_SNS_PROFILE = "snsProfile";

  @SerializedName(KEY_TOKEN_INFO)
  protected TokenInfo mTokenInfo;

  @SerializedName(KEY_IS_NEW_USER)
  protected boolean mIsNewUser = false;

  @SerializedName(KEY_SNS_PROFILE)
  @Nullable
  protected String mSnsProfileJson;

  public boolean isIsNewUser() {
    return mIsNewUser;
  }

  public void setIsNewUser(boolean isNewUser) {
    this.mIsNewUser = isNewUser;
  }

  /**
   * Only a missing TokenInfo maps to the empty string; if a token exists but its user ID is unset,
   * this returns that unset value.
   */
  public String getUserID() {
    TokenInfo info = getTokenInfo();
    return info != null ? info.getUserID() : "";
  }

  public TokenInfo getTokenInfo() {
    return mTokenInfo;
  }

  public void setTokenInfo(TokenInfo tokenInfo) {
    mTokenInfo = tokenInfo;
  }

  public String getServiceToken() {
    TokenInfo info = getTokenInfo();
    return info != null ? info.getServiceToken() : "";
  }

  public String getSecurity() {
    TokenInfo info = getTokenInfo();
    return info != null ? info.getSecurity() : "";
  }

  public String getPassToken() {
    TokenInfo info = getTokenInfo();
    return info != null ? info.getPassToken() : "";
  }

  public boolean isLogined() {
    return getTokenInfo() != null;
  }

  @Nullable
  public String getSnsProfileJson() {
    return mSnsProfileJson;
  }

  public void setSnsProfileJson(@Nullable String snsProfileJson) {
    this.mSnsProfileJson = snsProfileJson;
  }
}
