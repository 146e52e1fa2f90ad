/*
 * Base lifecycle wrapper that starts the push SDK and routes deep-link URIs. onApplicationCreate
 * and init each run their body at most once per instance, guarded by a flag. init sets up the
 * general Retrofit client, the push API client and the push manager with the subclass's configs,
 * then registers a handler so that the Flutter navigator plugin can ask isNativeUri and open URIs
 * through navigateToNative. processIntent applies the same native-or-Flutter split to an intent's
 * data, and clear resets the launcher badge on some devices.
 */
package com.kwai.oscar.push

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.kwai.oscar.kwai_navigator_plugin.KwaiNavigatorPlugin
import com.tencent.bugly.crashreport.CrashReport
import com.velbeno.gifshow.push.KwaiPushManager
import com.velbeno.gifshow.push.api.PushClickListener
import com.velbeno.gifshow.push.api.PushInitConfig
import com.velbeno.push.api.retrofit.PushApiRetrofitInitConfig
import com.velbeno.push.api.retrofit.PushApiRetrofitManager
import com.velbeno.retrofit.RetrofitInitConfig
import com.velbeno.retrofit.RetrofitManager

abstract class PushManager {

    companion object {
        const val TAG = "PushManager"
    }

    /**
     * Each flag is set before its work runs, so a call that throws partway still counts as done
     * and is not run again.
     */
    private var isApplicationCreated = false

    private var isInited = false

    fun onApplicationCreate(application: Application) {
        if (isApplicationCreated) {
            // 避免重复初始化
            return
        }
        isApplicationCreated = true
        KwaiPushManager.getInstance().onApplicationCreate(application)
    }

    fun init() {
        if (isInited) {
            // 避免重复初始化
            return
        }
        isInited = true
        // The order is the general Retrofit client, then the push API client, then the push
        // manager, each with the config from the subclass.
        RetrofitManager.getInstance().init(getRetrofitInitConfig())
        PushApiRetrofitManager.getInstance().init(getPushApiRetrofitInitConfig())
        KwaiPushManager.getInstance().init(getPushInitConfig())

        // Requests from Flutter go straight to navigateToNative without a separate isNativeUri
        // check here; the plugin can call isNativeUri through this handler on its own.
        KwaiNavigatorPlugin.setNavigatorHandler(object: KwaiNavigatorPlugin.NavigatorHandler {
            override fun onNavigatorFromFlutter(uri: String) {
                navigateToNative(uri)
            }

            override fun isNativeUri(uri: String): Boolean {
                return this@PushManager.isNativeUri(uri)
            }

        })
    }

    /**
     * By default every URI counts as non-native, so processIntent sends all of them to Flutter
     * unless a subclass overrides this.
     */
    open fun isNativeUri(uri: String): Boolean {
        return false
    }

    fun processIntent(intent: Intent) {
        // Missing data becomes an empty string, which returns early with nothing logged.
        val uri = intent.dataString ?: ""
        if (TextUtils.isEmpty(uri)) {
            return
        }
        if (isNativeUri(uri)) {
            navigateToNative(uri)
        } else {
            navigateToFlutter(uri)
        }
        Log.d(TAG, "processIntent, uri=$uri")
    }

    /**
     * The default does nothing.
     */
    open fun navigateToNative(uri: String) {
    }

    open fun navigateToFlutter(uri: String) {
        Log.d(TAG, "navigateToFlutter, uri=$uri")
        KwaiNavigatorPlugin.navigateToFlutter(uri)
    }

    abstract fun getRetrofitInitConfig(): RetrofitInitConfig

    abstract fun getPushApiRetrofitInitConfig(): PushApiRetrofitInitConfig

    abstract fun getPushInitConfig(): PushInitConfig

    fun onPushClicked(intent: Intent?, listener: PushClickListener?) {
        KwaiPushManager.getInstance().onPushClicked(intent, listener)
    }

    fun clear(application: Application) {
        try {
            // 清零华为/荣耀桌面角标
            val model = android.os.Build.MODEL
            // Brand and model are joined, so a match in either one triggers the reset. The
            // contains check is case-sensitive, so a lowercase brand value would not match.
            val mDeviceBrand = android.os.Build.BRAND + "_" + model;
            if (mDeviceBrand.contains("HUAWEI") || mDeviceBrand.contains("HONOR")) {
                val bundle = Bundle()
                bundle.putString("package", "com.kwai.oscar")
                bundle.putString("class", "com.kwai.oscar.activity.MainActivity")
                bundle.putInt("badgenumber", 0)
                // This asks the launcher badge provider named in the URI to set the main
                // activity's badge count to 0. Any exception is printed and reported to the crash
                // reporter instead of being propagated.
                application.contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, bundle
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }
}
