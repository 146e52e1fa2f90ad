// Stand-in for HMS's API client: connecting succeeds, on the main thread later, when HMS is available on the phone
// (HuaweiApiAvailability), and fails with its availability code otherwise.
package com.huawei.hms.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.VendorPush;

public class HuaweiApiClient {
    public interface ConnectionCallbacks {
        void onConnected();

        /**
         * This stub never calls onConnectionSuspended, not even from disconnect; a real client
         * calls it when its link to HMS Core is lost.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final List<Api> apis;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private boolean connecting;
    private boolean connected;

    private HuaweiApiClient(Builder builder) {
        context = builder.context;
        apis = builder.apis;
        callbacks = builder.callbacks;
        failedListener = builder.failedListener;
    }

    public Context getContext() {
        return context;
    }

    public List<Api> getApis() {
        return apis;
    }

    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        // This stub binds to no HMS Core service; it only checks that the HMS Core package is
        // installed and answers on the main thread later.
        VendorPush.post(() -> {
            connecting = false;
            // Here a failure code can only be 1, the package being missing; the real availability
            // check also reports other states, such as an HMS Core that needs updating.
            int code = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
            if (code == 0) {
                connected = true;
                if (callbacks != null) {
                    callbacks.onConnected();
                }
            } else if (failedListener != null) {
                failedListener.onConnectionFailed(new ConnectionResult(code));
            }
        });
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public static class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<>();
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListener = listener;
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(this);
        }
    }
}
