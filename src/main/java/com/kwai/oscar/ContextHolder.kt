/*
 * Holds the application Context in a companion lateinit property. Reading it before
 * OscarApp.onCreate() assigns it throws UninitializedPropertyAccessException.
 */
package com.kwai.oscar

import android.content.Context

class ContextHolder {
    companion object {
        lateinit var applicationContext: Context

        fun getContext(): Context = applicationContext
    }
}
