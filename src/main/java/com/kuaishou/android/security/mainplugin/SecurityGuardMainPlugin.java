/*
 * onPluginLoaded reuses a RouterHolder passed on from an earlier load or wraps a new NativeRouter,
 * stores it and returns it as the load result. getInterface then builds a new component over that
 * router for each request, choosing the class by exact interface match. Before onPluginLoaded has
 * run, and for any interface outside the six listed, it returns null.
 */
package com.kuaishou.android.security.mainplugin;

import android.content.Context;

import com.kuaishou.android.security.codec.Base64Codec;
import com.kuaishou.android.security.crypto.AsymmetricCipher;
import com.kuaishou.android.security.crypto.CustomValueProvider;
import com.kuaishou.android.security.crypto.ResourceFetcher;
import com.kuaishou.android.security.crypto.SafeCipher;
import com.kuaishou.android.security.kfree.Plugin;
import com.kuaishou.android.security.kfree.PluginLoadResult;
import com.kuaishou.android.security.kfree.component.api.AsymmetricCipherComponent;
import com.kuaishou.android.security.kfree.component.api.CustomValueComponent;
import com.kuaishou.android.security.kfree.component.api.KeyCipherComponent;
import com.kuaishou.android.security.kfree.component.api.ResourceFetcherComponent;
import com.kuaishou.android.security.kfree.component.api.SafeCipherComponent;
import com.kuaishou.android.security.kfree.component.api.StringTransformComponent;
import com.kuaishou.android.security.kfree.core.PluginEntry;
import com.kuaishou.android.security.kfree.router.NativeRouter;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.routing.RouterStringTransform;

/**
 * The main plugin: opens the native router and hands out the components that work through it.
 */
public class SecurityGuardMainPlugin implements PluginEntry {
    /**
     * Set by onPluginLoaded; every component made afterwards shares it.
     */
    private RouterHolder router;

    @Override
    public PluginLoadResult onPluginLoaded(Context context, PluginLoadResult previous, Plugin plugin, String soName, Object... args) {
        // Reusing the previous holder keeps a single router across repeated loads; a null or
        // different previous result gets a fresh NativeRouter.
        router = previous instanceof RouterHolder ? (RouterHolder) previous : new RouterHolder(new NativeRouter());
        return router;
    }

    @Override
    public <T> T getInterface(Class<T> clazz) {
        if (router == null) {
            return null;
        }
        // Stays null for an unlisted interface, and clazz.cast(null) returns null rather than
        // throwing.
        Object component = null;
        // A new component is created on every call; nothing here caches it.
        if (clazz == SafeCipherComponent.class) {
            component = new SafeCipher(router);
        } else if (clazz == AsymmetricCipherComponent.class) {
            component = new AsymmetricCipher(router);
        } else if (clazz == CustomValueComponent.class) {
            component = new CustomValueProvider(router);
        } else if (clazz == ResourceFetcherComponent.class) {
            component = new ResourceFetcher(router);
        } else if (clazz == StringTransformComponent.class) {
            component = new RouterStringTransform(router);
        } else if (clazz == KeyCipherComponent.class) {
            component = new Base64Codec(router);
        }
        return clazz.cast(component);
    }
}
