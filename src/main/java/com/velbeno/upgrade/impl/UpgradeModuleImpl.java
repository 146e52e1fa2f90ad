/*
 * Runs upgrade flows one at a time. Each entry point asks startUpgrade for a fresh UpgradeHandler,
 * which also creates an activity holder and passes it to UpgradeGlobalHolder. The flow is then
 * handed to that handler with a finish callback. The callback clears this state so a later flow
 * can start. A request made while a flow runs is refused, and its listener is told another upgrade
 * is in progress. getCheckUpgradeResult only asks the requester for the check result and does not
 * take this slot.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.velbeno.upgrade.CheckUpgradeResultListener;
import com.velbeno.upgrade.UpgradeConfig;
import com.velbeno.upgrade.UpgradeModule;
import com.velbeno.upgrade.UpgradeProcessListener;
import com.velbeno.upgrade.UpgradeViewProvider;
import com.velbeno.upgrade.model.UpgradeResultInfo;

/**
 * UpgradeModule 实现：同一时间只进行一个升级流程
 */
public class UpgradeModuleImpl implements UpgradeModule {

    private UpgradeHandler mUpgradeHandler;
    private UpgradeActivityHolderImpl mUpgradeActivityHolder;

    @UiThread
    @Override
    public void startWholeUpgradeProcess(@NonNull UpgradeConfig upgradeConfig,
                                         UpgradeProcessListener upgradeProcessListener,
                                         UpgradeViewProvider upgradeViewProvider, Activity activity) {
        UpgradeHandler handler = startUpgrade(upgradeProcessListener, activity);
        if (handler != null) {
            // The lambda captures this handler, so a late finish from an older flow cannot clear a
            // newer one.
            handler.startWholeUpgradeProcess(upgradeConfig, upgradeProcessListener, upgradeViewProvider,
                    () -> finishUpgrade(handler));
        }
    }

    @UiThread
    @Override
    public void checkAndShowUpgradeDialog(@NonNull UpgradeResultInfo upgradeResultInfo,
                                          @NonNull UpgradeConfig upgradeConfig,
                                          UpgradeProcessListener upgradeProcessListener,
                                          UpgradeViewProvider upgradeViewProvider, Activity activity) {
        UpgradeHandler handler = startUpgrade(upgradeProcessListener, activity);
        if (handler != null) {
            handler.checkAndShowUpgradeDialog(upgradeResultInfo, upgradeConfig, upgradeProcessListener,
                    upgradeViewProvider, () -> finishUpgrade(handler));
        }
    }

    @UiThread
    @Override
    public void showUpgradeDialog(@NonNull UpgradeResultInfo upgradeResultInfo,
                                  @NonNull UpgradeConfig upgradeConfig,
                                  UpgradeProcessListener upgradeProcessListener,
                                  UpgradeViewProvider upgradeViewProvider, Activity activity) {
        UpgradeHandler handler = startUpgrade(upgradeProcessListener, activity);
        if (handler != null) {
            handler.showUpgradeDialog(upgradeResultInfo, upgradeConfig, upgradeProcessListener,
                    upgradeViewProvider, () -> finishUpgrade(handler));
        }
    }

    @UiThread
    @Override
    public void getCheckUpgradeResult(@NonNull CheckUpgradeResultListener checkUpgradeResultListener) {
        UpgradeRequester.request(checkUpgradeResultListener);
    }

    @UiThread
    @Override
    public boolean cancelUpgrade() {
        // With no flow running there is nothing to cancel and true is returned; otherwise the
        // handler's own answer is passed on.
        return mUpgradeHandler == null || mUpgradeHandler.cancelUpgrade();
    }

    /**
     * 返回新的升级处理类；已有升级在进行中时返回 null
     */
    private UpgradeHandler startUpgrade(UpgradeProcessListener upgradeProcessListener, Activity activity) {
        // A refused request gets onUpgradeFinished with ANOTHER_UPGRADE_IN_PROGRESS, and this
        // method sends it no onUpgradeStart.
        if (mUpgradeHandler != null) {
            if (upgradeProcessListener != null) {
                upgradeProcessListener.onUpgradeFinished(UpgradeProcessListener.ANOTHER_UPGRADE_IN_PROGRESS);
            }
            return null;
        }
        // The holder is given to UpgradeGlobalHolder before the handler is created; the loading
        // dialog reads the current activity through that global holder.
        mUpgradeActivityHolder = new UpgradeActivityHolderImpl(activity);
        UpgradeGlobalHolder.holdUpgradeActivityHolder(mUpgradeActivityHolder);
        mUpgradeHandler = new UpgradeHandler();
        if (upgradeProcessListener != null) {
            upgradeProcessListener.onUpgradeStart();
        }
        return mUpgradeHandler;
    }

    private void finishUpgrade(UpgradeHandler handler) {
        // This identity check ignores a stale handler's callback, so the holder is destroyed only
        // by the flow that created it.
        if (mUpgradeHandler != handler) {
            return;
        }
        mUpgradeHandler = null;
        mUpgradeActivityHolder.destroy();
        mUpgradeActivityHolder = null;
    }
}
