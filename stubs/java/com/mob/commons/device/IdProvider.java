// Stand-in for MobSDK's device id provider base: builds its IdInfo once, then keeps it up to date with the values a
// subclass hears changed.
package com.mob.commons.device;

import android.content.Context;
import android.os.Build;

public abstract class IdProvider {
    protected final Context ctx;
    private IdInfo info;

    public IdProvider(Context ctx) {
        this.ctx = ctx;
    }

    public boolean isAvailable() {
        return true;
    }

    protected abstract IdInfo buildInfo();

    public synchronized IdInfo getInfo() {
        if (info == null) {
            info = buildInfo();
        }
        return info;
    }

    @SuppressWarnings("deprecation")
    protected String getFallbackSerialNumber() {
        return Build.SERIAL;
    }

    protected synchronized void updateImei(String imei) {
        getInfo().imei = imei;
    }

    protected synchronized void updateImsi(String imsi) {
        getInfo().imsi = imsi;
    }

    protected synchronized void updateSerialNumber(String serialNumber) {
        getInfo().serialNumber = serialNumber;
    }
}
