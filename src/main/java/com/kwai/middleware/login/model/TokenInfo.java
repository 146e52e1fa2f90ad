/*
 * Serializable token bundle (service token, security value, pass token, user ID) mapped by Gson
 * from a login response. Setters for the three token fields are package-private, which lets
 * LoginInfoDeserializer fill them. parseTokenFromResponse reads the common fields with Gson and
 * then overwrites the service token with the service-specific "_st" field, read through org.json.
 */
package com.kwai.middleware.login.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInfo implements Serializable {

  private static final long serialVersionUID = 2503935685089540478L;

  public final static String KEY_USER_ID = "userId";

  @SerializedName("serviceToken")
  private String mServiceToken;

  /**
   * The JSON key is spelled "ssecurity".
   */
  @SerializedName("ssecurity")
  private String mSecurity;

  @SerializedName("passToken")
  private String mPassToken;

  @SerializedName(KEY_USER_ID)
  protected String mUserID;

  public TokenInfo() {
  }

  public TokenInfo(String serviceToken, String security) {
    mServiceToken = serviceToken;
    mSecurity = security;
  }

  public TokenInfo(String serviceToken, String ssecurity, String userId, String passToken) {
    mServiceToken = serviceToken;
    mSecurity = ssecurity;
    mUserID = userId;
    mPassToken = passToken;
  }

  public String getServiceToken() {
    return mServiceToken;
  }

  void setServiceToken(String mServiceToken) {
    this.mServiceToken = mServiceToken;
  }

  public String getSecurity() {
    return mSecurity;
  }

  void setSecurity(String mSecurity) {
    this.mSecurity = mSecurity;
  }

  public String getPassToken() {
    return mPassToken;
  }

  void setPassToken(String passToken) {
    mPassToken = passToken;
  }

  public String getUserID() {
    return mUserID;
  }

  public void setUserID(String userID) {
    mUserID = userID;
  }

  @Override
  public String toString() {
    // A fresh Gson renders every field under its serialized name.
    return new Gson().toJson(this);
  }

  public static TokenInfo parseTokenFromResponse(String serviceId, String responseData) {
    TokenInfo tokenInfo = new Gson().fromJson(responseData, TokenInfo.class);
    try {
      JSONObject json = new JSONObject(responseData);
      // For serviceId "svc" this reads "svc_st". A missing key sets "", replacing any serviceToken
      // value Gson parsed.
      tokenInfo.mServiceToken = json.optString(serviceId + "_st", "");
    } catch (JSONException e) {
      // If org.json cannot parse the text, the Gson-parsed service token is kept.
      Log.d("auth", "parseTokenFromResponse failed.", e);
    }
    return tokenInfo;
  }
}
