package com.kwai.oscar.login

import com.kwai.oscar.utils.OscarSystemUtil

/**
 * Login state of the app. Set up on first use, which must come after ContextHolder is set.
 */
object LoginApp {
    /** Base URL of the passport server: the `oscar.server` setting. */
    val host: String
        get() = System.getProperty("oscar.server", "https://passport.example/").trimEnd('/')

    @JvmField
    val DEVICE_ID: String = OscarSystemUtil.getDeviceId()

    @JvmField
    val currentUser: CurrentUser = CurrentUser()

    /**
     * Copied from currentUser at initialization. After that it is a separate var.
     */
    @JvmField
    var oscarUserId: String = currentUser.oscarUserId

    fun getCurrentUser(): CurrentUser = currentUser
}
