package com.kwai.oscar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;

import cn.sharesdk.framework.ShareSDK;

import com.google.protobuf.MessageLite;
import com.kwai.flutter.navigator.channel.IsNativeUriResult;
import com.kwai.flutter.navigator.channel.NavigateRequest;
import com.kwai.oscar.activity.MainActivity;
import com.kwai.oscar.image_clip_plugin.channel.ImageClipRequest;
import com.kwai.oscar.image_clip_plugin.channel.Rect;
import com.kwai.oscar.image_upload_plugin.channel.FileUploadRequest;
import com.kwai.oscar.image_upload_plugin.channel.UploadResult;
import com.kwai.oscar.kwai_navigator_plugin.KwaiNavigatorPlugin;
import com.kwai.oscar.report_bugly_plugin.channel.ReportData;
import com.kwai.oscar.share_plugin.channel.InstallCheckRequest;
import com.kwai.oscar.share_plugin.channel.InstallCheckResult;
import com.kwai.oscar.share_plugin.channel.Platform;
import com.kwai.oscar.share_plugin.channel.ShareRequest;
import com.kwai.oscar.share_plugin.channel.ShareResult;
import com.kwai.oscar.share_plugin.channel.ShareResultType;
import com.kwai.oscar.share_plugin.channel.ShareType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;
import standin.host.DartSide;
import standin.host.HostSession;

/** The plugins MainActivity registers, called as Dart calls them. */
@RunWith(RobolectricTestRunner.class)
public class PluginChannelsTest {
    /**
     * The server starts once per class, so this log builds up across all its tests; the crash test
     * searches the whole of it.
     */
    private static final ByteArrayOutputStream SERVER_OUT = new ByteArrayOutputStream();
    private static StandInServer server;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private DartSide dart;

