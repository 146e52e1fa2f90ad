/*
 * Stores the app key, the log callback and a security context in static volatile fields, then
 * loads the main plugin through a PluginManager and reports success or failure to the callback.
 * getEGidByCallback reads the device fingerprint id from EnvProvider with the stored context, so
 * Initialize has to run first.
 */
package com.kuaishou.android.security;

import android.content.Context;
import android.text.TextUtils;

import com.kuaishou.android.security.adapter.common.KSecurityContext;
import com.kuaishou.android.security.kfree.ISecurityDfpCallback;
import com.kuaishou.android.security.kfree.loader.PluginManager;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.klog.KSecuritySdkILog;
import com.kuaishou.dfp.env.core.EnvProvider;

/**
 * Entry of the security SDK: starts the plugin manager with the main plugin and reports the outcome to the app's log.
 */
public class KSecurity {
    private static volatile KSecurityContext kContext;
    private static volatile String APPKEY;
    private static volatile KSecuritySdkILog KSSILOG;

    public static void Initialize(Context context, String appKey, String wbKey, String appName, String deviceId, KSecuritySdkILog log) throws KSException {
        // Prefers the application context so the stored context does not hold an Activity, and
        // falls back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        APPKEY = appKey;
        KSSILOG = log;
        kContext = new KSecurityContext(appContext, appKey, appName, null, null, KSecurityContext.Feature.ALL, log, KSecurityContext.Mode.SYNC);
        PluginManager manager = new PluginManager();
        manager.init(appContext, appContext.getPackageName(), null, true);
        try {
            // Loading the main plugin is the success test: a KSException from this call goes to
            // onSeucrityError and returns before onSecuriySuccess.
            manager.getPlugin(manager.getMainPluginId());
        } catch (KSException e) {
            log.onSeucrityError(e);
            return;
        }
        log.onSecuriySuccess();
    }

    /**
     * Answers with this device's global id, the device fingerprint id.
     */
    public static void getEGidByCallback(String biz, ISecurityDfpCallback callback) {
        // kContext is null until Initialize has run, so calling this earlier fails here.
        String eGid = EnvProvider.getInstance(kContext.getContext()).getDfpId();
        if (TextUtils.isEmpty(eGid)) {
            // A null or empty id is reported with error code -1 and the biz name in the message;
            // either callback method runs on the calling thread.
            callback.onFailed(-1, "no device fingerprint for " + biz);
        } else {
            callback.onSuccess(eGid);
        }
    }

    public static KSecurityContext getkContext() {
        return kContext;
    }

    public static String getAPPKEY() {
        return APPKEY;
    }

    public static KSecuritySdkILog getKSSILOG() {
        return KSSILOG;
    }
}
