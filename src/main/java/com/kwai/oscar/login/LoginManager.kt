/*
 * Routes login, SMS code, phone binding and token refresh requests to the SSO manager, ShareSDK
 * and the passport service, and reports each outcome to a gRPC StreamObserver. Most asynchronous
 * callbacks build a proto result and hand the unbuilt builder to a post helper. That helper queues
 * delivery on the activity's main looper through a Handler, while forceBindPhone calls the
 * observer directly from its callback. Failures mostly go to LoginUtil.loginErrorHandle, but
 * bindPhone and refreshToken build their own error results. thirdLogin writes curLoginType before
 * dispatch, and it is read when a third-party login succeeds; user identity is shared through
 * LoginApp and the PassportManager singleton, which passportInit sets up.
 */
package com.kwai.oscar.login

import android.app.Activity
import android.os.Handler
import android.util.Log

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.kwai.middleware.authcore.AuthPlatform
import com.kwai.middleware.authcore.BaseRequest
import com.kwai.middleware.authcore.KwaiSSOManager
import com.kwai.middleware.login.base.ResponseCallback
import com.kwai.middleware.login.model.BindResponse
import com.kwai.middleware.login.model.EmptyResponse
import com.kwai.middleware.login.model.LoginInfo
import com.kwai.oscar.proto.BindPhoneResult
import com.kwai.oscar.proto.LoginResult
import com.kwai.oscar.proto.Profile
import com.kwai.oscar.proto.TokenResult
import com.kwai.oscar.proto.Userinfo
import com.kwai.oscar.utils.LoginUtil
import com.velbeno.passport.PassportManager
import com.velbeno.passport.TokenRefreshListener
import com.velbeno.passport.retrofit.PassportRetrofitManager
import com.velbeno.retrofit.model.KwaiException

import io.grpc.stub.StreamObserver

import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.HashMap

import org.json.JSONObject

/**
 * Its only property is curLoginType; each request method creates its own callback that captures
 * the activity and observer passed to that call.
 */
class LoginManager {
    companion object {
        private const val TAG = "LoginManager"
        /**
         * Fixed dialing code sent with every phone request here: login, SMS code, bind and force
         * bind.
         */
        private const val COUNTRY_CODE_CHINA = "+86"
        private const val SCOPE = "user_info"
        /**
         * Passed unchanged as the first argument of sendSmsCode in phoneSendMsg.
         */
        private const val SMS_PHONE_LOGIN = 401
    }

    /**
     * 当前登录方式
     */
    var curLoginType = "KUAI_SHOU"

    /**
     * login third account
     */
    fun thirdLogin(activity: Activity, type: String,
                   responseObserver: StreamObserver<LoginResult>) {
        // Stored before dispatch because the Kwai and QQ success callbacks read it later to tag
        // the login on the current user.
        curLoginType = type
        // There is no else branch, so a type other than the four listed is still stored in
        // curLoginType but starts no login and never answers the observer.
        when (curLoginType) {
            "QQ" -> loginWithQQ(activity, responseObserver)
            "WECHAT" -> loginWithWechat(activity, responseObserver)
            "SINA" -> loginWithSina()
            "KUAI_SHOU" -> loginWithKwai(activity, responseObserver)
        }
    }

    /**
     * loginOut
     */
    fun logOut() {
        // Clears the local user id first, then signs out the current user and finally the passport
        // session.
        LoginApp.oscarUserId = ""
        LoginApp.getCurrentUser().onLogout()
        PassportManager.getInstance().onLogout()
    }

    /**
     * phone message login
     */
    fun phoneLogin(activity: Activity, phoneNum: String, message: String,
                   responseObserver: StreamObserver<LoginResult>) {
        // Declared locally so the callback captures the activity and responseObserver of this
        // particular call.
        class PhoneLoginResponseCallback : ResponseCallback<LoginInfo> {
            override fun onSuccess(response: LoginInfo) {
                // The login is tagged "PHONE" directly rather than with curLoginType, which phone
                // login never updates.
                LoginApp.getCurrentUser().onLogin(response, "PHONE")
                val loginResultBuilder = LoginResult.newBuilder()
                loginResultBuilder.result = true
                loginResultBuilder.tokenInfo = response.tokenInfo.serviceToken
                // The device id comes from LoginApp.DEVICE_ID, not from the server response.
                loginResultBuilder.did = LoginApp.DEVICE_ID
                val profileBuilder = Profile.newBuilder()
                profileBuilder.userId = response.userID
                profileBuilder.isNewUser = response.isIsNewUser
                loginResultBuilder.profile = profileBuilder.build()
                postLoginResultOnMainThread(activity, responseObserver, loginResultBuilder)
            }

            override fun onFailed(throwable: Throwable) {
                LoginUtil.loginErrorHandle(activity, throwable, responseObserver)
            }
        }

        // The result of this request arrives later on PhoneLoginResponseCallback.
        PassportManager.getInstance().getPassportApiService()
            .loginByPhone(COUNTRY_CODE_CHINA, phoneNum,
                message, PhoneLoginResponseCallback())
    }

