package com.kwai.oscar

import android.app.Application
import com.kwai.oscar.push.OscarPushManager

class OscarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        ContextHolder.applicationContext = this
        OscarPushManager.init()
        OscarPushManager.onApplicationCreate(this)
    }

    companion object {
        lateinit var application: Application
    }
}
