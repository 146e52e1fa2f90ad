/*
 * Contract for a plugin's entry class: onPluginLoaded receives the previous plugin's result and
 * returns its own, and getInterface then hands out components by interface class.
 */
package com.kuaishou.android.security.kfree.core;

import android.content.Context;

import com.kuaishou.android.security.kfree.Plugin;
import com.kuaishou.android.security.kfree.PluginLoadResult;
import com.kuaishou.android.security.ku.KSException;

public interface PluginEntry {
    PluginLoadResult onPluginLoaded(Context context, PluginLoadResult previous, Plugin plugin, String soName, Object... args) throws KSException;

    <T> T getInterface(Class<T> clazz);
}
