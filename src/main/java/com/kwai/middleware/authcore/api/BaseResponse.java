package com.kwai.middleware.authcore.api;

/**
 * A platform's sign-in result: an authorization code or an access token, with the request's state.
 */
public class BaseResponse {
  private final String mState;
  private final String mCode;
  private final String mAccessToken;

  /**
   * Stored as given; nothing here checks which of code and access token is set.
   */
  public BaseResponse(String state, String code, String accessToken) {
    mState = state;
    mCode = code;
    mAccessToken = accessToken;
  }

  public String getState() {
    return mState;
  }

  public String getCode() {
    return mCode;
  }

  public String getAccessToken() {
    return mAccessToken;
  }
}
