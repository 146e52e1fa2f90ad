// Part of the host stand-in: the emulated phone and the Dart side, run under Robolectric. The app starts as Android
// starts it (OscarApp from the manifest, then MainActivity); then each line of standard input is one Dart-side action:
//   <service>/<method> [field=value ...]   a call; prints "<- <ResponseType> <fields>" or "<- error <text>"
//   !intent <uri>                          a VIEW intent delivered to MainActivity
//   !push <vendor> <json>                  that vendor's push stand-in delivers a message
//   !result <requestCode> <resultCode>     an activity result delivered to MainActivity
//   !quit
// Callbacks native code sends to Dart print as "<= <service>/<method> <fields>".
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.kwai.oscar.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HostSession {
    public static final String IMEI = "860123456789012";
    public static final String WIFI_MAC = "3c:5a:b4:10:20:30";
    private static final long ANSWER_TIMEOUT_MILLIS = 15000;

    /** The emulated phone: an IMEI, a Wi-Fi MAC, and every permission the app asks for granted. */
    public static void setUpPhone(Application app) throws PackageManager.NameNotFoundException {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setImei(IMEI);
        shadowOf(telephony).setDeviceId(IMEI);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setMacAddress(WIFI_MAC);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setUpPhone(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        DartSide dart = new DartSide(controller.get().getFlutterNativeView());
        dart.setCallbackListener((service, call) -> System.out.println("<= " + call.method + " "
                + Services.describe(Services.parseRequest(call.method, (byte[]) call.arguments))));
        for (String service : Services.CALLBACK_SERVICES) {
            dart.listen(service);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("!quit")) {
                break;
            }
            try {
                run(line, controller, dart);
            } catch (Exception e) {
                System.out.println("<- error " + e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void run(String line, ActivityController<MainActivity> controller, DartSide dart) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "!intent":
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])));
                return;
            case "!result":
                shadowOf(controller.get()).callOnActivityResult(
                        Integer.parseInt(words[1]), Integer.parseInt(words[2]), null);
                return;
            case "!push":
                System.out.println("<- error no push stand-in for " + words[1]);
                return;
            default:
                String[] parts = line.split("\\s+");
                String method = parts[0];
                byte[] request = Services.request(method, Arrays.copyOfRange(parts, 1, parts.length));
                DartSide.Answer answer = dart.call(method, request, ANSWER_TIMEOUT_MILLIS);
                System.out.println(answer.error != null ? "<- error " + answer.error
                        : "<- " + Services.describe(Services.parseResponse(method, answer.bytes)));
        }
    }
}