    @BeforeClass
    public static void startServer() throws Exception {
        // Autoflush makes each printed line reach SERVER_OUT at once, so polling can see it
        // without waiting for a flush.
        server = StandInServer.start(new PrintStream(SERVER_OUT, true));
        // Set before any test builds MainActivity, so anything that reads oscar.server during
        // startup gets this server's URL.
        System.setProperty("oscar.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before buildActivity so the activity is created against the prepared application.
        HostSession.setUpPhone(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterNativeView());
    }

    /**
     * Waits up to 15 s. An Answer carries either the reply bytes or an error.
     */
    private DartSide.Answer call(String method, MessageLite request) {
        return dart.call(method, request.toByteArray(), 15000);
    }

    @Test
    public void clipImageWritesTheCropAtTheDestinationSize() throws Exception {
        File src = folder.newFile("src.jpg");
        // A 400x300 source with a 200x200 crop at (100,50)-(300,250), scaled to 120x80. Checking
        // the output bounds shows the result has the destination size, not the crop size.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", src);
        // The out directory does not exist yet, so a passing run also shows the plugin creates the
        // parent directory.
        File dst = new File(folder.getRoot(), "out/clip.jpg");
        ImageClipRequest.Builder request = ImageClipRequest.newBuilder().setSrcPath(src.getPath())
                .setDstPath(dst.getPath()).setDstWidth(120).setDstHeight(80)
                .setSrcRect(Rect.newBuilder().setLeft(100).setTop(50).setRight(300).setBottom(250));

        DartSide.Answer answer = call("oscar.ImageClipChannel/clipImage", request.build());
        assertTrue(com.kwai.oscar.image_clip_plugin.channel.Boolean.parseFrom(answer.bytes).getValue());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header dimensions; no pixels are decoded.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(dst.getPath(), bounds);
        assertEquals(120, bounds.outWidth);
        assertEquals(80, bounds.outHeight);

        // A missing source comes back as an error answer, not as a false Boolean.
        answer = call("oscar.ImageClipChannel/clipImage", request.setSrcPath(src.getPath() + ".none").build());
        assertNotNull(answer.error);
    }

    @Test
    public void fileUploadSendsTheFileToTheFirstEndpoint() throws Exception {
        // Random bytes from a fixed seed keep the content repeatable. A byte-for-byte read-back
        // then catches truncation or reordering.
        byte[] bytes = new byte[200_000];
        new Random(7).nextBytes(bytes);
        File file = folder.newFile("upload.bin");
        Files.write(file.toPath(), bytes);
        FileUploadRequest.Builder request = FileUploadRequest.newBuilder().setToken("t").setFilePath(file.getPath())
                .setEndPointList(endpoints(new URL(server.url()).getPort()));

        UploadResult result = UploadResult.parseFrom(call("oscar.FileUploadChannel/fileUpload", request.build()).bytes);
        assertTrue(result.getResult());
        // Appends directly to server.url(), which therefore has to end in a slash.
        try (InputStream kept = new URL(server.url() + "upload/" + result.getUrlKey()).openStream()) {
            assertArrayEquals(bytes, kept.readAllBytes());
        }

        int closedPort;
        // Port 0 takes a free port. Closing the socket at the end of the try leaves a port nobody
        // listens on, so the upload's connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        request.setEndPointList(endpoints(closedPort));
        result = UploadResult.parseFrom(call("oscar.FileUploadChannel/fileUpload", request.build()).bytes);
        assertFalse(result.getResult());
        // The code the plugin answers with when its only endpoint cannot be reached.
        assertEquals(11192, result.getErrorCode());
    }

    private static String endpoints(int port) {
        // A JSON list holding one endpoint on the loopback address.
        return "[{\"host\":\"127.0.0.1\",\"port\":" + port + ",\"protocol\":\"TCP\"}]";
    }

    @Test
    public void reportCrashPostsTheTraceToBugly() throws Exception {
        ReportData.Builder request = ReportData.newBuilder().setMessage("boom")
                .setTrace("[{\"class\":\"Home\",\"method\":\"build\",\"library\":\"home.dart\",\"line\":12}]");
        DartSide.Answer answer = call("oscar.ReportBuglyPlugin/reportCrash", request.build());
        assertTrue(com.kwai.oscar.report_bugly_plugin.channel.Boolean.parseFrom(answer.bytes).getValue());
        // The report can reach the server after the answer comes back, so this polls up to 500 x
        // 20 ms = 10 s.
        for (int i = 0; i < 500 && !SERVER_OUT.toString().contains("bugly cmd 830"); i++) {
            Thread.sleep(20);
        }
        // The full server log is the failure message, to show what did arrive.
        assertTrue(SERVER_OUT.toString(), SERVER_OUT.toString().contains("bugly cmd 830"));

        // An empty trace list is answered with false.
        answer = call("oscar.ReportBuglyPlugin/reportCrash", request.setTrace("[]").build());
        assertFalse(com.kwai.oscar.report_bugly_plugin.channel.Boolean.parseFrom(answer.bytes).getValue());
    }

    @Test
    public void navigatorHoldsTheUriUntilDartInitializes() throws Exception {
        // INSTANCE lives for the whole JVM. Resetting it makes this test start uninitialized,
        // which the empty-callbacks check relies on.
        KwaiNavigatorPlugin.INSTANCE.destroy();
        NavigateRequest home = NavigateRequest.newBuilder().setUri("kyoung://home").build();
        assertFalse(IsNativeUriResult.parseFrom(call("oscar.NavigateNativeChannel/isNativeUri", home).bytes)
                .getIsNativeUri());
        // Records the calls native code makes on this channel into dart.callbacks.
        dart.listen("oscar.NavigateFlutterChannel");

        KwaiNavigatorPlugin.INSTANCE.navigateToFlutter("kyoung://home");
        // Before initialize, the URI is held, not sent.
        assertTrue(dart.callbacks.isEmpty());
        // Initializing delivers the held URI as the first callback.
        call("oscar.NavigateNativeChannel/initialize", com.kwai.flutter.navigator.channel.Void.getDefaultInstance());
        assertEquals("oscar.NavigateFlutterChannel/navigateFromNative", dart.callbacks.get(0).method);
        assertEquals(home, NavigateRequest.parseFrom((byte[]) dart.callbacks.get(0).arguments));
    }

    @Test
    public void shareAnswersWithThePlatformsOutcome() throws Exception {
        ShareRequest.Builder request = ShareRequest.newBuilder().setShareType(ShareType.SHARE_WEBPAGE).setUrl("u");
        try {
            // COMPLETE is the default outcome. The outcome is static, so finally restores it for
            // later tests. Each case uses a different platform, so the result follows the set
            // outcome.
            assertEquals(ShareResultType.SHARE_COMPLETE, share(request.setPlatform(Platform.WECHAT)));
            ShareSDK.setShareOutcome(ShareSDK.ShareOutcome.ERROR);
            assertEquals(ShareResultType.SHARE_ERROR, share(request.setPlatform(Platform.QZONE)));
            ShareSDK.setShareOutcome(ShareSDK.ShareOutcome.CANCEL);
            assertEquals(ShareResultType.SHARE_CANCEL, share(request.setPlatform(Platform.QQ)));
        } finally {
            ShareSDK.setShareOutcome(ShareSDK.ShareOutcome.COMPLETE);
        }
    }

    private ShareResultType share(ShareRequest.Builder request) throws Exception {
        return ShareResult.parseFrom(call("oscar.ShareChannel/share", request.build()).bytes).getResult();
    }

    @Test
    public void shareMoreAnswersWhenTheChooserReturns() throws Exception {
        AtomicReference<DartSide.Answer> answer = new AtomicReference<>();
        byte[] request = ShareRequest.newBuilder().setText("t").setUrl("u").build().toByteArray();
        // send, not call: the answer only comes once the chooser returns, and call would block
        // waiting for it.
        dart.send("oscar.ShareChannel/shareMore", request, answer::set);
        // Lets the plugin's posted work run, so it starts the chooser.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertNull(answer.get());

        // Returning RESULT_OK from the chooser, then idling, delivers the SHARE_COMPLETE answer.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShareResultType.SHARE_COMPLETE, ShareResult.parseFrom(answer.get().bytes).getResult());
    }

    @Test
    public void isAppInstalledLooksAtTheInstalledPackages() throws Exception {
        // The test app's own package counts as installed; com.example.missing does not.
        InstallCheckRequest.Builder request = InstallCheckRequest.newBuilder().setPackageName("com.kwai.oscar");
        assertTrue(InstallCheckResult.parseFrom(call("oscar.ShareChannel/isAppInstalled", request.build()).bytes)
                .getResult());
        request.setPackageName("com.example.missing");
        assertFalse(InstallCheckResult.parseFrom(call("oscar.ShareChannel/isAppInstalled", request.build()).bytes)
                .getResult());
    }
}
