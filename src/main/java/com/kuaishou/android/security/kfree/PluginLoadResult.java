package com.kuaishou.android.security.kfree;

/**
 * What the main plugin hands back when it is loaded (its router); later plugins get it in turn.
 */
public interface PluginLoadResult {
}
