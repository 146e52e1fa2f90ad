// Stand-in for the Kwai OpenSDK's sign-in listener (com.kwai.auth, not on Maven Central).
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errorCode, String errorMsg);

    void onCancel();
}
