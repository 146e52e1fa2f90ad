/*
 * Sets up the shared Retrofit manager: init registers this object, and the manager then asks it
 * for the context, the request params, the signer, the versions and device and user data. User
 * values are read from LoginApp.currentUser on each call, so they follow the login state. The
 * params get the service ID from UserServiceIdSupplier, and requests are signed by KwaiSignature.
 * Channel, location, language, country, client key and patch version are fixed values.
 */
package com.kwai.oscar.netkwork

import android.content.Context
import android.os.Build
import android.util.Log
import com.kwai.oscar.ContextHolder
import com.kwai.oscar.login.LoginApp
import com.kwai.oscar.utils.OscarSystemUtil
import com.velbeno.retrofit.RetrofitConfig
import com.velbeno.retrofit.RetrofitInitConfig
import com.velbeno.retrofit.RetrofitManager
import com.velbeno.retrofit.RetrofitParams

class RetrofitInitModule : RetrofitInitConfig {
    fun init() {
        RetrofitManager.getInstance().init(this)
    }

    override fun getContext(): Context {
        return ContextHolder.getContext()
    }

    override fun createRetrofitConfigParams(): RetrofitParams {
        // The params receive a supplier, so the service ID is read when it is needed and is not
        // fixed when the params are created.
        return RetrofitConfigPassportParams(UserServiceIdSupplier)
    }

    override fun createRetrofitConfigSignature(): RetrofitConfig.Signature {
        return KwaiSignature()
    }

    override fun getAppVersion(): String {
        // Example: version name 1.2.3 and version code 45 give 1.2.3.45.
        return OscarSystemUtil.getVersionName() + "." + OscarSystemUtil.getVersionCode()
    }

    override fun getVersion(): String {
        // Keeps only the first two version components; falls back to the full app version
        val appVersion = getAppVersion()
        val appVersion2 = getAppVersion()
        return try {
            appVersion.substring(0, appVersion.indexOf(".", appVersion.indexOf(".") + 1))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            appVersion2
        }
    }

    override fun getUserAgent(): String {
        return "kyoung-android"
    }

    override fun getRelease(): String {
        return "ANDROID_" + Build.VERSION.RELEASE
    }

    override fun getManufacturer(): String {
        return Build.MANUFACTURER + "(" + Build.MODEL + ")"
    }

    override fun getDeviceID(): String {
        // Logs the device ID at debug level on every call.
        Log.d(TAG, "getDeviceID=" + OscarSystemUtil.getDeviceId())
        return OscarSystemUtil.getDeviceId()
    }

    override fun getUserID(): String {
        Log.d(TAG, "getUserID=" + LoginApp.currentUser.userID)
        // Read on each call, so requests made after a logout carry the new user state.
        return LoginApp.currentUser.userID
    }

    override fun getUserToken(): String {
        return LoginApp.currentUser.passToken
    }

    override fun getUserTokenClientSalt(): String {
        // The user's service token is what is given as the client salt.
        return LoginApp.currentUser.serviceToken
    }

    override fun isLogined(): Boolean {
        return LoginApp.currentUser.isLogined
    }

    override fun getApp(): String {
        return "kyoung"
    }

    override fun getChannel(): String {
        return "UNKNOWN"
    }

    override fun getOriginChannel(): String {
        return "UNKNOWN"
    }

    override fun getLatitude(): String {
        return "0"
    }

    override fun getLongitude(): String {
        return "0"
    }

    override fun getAcceptLanguage(): String {
        return "zh_CN"
    }

    override fun getCountryIso(): String {
        return "CN"
    }

    override fun getClientKey(): String {
        return ""
    }

    override fun getPatchVersion(): String {
        return ""
    }

    companion object {
        const val TAG = "RetrofitInitModule"
    }
}
