// Part of the host stand-in: the emulated phone as it is before the app starts (HostSession creates the app after
// Phone.setUp). Every permission the app asks for is granted; it has an IMEI, an Android id, a Wi-Fi connection that
// is the active network and shows in the scan results, a battery that has reported its state since boot, and 4 GB of
// free storage. The start setting `standin.phone=huawei|meizu|oppo|vivo|xiaomi` makes it that vendor's phone: brand,
// manufacturer and model, and the ROM property or display text the vendors' push checks read; the Huawei phone has
// HMS Core installed, and its launcher's badge provider prints each call it gets as "<- launcher <method> <extras>".
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.annotation.Implements;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

final class Phone {
    static final String ANDROID_ID = "5f2c8a1d9e3b7046";
    static final String WIFI_SSID = "StandInWiFi";
    static final String WIFI_BSSID = "3c:5a:b4:00:00:01";

    private Phone() {
    }

    static void setUp(String vendor) throws IOException {
        Context system = ActivityThread.currentActivityThread().getSystemContext();
        setVendor(system, vendor);
        // The app is installed when it is created, so what it asks for is read from its manifest.
        Properties config = new Properties();
        try (InputStream in = Phone.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        AndroidManifest app = new AndroidManifest(Paths.get(config.getProperty("android_merged_manifest")), null, null);
        for (String permission : app.getUsedPermissions()) {
            InstrumentationRegistry.getInstrumentation().getUiAutomation()
                    .grantRuntimePermission(app.getPackageName(), permission);
        }
        Settings.Secure.putString(system.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager connectivity = (ConnectivityManager) system.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        system.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        ShadowStatFs.registerStats("/", 2 * 1024 * 1024, 1024 * 1024, 1024 * 1024);
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    private static void setVendor(Context system, String vendor) {
        switch (vendor) {
            case "":
                return;
            case "huawei":
                ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10.1.0");
                PackageInfo hms = new PackageInfo();
                hms.packageName = "com.huawei.hwid";
                shadowOf(system.getPackageManager()).installPackage(hms);
                ShadowContentResolver.registerProviderInternal("com.huawei.android.launcher.settings", new Launcher());
                setBuild("HUAWEI", "ELE-AL00");
                return;
            case "meizu":
                ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "Flyme 8.1.5.0A");
                setBuild("Meizu", "16th");
                return;
            case "oppo":
                ShadowSystemProperties.override("ro.build.version.opporom", "V7.1");
                setBuild("OPPO", "PCAM00");
                return;
            case "vivo":
                ShadowSystemProperties.override("ro.vivo.os.version", "10.0");
                setBuild("vivo", "V1936A");
                return;
            case "xiaomi":
                ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
                setBuild("Xiaomi", "MI 9");
                return;
            default:
                throw new IllegalArgumentException("standin.phone: no " + vendor + " phone");
        }
    }

    private static void setBuild(String brand, String model) {
        ShadowBuild.setBrand(brand);
        ShadowBuild.setManufacturer(brand);
        ShadowBuild.setModel(model);
    }

    /** Every TelephonyManager of the phone: the phone's IMEI, in slot 0 too. */
    @Implements(TelephonyManager.class)
    public static class Telephony extends ShadowTelephonyManager {
        public Telephony() {
            setImei(HostSession.IMEI);
            setImei(0, HostSession.IMEI);
            setDeviceId(HostSession.IMEI);
        }
    }

    /** Every WifiManager of the phone: connected to the phone's Wi-Fi, which its scan results hold with a neighbour. */
    @Implements(WifiManager.class)
    public static class Wifi extends ShadowWifiManager {
        public Wifi() {
            WifiInfo connection = ShadowWifiInfo.newInstance();
            shadowOf(connection).setSSID(WIFI_SSID);
            shadowOf(connection).setBSSID(WIFI_BSSID);
            shadowOf(connection).setMacAddress(HostSession.WIFI_MAC);
            shadowOf(connection).setSupplicantState(SupplicantState.COMPLETED);
            shadowOf(connection).setRssi(-50);
            shadowOf(connection).setFrequency(5180);
            setConnectionInfo(connection);
            setScanResults(Arrays.asList(
                    ShadowScanResult.newInstance(WIFI_SSID, WIFI_BSSID, "[WPA2-PSK-CCMP][ESS]", -50, 5180),
                    ShadowScanResult.newInstance("Neighbour", "3c:5a:b4:00:00:02", "[WPA2-PSK-CCMP][ESS]", -78, 2437)));
        }
    }

    /** The Huawei launcher's settings provider, which takes the badge calls. */
    static final class Launcher extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            StringBuilder line = new StringBuilder("<- launcher ").append(method);
            for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
                line.append(' ').append(key).append('=').append(extras.get(key));
            }
            System.out.println(line);
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
