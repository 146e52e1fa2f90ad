/*
 * Holds the last upgrade result passed to setUpgradeInfo, and showUpgradeDialog shows it through
 * the shared upgrade module. The dialog config is built fresh on each call. Call setUpgradeInfo
 * first, because until then showUpgradeDialog does nothing.
 */
package com.kwai.oscar.upgrade

import android.app.Activity

import com.velbeno.upgrade.UpgradeConfig
import com.velbeno.upgrade.UpgradeManager
import com.velbeno.upgrade.model.UpgradeResultInfo

class OscarUpgradeManager {

    var upgradeResultInfo: UpgradeResultInfo? = null

    fun setUpgradeInfo(upgradeResultInfo: UpgradeResultInfo) {
        this.upgradeResultInfo = upgradeResultInfo
    }

    fun showUpgradeDialog(activity: Activity) {
        val upgradeModule = UpgradeManager.getInstance().upgradeModule
        // While upgradeResultInfo is null, the dialog call is skipped silently.
        upgradeResultInfo?.let {
            upgradeModule.showUpgradeDialog(
                    it,
                    getUpgradeConfig(),
                    null, null,
                    activity
            )
        }

    }

    /**
     * Sets a zero startup wait and a zero interval between dialogs, so the dialog can appear at
     * once and again on every call; cancel does not dismiss it.
     */
    private fun getUpgradeConfig() =
            UpgradeConfig.defaultConfig()
                    .setUpgradeNeedStartupTime(0)
                    .setShowUpgradeDialogInterval(0)
                    .setDialogCancelable(false)
                    .build()

}
