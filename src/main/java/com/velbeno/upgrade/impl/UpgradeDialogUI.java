/*
 * Hosts the upgrade content in a DialogFragment whose inputs live in static fields, so a fragment
 * recreated by the system reads the same delegate and cancel flag that showDialog stored.
 * showDialog and dismissDialog find the fragment by a fixed tag in the current activity taken from
 * UpgradeGlobalHolder. Lifecycle steps forward to the delegate's UpgradeViewProvider: onCreateView
 * builds and fills the content, onPause and onResume toggle its paused state and refresh it, and
 * onDestroyView releases it and notifies the callback. Cancelling the dialog asks the callback to
 * cancel the upgrade.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.UiThread;

import com.velbeno.upgrade.UpgradeViewProvider;
import com.velbeno.upgrade.model.UpgradeResultInfo;

public class UpgradeDialogUI extends DialogFragment {
    private static final String UPGRADE_DIALOG_FRAGMENT_TAG = "UpgradeDialog";
    /**
     * Shared by all instances; showDialog sets it before the fragment exists, and the lifecycle
     * methods read it.
     */
    private static UpgradeDialogUIDelegate sUpgradeDialogUIDelegate;
    private static boolean sDialogCancelable;
    private static final int DIALOG_WIDTH_IN_DP = 280;

    /**
     * Supplies what the dialog needs at each lifecycle step, so the fragment holds no instance
     * state of its own.
     */
    public interface UpgradeDialogUIDelegate {
        UpgradeViewProvider.Callback getUpgradeViewProviderCallback();
        UpgradeViewProvider getUpgradeViewProvider();
        UpgradeResultInfo getUpgradeResultInfo();
        int getDownloadStatus();
    }

    @UiThread
    public static void showDialog(UpgradeDialogUIDelegate upgradeDialogUIDelegate, boolean cancelable){
        // Stored before the activity check, so they are kept even when no dialog can be shown
        // right now.
        sUpgradeDialogUIDelegate = upgradeDialogUIDelegate;
        sDialogCancelable = cancelable;

        Activity activity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
        if(stateNotAvailable(activity)){
            return;
        }

        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        // A dialog already shown under the tag is removed in the same transaction, so the new one
        // replaces it.
        Fragment oldUpgradeDialog = activity.getFragmentManager().findFragmentByTag(UPGRADE_DIALOG_FRAGMENT_TAG);
        if (oldUpgradeDialog != null) {
            fragmentTransaction.remove(oldUpgradeDialog);
        }
        // Added to the back stack, so popping the stack removes the dialog.
        fragmentTransaction.addToBackStack(null);
        UpgradeDialogUI upgradeDialog = new UpgradeDialogUI();
        upgradeDialog.show(fragmentTransaction, UPGRADE_DIALOG_FRAGMENT_TAG);
    }

    /**
     * The dialog cannot work without a live activity and a delegate; each lifecycle method except
     * onDestroyView returns early on this.
     */
    private static boolean stateNotAvailable(Activity activity){
        return activity == null
                || activity.isFinishing()
                || sUpgradeDialogUIDelegate == null;
    }

    @UiThread
    public static void dismissDialog() {
        final Activity activity = UpgradeGlobalHolder.getUpgradeActivityHolder().getCurrentActivity();
        if (activity == null) {
            return;
        }

        Fragment fragment = activity.getFragmentManager().findFragmentByTag(UPGRADE_DIALOG_FRAGMENT_TAG);
        // instanceof is also false for null, which covers the case where no dialog is shown.
        if(fragment instanceof DialogFragment){
            DialogFragment upgradeDialog = (DialogFragment) fragment;
            upgradeDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        if(stateNotAvailable(activity)){
            // Returning null leaves the dialog without content when the activity or delegate is
            // gone.
            return null;
        }

        UpgradeViewProvider upgradeViewProvider = sUpgradeDialogUIDelegate.getUpgradeViewProvider();
        UpgradeResultInfo upgradeResultInfo = sUpgradeDialogUIDelegate.getUpgradeResultInfo();

        final View contentView = upgradeViewProvider.getContentView(
                activity, inflater, sUpgradeDialogUIDelegate.getUpgradeViewProviderCallback());
        upgradeViewProvider.onUpdateView(upgradeResultInfo, sUpgradeDialogUIDelegate.getDownloadStatus());
        // Forced upgrades are never cancelable; others follow the flag passed to showDialog.
        setCancelable(sDialogCancelable && !upgradeResultInfo.mForceUpgrade);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A colour of 0 is fully transparent, so only the content's own background shows;
                // requestFeature must run before the dialog's content is set, which DialogFragment
                // does after onCreateView.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return contentView;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if(stateNotAvailable(getActivity())){
            return;
        }
        // Back press or outside touch is reported as cancelling the upgrade.
        sUpgradeDialogUIDelegate.getUpgradeViewProviderCallback().cancelUpgrade();
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        if (stateNotAvailable(activity)) {
            return;
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();

                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Fixed width converted from dp: at density 2.0, 280 dp gives 560 px; the height
                // wraps the content.
                lp.width = (int)(DIALOG_WIDTH_IN_DP * metrics.density);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(stateNotAvailable(getActivity())){
            return;
        }

        final UpgradeViewProvider upgradeViewProvider = sUpgradeDialogUIDelegate.getUpgradeViewProvider();
        upgradeViewProvider.onFragmentPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(stateNotAvailable(getActivity())){
            return;
        }

        final UpgradeViewProvider upgradeViewProvider = sUpgradeDialogUIDelegate.getUpgradeViewProvider();
        upgradeViewProvider.onFragmentResume();
        // Content is refreshed on every resume so it reflects the current download status.
        upgradeViewProvider.onUpdateView(
                sUpgradeDialogUIDelegate.getUpgradeResultInfo(),
                sUpgradeDialogUIDelegate.getDownloadStatus());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the delegate is checked here, so cleanup also runs while the activity is finishing.
        if(sUpgradeDialogUIDelegate == null){
            return;
        }
        sUpgradeDialogUIDelegate.getUpgradeViewProvider().onDestroyView();
        sUpgradeDialogUIDelegate.getUpgradeViewProviderCallback().onViewDestroyed();
    }
}
