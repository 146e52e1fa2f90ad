package com.velbeno.upgrade;

import androidx.annotation.UiThread;

import com.velbeno.upgrade.model.UpgradeResultInfo;

/**
 * 获取版本更新信息结果listener
 */
public interface CheckUpgradeResultListener {

    /**
     * 返回版本更新结果 {@link UpgradeResultInfo} 信息
     *
     * @param upgradeResultInfo 版本结果信息
     * @param throwable         请求失败的错误异常，如果有错误一定不为null，没有错误则为 null
     */
    @UiThread
    void onCheckUpgradeResult(UpgradeResultInfo upgradeResultInfo,
                              Throwable throwable);
}
