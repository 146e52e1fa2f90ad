/*
 * Gives the passport library its context, device ID, login service ID and URL config, reading the
 * first two from app-wide holders.
 */
package com.kwai.oscar.login

import android.content.Context
import com.kwai.oscar.ContextHolder
import com.velbeno.passport.PassportInitConfig
import com.velbeno.passport.PassportUrlConfig

class LoginPassportInitConfig : PassportInitConfig {
    companion object {
        private const val LOGIN_SERVICE_ID = "kyoung.api"
    }

    override fun getContext(): Context {
        return ContextHolder.getContext()
    }

    override fun getDeviceID(): String {
        return LoginApp.DEVICE_ID
    }

    override fun getLoginServiceID(): String {
        return LOGIN_SERVICE_ID
    }

    override fun getUrlConfig(): PassportUrlConfig {
        // A new URL config is made on every call; it changes only the path prefix.
        return LoginPassportUrlConfig()
    }
}
