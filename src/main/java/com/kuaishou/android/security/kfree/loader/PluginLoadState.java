package com.kuaishou.android.security.kfree.loader;

/**
 * Static and unlocked, so volatile is what makes a written start time visible to other threads.
 */
public class PluginLoadState {
    /** Start time of the plugin load in progress, 0 when none is. */
    public static volatile long timestamp = 0;
}
