package com.kwai.oscar

import android.app.Application
import com.kwai.middleware.authcore.KwaiSSOManager
import com.kwai.oscar.login.LoginAuthInitConfig
import com.kwai.oscar.login.LoginManager
import com.kwai.oscar.push.OscarPushManager
import com.kwai.oscar.share_plugin.SharePlugin
import com.tencent.bugly.crashreport.CrashReport

class OscarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        ContextHolder.applicationContext = this
        System.getProperty("oscar.server")?.let { CrashReport.setServerUrl(it + "bugly") }
        CrashReport.initCrashReport(this, BUGLY_APP_ID, false)
        SharePlugin.bindContext(this)
        KwaiSSOManager.getInstance().init(LoginAuthInitConfig(this))
        LoginManager().passportInit()
        OscarPushManager.init()
        OscarPushManager.onApplicationCreate(this)
    }

    companion object {
        private const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

        lateinit var application: Application
    }
}
