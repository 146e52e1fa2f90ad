/*
 * Passes each message's Bundle to one of three static controller methods, chosen by message code,
 * on the handler's thread.
 */
package com.huawei.hms.update.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class UpdateMessageHandler extends Handler
{
    final UpdateController controller;

    UpdateMessageHandler(UpdateController c) {
        controller = c;
    }

    // Dispatches the message's Bundle to the controller by message code.
    @Override
    public void handleMessage(Message message) {
        // A non-Bundle obj throws ClassCastException here; a null obj is passed on unchanged.
        Bundle data = (Bundle)message.obj;
        int i = message.what;
        // Code 101 is handled by the else branch, and codes other than 101, 102 and 103 are
        // ignored.
        if (i != 101) {
            if (i == 102) {
                UpdateController.onMessage102(controller, data);
            } else if (i == 103) {
                UpdateController.onMessage103(controller, data);
            }
        } else {
            UpdateController.onMessage101(controller, data);
        }
    }
}
