/*
 * Logs in with a WeChat access token against the passport server over OkHttp, then reports a
 * single LoginResult followed by completion to a gRPC StreamObserver. Both the success and the
 * failure results are posted to the main looper of the given context. On success the callback
 * fills in the token, device id and profile, then stores the tokens with PassportManager. Any
 * failure goes to loginErrorHandle, which maps the exception to an error code. With a null context
 * or main looper, the observer receives nothing. getSnsIDByType maps a network name to the appId
 * the server expects.
 */
package com.kwai.oscar.utils

import android.content.Context
import android.os.Handler
import android.util.Log

import com.kwai.middleware.login.model.TokenInfo
import com.kwai.oscar.login.LoginApp
import com.kwai.oscar.proto.LoginResult
import com.kwai.oscar.proto.Profile
import com.velbeno.passport.PassportManager
import com.velbeno.retrofit.model.KwaiException

import io.grpc.stub.StreamObserver

import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

object LoginUtil {

    private const val TAG = "LoginManager"

    /**
     * loginErrorHandle sets ERROR_LOGIN_OTHER for any throwable that is neither a KwaiException
     * nor an UnknownHostException.
     */
    const val ERROR_LOGIN_OTHER = 11111
    const val ERROR_GET_TOKEN = 11112
    const val ERROR_USER_CANCEL = 11113

    /**
     * Set for UnknownHostException, which occurs when the host name cannot be resolved, for
     * example when there is no network.
     */
    const val ERROR_OSCAR_NO_NETWORK = 20001

    /**
     * These are JSON field names in the login response. The service token key is the service id
     * followed by _st.
     */
    private const val PROFILE = "snsProfile"
    private const val IS_NEWUSER = "isNewUser"
    private const val USER_NAME = "name"
    private const val USER_ICON = "icon"
    private const val USER_ID = "userId"
    private const val SERVICE_TOKEN = "kyoung.api_st"
    private const val SSCURITY = "ssecurity"
    private const val PASS_TOKEN = "passToken"

