/*
 * Sends four cipher operations on a SecurityFrame through the router, and they differ only in
 * command id and flag arguments. unsafeEncrypt and unsafeDecrypt use command 10406 with direction
 * 1 and 0. safeEncrypt uses 10400 with direction 0. safeDecrypt uses 10406 with direction 0 and
 * true as the fifth argument. Each one sets a non-empty reply as the frame output and returns
 * true, returns false for a null or empty reply, and turns any exception into KSException(613).
 * The aKey parameter is not read, because frame.getAppKey() is sent instead.
 */
package com.kuaishou.android.security.crypto;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.component.api.SafeCipherComponent;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.klog.KSecurityLogger;

public class SafeCipher implements SafeCipherComponent {

    private RouterHolder router = null;

    public SafeCipher(RouterHolder r) {

        init(r, new Object[]{});

    }

    @Override
    public int init(RouterHolder router, Object... args) {
        this.router = router;
        return 0;
    }

    @Override
    public boolean unsafeDecrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException {

        try {
            // Input is logged at debug level after decoding it with the platform charset.
            KSecurityLogger.debug("usafe encrypt got %s",new String(frame.getInput()));
            // Same arguments as unsafeEncrypt, except that the direction value is 0 instead of 1.
            byte[] re = (byte[]) router.getRouter().doCommand(
                    10406,
                    frame.getInput(),
                    frame.getAppKey(),
                    0,
                    null,
                    KSecurity.getkContext(),
                    ifShowToast,
                    frame.getExtraParam());

            // The frame output is left unchanged on an empty reply, so callers must check the
            // return value before reading getOutput.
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

    /**
     * 做一次USafe层面的加密
     */
    @Override
    public boolean unsafeEncrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException {

        try {
            KSecurityLogger.debug("usafe encrypt got %s",new String(frame.getInput()));
            // Direction 1, with null as the fifth argument.
            byte[] re = (byte[]) router.getRouter().doCommand(
                    10406,
                    frame.getInput(),
                    frame.getAppKey(),
                    1,
                    null,
                    KSecurity.getkContext(),
                    ifShowToast,
                    frame.getExtraParam());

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
    public boolean safeEncrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException {

        try {
            KSecurityLogger.debug("safe encrypt got %s",new String(frame.getInput()));
            // The only method here that uses command 10400.
            byte[] re = (byte[]) router.getRouter().doCommand(
                    10400,
                    frame.getInput(),
                    frame.getAppKey(),
                    0,
                    null,
                    KSecurity.getkContext(),
                    ifShowToast,
                    frame.getExtraParam());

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
    public boolean safeDecrypt(SecurityFrame frame, String aKey, boolean ifShowToast) throws KSException {


        try {
            KSecurityLogger.debug("safe decrypt got %s",new String(frame.getInput()));
            // Only the fifth argument, true instead of null, separates this call from
            // unsafeDecrypt; changing it makes the two identical.
            byte[] re = (byte[]) router.getRouter().doCommand(
                    10406,
                    frame.getInput(),
                    frame.getAppKey(),
                    0,
                    true,
                    KSecurity.getkContext(),
                    ifShowToast,
                    frame.getExtraParam());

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
}
