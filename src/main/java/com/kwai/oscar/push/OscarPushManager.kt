/*
 * Supplies the app's push setup: it decides which deep links open natively and hands the base
 * manager the three configuration objects that its init() passes to the network and push
 * libraries. A URI whose scheme is kyoung and whose host is thirdapp counts as native and goes to
 * NavigateUtil; any other URI takes the base class's Flutter route. The nested config classes
 * build the ack and token-binding paths, the push server base URL and the Gson instance, and turn
 * a push message into a VIEW intent.
 */
package com.kwai.oscar.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kwai.oscar.ContextHolder
import com.kwai.oscar.activity.MainActivity
import com.kwai.oscar.netkwork.RetrofitInitModule
import com.kwai.oscar.utils.ApiEnvironment
import com.kwai.oscar.utils.NavigateUtil
import com.velbeno.gifshow.push.PushChannel
import com.velbeno.gifshow.push.api.PushInitConfig
import com.velbeno.gifshow.push.api.PushProcessListener
import com.velbeno.gifshow.push.api.PushRegisterListener
import com.velbeno.gifshow.push.model.PushMessageData
import com.velbeno.push.api.retrofit.PushApiRetrofitInitConfig
import com.velbeno.retrofit.BaseRetrofitConfig
import com.velbeno.retrofit.RetrofitInitConfig
import com.velbeno.retrofit.model.Response
import com.velbeno.retrofit.model.ResponseDeserializer
import com.velbeno.retrofit.model.ResponseSerializer
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor

/**
 * Because this is a singleton object, the base class's once-only flags are shared by every caller
 * in the process.
 */
object OscarPushManager : PushManager() {

    const val TAG = "PushManager"

    const val APP_NAME = "kyoung"

    override fun isNativeUri(uriStr: String): Boolean {
        val uri = Uri.parse(uriStr)
        val proto = uri.scheme ?: ""
        val host = uri.host ?: ""
        return proto == APP_NAME && host == "thirdapp"
    }

    override fun navigateToNative(uriStr: String) {
        Log.d(TAG, "navigateToNative, uri=$uriStr")

        val uri = Uri.parse(uriStr)
        val proto = uri.scheme ?: ""
        val host = uri.host ?: ""

        // Only the thirdapp host is handled; a URI with any other host under this scheme is logged
        // and then does nothing.
        if (proto == APP_NAME) {
            when (host) {
                "thirdapp" -> {
                    NavigateUtil.navigateToThirdApp(uriStr)
                }

            }
        }
    }

    override fun getRetrofitInitConfig(): RetrofitInitConfig = RetrofitInitModule()

    override fun getPushApiRetrofitInitConfig(): PushApiRetrofitInitConfig = KwaiPushApiRetrofitInitConfig()

    override fun getPushInitConfig(): PushInitConfig = KwaiPushInitConfig()

    class KwaiPushApiRetrofitInitConfig : PushApiRetrofitInitConfig {

        // The path is relative to the base URL built below, so Retrofit resolves it to something
        // like .../rest/infra/push/ack/kyoung/arrive.
        override fun getPushReceiveUrl(): String {
            return "infra/push/ack/$APP_NAME/arrive"
        }

        override fun getPushClickUrl(): String {
            return "infra/push/ack/$APP_NAME/click"
        }

        override fun getPushRegisterTokenUrl(): String {
            return "infra/push/token/$APP_NAME/bind/android"
        }

        override fun getRetrofitConfig(): BaseRetrofitConfig {
            return object : BaseRetrofitConfig(Schedulers.io()) {
                override fun buildBaseUrl(): String {
                    return if (ApiEnvironment.isTestApi()) {
                        "http://push.test.example/rest/"
                    } else {
                        // The `oscar.server` setting, when set, is the push server's host.
                        System.getProperty("oscar.server")?.let { it.trimEnd('/') + "/rest/" } ?: "https://push.example/rest/"
                    }
                }

                /**
                 * Both directions are registered for Response. serializeSpecialFloatingPointValues
                 * lets NaN or Infinity be written where Gson would otherwise throw.
                 */
                override fun buildGson(): Gson {
                    return GsonBuilder()
                        .registerTypeAdapter(Response::class.java, ResponseDeserializer())
                        .registerTypeAdapter(Response::class.java, ResponseSerializer())
                        .serializeSpecialFloatingPointValues()
                        .create()
                }

                /**
                 * Returning null leaves push API requests without a logging interceptor.
                 */
                override fun getLoggingInterceptor(): Interceptor? {
                    return null
                }
            }
        }
    }

    class KwaiPushInitConfig : PushInitConfig {

        override fun isDebug(): Boolean = false

        override fun getContext(): Context {
            return ContextHolder.getContext()
        }

        /**
         * Only MainActivity counts as the home screen; a null activity gives false.
         */
        override fun isHomeActivity(activity: Activity?): Boolean {
            return activity is MainActivity
        }

        /**
         * The check is true for target SDK 26 (O) and above. For example, a target of 26 gives
         * true and a target of 25 gives false.
         */
        override fun isAppTargetApiOver26(): Boolean {
            val appInfo = getContext().applicationInfo
            return appInfo.targetSdkVersion >= Build.VERSION_CODES.O
        }

        /**
         * Registration results are only logged; the channel and token are not kept here.
         */
        override fun getPushRegisterListener(): PushRegisterListener? {
            return object : PushRegisterListener {
                override fun onSuccess(pushChannel: PushChannel?, pushToken: String?) {
                    Log.d(TAG, "PushRegisterListener onSuccess, pushChannel=$pushChannel, pushToken=$pushToken")
                }

                override fun onFailure(pushChannel: PushChannel?, pushToken: String?, reason: String?) {
                    Log.d(TAG, "PushRegisterListener onFailure, pushChannel=$pushChannel, pushToken=$pushToken, reason=$reason")
                }
            }
        }

        override fun getPushProcessListener(): PushProcessListener<PushMessageData> {
            return object : PushProcessListener<PushMessageData> {
                /**
                 * A message with no mUri gives null, so no intent is produced. Otherwise the
                 * message URI becomes the data of an ACTION_VIEW intent.
                 */
                override fun createIntentByPushMessage(data: PushMessageData, isPayloadToPushChannel: Boolean): Intent? {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // NEW_TASK is required when an activity is started from a non-Activity
                    // context, such as the application context this config supplies.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    return if (data.mUri != null) {
                        // app内跳转
                        intent.data = Uri.parse(data.mUri)
                        intent
                    } else {
                        null
                    }
                }
            }
        }
    }
}
