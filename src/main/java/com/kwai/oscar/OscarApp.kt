/*
 * At process start, stores the Application in the static holders. It then brings up the SDKs in
 * sequence: SSO and login, security, Azeroth's common params, Kanas logging, push, crash reporting
 * and sharing.
 */
package com.kwai.oscar

import android.app.Application
import com.kwai.kanas.Kanas
import com.kwai.kanas.interfaces.KanasConfig
import com.kwai.middleware.authcore.KwaiSSOManager
import com.kwai.middleware.azeroth.Azeroth
import com.kwai.oscar.kanas_report_plugin.KanasReportPlugin
import com.kwai.oscar.login.LoginApp
import com.kwai.oscar.login.LoginAuthInitConfig
import com.kwai.oscar.login.LoginManager
import com.kwai.oscar.push.OscarPushManager
import com.kwai.oscar.security.SecurityApp
import com.kwai.oscar.share_plugin.SharePlugin
import com.kwai.oscar.upgrade.AzerothInitCommonParams
import com.kwai.oscar.utils.ChannelUtil
import com.tencent.bugly.crashreport.CrashReport

class OscarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // The static references are set first so the initializers below can already read them.
        application = this
        ContextHolder.applicationContext = this
        KwaiSSOManager.getInstance().init(LoginAuthInitConfig(this))
        LoginManager().passportInit()
        SecurityApp.init(this)
        // Azeroth.getContext() dereferences these params. Anything that reaches it before this
        // line, such as KanasPreferences.get(), throws NullPointerException.
        Azeroth.get().init(AzerothInitCommonParams())
        // The host list has exactly one entry: the "oscar.server" system property when it is set,
        // otherwise LOG_HOST.
        Kanas.get().startWithConfig(this, KanasConfig.builder()
                .deviceId(LoginApp.DEVICE_ID)
                .hosts(listOf(System.getProperty("oscar.server", LOG_HOST)))
                .build())
        KanasReportPlugin.deviceId = LoginApp.DEVICE_ID
        KanasReportPlugin.channel = ChannelUtil.getChannel()
        OscarPushManager.init()
        OscarPushManager.onApplicationCreate(this)
        // The crash server URL is overridden only when the property is set. The suffix is appended
        // without a separator, and this happens before initCrashReport.
        System.getProperty("oscar.server")?.let { CrashReport.setServerUrl(it + "bugly") }
        CrashReport.initCrashReport(this, BUGLY_APP_ID, false)
        SharePlugin.bindContext(this)
    }

    companion object {
        private const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
        private const val LOG_HOST = "https://log.example/"

        lateinit var application: Application
    }
}
