/*
 * Asymmetric encryption and decryption of a SecurityFrame, served by the plugin named main; both
 * calls take a ClientRpcPack and a toast flag, and init receives the shared router first.
 */
package com.kuaishou.android.security.kfree.component.api;

import com.kuaishou.android.security.adapter.common.ClientRpcPack;
import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.loader.PluginId;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;

@PluginId("main")
public interface AsymmetricCipherComponent {
    int init(RouterHolder router, Object... args);

    boolean encrypt(SecurityFrame frame, boolean ifShowToast, ClientRpcPack pack) throws KSException;

    boolean decrypt(SecurityFrame frame, boolean ifShowToast, ClientRpcPack pack) throws KSException;
}
