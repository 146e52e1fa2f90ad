/*
 * Turns the result of a QQ authorization through ShareSDK into a gRPC LoginResult reply. A cancel
 * is reported through the manager as a failed result, errors go to the shared login error handler,
 * and completion passes the QQ token on to the passport login, whose callback is given this
 * closure.
 */
package com.kwai.oscar.login

import android.app.Activity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.kwai.oscar.proto.LoginResult
import com.kwai.oscar.utils.LoginUtil
import com.velbeno.passport.PassportManager
import io.grpc.stub.StreamObserver
import java.util.HashMap

class LoginManagerLoginWithQQClosure(internal val manager: LoginManager,internal val activity: Activity,internal val responseObserver: StreamObserver<LoginResult>) : PlatformActionListener {
    /**
     * A cancel ends the stream with a normal result whose result flag is false, not with a stream
     * error.
     */
    override fun onCancel(platform: Platform, action: Int) {
        val builder = LoginResult.newBuilder()
        builder.result = false
        builder.errorCode = LoginUtil.ERROR_USER_CANCEL
        builder.errorMsg = "user canceled"
        manager.postLoginResultOnMainThread(activity, responseObserver, builder)
    }

    override fun onError(platform: Platform, action: Int, throwable: Throwable) {
        LoginUtil.loginErrorHandle(activity, throwable, responseObserver)
    }

    override fun onComplete(platform: Platform, action: Int, map: HashMap<String, Any>?) {
        // Exchange the QQ access token for a passport login
        val db = platform.db
        // The token comes from the platform's stored data; the map passed to the callback is
        // ignored.
        val token = db.token
        val snsId = LoginUtil.getSnsIDByType("QQ")
        PassportManager.getInstance().passportApiService.loginBySnsToken(snsId,token,QqLoginResponseCallback(this))
    }
}
