package com.kuaishou.android.security.kfree.router;

import com.kuaishou.android.security.kfree.PluginLoadResult;

/**
 * The loaded main plugin's router, shared by every component it hands out.
 */
public class RouterHolder implements PluginLoadResult {
    /**
     * Final, so one holder always wraps the same router.
     */
    private final NativeRouter router;

    public RouterHolder(NativeRouter router) {
        this.router = router;
    }

    public NativeRouter getRouter() {
        return router;
    }
}
