/*
 * Forwards each sns login to the passport API service held by PassportManager, and passes the
 * callback through so its success or failure comes straight from that service.
 */
package com.velbeno.passport;

import com.kwai.middleware.login.base.ISnsLoginDelegator;
import com.kwai.middleware.login.base.ResponseCallback;
import com.kwai.middleware.login.model.LoginInfo;

/**
 * Trades an sns code or token for a passport login.
 */
class SnsLoginDelegator implements ISnsLoginDelegator {

    @Override
    public void loginBySnsCode(String snsName, String snsCode, ResponseCallback<LoginInfo> callback) {
        // The service is looked up on every call rather than kept.
        PassportManager.getInstance().getPassportApiService().loginBySnsCode(snsName, snsCode, callback);
    }

    @Override
    public void loginBySnsToken(String snsName, String snsToken, ResponseCallback<LoginInfo> callback) {
        PassportManager.getInstance().getPassportApiService().loginBySnsToken(snsName, snsToken, callback);
    }
}
