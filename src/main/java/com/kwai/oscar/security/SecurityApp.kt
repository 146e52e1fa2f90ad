/*
 * Starts the KSecurity SDK and, once it reports success, fetches an ID into GLOBAL_ID. init passes
 * the keys, a fixed name and LoginApp.DEVICE_ID, reading the device ID at the moment init runs.
 * The ID fetch is asynchronous, so GLOBAL_ID stays empty until onSuccess delivers a non-empty
 * value, and its readers must allow for the empty case.
 */
package com.kwai.oscar.security

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.kuaishou.android.security.KSecurity
import com.kuaishou.android.security.kfree.ISecurityDfpCallback
import com.kuaishou.android.security.ku.KSException
import com.kuaishou.android.security.ku.klog.KSecuritySdkILog
import com.kwai.oscar.login.LoginApp
import com.kwai.oscar.utils.AndroidUtil

object SecurityApp {

    private const val TAG = "SecurityApp";

    private const val APP_KEY = "YOUR_APP_KEY";
    private const val WB_KEY = "YOUR_WB_KEY";

    /**
     * Written only from the eGid success callback; it stays empty if init throws, the fetch fails,
     * or the success callback runs outside the main process.
     */
    var GLOBAL_ID: String = "";

    fun init(context: Context) {
        try {
            KSecurity.Initialize(
                context,
                APP_KEY,
                WB_KEY,
                "KYoung",
                LoginApp.DEVICE_ID,
                object : KSecuritySdkILog {
                    override fun onSecuriySuccess() {
                        if (AndroidUtil.isInMainProcess()) {
                            KSecurity.getEGidByCallback("OSCAR", object : ISecurityDfpCallback {
                                override fun onFailed(errorCode: Int, errorMessage: String) {
                                    Log.e(TAG, "get globalId error: errorCode:$errorCode, errorMsg:$errorMessage")
                                }

                                override fun onSuccess(eGid: String) {
                                    if (!TextUtils.isEmpty(eGid)) {
                                        GLOBAL_ID = eGid;
                                        Log.d(TAG, "globalId:${eGid}");
                                    }
                                }
                            });
                        }
                    }

                    override fun report(key: String, value: String) {

                    }

                    override fun onSeucrityError(e: KSException?) {
                        Log.e(TAG, "onSecurityError error:${e}");
                    }
                }
            );
        } catch (e: KSException) {
            Log.e(TAG, "initSecurity error: errorCode${e.errorCode}");
        }
    }

}
