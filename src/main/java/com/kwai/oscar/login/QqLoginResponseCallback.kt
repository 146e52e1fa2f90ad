/*
 * Turns the SSO result of a QQ login started through LoginManagerLoginWithQQClosure into a
 * LoginResult. On success it tags the login with the manager's curLoginType and fills in the
 * token, device id and profile. It then posts the result through the manager's main-thread helper,
 * using the closure's activity and observer. Failures go to LoginUtil.loginErrorHandle.
 */
package com.kwai.oscar.login

import com.kwai.middleware.login.base.ResponseCallback
import com.kwai.middleware.login.model.LoginInfo
import com.kwai.oscar.proto.LoginResult
import com.kwai.oscar.proto.Profile
import com.kwai.oscar.utils.LoginUtil

import org.json.JSONObject

class QqLoginResponseCallback(val listener: LoginManagerLoginWithQQClosure)
    : ResponseCallback<LoginInfo> {

    override fun onSuccess(loginInfo: LoginInfo) {
        LoginApp.getCurrentUser().onLogin(loginInfo, listener.manager.curLoginType)
        val loginResultBuilder = LoginResult.newBuilder()
        loginResultBuilder.result = true
        loginResultBuilder.tokenInfo = loginInfo.tokenInfo.serviceToken
        loginResultBuilder.did = LoginApp.DEVICE_ID
        val profileBuilder = Profile.newBuilder()
        profileBuilder.userId = loginInfo.userID
        profileBuilder.isNewUser = loginInfo.isIsNewUser
        // A null or empty snsProfileJson becomes an empty JSONObject, so name and icon come out
        // empty.
        val snsProfileJson = if (loginInfo.snsProfileJson.isNullOrEmpty()) JSONObject()
                else JSONObject(loginInfo.snsProfileJson)
        profileBuilder.userName = snsProfileJson.optString("name")
        // optString yields an empty string if "name" or "icon" is missing, so the result is
        // still posted.
        profileBuilder.userIcon = snsProfileJson.optString("icon")
        loginResultBuilder.profile = profileBuilder.build()
        listener.manager.postLoginResultOnMainThread(listener.activity,
                listener.responseObserver, loginResultBuilder)
    }

    override fun onFailed(throwable: Throwable) {
        LoginUtil.loginErrorHandle(listener.activity, throwable, listener.responseObserver)
    }
}
