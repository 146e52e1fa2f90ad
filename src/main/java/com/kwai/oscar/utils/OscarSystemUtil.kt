/*
 * Reads the app's own version name and version code from the package manager, and the device id,
 * each through the holder's context; a missing version name becomes the empty string.
 */
package com.kwai.oscar.utils

import android.content.pm.PackageInfo
import com.kuaishou.dfp.env.DeviceIdProvider
import com.kwai.oscar.ContextHolder

object OscarSystemUtil {
    private fun packageInfo(): PackageInfo {
        val context = ContextHolder.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }

    fun getVersionName(): String = packageInfo().versionName ?: ""

    fun getVersionCode(): Int = packageInfo().versionCode

    fun getDeviceId(): String = DeviceIdProvider.getId(ContextHolder.getContext())
}
