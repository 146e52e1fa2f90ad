/*
 * Static registration point through which the host app supplies the factories for download
 * requests and for upgrade-check requests; each setter only forwards its factory to
 * UpgradeGlobalHolder.
 */
package com.velbeno.upgrade;

import androidx.annotation.NonNull;

import com.velbeno.upgrade.impl.UpgradeGlobalHolder;
import com.velbeno.upgrade.network.CheckUpgradeRequestInterfaceFactory;
import com.velbeno.upgrade.network.DownloadFileInterfaceFactory;

/**
 * 注册相关接口的工厂类
 */
public class UpgradeRegisterFactory {

    /**
     * 注册DownloadFileInterfaceFactory，用于配置下载文件的相关信息
     **/
    public static void setDownloadFileInterfaceFactory(
            @NonNull DownloadFileInterfaceFactory factory) {
        // @NonNull is an annotation only; nothing in these setters rejects null at runtime.
        UpgradeGlobalHolder.holdDownloadFileInterfaceFactory(factory);
    }

    /**
     * 注册CheckUpgradeRequestInterfaceFactory，用于配置版本更新检测的request对象等信息
     */
    public static void setCheckUpgradeRequestInterfaceFactory(
        @NonNull CheckUpgradeRequestInterfaceFactory factory) {
      UpgradeGlobalHolder.holdCheckUpgradeRequestInterfaceFactory(factory);
    }
}
