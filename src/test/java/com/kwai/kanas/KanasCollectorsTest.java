package com.kwai.kanas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.kuaishou.protobuf.log.nano.ClientBase;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.device.InstalledAppsCollector;
import com.kwai.kanas.device.WifiStatCollector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KanasCollectorsTest {
  private KanasTestSupport kanas;
  private Application app;

  @Before
  public void setUp() throws Exception {
    kanas = KanasTestSupport.start();
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void deviceStatIsReportedOnceFromTheBatteryBroadcast() throws Exception {
    Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 57)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL);
    // the collector the app's Kanas start registered (autoDeviceStatEvent) takes it
    app.sendStickyBroadcast(battery);
    shadowOf(Looper.getMainLooper()).idle();

    ClientStat.DeviceStatEvent stat = kanas.next().statPackage.deviceStatEvent;
    assertEquals(57, stat.battery, 0);
    assertEquals(312, stat.batteryTemperature);
    assertTrue(stat.charging);
    assertEquals(3, stat.notificationSetting.notificationCenterSetting);
    assertEquals(6, stat.permissionAuthorizationStatus.length);
    assertTrue(stat.cpuCores > 0);

    app.sendBroadcast(battery);
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(200);
    assertTrue("the receiver stops after one report", kanas.events.isEmpty());
  }

  @Test
  public void wifiStatMarksTheConnectedNetwork() throws Exception {
    WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    shadowOf(wifiManager).setScanResults(Arrays.asList(
        scanResult("home", "aa:aa:aa:aa:aa:aa"), scanResult("cafe", "bb:bb:bb:bb:bb:bb")));
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("cafe");
    shadowOf(info).setBSSID("bb:bb:bb:bb:bb:bb");
    shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
    shadowOf(wifiManager).setConnectionInfo(info);

    WifiStatCollector.getInstance().scanAndReport();
    ClientStat.WiFiPackage[] wifi = kanas.next().statPackage.wifiStatEvent.wifi;
    assertEquals(2, wifi.length);
    assertEquals("home", wifi[0].ssid);
    assertFalse(wifi[0].connected);
    assertEquals("cafe", wifi[1].ssid);
    assertTrue(wifi[1].connected);

    shadowOf(wifiManager).setScanResults(Collections.emptyList());
    shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
    WifiStatCollector.getInstance().scanAndReport();
    assertTrue("nothing to report", kanas.events.isEmpty());
  }

  @Test
  public void installedAppsAreListedWithSystemAndRunningFlags() {
    installPackage("com.example.system", ApplicationInfo.FLAG_SYSTEM);
    installPackage("com.example.updated",
        ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
    installPackage("com.example.running", 0);
    ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
    process.pkgList = new String[]{"com.example.running"};
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
        .setProcesses(Collections.singletonList(process));

    Map<String, ClientBase.ApplicationPackage> apps = new HashMap<>();
    for (ClientBase.ApplicationPackage application : InstalledAppsCollector.listInstalledApps(app)) {
      apps.put(application.packageName, application);
    }
    assertTrue(apps.get("com.example.system").system);
    assertFalse(apps.get("com.example.updated").system);
    assertTrue(apps.get("com.example.running").running);
    assertFalse(apps.get("com.example.system").running);
    assertEquals("3.1", apps.get("com.example.running").versionName);
  }

  private static ScanResult scanResult(String ssid, String bssid) {
    ScanResult result = new ScanResult();
    result.SSID = ssid;
    result.BSSID = bssid;
    result.level = -50;
    result.frequency = 2412;
    return result;
  }

  private void installPackage(String packageName, int flags) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.versionName = "3.1";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.flags = flags;
    shadowOf(app.getPackageManager()).installPackage(info);
  }
}
