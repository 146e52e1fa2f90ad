package com.velbeno.upgrade.impl;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * ActivityHolder 接口
 */
public interface UpgradeActivityHolder {

    /**
     * 获取当前前台显示的 Activity
     */
    @Nullable
    Activity getCurrentActivity();
}
