package com.velbeno.upgrade;

/**
 * 安装包弹框监听回调
 */
public interface InstallPackageDialogListener {

    /**
     * 点击确认
     */
    void onDialogClickOk();

    /**
     * 点击关闭
     */
    void onDialogClickClose();
}
