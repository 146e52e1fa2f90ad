/*
 * A loaded plugin: its version, its file path and the entry object that serves its interfaces.
 */
package com.kuaishou.android.security.kfree;

import com.kuaishou.android.security.kfree.core.PluginEntry;

public interface Plugin {
    String getVersion();

    String getFilePath();

    PluginEntry getInstance();
}
