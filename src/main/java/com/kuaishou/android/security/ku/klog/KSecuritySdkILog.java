/*
 * Callback the app passes to Initialize: a success or error signal for the plugin load, plus keyed
 * report events.
 */
package com.kuaishou.android.security.ku.klog;

import com.kuaishou.android.security.ku.KSException;

public interface KSecuritySdkILog {
    void onSecuriySuccess();

    void report(String key, String value);

    void onSeucrityError(KSException e);
}
