/*
 * Plugin lookup: the load result, services found by interface class, plugins by id and the main
 * plugin's id.
 */
package com.kuaishou.android.security.kfree;

import com.kuaishou.android.security.ku.KSException;

public interface IPluginManager {
    PluginLoadResult getLoadResult();

    <T> T getService(Class<T> clazz) throws KSException;

    Plugin getPlugin(String id) throws KSException;

    String getMainPluginId();
}
