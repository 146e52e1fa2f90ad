/*
 * Transforms a SecurityFrame under a key and returns a boolean; the main plugin serves it with
 * RouterStringTransform over its router.
 */
package com.kuaishou.android.security.kfree.component.api;

import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.loader.PluginId;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;

@PluginId("main")
public interface StringTransformComponent {
    int init(RouterHolder router, Object... args);

    boolean transform(SecurityFrame frame, String aKey) throws KSException;
}
