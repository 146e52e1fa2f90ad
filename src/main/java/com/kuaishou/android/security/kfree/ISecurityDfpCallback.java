/*
 * Receives the device fingerprint id on success, or an error code and message on failure.
 */
package com.kuaishou.android.security.kfree;

public interface ISecurityDfpCallback {
    void onFailed(int errorCode, String errorMessage);

    void onSuccess(String eGid);
}
