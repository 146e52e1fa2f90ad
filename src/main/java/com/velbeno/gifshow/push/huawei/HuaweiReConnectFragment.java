/*
 * Headless fragment that receives the result of the HMS error-resolution activity. On RESULT_OK
 * with an EXTRA_RESULT of 0, it reconnects the shared HuaweiPushManager client.
 */
package com.velbeno.gifshow.push.huawei;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.api.HuaweiApiClient;
import com.velbeno.gifshow.push.KwaiPushManager;

public class HuaweiReConnectFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != HuaweiPushManager.REQUEST_HMS_RESOLVE_ERROR) {
            return;
        }

        if (resultCode ==  Activity.RESULT_OK) {
            // A missing extra reads as 0 and so also leads to a reconnect.
            int result = data.getIntExtra(HuaweiPushManager.EXTRA_RESULT, 0);
            if (result == 0) {
                HuaweiApiClient client = HuaweiPushManager.sClient;
                // Skipped while a connection is in progress or already up, and when register never
                // ran.
                if (client != null && !client.isConnecting() && !client.isConnected()) {
                    client.connect();
                }
            } else {
                if (KwaiPushManager.getInstance().isDebug()) {
                    Log.i("push", "huawei push resolve connect error result: " + result);
                }
            }
        }
    }
}
