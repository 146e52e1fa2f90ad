/*
 * Checks a custom link, opens the app named in its query with a view intent, and falls back to
 * that package's store page when nothing can handle it.
 */
package com.kwai.oscar.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.kwai.oscar.ContextHolder

object NavigateUtil {

    const val TAG = "NavigateUtil"

    fun navigateToThirdApp(uriStr: String) {
        val uri = Uri.parse(uriStr)
        // Both scheme and host must match exactly; anything else is logged and ignored.
        if ("kyoung" != uri.scheme || "thirdapp" != uri.host) {
            Log.e(TAG, "navigateToThirdApp uri is illegal. uri=$uriStr")
            return
        }
        val androidScheme = uri.getQueryParameter("androidScheme")
        val androidPackageName = uri.getQueryParameter("androidPackageName")
        // Null and empty parameters are both rejected, so neither value is blank past this point.
        if (TextUtils.isEmpty(androidScheme) || TextUtils.isEmpty(androidPackageName)) {
            Log.e(TAG, "navigateToThirdApp param is illegal. uri=$uriStr")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(androidScheme))
        // This flag lets the start work even if the held context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ContextHolder.getContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the scheme: open the package's store page instead
            AndroidUtil.jumpAppMarket(ContextHolder.getContext(), androidPackageName)
        }
    }
}
