package com.velbeno.upgrade.network;

import com.velbeno.upgrade.CheckUpgradeResultListener;

/**
 * 版本更新检测请求
 */
public interface CheckUpgradeRequestInterface {

    /**
     * 请求版本更新信息，结果可以在任意线程回调：失败时 upgradeResultInfo 为 null，throwable 不为 null
     */
    void request(CheckUpgradeResultListener listener);
}
