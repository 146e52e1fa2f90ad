/*
 * Runs the configured check request and reposts its result to the main looper, because
 * implementations may answer on any thread.
 */
package com.velbeno.upgrade.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.velbeno.upgrade.CheckUpgradeResultListener;

/**
 * 请求版本更新信息，结果在主线程回调
 */
public class UpgradeRequester {

    @UiThread
    public static void request(@NonNull CheckUpgradeResultListener listener) {
        // A handler is made per call and captured by the callback, so the answering thread does
        // not matter.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        UpgradeGlobalHolder.getCheckUpgradeRequestInterfaceFactory().getInstance().request(
                (upgradeResultInfo, throwable) -> mainThreadHandler.post(
                        () -> listener.onCheckUpgradeResult(upgradeResultInfo, throwable)));
    }
}
