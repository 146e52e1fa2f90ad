/*
 * Holds the URI scheme and host names the app uses, plus the query parameter names that carry a
 * third-party app's package name and scheme.
 */
package com.kwai.oscar.utils

object Constants {

    const val SCHEME = "kyoung"
    const val HOST_HOME = "home"
    const val HOST_PROFILE = "profile"
    const val HOST_PLAYER = "player"
    const val HOST_SUBJECT = "subject"
    const val HOST_THIRDAPP = "thirdapp"
    const val HOST_SERIES = "series"
    const val PARAM_THIRDAPP_PACKAGE_NAME = "androidPackageName"
    const val PARAM_THIRDAPP_ANDROID_SCHEME = "androidScheme"
}
