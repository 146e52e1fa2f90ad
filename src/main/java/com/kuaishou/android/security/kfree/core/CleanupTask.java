/*
 * Runnable that scans one directory and removes, through the manager's deleteRecursively, each
 * child whose name starts with app_ other than the one to keep.
 */
package com.kuaishou.android.security.kfree.core;

import com.kuaishou.android.security.kfree.loader.PluginManager;

import java.io.File;

/**
 * Deletes the plugin directories that earlier installs of the app left in app_SGLib.
 */
public class CleanupTask implements Runnable {
    private final PluginManager manager;
    private final File sgLibDir;
    private final String keepDirName;

    public CleanupTask(PluginManager manager, File sgLibDir, String keepDirName) {
        this.manager = manager;
        this.sgLibDir = sgLibDir;
        this.keepDirName = keepDirName;
    }

    @Override
    public void run() {
        // listFiles returns null when the directory is missing or unreadable, and the null test in
        // the loop turns that into no work.
        File[] dirs = sgLibDir.listFiles();
        for (int i = 0; dirs != null && i < dirs.length; i++) {
            // Example: with keepDirName app_12, the children app_7 and app_12x are deleted while
            // app_12 and lib are kept; plain files that match are passed on as well.
            if (dirs[i].getName().startsWith("app_") && !dirs[i].getName().equals(keepDirName)) {
                manager.deleteRecursively(dirs[i]);
            }
        }
    }
}
