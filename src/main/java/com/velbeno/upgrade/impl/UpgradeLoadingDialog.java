/*
 * Keeps at most one indeterminate, non-cancelable loading dialog in a static field, shown over the
 * upgrade flow's current activity.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.UiThread;

import com.velbeno.upgrade.R;

/**
 * 请求升级信息时的 loading 弹框，显示在当前 Activity 上
 */
public class UpgradeLoadingDialog {

    private static ProgressDialog sDialog;

    @UiThread
    public static void showDialog() {
        Activity activity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
        // Skips when a dialog is already showing or there is no live activity to attach it to.
        if (sDialog != null || activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = ProgressDialog.show(activity, null, activity.getString(R.string.upgrade_loading), true, false);
    }

    @UiThread
    public static void dismissDialog() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
