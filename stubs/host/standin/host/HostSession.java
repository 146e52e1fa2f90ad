// Part of the host stand-in: the emulated phone and the Dart side, run under Robolectric. The app starts as Android
// starts it (OscarApp from the manifest, then MainActivity) on the phone that Phone sets up; then each line of standard
// input is one Dart-side action:
//   <service>/<method> [field=value ...]   a call; prints "<- <ResponseType> <fields>" or "<- error <text>"
//   &<service>/<method> [field=value ...]  the same call without waiting: its answer prints when it comes
//   !intent <uri>                          a VIEW intent delivered to MainActivity
//   !push <vendor> <json>                  that vendor's push stand-in delivers a message (xiaomi, huawei, meizu, vivo,
//                                          oppo) and the user taps the notification it shows
//   !result <requestCode> <resultCode>     an activity result delivered to MainActivity
//   !dialog                                prints the texts of the dialog on screen, by view id
//   !tap <view id>                         taps that view of the dialog on screen
//   !quit
// "$SERVER_PORT" in a line stands for the stand-in server's port.
// Callbacks native code sends to Dart print as "<= <service>/<method> <fields>". The phone's clock follows the host's
// (what the app set for later runs when its time comes); activities the app starts are started, another app's print
// as "<- started <intent>"; the services the app starts in its own process run; the phone has an app market and a
// package installer.
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.support.api.push.HuaweiPush;
import com.kwai.oscar.activity.MainActivity;
import com.velbeno.gifshow.push.oppo.ActionRouterActivity;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {Phone.Telephony.class, Phone.Wifi.class})
public class HostSession {
    public static final String IMEI = "860123456789012";
    public static final String WIFI_MAC = "3c:5a:b4:10:20:30";
    static final String MARKET_PACKAGE = "standin.market";
    private static final long ANSWER_TIMEOUT_MILLIS = 15000;
    private static final Map<String, ServiceController<?>> RUNNING_SERVICES = new HashMap<>();

