/*
 * Single callback with no arguments, annotated to run on the UI thread.
 */
package com.velbeno.upgrade.impl;

import androidx.annotation.UiThread;

public interface UpgradeFinishedListener {

    @UiThread
    void onUpgradeFinished();
}