    /**
     *  send phone code
     */
    fun phoneSendMsg(activity: Activity, phoneNum: String,
                     responseObserver: StreamObserver<LoginResult>) {

        class SendMsgResponseCallback : ResponseCallback<EmptyResponse> {
            override fun onSuccess(response: EmptyResponse) {
                val loginResultBuilder = LoginResult.newBuilder()
                loginResultBuilder.result = true
                // The success result carries only result = true; no token, device id or profile is
                // set.
                postLoginResultOnMainThread(activity, responseObserver, loginResultBuilder)
            }

            override fun onFailed(throwable: Throwable) {
                LoginUtil.loginErrorHandle(activity, throwable, responseObserver)
            }
        }

        PassportManager.getInstance().getPassportApiService()
            .sendSmsCode(SMS_PHONE_LOGIN, COUNTRY_CODE_CHINA,
                phoneNum, SendMsgResponseCallback())
    }

    /**
     * bind phone
     */
    fun bindPhone(activity: Activity, phoneNum: String, message: String,
                  responseObserver: StreamObserver<BindPhoneResult>) {
        // Unlike the login callbacks, failures here are mapped locally into a BindPhoneResult
        // instead of going to LoginUtil.loginErrorHandle.
        class BindPhoneResponseCallback : ResponseCallback<BindResponse> {
            override fun onSuccess(response: BindResponse) {
                val bindPhoneResultBuilder = BindPhoneResult.newBuilder()
                bindPhoneResultBuilder.result = true
                postBindPhoneResultOnMainThread(activity, responseObserver, bindPhoneResultBuilder)
            }

            override fun onFailed(throwable: Throwable) {
                val bindPhoneResultBuilder = BindPhoneResult.newBuilder()
                bindPhoneResultBuilder.result = false

                // A KwaiException keeps the server's code and message, an UnknownHostException
                // maps to ERROR_OSCAR_NO_NETWORK, and anything else maps to ERROR_LOGIN_OTHER; the
                // last two use toString() as the message.
                when (throwable) {
                    is KwaiException -> {
                        bindPhoneResultBuilder.errorCode = throwable.errorCode
                        bindPhoneResultBuilder.errorMsg = throwable.mErrorMessage
                    }
                    is UnknownHostException -> {
                        bindPhoneResultBuilder.errorCode = LoginUtil.ERROR_OSCAR_NO_NETWORK
                        bindPhoneResultBuilder.errorMsg = throwable.toString()
                    }
                    else -> {
                        bindPhoneResultBuilder.errorCode = LoginUtil.ERROR_LOGIN_OTHER
                        bindPhoneResultBuilder.errorMsg = throwable.toString()
                    }
                }
                // Logged before posting, so the error is recorded even when no main looper exists
                // and nothing reaches the observer.
                Log.e(TAG, "bindPhoneError errorCode:${bindPhoneResultBuilder.errorCode}," +
                    " errorMsg:${bindPhoneResultBuilder.errorMsg}")
                postBindPhoneResultOnMainThread(activity, responseObserver, bindPhoneResultBuilder)
            }
        }

        PassportManager.getInstance().getPassportApiService()
            .bindPhone(COUNTRY_CODE_CHINA, phoneNum, message, BindPhoneResponseCallback())
    }

