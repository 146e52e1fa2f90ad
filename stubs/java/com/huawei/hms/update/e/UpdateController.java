// Stand-in for HMS's update controller: no HMS update service. It keeps the last update message its handler passed on
// (code 101, 102 or 103, with its data).
package com.huawei.hms.update.e;

import android.os.Bundle;

class UpdateController {
    int lastMessage;
    Bundle lastData;

    static void onMessage101(UpdateController controller, Bundle data) {
        controller.onMessage(101, data);
    }

    static void onMessage102(UpdateController controller, Bundle data) {
        controller.onMessage(102, data);
    }

    static void onMessage103(UpdateController controller, Bundle data) {
        controller.onMessage(103, data);
    }

    private void onMessage(int code, Bundle data) {
        lastMessage = code;
        lastData = data;
    }
}
