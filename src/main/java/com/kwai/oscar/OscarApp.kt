package com.kwai.oscar

import android.app.Application
import com.kwai.middleware.authcore.KwaiSSOManager
import com.kwai.oscar.login.LoginAuthInitConfig
import com.kwai.oscar.login.LoginManager
import com.kwai.oscar.push.OscarPushManager

class OscarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        ContextHolder.applicationContext = this
        KwaiSSOManager.getInstance().init(LoginAuthInitConfig(this))
        LoginManager().passportInit()
        OscarPushManager.init()
        OscarPushManager.onApplicationCreate(this)
    }

    companion object {
        lateinit var application: Application
    }
}
