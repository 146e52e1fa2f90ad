/*
 * Gives the upgrade module's private SharedPreferences file, opened from the application on each
 * call.
 */
package com.velbeno.upgrade.impl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 升级模块的本地存储
 */
public class UpgradePreference {

    private static final String PREFERENCE_NAME = "velbeno_upgrade";

    public static SharedPreferences getPreference() {
        return UpgradeGlobalHolder.getApplication().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
