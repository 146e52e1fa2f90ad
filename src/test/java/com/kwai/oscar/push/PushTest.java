/*
 * Tests the push pipeline against a local server and counts the log lines it prints to see what
 * the app sent. The first test registers a vendor token and checks when bind requests are
 * repeated. The second delivers a pass-through message twice, inspects the notification, replays
 * its tap into MainActivity, and watches the navigation calls that reach the Dart side. The third
 * checks how a thirdapp deep link launches another app or its market page. waitFor and count serve
 * the first two tests, and SERVER_OUT is shared by the whole class.
 */
package com.kwai.oscar.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.kwai.flutter.navigator.channel.NavigateRequest;
import com.kwai.flutter.navigator.channel.Void;
import com.kwai.oscar.activity.MainActivity;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushPreferenceHelper;
import com.velbeno.gifshow.push.xiaomi.XiaomiPushReceiver;
import com.velbeno.push.api.retrofit.PushApiRetrofitManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import io.flutter.plugin.common.MethodCall;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServer;
import standin.VendorPush;
import standin.host.DartSide;

/** Vendor tokens bound at the push server, messages shown and clicked, deep links routed. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The log is static and spans every test in the class, so counts include earlier lines. The
     * tests therefore make app ids and message ids unique with random UUIDs.
     */
    private static final ByteArrayOutputStream SERVER_OUT = new ByteArrayOutputStream();
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("oscar.server", StandInServer.start(new PrintStream(SERVER_OUT, true)).url());
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // OscarApp has started push; its requests go to this class's server.
        PushApiRetrofitManager.getInstance().init(OscarPushManager.INSTANCE.getPushApiRetrofitInitConfig());
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each time (about 10 s). It
     * then checks once more, so a timeout fails with the given message.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * The search restarts one character after each hit, so matches may overlap: "aa" in "aaa"
     * counts 2.
     */
    private static int count(String text) {
        String out = SERVER_OUT.toString();
        int n = 0;
        for (int at = out.indexOf(text); at >= 0; at = out.indexOf(text, at + 1)) {
            n++;
        }
        return n;
    }

    @Test
    public void vendorTokenIsBoundOncePerInterval() throws Exception {
        // A fresh app id yields a token not seen before, so counts of its bind line start at zero.
        String appId = "app-" + UUID.randomUUID();
        String token = VendorPush.token(app, "xiaomi", appId);
        String bind = "push bind provider=xiaomi token=" + token;
        MiPushClient.registerPush(app, appId, "key");
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver hands the first register result on after five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("token saved", () -> token.equals(KwaiPushManager.getInstance().getProviderToken(PushChannel.XIAOMI)));
        assertEquals(1, count(bind + " did="));
        // 3600000 ms is one hour, the interval the test expects to find saved in the push
        // preferences after the bind.
        waitFor("server's interval kept", () -> PushPreferenceHelper.getInstance(app).getPushRegisterInterval() == 3600000L);

        // Within the interval the same token is not bound again, unless forced (as on login).
        KwaiPushManager.getInstance().register(PushChannel.XIAOMI, token);
        KwaiPushManager.getInstance().registerAllPushToken();
        waitFor("forced bind", () -> count(bind) == 2);
        // The sleep gives any extra bind request 300 ms to appear before the count is checked to
        // still be 2.
        Thread.sleep(300);
        assertEquals(2, count(bind));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void messageIsShownOnceAndItsTapReportsAndRoutes() throws Exception {
        String id = "msg-" + UUID.randomUUID();
        String json = "{\"push_msg_id\":\"" + id + "\",\"title\":\"New\",\"body\":\"Episode 2\",\"uri\":\"kyoung://series?id=7\"}";
        XiaomiPushReceiver receiver = new XiaomiPushReceiver();
        // The same JSON is delivered twice. Only one notification is expected, and the last
        // assertion of the test expects one arrive line.
        receiver.onReceivePassThroughMessage(app, new MiPushMessage(json, "", ""));
        receiver.onReceivePassThroughMessage(app, new MiPushMessage(json, "", ""));
        waitFor("notification shown", () -> shown(id) != null);
        Notification shown = shown(id);
        assertEquals("New", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Bitmap largeIcon = ((BitmapDrawable) shown.getLargeIcon().loadDrawable(app)).getBitmap();
        assertEquals("the large icon is the 48 px image", 48, largeIcon.getWidth());
        // Checks the centre pixel, (24, 24) of a 48 px icon, against a fixed ARGB value.
        assertEquals(0xFF1E3A5F, largeIcon.getPixel(24, 24));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DartSide dart = new DartSide(main.get().getFlutterNativeView());
        // Calls that native code makes on this channel are collected in dart.callbacks. initialize
        // must answer without error before any intent is delivered.
        dart.listen("oscar.NavigateFlutterChannel");
        assertEquals(null, dart.call("oscar.NavigateNativeChannel/initialize",
                Void.getDefaultInstance().toByteArray(), 5000).error);

        // The tap reports the click and takes Dart to the message's link.
        main.newIntent(shadowOf(shown.contentIntent).getSavedIntent());
        waitFor("click reported", () -> count("push click provider=xiaomi message_id=" + id) == 1);
        waitFor("Dart navigated", () -> lastNavigation(dart).equals("kyoung://series?id=7"));

        // A plain deep link is routed the same way, with no click to report.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("kyoung://home")));
        waitFor("Dart navigated home", () -> lastNavigation(dart).equals("kyoung://home"));
        Thread.sleep(300);
        // The deep link added no click line, so the total for "push click " stays 1 after the 300
        // ms wait.
        assertEquals(1, count("push click "));
        assertEquals("the repeated message is dropped", 1, count("push arrive provider=xiaomi message_id=" + id));
    }

    /**
     * Notifications are looked up by the message id's String.hashCode(), the id this test expects
     * them to be posted under. Returns null while none matches.
     */
    private Notification shown(String messageId) {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification notification : notifications.getActiveNotifications()) {
            if (notification.getId() == messageId.hashCode()) {
                return notification.getNotification();
            }
        }
        return null;
    }

    /**
     * Decodes the bytes of every navigateFromNative call as a NavigateRequest and returns the last
     * uri, or "" if there is none. A parse failure fails the test.
     */
    private static String lastNavigation(DartSide dart) {
        String uri = "";
        for (MethodCall call : dart.callbacks) {
            if (call.method.equals("oscar.NavigateFlutterChannel/navigateFromNative")) {
                try {
                    uri = NavigateRequest.parseFrom((byte[]) call.arguments).getUri();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        }
        return uri;
    }

    @Test
    public void thirdAppLinkOpensTheAppOrItsMarketPage() {
        // Registers two activities: the market activity handles the "market" scheme and com.foo's
        // activity handles "foo". No activity handles "bar".
        ComponentName market = new ComponentName("market.app", "market.app.Details");
        ComponentName player = new ComponentName("com.foo", "com.foo.Play");
        for (ComponentName app : new ComponentName[] {market, player}) {
            shadowOf(this.app.getPackageManager()).addActivityIfNotPresent(app);
            IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
            links.addCategory(Intent.CATEGORY_DEFAULT);
            links.addDataScheme(app == market ? "market" : "foo");
            shadowOf(this.app.getPackageManager()).addIntentFilterForActivity(app, links);
        }
        // With checkActivities on, Robolectric makes startActivity throw when no activity resolves
        // the intent. The finally block turns it back off.
        shadowOf(app).checkActivities(true);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

            main.newIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("kyoung://thirdapp?androidScheme=foo%3A%2F%2Fplay&androidPackageName=com.foo")));
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals("foo://play", started.getDataString());

            main.newIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("kyoung://thirdapp?androidScheme=bar%3A%2F%2Fx&androidPackageName=com.bar")));
            assertEquals("market://details?id=com.bar", shadowOf(app).getNextStartedActivity().getDataString());
        } finally {
            shadowOf(app).checkActivities(false);
        }
    }
}
