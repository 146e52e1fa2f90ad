/*
 * Exercises the upgrade flow against a local server that reads its offer from a file of key=value
 * lines named by the standin.upgrade system property. offer writes the APK and its description
 * into the temporary folder. The tests then either go through the Dart-side channel (check, then
 * showUpgradeDialog) or call UpgradeHandler directly through showDialog with a chosen
 * UpgradeConfig. runUntil advances the main looper, runs started services and lets real time pass
 * so downloads can finish. assertInstalls checks the install intent and that the downloaded file
 * matches the APK bytes byte for byte. finishFlow idles the looper after each test.
 */
package com.kwai.oscar.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kwai.oscar.activity.MainActivity;
import com.kwai.oscar.proto.UpgradeResultInfo;
import com.kwai.oscar.proto.Void;
import com.velbeno.upgrade.R;
import com.velbeno.upgrade.UpgradeConfig;
import com.velbeno.upgrade.UpgradeManager;
import com.velbeno.upgrade.impl.UpgradeActivityHolderImpl;
import com.velbeno.upgrade.impl.UpgradeGlobalHolder;
import com.velbeno.upgrade.impl.UpgradeHandler;
import com.velbeno.upgrade.impl.UpgradePackageHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Random;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.host.DartSide;
import standin.host.HostSession;

