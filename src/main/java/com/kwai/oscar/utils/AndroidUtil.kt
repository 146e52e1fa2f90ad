/*
 * Two small Android helpers: one checks whether the code runs in the app's main process, using the
 * holder's context, and one opens a package's store page.
 */
package com.kwai.oscar.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kwai.oscar.ContextHolder
import com.velbeno.gifshow.push.utils.SystemUtil

object AndroidUtil {
    fun isInMainProcess(): Boolean = SystemUtil.isInMainProcess(ContextHolder.getContext())

    /**
     * Opens the store page of [packageName].
     */
    fun jumpAppMarket(context: Context, packageName: String?) {
        // A null packageName ends up in the URI as the text null.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