    /**
     * The tests' emulated phone, set up after the app is created: an IMEI, a Wi-Fi connection and MAC, 4 GB of free
     * storage, every permission the app asks for granted, no image from a non-image.
     */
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
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowStatFs.registerStats("/", 2 * 1024 * 1024, 1024 * 1024, 1024 * 1024);
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    /**
     * Runs the services of the app's own process that the app has started since the last call (on the phone, Android
     * creates such a service once and hands it each start); services of other processes are not run.
     */
    public static void runStartedServices(Application app) throws Exception {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ServiceInfo info = intent.getComponent() == null ? null
                    : app.getPackageManager().getServiceInfo(intent.getComponent(), 0);
            if (info == null || !app.getPackageName().equals(info.processName)) {
                continue;
            }
            ServiceController<?> service = RUNNING_SERVICES.get(info.name);
            if (service == null || service.get().getApplication() != app) {
                service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), intent).create();
                RUNNING_SERVICES.put(info.name, service);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /**
     * The phone's own activities (an app market, the system's chooser, the package installer); starting one no app
     * has fails.
     */
    private static void installPhoneActivities(Application app) throws IntentFilter.MalformedMimeTypeException {
        ComponentName market = new ComponentName(MARKET_PACKAGE, MARKET_PACKAGE + ".Details");
        IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
        marketLinks.addDataScheme("market");
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        ComponentName installer = new ComponentName("com.android.packageinstaller",
                "com.android.packageinstaller.InstallStart");
        IntentFilter apks = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        apks.addDataScheme("content");
        for (Object[] activity : new Object[][] {{market, marketLinks}, {chooser, choose}, {installer, apks}}) {
            ((IntentFilter) activity[1]).addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent((ComponentName) activity[0]);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity((ComponentName) activity[0],
                    (IntentFilter) activity[1]);
        }
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void run() throws Exception {
        Phone.setUp(System.getProperty("standin.phone", ""));
        Application app = RuntimeEnvironment.getApplication();
        installPhoneActivities(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        DartSide dart = new DartSide(controller.get().getFlutterNativeView());
        dart.setCallbackListener((service, call) -> System.out.println("<= " + call.method + " "
                + Services.describe(Services.parseRequest(call.method, (byte[]) call.arguments))));
        for (String service : Services.CALLBACK_SERVICES) {
            dart.listen(service);
        }
        String serverPort = String.valueOf(URI.create(System.getProperty("oscar.server")).getPort());
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException e) {
                System.out.println("<- error " + e);
            }
            lines.add("!quit");
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        long clock = System.nanoTime();
        while (true) {
            String line = lines.poll(100, TimeUnit.MILLISECONDS);
            // The phone's clock follows the host's: what the app set for later comes due as time passes.
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock));
            clock = now;
            runStartedServices(app);
            startActivities(app, controller);
            if (line == null || (line = line.trim().replace("$SERVER_PORT", serverPort)).isEmpty()
                    || line.startsWith("#")) {
                continue;
            }
            if (line.equals("!quit")) {
                break;
            }
            try {
                run(line, app, controller, dart);
            } catch (Exception e) {
                System.out.println("<- error " + e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            startActivities(app, controller);
        }
    }

    /** Appends " <id>=<text>" for each visible text under the view. */
    private static void describe(View view, StringBuilder into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).getText().length() > 0) {
            into.append(' ').append(view.getResources().getResourceEntryName(view.getId()))
                    .append("=\"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Android starts the activities the app asked for: its own, or another app's (shown as "<- started <intent>"). */
    private static void startActivities(Application app, ActivityController<MainActivity> controller) throws Exception {
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
            if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
                System.out.println("<- started " + started.toUri(0));
            } else if (target.activityInfo.name.equals(MainActivity.class.getName())) {
                controller.newIntent(started);
            } else {
                Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), started)
                        .setup();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** That vendor's push service delivers the message, then the user taps the notification it shows. */
    private static void push(Application app, String vendor, String json) throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> before = new HashSet<>();
        for (StatusBarNotification shown : notifications.getActiveNotifications()) {
            before.add(shown.getKey());
        }
        switch (vendor) {
            case "xiaomi":
                MiPushClient.deliverMessage(app, json);
                break;
            case "huawei":
                HuaweiPush.deliverMessage(app, json);
                break;
            case "meizu":
                com.meizu.cloud.pushsdk.PushManager.deliverMessage(app, json);
                break;
            case "vivo":
                PushClient.deliverMessage(app, json);
                break;
            case "oppo":
                // The activity a tap opens is set on OPPO's push console.
                com.coloros.mcssdk.PushManager.deliverMessage(app, json, ActionRouterActivity.class.getName());
                break;
            default:
                throw new IllegalArgumentException("no push stand-in for " + vendor);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (StatusBarNotification shown : notifications.getActiveNotifications()) {
            if (!before.contains(shown.getKey())) {
                Notification notification = shown.getNotification();
                System.out.println("<- notification " + shown.getTag() + " "
                        + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + " (tapped)");
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    notifications.cancel(shown.getTag(), shown.getId());
                }
                notification.contentIntent.send();
                return;
            }
        }
        System.out.println("<- no notification");
    }

    private static void run(String line, Application app, ActivityController<MainActivity> controller, DartSide dart)
            throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "!intent":
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])));
                return;
            case "!result":
                shadowOf(controller.get()).callOnActivityResult(
                        Integer.parseInt(words[1]), Integer.parseInt(words[2]), null);
                return;
            case "!dialog":
                StringBuilder texts = new StringBuilder("<- dialog");
                describe(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
                System.out.println(texts);
                return;
            case "!tap":
                View view = ShadowDialog.getLatestDialog().findViewById(app.getResources()
                        .getIdentifier(words[1], "id", app.getPackageName()));
                System.out.println(view != null && view.performClick() ? "<- tapped " + words[1] : "<- error no " + words[1]);
                return;
            case "!push":
                push(app, words[1], words.length > 2 ? words[2] : "{}");
                return;
            default:
                String[] parts = line.split("\\s+");
                boolean later = parts[0].startsWith("&");
                String method = later ? parts[0].substring(1) : parts[0];
                byte[] request = Services.request(method, Arrays.copyOfRange(parts, 1, parts.length));
                Consumer<DartSide.Answer> print = answer -> System.out.println(answer.error != null
                        ? "<- error " + answer.error
                        : "<- " + Services.describe(Services.parseResponse(method, answer.bytes)));
                if (later) {
                    dart.send(method, request, print);
                } else {
                    print.accept(dart.call(method, request, ANSWER_TIMEOUT_MILLIS));
                }
        }
    }
}
