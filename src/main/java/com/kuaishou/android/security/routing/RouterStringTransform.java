/*
 * Converts one string into another through router command 10405. The frame input is decoded,
 * trimmed and sent, and a non-empty reply is stored as UTF-8 bytes in the frame output. A null
 * frame, null input or empty input returns false without calling the router.
 */
package com.kuaishou.android.security.routing;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.component.api.StringTransformComponent;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;

import java.io.UnsupportedEncodingException;

/**
 * 通过router对String进行一次string2string的转化
 */
public class RouterStringTransform implements StringTransformComponent {
    //router
    private RouterHolder router = null;

    public RouterStringTransform(RouterHolder router) {
        init(router, new Object[]{});

    }


    @Override
    public int init(RouterHolder router, Object... args) {
        this.router = router;
        return 0;
    }

    @Override
    public boolean transform(SecurityFrame frame, String aKey) throws KSException {

        if (frame != null && frame.getInput() != null && frame.getInput().length != 0) {
            try {
                String targetKey = null;
                // Trimming means input made only of whitespace passes the length check and is
                // still sent, as an empty string.
                String source = new String(frame.getInput()).trim();
                // Sends the global KSecurity.getAPPKEY() rather than aKey or the frame's app key,
                // and uses direction -1 with false as the fifth argument.
                targetKey = (String) router.getRouter().doCommand(
                        10405,
                        new String[]{source},
                        KSecurity.getAPPKEY(),
                        -1,
                        false,
                        KSecurity.getkContext(),
                        null,
                        frame.getExtraParam());

                if (targetKey == null || targetKey.length() == 0) {
                    return false;
                } else {

                    frame.setOutput(targetKey.getBytes("UTF-8"));
                    return true;
                }

            } catch (KSException e) {
                e.printStackTrace();

                throw new KSException(613);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

                throw new KSException(613);
            }
        } else {

            return false;
        }
    }


}