    private fun loginWithKwai(activity: Activity, responseObserver: StreamObserver<LoginResult>) {
        // getClient may return null; the safe call compared with true treats null as not
        // installed, which gives loginType 2.
        val client = KwaiSSOManager.getInstance().getClient(AuthPlatform.KWAI)

        // 1: log in through the installed app, 2: otherwise
        val loginType = if (client?.appInstalled() == true) 1 else 2

        // The WeakReference keeps the request from holding the activity strongly during the SSO
        // flow.
        val baseRequest = BaseRequest().apply {
            mAppId = "YOUR_KWAI_APP_ID"
            mAuthMode = "code"
            mCurActivity = WeakReference(activity)
            mLoginType = loginType
            mScope = SCOPE
            mState = "oscarTest"
        }

        KwaiSSOManager.getInstance().loginBySns(AuthPlatform.KWAI, baseRequest,
            object : ResponseCallback<LoginInfo> {
                override fun onSuccess(loginInfo: LoginInfo) {
                    // curLoginType here is the value thirdLogin stored just before calling
                    // loginWithKwai.
                    LoginApp.getCurrentUser().onLogin(loginInfo, curLoginType)
                    val loginResultBuilder = LoginResult.newBuilder()
                    loginResultBuilder.result = true
                    loginResultBuilder.tokenInfo = loginInfo.tokenInfo.serviceToken
                    loginResultBuilder.did = LoginApp.DEVICE_ID
                    val profileBuilder = Profile.newBuilder()
                    profileBuilder.userId = loginInfo.userID
                    profileBuilder.isNewUser = loginInfo.isIsNewUser
                    // optString gives an empty string when "name" or "icon" is absent, so a result
                    // is still posted in that case.
                    val snsProfileJson = if (loginInfo.snsProfileJson.isNullOrEmpty()) JSONObject()
                            else JSONObject(loginInfo.snsProfileJson)
                    profileBuilder.userName = snsProfileJson.optString("name")
                    profileBuilder.userIcon = snsProfileJson.optString("icon")
                    loginResultBuilder.profile = profileBuilder.build()
                    postLoginResultOnMainThread(activity, responseObserver, loginResultBuilder)
                }

                override fun onFailed(throwable: Throwable) {
                    LoginUtil.loginErrorHandle(activity, throwable, responseObserver)
                }
            })
    }

    /**
     * QQ SDK
     */
    private fun loginWithQQ(activity: Activity,
                            responseObserver: StreamObserver<LoginResult>) {
        val platform = ShareSDK.getPlatform(QQ.NAME)
        // The activity is registered and the listener attached before authorize() runs, so the
        // listener is in place when authorization reports back.
        ShareSDK.setActivity(activity)
        // The closure carries this manager, the activity and the observer; QqLoginResponseCallback
        // reads all three from it.
        platform.platformActionListener = LoginManagerLoginWithQQClosure(this, activity, responseObserver)
        platform.authorize()
    }

