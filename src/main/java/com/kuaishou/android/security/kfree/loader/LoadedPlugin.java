/*
 * Plugin backed by a file path, an optional PackageInfo and the plugin's entry object. Version and
 * metadata come from the PackageInfo, with fallbacks when it or any of its parts is null.
 */
package com.kuaishou.android.security.kfree.loader;

import android.content.pm.PackageInfo;

import com.kuaishou.android.security.kfree.Plugin;
import com.kuaishou.android.security.kfree.core.PluginEntry;

public class LoadedPlugin implements Plugin {
    private final String filePath;
    private final PackageInfo packageInfo;
    private final PluginEntry entry;

    public LoadedPlugin(String filePath, PluginManager manager, String id, ClassLoader classLoader, PackageInfo packageInfo, PluginEntry entry) {
        this.filePath = filePath;
        this.packageInfo = packageInfo;
        this.entry = entry;
    }

    /**
     * The plugin package's version name; "0" for a plugin built into the app.
     */
    @Override
    public String getVersion() {
        // A null versionName also falls back to "0".
        return packageInfo != null && packageInfo.versionName != null ? packageInfo.versionName : "0";
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public PluginEntry getInstance() {
        return entry;
    }

    public String getMetaData(String key) {
        // Any missing link from packageInfo through applicationInfo to metaData gives null instead
        // of throwing; Bundle.getString also returns null for an absent key.
        if (packageInfo == null || packageInfo.applicationInfo == null || packageInfo.applicationInfo.metaData == null) {
            return null;
        }
        return packageInfo.applicationInfo.metaData.getString(key);
    }
}
