/*
 * Process-wide static registry for the Application, the activity holder and the factories that
 * create download and upgrade-check workers. Values are set through the hold methods and read by
 * the getters; until set, getApplication and getUpgradeActivityHolder return null. Each factory
 * getter returns the registered factory if there is one, otherwise a built-in default, and
 * registering null brings the default back.
 */
package com.velbeno.upgrade.impl;

import android.app.Application;

import com.velbeno.upgrade.impl.checkupgrade.CheckUpgradeImpl;
import com.velbeno.upgrade.impl.download.ApkDownloadImpl;
import com.velbeno.upgrade.network.CheckUpgradeRequestInterface;
import com.velbeno.upgrade.network.CheckUpgradeRequestInterfaceFactory;
import com.velbeno.upgrade.network.DownloadFileInterface;
import com.velbeno.upgrade.network.DownloadFileInterfaceFactory;

public class UpgradeGlobalHolder {

    private static UpgradeActivityHolder sUpgradeActivityHolder;

    private static Application sApplication;

    private static DownloadFileInterfaceFactory sDownloadFileInterfaceFactory;

    /**
     * Default download factory: every getInstance call creates a new ApkDownloadImpl.
     */
    private static DownloadFileInterfaceFactory sApkDownloadImplFactory = new DownloadFileInterfaceFactory() {
        @Override
        public DownloadFileInterface getInstance() {
            return new ApkDownloadImpl();
        }
    };

    private static CheckUpgradeRequestInterfaceFactory sCheckUpgradeRequestInterfaceFactory;

    /**
     * Default upgrade-check factory: every getInstance call creates a new CheckUpgradeImpl.
     */
    private static CheckUpgradeRequestInterfaceFactory sCheckUpgradeImplFactory = new CheckUpgradeRequestInterfaceFactory() {
        @Override
        public CheckUpgradeRequestInterface getInstance() {
            return new CheckUpgradeImpl();
        }
    };

    public static void holdApplication(Application application) {
        sApplication = application;
    }

    public static void holdUpgradeActivityHolder(UpgradeActivityHolder upgradeActivityHolder){
        sUpgradeActivityHolder = upgradeActivityHolder;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static UpgradeActivityHolder getUpgradeActivityHolder(){
        return sUpgradeActivityHolder;
    }

    public static void holdDownloadFileInterfaceFactory(DownloadFileInterfaceFactory downloadFileInterfaceFactory) {
        sDownloadFileInterfaceFactory = downloadFileInterfaceFactory;
    }

    /**
     * Lets an app supply its own downloader; the default is used only while none is registered.
     */
    public static DownloadFileInterfaceFactory getDownloadFileInterfaceFactory() {
        if (sDownloadFileInterfaceFactory != null) {
            return sDownloadFileInterfaceFactory;
        }
        return sApkDownloadImplFactory;
    }

    public static void holdCheckUpgradeRequestInterfaceFactory(CheckUpgradeRequestInterfaceFactory checkUpgradeRequestInterfaceFactory) {
        sCheckUpgradeRequestInterfaceFactory = checkUpgradeRequestInterfaceFactory;
    }

    public static CheckUpgradeRequestInterfaceFactory getCheckUpgradeRequestInterfaceFactory() {
        if (sCheckUpgradeRequestInterfaceFactory != null) {
            return sCheckUpgradeRequestInterfaceFactory;
        }
        return sCheckUpgradeImplFactory;
    }
}