    /**
     * The token is sent as accessToken and openId as secret, with the WeChat appId. The method
     * returns at once, and the outcome arrives later through responseObserver.
     */
    fun loginBySnsToken(context: Context?, token: String, openId: String, responseObserver: StreamObserver<LoginResult>) {
        val resultBuilder = LoginResult.newBuilder()
        // A new client is built on each call with a 10 second connect timeout; the other timeouts
        // keep the OkHttp defaults.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build()
        val url = HttpUrl.parse("${LoginApp.host}/pass/kyoung/sns/login/accessToken")
        // HttpUrl.parse gives null for a malformed URL, for example when LoginApp.host lacks a
        // scheme. The method then returns and the observer is never called.
        url ?: return
        val httpUrl = url.newBuilder()
                .addQueryParameter("appId", getSnsIDByType("WECHAT"))
                .addQueryParameter("accessToken", token)
                .addQueryParameter("sid", "kyoung.api")
                .addQueryParameter("secret", openId)
                .build()
        // The device id is sent as the did cookie.
        val okHttpRequest = Request.Builder()
                .get()
                .url(httpUrl)
                .header("cookie", "did=${LoginApp.DEVICE_ID}")
                .build()
        // enqueue runs the call asynchronously, so both callbacks arrive on an OkHttp worker
        // thread. This is why results are posted through a Handler.
        okHttpClient.newCall(okHttpRequest).enqueue(object : Callback {
            // Connection failures land here; a DNS failure becomes ERROR_OSCAR_NO_NETWORK.
            override fun onFailure(call: Call, e: IOException) {
                loginErrorHandle(context, e, responseObserver)
            }

            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body()
                try {
                    // A non-2xx status is thrown as a plain Exception and caught below. For
                    // example, HTTP 500 becomes errorCode 11111, with 500 in the message.
                    if (response.code() < 200 || response.code() >= 300) {
                        throw Exception("accessToken failed, errorCode:${response.code()}, errorMsg:${response.message()}")
                    }
                    val responseString = responseBody?.string()
                    try {
                        val jsonObject = JSONObject(responseString)
                        // optInt gives 0 when result is missing, so a response without it counts
                        // as a failure.
                        val result = jsonObject.optInt("result")
                        if (result != 1) {
                            val errorMsg = jsonObject.optString("error_msg")
                            // This is not a JSONException, so it bypasses the inner catch and
                            // reaches the outer one.
                            throw Exception("accessToken failed, errorCode:$result, errorMsg:$errorMsg")
                        } else {
                            // optString gives an empty string for missing keys, so absent tokens
                            // are stored as empty strings rather than failing.
                            val serviceToken = jsonObject.optString(SERVICE_TOKEN)
                            val sscurity = jsonObject.optString(SSCURITY)
                            val userId = jsonObject.optString(USER_ID)
                            val passToken = jsonObject.optString(PASS_TOKEN)
                            resultBuilder.setResult(true)
                            resultBuilder.tokenInfo = serviceToken
                            resultBuilder.did = LoginApp.DEVICE_ID
                            val profileBuilder = Profile.newBuilder()
                            profileBuilder.userId = userId
                            profileBuilder.isNewUser = jsonObject.optBoolean(IS_NEWUSER)
                            // getJSONObject and getString throw JSONException when snsProfile,
                            // name or icon is missing. A response with result 1 but an incomplete
                            // profile is therefore reported as a failure.
                            val snsProfileObj = jsonObject.getJSONObject(PROFILE)
                            profileBuilder.userName = snsProfileObj.getString(USER_NAME)
                            profileBuilder.userIcon = snsProfileObj.getString(USER_ICON)
                            resultBuilder.profile = profileBuilder.build()
                            // Returning here skips both the post and setToken, so the tokens are
                            // not stored either.
                            context ?: return
                            // The observer runs later on the main thread. Meanwhile setToken runs
                            // right away on this worker thread, so it may finish before the
                            // observer sees the result.
                            Handler(context.mainLooper ?: return).post {
                                responseObserver.onNext(resultBuilder.build())
                                responseObserver.onCompleted()
                            }
                            // Tokens are stored under kyoung.api, the same id sent as sid and
                            // returned by getPassportServiceID.
                            PassportManager.getInstance().setToken(
                                    "kyoung.api",
                                    TokenInfo(serviceToken, sscurity, userId, passToken))
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON and missing profile fields are reported as
                        // ERROR_LOGIN_OTHER.
                        loginErrorHandle(context, e, responseObserver)
                    }
                    // Reached after a success or after a handled JSON error.
                    responseBody?.close()
                } catch (e: Exception) {
                    // Catches the non-2xx and result != 1 exceptions thrown above, among others.
                    loginErrorHandle(context, e, responseObserver)
                }
            }
        })
    }

    /**
     * Turns a throwable into a failed LoginResult and posts it, followed by completion, on the
     * main looper. For example, an UnknownHostException gives errorCode 20001, with the
     * exception's toString as errorMsg.
     */
    fun loginErrorHandle(context: Context?, throwable: Throwable, responseObserver: StreamObserver<LoginResult>) {
        val resultBuilder = LoginResult.newBuilder()
        resultBuilder.setResult(false)
        when (throwable) {
            is KwaiException -> {
                resultBuilder.errorCode = throwable.errorCode
                resultBuilder.errorMsg = throwable.mErrorMessage
            }
            is UnknownHostException -> {
                resultBuilder.errorCode = ERROR_OSCAR_NO_NETWORK
                resultBuilder.errorMsg = throwable.toString()
            }
            else -> {
                resultBuilder.errorCode = ERROR_LOGIN_OTHER
                resultBuilder.errorMsg = throwable.toString()
            }
        }
        // The error is logged even when no context is available to report it.
        Log.e(TAG, "loginError errorCode:${resultBuilder.errorCode}, errorMsg:${resultBuilder.errorMsg}")
        // With a null context or main looper, the error is only logged and the observer is never
        // notified.
        context ?: return
        Handler(context.mainLooper ?: return).post {
            responseObserver.onNext(resultBuilder.build())
            responseObserver.onCompleted()
        }
    }

    /**
     * Matching is case-sensitive, and unknown names map to an empty string; for example, "wechat"
     * gives "".
     */
    fun getSnsIDByType(snsType: String): String {
        return when (snsType) {
            "WECHAT" ->
                "kyoung_wechat"
            "QQ" ->
                "kyoung_qq"
            "SINA" ->
                "kyoung_sina"
            "KUAI_SHOU" ->
                "kyoung_kuaishou"
            "PHONE" ->
                "kyoung_phone"
            else ->
                ""
        }
    }
}