/** Flutter's oscar.UpgradeChannel against the stand-in server: check, dialog, APK download and install. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeChannelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * A 96 KiB APK body, filled from Random(7) in setUp, so every test writes the same bytes.
     */
    private final byte[] apk = new byte[96 * 1024];
    private Application app;
    private MainActivity activity;
    private DartSide dart;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's output is discarded, since no test here reads it.
        System.setProperty("oscar.server", StandInServer.start(new PrintStream(OutputStream.nullOutputStream())).url());
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostSession.setUpPhone(app);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterNativeView());
        new Random(7).nextBytes(apk);
    }

    /** Lets the upgrade flow finish, so that the module takes the next test's upgrade. */
    @After
    public void finishFlow() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The description sets versionCode to 2 and the title to "Kyoung " plus the version. Extra
     * lines come from more, for example "forceUpgrade=true". The APK file and the property are
     * overwritten on each call, so the latest offer wins.
     */
    private void offer(String versionName, String more) throws Exception {
        Files.write(folder.getRoot().toPath().resolve("new.apk"), apk);
        File description = folder.newFile();
        Files.write(description.toPath(), ("versionName=" + versionName + "\nversionCode=2\ntitle=Kyoung " + versionName
                + "\ncontent=Faster start\napk=new.apk\n" + more).getBytes());
        System.setProperty("standin.upgrade", description.getPath());
    }

    /**
     * Every upgrade method takes the empty Void request. The helper fails on any error and returns
     * the reply bytes.
     */
    private byte[] call(String method) {
        DartSide.Answer answer = dart.call("oscar.UpgradeChannel/" + method, Void.getDefaultInstance().toByteArray(), 10000);
        assertNull(answer.error);
        return answer.bytes;
    }

    /** Runs the app (main looper, started services, downloads) until done or 10 s have passed. */
    private void runUntil(BooleanSupplier done) throws Exception {
        // Each of up to 1000 rounds advances 10 ms of looper time and sleeps 10 ms, about 10 s in
        // all. On timeout it returns quietly, so callers assert afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            HostSession.runStartedServices(app);
            Thread.sleep(10);
        }
    }

    private Intent nextStartedActivity() throws Exception {
        Intent[] started = new Intent[1];
        // The lambda keeps each polled intent in the one-slot array. The first non-null one stops
        // the loop and is returned; null is returned after a timeout.
        runUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Shows the dialog for a 1.1.0 offer as the module does, with the config given. */
    private Dialog showDialog(boolean force, UpgradeConfig config) throws Exception {
        offer("1.1.0", "forceUpgrade=" + force);
        UpgradeManager.getInstance();
        // The dialog is built against the test's activity. The download URL is the server URL plus
        // "upgrade/apk", and the version "1.1.0" with code 2 matches what offer wrote.
        UpgradeGlobalHolder.holdUpgradeActivityHolder(new UpgradeActivityHolderImpl(activity));
        new UpgradeHandler().showUpgradeDialog(new com.velbeno.upgrade.model.UpgradeResultInfo.Builder()
                .setCanUpgrade(true).setForceUpgrade(force).setUpgradeTitleAndContent("Kyoung 1.1.0", "Faster start")
                .setNewVersionInfo(System.getProperty("oscar.server") + "upgrade/apk", "1.1.0", 2).build(),
                config, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private void assertInstalls(Intent install) throws Exception {
        assertNotNull("no install intent", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI points through the file provider at a download named after the package
        // followed by the version.
        assertEquals("content://com.kwai.oscar.fileprovider/downloads/Download/com.kwai.oscar1.1.0.apk",
                install.getData().toString());
        assertArrayEquals(apk, Files.readAllBytes(new File(UpgradePackageHelper.getPackageFullPathName("1.1.0")).toPath()));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void checkThenDialogDownloadsAndInstalls() throws Exception {
        // Both offers carry versionCode 2 and differ only in versionName, so the flip from false
        // to true comes from the version name alone.
        offer("1.0.0", "");
        assertFalse(UpgradeResultInfo.parseFrom(call("getCheckUpgradeResult")).getCanUpgrade());

        offer("1.1.0", "");
        UpgradeResultInfo info = UpgradeResultInfo.parseFrom(call("getCheckUpgradeResult"));
        assertTrue(info.getCanUpgrade());
        assertEquals("Kyoung 1.1.0", info.getUpgradeTitle());
        assertEquals("Faster start", info.getUpgradeContent());
        assertEquals("1.1.0", info.getNewVersionName());
        assertEquals(2, info.getNewVersionCode());
        // No media line was offered, so the media URL is empty.
        assertEquals("", info.getUpgradeMediaUrl());

        call("showUpgradeDialog");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Kyoung 1.1.0", text(dialog, R.id.tv_title));
        assertEquals("Faster start", text(dialog, R.id.tv_desc));
        dialog.findViewById(R.id.tv_upgrade_now).performClick();
        assertInstalls(nextStartedActivity());
    }

    /** A forced upgrade keeps its dialog, without a close button, showing the progress; it installs when done. */
    @Test
    public void forcedUpgradeStaysOnScreenAndInstalls() throws Exception {
        Dialog dialog = showDialog(true, UpgradeConfig.defaultConfig().build());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.tv_upgrade_now).performClick();
        // The progress container shows right after the click, before the download completes.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.fl_progressbar_container).getVisibility());
        assertInstalls(nextStartedActivity());
        assertTrue(dialog.isShowing());
        // Once the install has started, the forced dialog stays up and its button reads "Install".
        assertEquals("Install", text(dialog, R.id.tv_upgrade_now));
    }

    /** With the current activity on the no-install list, the APK is installed once another activity starts. */
    @Test
    public void installWaitsForAnActivityOffTheDenyList() throws Exception {
        Dialog dialog = showDialog(false, UpgradeConfig.defaultConfig()
                .setActivityClassNameForNotInstallApk(Collections.singletonList(MainActivity.class.getName())).build());
        // With MainActivity on the list, the dialog closes. The download still completes, as shown
        // when the stored package info reaches version code 2, yet no activity is started.
        dialog.findViewById(R.id.tv_upgrade_now).performClick();
        assertFalse(dialog.isShowing());
        runUntil(() -> UpgradePackageHelper.getPackageInfo().mVersionCode == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Starting a plain Activity leaves the listed screen, and only then does the install
        // start.
        Robolectric.buildActivity(Activity.class).setup();
        assertInstalls(nextStartedActivity());
    }

    /** After the APK is installed from an allowed screen, a forced upgrade's dialog follows the user to the next activity. */
    @Test
    public void forcedUpgradeDialogFollowsToTheNextActivity() throws Exception {
        // A controller is kept so MainActivity can be paused later. Replacing the activity field
        // makes showDialog hold this instance.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        Dialog dialog = showDialog(true, UpgradeConfig.defaultConfig()
                .setActivityClassNameForNotInstallApk(Collections.singletonList(Activity.class.getName())).build());
        dialog.findViewById(R.id.tv_upgrade_now).performClick();
        assertInstalls(nextStartedActivity());

        // After MainActivity pauses and another activity starts, a different dialog instance must
        // be showing, so the forced dialog is shown again there.
        main.pause();
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A market upgrade opens the store page instead of downloading, also once its video has been fetched. */
    @Test
    public void marketUpgradeWithMediaOpensTheStore() throws Exception {
        Files.write(folder.getRoot().toPath().resolve("intro.mp4"), new byte[1024]);
        offer("1.1.0", "useMarket=true\nmedia=intro.mp4\nmediaType=2\n");
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kwai.oscar"));
        // A store activity is registered for the market intent so that it resolves. The test
        // expects that market URI to be started in place of a download.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        assertTrue(UpgradeResultInfo.parseFrom(call("getCheckUpgradeResult")).getUseMarket());

        call("showUpgradeDialog");
        // Polls with runUntil, which also runs started services, until a dialog exists, rather
        // than idling once.
        runUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Upgrade in the app store", text(dialog, R.id.tv_upgrade_now));
        dialog.findViewById(R.id.tv_upgrade_now).performClick();
        // Clicking the store button starts the market URI and no install intent.
        assertEquals(market.getData(), shadowOf(app).getNextStartedActivity().getData());
    }
}
