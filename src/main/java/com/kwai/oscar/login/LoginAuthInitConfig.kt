package com.kwai.oscar.login

import android.content.Context
import com.kwai.middleware.authcore.AuthInitConfig

/**
 * SNS sign-ins through authcore log in as "kyoung_<platform>", the names LoginUtil.getSnsIDByType gives.
 */
class LoginAuthInitConfig(private val context: Context) : AuthInitConfig {
    override fun getServiceName(): String = "kyoung"

    /**
     * The application context lives as long as the process, not as long as one Activity.
     */
    override fun getApplicationContext(): Context = context.applicationContext
}
