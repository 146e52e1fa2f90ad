/*
 * Wraps the TelephonyManager and WifiManager of the application context in two small readers.
 * getInstance builds a new probe on every call, so probes share nothing and keep no cache, and
 * each read asks the service at the time of the call.
 */
package com.kuaishou.dfp.env;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Reads the telephony and Wi-Fi identifiers from the system services; each read gives "" where it is refused.
 */
public class DeviceProbe {
    public final Telephony telephony;
    public final Wifi wifi;

    private DeviceProbe(Context context) {
        // A context that has no application context is used itself.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        telephony = new Telephony((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        wifi = new Wifi((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
    }

    public static DeviceProbe getInstance(Context context) {
        return new DeviceProbe(context);
    }

    public static class Telephony {
        private final TelephonyManager manager;

        Telephony(TelephonyManager manager) {
            this.manager = manager;
        }

        public String getImei() {
            // Reads slot 0 only, asking for a one-slot array that is padded to two.
            return getImeis(1)[0];
        }

        /**
         * One IMEI per slot, at least two entries.
         */
        public String[] getImeis(int slots) {
            // At least two entries, so slots 1 gives {imei0, ""}; an index at or past slots is not
            // queried.
            String[] imeis = new String[Math.max(slots, 2)];
            for (int i = 0; i < imeis.length; i++) {
                try {
                    // A slot that throws, such as a SecurityException without the phone
                    // permission, or that returns null becomes "".
                    imeis[i] = i < slots ? manager.getImei(i) : null;
                } catch (Throwable t) {
                    imeis[i] = null;
                }
                imeis[i] = imeis[i] == null ? "" : imeis[i];
            }
            return imeis;
        }

        /**
         * The SIM serial of the default slot first, at least two entries.
         */
        public String[] getSimSerials(int slots) {
            String[] serials = new String[Math.max(slots, 2)];
            // Pre-filled so that every slot not read is "", never null.
            java.util.Arrays.fill(serials, "");
            try {
                // Only the default subscription's serial is asked for, so index 1 and above stay
                // "".
                String serial = manager.getSimSerialNumber();
                serials[0] = serial == null ? "" : serial;
            } catch (Throwable t) {
                // refused without the phone permission
            }
            return serials;
        }

        public boolean hasIccCard() {
            return manager.hasIccCard();
        }

        public String getOperator() {
            return manager.getSimOperatorName();
        }
    }

    public static class Wifi {
        private final WifiManager manager;

        Wifi(WifiManager manager) {
            this.manager = manager;
        }

        private WifiInfo info() {
            // Each getter takes a fresh connection snapshot, so SSID and BSSID can come from
            // different moments.
            return manager.getConnectionInfo();
        }

        public String getSsid() {
            // getSSID wraps a UTF-8 network name in double quotes, e.g. "\"home\"".
            return info().getSSID();
        }

        public String getBssid() {
            return info().getBSSID();
        }

        public String getMac() {
            return info().getMacAddress();
        }
    }
}
