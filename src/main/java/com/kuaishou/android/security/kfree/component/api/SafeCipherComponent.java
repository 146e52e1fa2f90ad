/*
 * Symmetric cipher on a SecurityFrame with safe and unsafe variants of encrypt and decrypt, each
 * taking a string key and a toast flag; the main plugin serves it with SafeCipher over its shared
 * router.
 */
package com.kuaishou.android.security.kfree.component.api;

import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.loader.PluginId;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;

@PluginId("main")
public interface SafeCipherComponent {
    int init(RouterHolder router, Object... args);

    boolean unsafeDecrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException;

    boolean unsafeEncrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException;

    boolean safeEncrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException;

    boolean safeDecrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException;
}
