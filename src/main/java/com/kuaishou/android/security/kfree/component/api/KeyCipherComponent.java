/*
 * Per-app-key cipher service of the plugin named main: it encrypts and decrypts byte content under
 * an algorithm number, encrypts an identifier, and reports whether the service is enabled, its
 * status and its init status. SecurityGuardMainPlugin backs it with Base64Codec.
 */
package com.kuaishou.android.security.kfree.component.api;

import com.kuaishou.android.security.kfree.loader.PluginId;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;

@PluginId("main")
public interface KeyCipherComponent {
    int init(RouterHolder router, Object... args);

    byte[] encrypt(int alg, String appkey, byte[] content) throws KSException;

    byte[] decrypt(int alg, String appkey, byte[] content) throws KSException;

    byte[] encryptWithIdentifier(int alg, String appkey, String identifier) throws KSException;

    boolean isServiceEnabled(String appkey) throws KSException;

    int getServiceStatus(String appkey) throws KSException;

    int checkInitStatus(String appkey, byte[] initKey) throws KSException;
}
