package com.velbeno.upgrade;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.velbeno.upgrade.model.UpgradeResultInfo;

/**
 * App升级版本的功能模块
 */
public interface UpgradeModule {

    /**
     * 版本升级主逻辑，适合版本更新在启动页面，进行整个流程的一些自定义操作
     *
     * @param upgradeProcessListener upgrade过程监听类
     * @param upgradeViewProvider    用于自定义升级的UI展示
     * @param activity               需要监听升级过程的activity,一般为TopActivity
     */
    @UiThread
    void startWholeUpgradeProcess(@NonNull UpgradeConfig upgradeConfig,
                                  UpgradeProcessListener upgradeProcessListener,
                                  UpgradeViewProvider upgradeViewProvider,
                                  Activity activity);

    /**
     * 此处接口可以根据服务端返回的更新信息，自定义调整是否弹框提升更新版本，确认更新后，拉取服务端的下载链接进行更新升级。
     */
    @UiThread
    void checkAndShowUpgradeDialog(@NonNull UpgradeResultInfo upgradeResultInfo,
                                   @NonNull UpgradeConfig upgradeConfig,
                                   UpgradeProcessListener upgradeProcessListener,
                                   UpgradeViewProvider upgradeViewProvider,
                                   Activity activity);

    /**
     * 在满足功能接入方自定义的判断升级的逻辑后，敬请使用此接口弹出升级弹框
     */
    @UiThread
    void showUpgradeDialog(@NonNull UpgradeResultInfo upgradeResultInfo,
                           @NonNull UpgradeConfig upgradeConfig,
                           UpgradeProcessListener upgradeProcessListener,
                           UpgradeViewProvider upgradeViewProvider,
                           Activity activity);

    /**
     * 更新依赖版本信息接口
     */
    @UiThread
    void getCheckUpgradeResult(@NonNull CheckUpgradeResultListener checkUpgradeResultListener);

    /**
     * 取消版本安装过程
     */
    @UiThread
    boolean cancelUpgrade();

}
