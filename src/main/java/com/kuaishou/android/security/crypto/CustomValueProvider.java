/*
 * Looks up a custom value through router command 10413, keyed by the numeric id in the frame
 * input. A non-empty reply is written to the frame output and returned as a string. An empty or
 * null reply returns "" and leaves the output unchanged.
 */
package com.kuaishou.android.security.crypto;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.component.api.CustomValueComponent;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.klog.KSecurityLogger;

/**
 * 按数字id获取自定义值
 */
public class CustomValueProvider implements CustomValueComponent {
    private RouterHolder router = null;


    public CustomValueProvider(RouterHolder r) {
        init(r, new Object[]{});

    }

    @Override
    public String getCustomValue(SecurityFrame frame, String aKey) throws KSException {
        try {
            String id = new String(frame.getInput());
            // The id is parsed only to check that it is an integer; the parsed value is discarded
            // and the original text is sent. The 802 thrown here is caught by the outer handler
            // and rethrown as 801. So "12a" and a router failure both reach the caller as 801.
            try {
                int intId = Integer.parseInt(id);
            } catch (NumberFormatException e) {

                throw new KSException(802);
            }

            KSecurityLogger.debug("getCustomValue got %s",id);

            String result = (String) router.getRouter().doCommand(
                    10413,
                    new String[]{new String(frame.getInput())},
                    frame.getAppKey(),
                    0,
                    null,
                    KSecurity.getkContext(),
                    null,
                    null);

            if (result == null || result.length() == 0) {
                return "";

            } else {

                frame.setOutput(result.getBytes());
                return new String(result);
            }

        } catch (Exception e) {

            throw new KSException(801);
        }

    }

    @Override
    public int init(RouterHolder r, Object... args) {
        this.router = r;
        return 0;
    }
}
