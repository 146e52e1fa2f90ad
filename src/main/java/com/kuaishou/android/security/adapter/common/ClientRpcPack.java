package com.kuaishou.android.security.adapter.common;

/**
 * Carries the private key that an asymmetric encryption returns to the decryption of the answer.
 */
public class ClientRpcPack {
    /**
     * Stored as given, without copying, so the encrypting and decrypting calls must share this
     * instance.
     */
    private byte[] privatekey;

    public byte[] getPrivatekey() {
        return privatekey;
    }

    public void setPrivatekey(byte[] privatekey) {
        this.privatekey = privatekey;
    }
}