    /**
     * WECHAT SDK
     */
    private fun loginWithWechat(activity: Activity, responseObserver: StreamObserver<LoginResult>) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        ShareSDK.setActivity(activity)
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int,
                                    hashMap: HashMap<String, Any>?) {
                // On completion, the token and user id are read from the platform's db and
                // exchanged through LoginUtil.loginBySnsToken; the hashMap argument is not used.
                val token = platform.db.token
                val userId = platform.db.userId
                LoginUtil.loginBySnsToken(activity, token, userId, responseObserver)
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                LoginUtil.loginErrorHandle(activity, throwable, responseObserver)
            }

            // A user cancel is reported as a normal result with result = false and
            // ERROR_USER_CANCEL, not through onError.
            override fun onCancel(platform: Platform, i: Int) {
                val loginResultBuilder = LoginResult.newBuilder()
                loginResultBuilder.result = false
                loginResultBuilder.errorCode = LoginUtil.ERROR_USER_CANCEL
                loginResultBuilder.errorMsg = "user canceled"
                postLoginResultOnMainThread(activity, responseObserver, loginResultBuilder)
            }
        }
        platform.authorize()
    }

    /**
     * WEIBO SDK
     */
    private fun loginWithSina() {
    }

    /**
     * send LoginResult to client by main thread
     */
    internal fun postLoginResultOnMainThread(activity: Activity,
                                             responseObserver: StreamObserver<LoginResult>,
                                             loginResultBuilder: LoginResult.Builder) {
        // This is internal so that QqLoginResponseCallback can call it. The Handler moves delivery
        // onto the main thread whatever thread the SDK callback ran on. If the activity has no
        // main looper, nothing is posted and the observer never hears back.
        val mainLoop = activity.mainLooper
        if (mainLoop != null) {
            val mainLoopHandler = Handler(mainLoop)
            mainLoopHandler.post(LoginManagerPostLoginResultOnMainThreadClosure(responseObserver, loginResultBuilder))
        }
    }

    /**
     * send TokenResult to client by main thread
     */
    private fun postTokenResultOnMainThread(activity: Activity,
                                            responseObserver: StreamObserver<TokenResult>,
                                            tokenResultBuilder: TokenResult.Builder) {
        // Same pattern as postLoginResultOnMainThread, for the TokenResult produced by
        // refreshToken.
        val mainLoop = activity.mainLooper
        if (mainLoop != null) {
            val mainLoopHandler = Handler(mainLoop)
            mainLoopHandler.post(LoginManagerPostTokenResultOnMainThreadClosure(responseObserver, tokenResultBuilder))
        }
    }

    /**
     * send BindPhoneResult to client by main thread
     */
    private fun postBindPhoneResultOnMainThread(activity: Activity,
                                                responseObserver: StreamObserver<BindPhoneResult>,
                                                bindPhoneResultBuilder: BindPhoneResult.Builder) {
        // Same pattern as postLoginResultOnMainThread, for the BindPhoneResult produced by
        // bindPhone.
        val mainLoop = activity.mainLooper
        if (mainLoop != null) {
            val mainLoopHandler = Handler(mainLoop)
            mainLoopHandler.post(LoginManagerPostBindPhoneResultOnMainThreadClosure(responseObserver, bindPhoneResultBuilder))
        }
    }

    /**
     * userInfoSync
     */
    fun userInfoSync(userInfo: Userinfo?) {
        // A null userInfo is ignored; otherwise the id goes both to LoginApp.oscarUserId, which
        // logOut clears, and to the current user.
        if (userInfo != null) {
            LoginApp.oscarUserId = userInfo.userId
            LoginApp.getCurrentUser().setOscarUserId(userInfo.userId)
        }
    }

    /**
     * refreshToken
     */
    fun refreshToken(activity: Activity, errorCode: Int,
                     responseObserver: StreamObserver<TokenResult>) {
        class TokenRefreshListenerImpl : TokenRefreshListener {
            override fun onSuccess(isTokenChanged: Boolean) {
                // An unchanged token is reported as a failure with ERROR_GET_TOKEN, not as success
                // with the old token.
                if (isTokenChanged) {
                    // Read under the same key given to processTokenExpired; token?.serviceToken
                    // passes null when getToken returns null.
                    val token = PassportManager.getInstance().getToken("kyoung.api")
                    val tokenResultBuilder = TokenResult.newBuilder()
                    tokenResultBuilder.result = true
                    tokenResultBuilder.token = token?.serviceToken
                    postTokenResultOnMainThread(activity, responseObserver, tokenResultBuilder)
                } else {
                    val tokenResultBuilder = TokenResult.newBuilder()
                    tokenResultBuilder.result = false
                    tokenResultBuilder.errorCode = LoginUtil.ERROR_GET_TOKEN
                    tokenResultBuilder.errorMsg = "token not changed"
                    postTokenResultOnMainThread(activity, responseObserver, tokenResultBuilder)
                }
            }

            /**
             * Posts the failure first, then logs the same code and message.
             */
            override fun onFailed(throwable: Throwable) {
                val tokenResultBuilder = TokenResult.newBuilder()
                tokenResultBuilder.result = false
                tokenResultBuilder.errorCode = LoginUtil.ERROR_GET_TOKEN
                tokenResultBuilder.errorMsg = throwable.toString()
                postTokenResultOnMainThread(activity, responseObserver, tokenResultBuilder)
                Log.e(TAG, "updateToken failed and processTokenExpired errorCode:" +
                    "${tokenResultBuilder.errorCode}, errorMsg:${tokenResultBuilder.errorMsg}")
            }
        }

        // The caller's errorCode is handed on unchanged; the outcome reaches the observer only
        // through TokenRefreshListenerImpl.
        PassportManager.getInstance().processTokenExpired("kyoung.api",
            errorCode, TokenRefreshListenerImpl())
    }

    /**
     * Takes no activity, so results skip the Handler and go straight to the observer on whatever
     * thread runs the callback. A failure ends the stream with onError carrying the raw throwable.
     */
    fun forceBindPhone(phoneNum: String, message: String,
                       responseObserver: StreamObserver<BindPhoneResult>) {

        class ForceBindPhoneResponseCallback : ResponseCallback<BindResponse> {
            override fun onSuccess(response: BindResponse) {
                val bindPhoneResultBuilder = BindPhoneResult.newBuilder()
                bindPhoneResultBuilder.result = true
                responseObserver.onNext(bindPhoneResultBuilder.build())
                responseObserver.onCompleted()
            }

            override fun onFailed(throwable: Throwable) {
                // Safe cast: for any other throwable, the log shows a null code and falls back to
                // toString() for the message.
                val kwaiException = throwable as? KwaiException
                Log.e(TAG, "forceBindPhone errorCode:${kwaiException?.errorCode}, " +
                    "errorMsg:${kwaiException?.mErrorMessage ?: throwable.toString()}")
                responseObserver.onError(throwable)
            }

        }

        PassportManager.getInstance().getPassportApiService()
            .forceBindPhone(COUNTRY_CODE_CHINA, phoneNum, message, ForceBindPhoneResponseCallback())
    }

    fun passportInit() {
        // The retrofit manager is set up before PassportManager. LoginPassportRetrofitInitConfig
        // is passed as it stands, while a new LoginPassportInitConfig is built on each call.
        PassportRetrofitManager.getInstance().init(LoginPassportRetrofitInitConfig)
        PassportManager.getInstance().init(LoginPassportInitConfig())
    }

}
