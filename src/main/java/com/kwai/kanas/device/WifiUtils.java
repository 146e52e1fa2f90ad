/*
 * Reads Wi-Fi state from WifiManager into plain WifiEntry objects, and builds or looks up saved
 * network configurations. scanWifiList and getCurrentConnection both read scan results through
 * safeScanResults, which turns a missing manager or a failing call into null. getCurrentConnection
 * pairs the live connection with its matching scan result to pick up signal and security details.
 * WifiEntry carries Gson names so it serializes with stable keys. buildWifiConfiguration and
 * findConfiguredNetwork both take a plain SSID and add the double quotes that saved configurations
 * use.
 */
package com.kwai.kanas.device;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WifiUtils {
    /**
     * Returns an empty list, never null, when no scan results are available.
     */
    public static List<WifiEntry> scanWifiList(Context context) {
        List<WifiEntry> wifiEntries = new ArrayList<>();
        List<ScanResult> scanResults = safeScanResults(context);
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                WifiEntry entry = new WifiEntry();
                entry.ssid = scanResult.SSID;
                entry.bssid = scanResult.BSSID;
                entry.capabilities = scanResult.capabilities;
                // level is the received signal in dBm (e.g. -55), and frequency is in MHz (e.g.
                // 2412 or 5180); timestamp stays 0 below API 17.
                entry.level = scanResult.level;
                entry.frequency = scanResult.frequency;
                if (Build.VERSION.SDK_INT >= 17) {
                    entry.timestamp = scanResult.timestamp;
                }
                wifiEntries.add(entry);
            }
        }
        return wifiEntries;
    }

    /**
     * Returns null when there is no WifiManager or when the supplicant state is not COMPLETED,
     * meaning association and authentication have not finished.
     */
    public static WifiEntry getCurrentConnection(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            final List<ScanResult> scanResults = safeScanResults(context);
            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    // WifiInfo wraps decodable SSIDs in double quotes while scan results do not,
                    // so quotes are stripped from both sides before comparing, e.g. "Home" with
                    // quotes matches Home; the BSSID and the SSID must both match.
                    if (wifiInfo.getBSSID() != null
                            && scanResult.BSSID != null
                            && TextUtils.equals(wifiInfo.getBSSID().replace("\"", ""),
                            scanResult.BSSID.replace("\"", ""))
                            && wifiInfo.getSSID() != null
                            && scanResult.SSID != null
                            && TextUtils.equals(wifiInfo.getSSID().replace("\"", ""),
                            scanResult.SSID.replace("\"", ""))) {
                        WifiEntry entry = new WifiEntry();
                        entry.ssid = scanResult.SSID;
                        entry.bssid = scanResult.BSSID;
                        entry.capabilities = scanResult.capabilities;
                        entry.level = scanResult.level;
                        entry.frequency = scanResult.frequency;
                        if (Build.VERSION.SDK_INT >= 17) {
                            entry.timestamp = scanResult.timestamp;
                        }
                        return entry;
                    }
                }
            }
            // Fallback: no matching scan result, use the connection info only
            WifiEntry entry = new WifiEntry();
            // This entry keeps the SSID as WifiInfo returns it, quotes included, and leaves
            // capabilities null and level and timestamp at 0; frequency is read only on API 21+.
            entry.ssid = wifiInfo.getSSID();
            entry.bssid = wifiInfo.getBSSID();
            if (Build.VERSION.SDK_INT >= 21) {
                entry.frequency = wifiInfo.getFrequency();
            }
            return entry;
        }
        return null;
    }

    /**
     * Returns null when there is no WifiManager or when getScanResults throws (the error is
     * logged); otherwise returns the manager's list as it comes.
     */
    @Nullable
    private static List<ScanResult> safeScanResults(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        List<ScanResult> scanResults = null;
        try {
            scanResults = wifiManager.getScanResults();
        } catch (Exception e) {
            Log.e("kanas", "wifiManager.getScanResults() invoke failed", e);
        }
        return scanResults;
    }

    public static final class WifiEntry implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("ssid")
        public String ssid;

        @SerializedName("bssid")
        public String bssid;

        @SerializedName("capabilities")
        public String capabilities;

        @SerializedName("level")
        public int level;

        @SerializedName("frequency")
        public int frequency;

        @SerializedName("timestamp")
        public long timestamp;
    }

    /**
     * Builds an open configuration (KeyMgmt.NONE) for a plain SSID, which is wrapped in double
     * quotes, the form WifiConfiguration uses for text SSIDs; e.g. Home becomes "Home" with
     * quotes.
     */
    public static WifiConfiguration buildWifiConfiguration(String ssid) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = "\"" + ssid + "\"";
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        wifiConfig.wepTxKeyIndex = 0;
        wifiConfig.status = WifiConfiguration.Status.ENABLED;
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        return wifiConfig;
    }

    /**
     * Looks up a saved network by plain SSID, comparing it in the same quoted form; returns the
     * first match, or null when the manager, the saved list or a match is missing.
     */
    public static WifiConfiguration findConfiguredNetwork(Context context, String ssid) {
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return null;
        }
        for (WifiConfiguration configuration : configuredNetworks) {
            if (configuration.SSID.equals("\"" + ssid + "\"")) {
                return configuration;
            }
        }
        return null;
    }
}
