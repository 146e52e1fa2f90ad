// Stand-in for the Kwai OpenSDK's sign-in result (com.kwai.auth, not on Maven Central): the request's state and the
// authorization code to trade for a login.
package com.kwai.auth.common;

public class InternalResponse {
    private final String mState;
    private final String mCode;

    public InternalResponse(String state, String code) {
        mState = state;
        mCode = code;
    }

    public String getState() {
        return mState;
    }

    public String getCode() {
        return mCode;
    }
}
