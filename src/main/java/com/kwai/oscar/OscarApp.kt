package com.kwai.oscar

import android.app.Application
import com.kwai.middleware.authcore.KwaiSSOManager
import com.kwai.oscar.login.LoginAuthInitConfig

class OscarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        ContextHolder.applicationContext = this
        KwaiSSOManager.getInstance().init(LoginAuthInitConfig(this))
    }

    companion object {
        lateinit var application: Application
    }
}
