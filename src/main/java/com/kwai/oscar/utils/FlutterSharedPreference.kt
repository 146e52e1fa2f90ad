/*
 * Reads and writes typed values in a private SharedPreferences file named
 * FlutterSharedPreferences, where each caller key is stored with the flutter. prefix. For example,
 * getInt("count", 0) reads the entry flutter.count. The file is opened once, when the object is
 * first used, so ContextHolder.applicationContext must already be set by then. Writes use apply(),
 * which updates memory at once and writes to disk in the background.
 */
package com.kwai.oscar.utils

import android.content.Context
import android.content.SharedPreferences

import com.kwai.oscar.ContextHolder

object FlutterSharedPreference {

    /**
     * The file name and the prefix must stay exactly as they are, or existing entries will no
     * longer be found.
     */
    private const val SHARED_PREFERENCES_NAME = "FlutterSharedPreferences"
    private const val KEY_PREFIX = "flutter."

    private val preferences: SharedPreferences = ContextHolder.applicationContext.getSharedPreferences(
            SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
    )

    /**
     * Every getter and putter goes through this; for example, key "token" becomes "flutter.token".
     */
    private fun getKey(key: String) = "$KEY_PREFIX$key"

    /**
     * Like every typed getter, this throws ClassCastException if the stored entry has another
     * type.
     */
    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(getKey(key), defaultValue)
    }

    /**
     * SharedPreferences forbids modifying the returned set; copy it before changing it.
     */
    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        return preferences.getStringSet(getKey(key), defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(getKey(key), defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(getKey(key), defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return preferences.getFloat(getKey(key), defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(getKey(key), defaultValue)
    }

    /**
     * Despite its name, defaultValue is the value stored; a null putString removes the key.
     */
    fun putString(key: String, defaultValue: String?) {
        preferences.edit().putString(getKey(key), defaultValue).apply()
    }

    fun putStringSet(key: String, defaultValue: Set<String>?) {
        preferences.edit().putStringSet(getKey(key), defaultValue).apply()
    }

    fun putInt(key: String, defaultValue: Int) {
        preferences.edit().putInt(getKey(key), defaultValue).apply()
    }

    fun putLong(key: String, defaultValue: Long) {
        preferences.edit().putLong(getKey(key), defaultValue).apply()
    }

    fun putFloat(key: String, defaultValue: Float) {
        preferences.edit().putFloat(getKey(key), defaultValue).apply()
    }

    fun putBoolean(key: String, defaultValue: Boolean) {
        preferences.edit().putBoolean(getKey(key), defaultValue).apply()
    }
}
