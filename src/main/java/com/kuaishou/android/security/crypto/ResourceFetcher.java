/*
 * Fetches a string through router command 10411, keyed by the frame input decoded with the
 * platform charset. A non-empty reply's bytes become the frame output and the method returns true.
 * A null or empty reply returns false, and any exception becomes KSException(-1).
 */
package com.kuaishou.android.security.crypto;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.component.api.ResourceFetcherComponent;
import com.kuaishou.android.security.kfree.router.RouterHolder;
import com.kuaishou.android.security.ku.KSException;

/**
 * 负责获取string最原初的资源
 */
public class ResourceFetcher implements ResourceFetcherComponent {

    private RouterHolder router;


    public ResourceFetcher(RouterHolder r) {
        router = r;
        init(r);
    }

    @Override
    public int init(RouterHolder router, Object... args) {
        this.router = router;
        return 0;
    }

    @Override
    public boolean fetch(SecurityFrame frame, String aKey) throws KSException {

        try {
            String re = (String) router.getRouter().doCommand(10411,
                    new String[]{new String(frame.getInput())},
                    frame.getAppKey(),
                    null,
                    null,
                    KSecurity.getkContext(),
                    null,
                    null);


            if (re == null || re.length() <= 0) {
                return false;
            } else {

                // getBytes uses the platform default charset, the same one used to decode the
                // input.
                frame.setOutput(re.getBytes());
                return true;

            }

        } catch (Exception e) {

            e.printStackTrace();

            throw new KSException(-1);

        }

    }
}
