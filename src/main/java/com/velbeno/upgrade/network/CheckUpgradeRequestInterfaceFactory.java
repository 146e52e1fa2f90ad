/*
 * Supplies the check request that UpgradeRequester asks for on each request.
 */
package com.velbeno.upgrade.network;

/**
 * 创建版本更新检测请求
 */
public interface CheckUpgradeRequestInterfaceFactory {

    CheckUpgradeRequestInterface getInstance();
}
