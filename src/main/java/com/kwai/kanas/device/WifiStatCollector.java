/*
 * Sends one Wi-Fi snapshot to the stat pipeline. scanAndReport() asks WifiManager to start a scan
 * when permitted. It then builds the report straight away from the scan results and current
 * connection that WifiUtils returns, so the report holds whatever results the system already has,
 * not the scan just requested. Each network becomes a WiFiPackage, and nothing is sent when there
 * is neither a scan result nor a connection.
 */
package com.kwai.kanas.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.middleware.azeroth.Azeroth;

import java.util.List;

public class WifiStatCollector {
    /**
     * The holder class is initialised on the first getInstance() call, so the single instance is
     * created lazily and only once.
     */
    private static class SingletonHolder {
        private static final WifiStatCollector INSTANCE = new WifiStatCollector();
    }

    public static WifiStatCollector getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void scanAndReport() {
        final Context appContext = Azeroth.get().getContext();
        // Below API 23, permissions are granted at install, so the check is skipped; when the
        // permission is missing, only the scan is skipped and the report still runs.
        final boolean scanPermissionGranted = Build.VERSION.SDK_INT < 23
                || appContext.checkSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
        if (scanPermissionGranted) {
            WifiManager wifiManager =
                    (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                try {
                    // Failures from startScan are ignored so that reporting still happens.
                    wifiManager.startScan();
                } catch (Exception ignored) {
                }
            }
        }
        reportWifiStat();
    }

    private void reportWifiStat() {
        final Context appContext = Azeroth.get().getContext();
        List<WifiUtils.WifiEntry> wifiList = WifiUtils.scanWifiList(appContext);
        WifiUtils.WifiEntry currentConnection = WifiUtils.getCurrentConnection(appContext);
        ClientStat.WiFiStatEvent wse = null;
        // With a non-empty scan list, each entry is marked connected when its BSSID exactly equals
        // the current connection's BSSID; otherwise a lone current connection is reported on its
        // own as connected.
        if (wifiList != null && !wifiList.isEmpty()) {
            wse = new ClientStat.WiFiStatEvent();
            ClientStat.WiFiPackage[] wfps = new ClientStat.WiFiPackage[wifiList.size()];
            for (int i = 0; i < wifiList.size(); i++) {
                WifiUtils.WifiEntry wifi = wifiList.get(i);
                wfps[i] = toWifiPackage(
                        wifi,
                        currentConnection != null &&
                                currentConnection.bssid != null &&
                                currentConnection.bssid.equals(wifi.bssid));
            }
            wse.wifi = wfps;
        } else if (currentConnection != null) {
            wse = new ClientStat.WiFiStatEvent();
            wse.wifi = new ClientStat.WiFiPackage[]{
                    toWifiPackage(currentConnection, true)
            };
        }
        if (wse != null) {
            ClientStat.StatPackage sp = new ClientStat.StatPackage();
            sp.wifiStatEvent = wse;
            Kanas.get().addStatEvent(sp);
        }
    }

    private ClientStat.WiFiPackage toWifiPackage(WifiUtils.WifiEntry wifi, boolean connected) {
        ClientStat.WiFiPackage wfp = new ClientStat.WiFiPackage();
        // Null strings become empty so that the message fields are never null.
        wfp.bssid = wifi.bssid == null ? "" : wifi.bssid;
        wfp.ssid = wifi.ssid == null ? "" : wifi.ssid;
        wfp.capabilities = wifi.capabilities == null ? "" : wifi.capabilities;
        wfp.frequency = wifi.frequency;
        wfp.level = wifi.level;
        wfp.connected = connected;
        wfp.timestamp = wifi.timestamp;
        return wfp;
    }
}
