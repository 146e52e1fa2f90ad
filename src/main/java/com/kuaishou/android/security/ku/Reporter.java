package com.kuaishou.android.security.ku;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.ku.klog.KLog;
import com.kuaishou.android.security.ku.klog.KSecuritySdkILog;

public class Reporter {
    /**
     * Hands an SDK event to the app's log callback under the event id; without one it is only logged.
     */
    public static void report(String id, int code, int level, ReportContext context, long cost, String message,
                              String extra1, String extra2, String extra3, String extra4) {
        // Example: code 3, level 1, cost 20, message "ok" and null extras give
        // "3|1|main@12345|20|ok|null|null|null|null". A '|' inside a field is not escaped.
        String value = code + "|" + level + "|" + context + "|" + cost + "|" + message + "|" + extra1 + "|" + extra2
                + "|" + extra3 + "|" + extra4;
        // The log is read at report time. Before Initialize it is null, so events go only to
        // logcat.
        KSecuritySdkILog log = KSecurity.getKSSILOG();
        if (log != null) {
            log.report(id, value);
        } else {
            KLog.log(id + " ", value);
        }
    }
}
