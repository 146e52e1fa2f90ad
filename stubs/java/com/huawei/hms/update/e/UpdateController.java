// Stand-in for HMS's update controller: no HMS update service, so the update messages its handler passes on change
// nothing.
package com.huawei.hms.update.e;

import android.os.Bundle;

class UpdateController {
    static void onMessage101(UpdateController controller, Bundle data) {
    }

    static void onMessage102(UpdateController controller, Bundle data) {
    }

    static void onMessage103(UpdateController controller, Bundle data) {
    }
}
