/*
 * The state argument matches BaseRequest.mState to find the pending callback.
 */
package com.kwai.middleware.authcore.api;

public interface AuthListener {
  void onSuccess(BaseResponse resp);
  void onFailed(String state, int errCode, String errMsg);
}
