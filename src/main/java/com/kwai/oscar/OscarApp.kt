package com.kwai.oscar

import android.app.Application

class OscarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        ContextHolder.applicationContext = this
    }

    companion object {
        lateinit var application: Application
    }
}
