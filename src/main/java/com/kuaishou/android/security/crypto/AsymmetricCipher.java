/*
 * Wraps router command 10414 for asymmetric encryption and decryption of a SecurityFrame's input.
 * encrypt converts the input with PayloadUtils.toPureBytes and Base64-encodes it. It then splits
 * the router's reply into a 33-byte private key, kept in the ClientRpcPack, and ciphertext, set as
 * the frame output. decrypt sends the raw input along with that stored key, so a pack must pass
 * through encrypt before it is used for decryption.
 */
package com.kuaishou.android.security.crypto;

import android.util.Base64;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.adapter.common.ClientRpcPack;
import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.component.api.AsymmetricCipherComponent;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.PayloadUtils;
import com.kuaishou.android.security.ku.klog.KSecurityLogger;

import java.util.Arrays;

public class AsymmetricCipher implements AsymmetricCipherComponent {

    private RouterHolder router = null;

    public AsymmetricCipher(RouterHolder r) {
        init(r);
    }

    /**
     * 进行一次非对称加密
     * 输入内容先经过一次base64处理
     */
    @Override
    public boolean encrypt(SecurityFrame frame, boolean ifShowToast, ClientRpcPack pack) throws KSException {

        try {
            KSecurityLogger.debug("asymmetric encrypt got %s",new String(frame.getInput()));
            byte[] pureBytes = PayloadUtils.toPureBytes(frame.getInput());
            String input = Base64.encodeToString(pureBytes, Base64.NO_WRAP);
            // Empty bytes encode to an empty string, so an empty payload returns false without
            // calling the router.
            if (input.isEmpty()) {
                return false;
            }
            // The fourth argument is 1 here and 0 in decrypt, and it is the only direction
            // difference between the two calls.
            byte[] result = (byte[]) router.getRouter().doCommand(
                    10414,
                    input.getBytes(),
                    frame.getAppKey(),
                    1,
                    0,
                    KSecurity.getkContext(),
                    ifShowToast,
                    frame.getExtraParam());

            // For a 40-byte reply, the key is bytes 0 to 32 and the output is the last 7 bytes. A
            // 20-byte reply makes the second copyOfRange throw, and that ends as KSException(613).
            if (result == null || result.length == 0) {
                return false;
            } else {
                // result = privatekey[33 bytes] + outcip
                pack.setPrivatekey(Arrays.copyOfRange(result, 0, 33));
                frame.setOutput(Arrays.copyOfRange(result, 33, result.length));
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();

            // Every exception, including a KSException raised inside, is rethrown as 613, so the
            // original code is lost.
            throw new KSException(613);

        }
    }

    /**
     * 使用pack中的privatekey进行一次非对称解密
     */
    @Override
    public boolean decrypt(SecurityFrame frame, boolean ifShowToast, ClientRpcPack pack) throws KSException {
        try {
            KSecurityLogger.debug("asymmetric encrypt got %s",new String(frame.getInput()));

            // Direction 0, with the pack's private key passed as an extra trailing argument that
            // encrypt does not send.
            byte[] re = (byte[]) router.getRouter().doCommand(
                    10414,
                    frame.getInput(),
                    frame.getAppKey(),
                    0,
                    0,
                    KSecurity.getkContext(),
                    ifShowToast,
                    frame.getExtraParam(),
                    pack.getPrivatekey());

            if (re == null || re.length == 0) {
                return false;
            } else {
                frame.setOutput(re);

                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();

            throw new KSException(613);

        }
    }

    @Override
    public int init(RouterHolder router, Object... args) {
        this.router = router;
        return 0;
    }
}
