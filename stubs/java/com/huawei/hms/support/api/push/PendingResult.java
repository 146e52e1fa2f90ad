// Stand-in for an HMS pending result: its callback hears the result on the main thread.
package com.huawei.hms.support.api.push;

import standin.VendorPush;

public class PendingResult<R> {
    public interface ResultCallback<R> {
        void onResult(R result);
    }

    private final R result;

    PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        VendorPush.post(() -> callback.onResult(result));
    }
}
