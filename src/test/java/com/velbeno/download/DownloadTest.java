package com.velbeno.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.velbeno.download.bandwidth.BandwidthController;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import standin.host.HostSession;

/** J26: downloads on FileDownloader through DownloadManager: progress, completion, notification, bandwidth limit. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final byte[] BODY = new byte[128 * 1024];
    private static HttpServer server;
    private Application app;

    /** Serves BODY in 4 KiB pieces, 2 ms apart, as a slow network would. */
    @BeforeClass
    public static void startServer() throws Exception {
        new Random(3).nextBytes(BODY);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int off = 0; off < BODY.length; off += 4096) {
                    out.write(BODY, off, 4096);
                    out.flush();
                    Thread.sleep(2);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DownloadManager.getInstance().init(app);
    }

    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/file/" + name;
    }

    /** Downloads the file, with each bytes-so-far reported added to progress. */
    private DownloadTask download(String name, boolean notify, List<Integer> progress) throws Exception {
        File dir = app.getExternalFilesDir(null);
        DownloadTask task = new DownloadTask(url(name), dir.getPath(), name + ".apk", notify);
        boolean[] completed = new boolean[1];
        DownloadManager.getInstance().start(task, new DownloadListener() {
            @Override
            public void progress(DownloadTask t, int soFarBytes, int totalBytes) {
                progress.add(soFarBytes);
            }

            @Override
            public void completed(DownloadTask t) {
                completed[0] = true;
            }
        });
        for (int i = 0; i < 1000 && !completed[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            HostSession.runStartedServices(app);
            Thread.sleep(5);
        }
        assertTrue("not completed", completed[0]);
        assertTrue(task.isCompleted());
        assertArrayEquals(BODY, Files.readAllBytes(new File(dir, name + ".apk").toPath()));
        return task;
    }

    @Test
    public void progressAndCompletionShowInTheNotification() throws Exception {
        List<Integer> progress = new ArrayList<>();
        int id = download("shown", true, progress).getId();
        assertTrue(progress.size() > 0 && progress.get(0) > 0 && progress.get(0) <= BODY.length);
        shadowOf(Looper.getMainLooper()).idle();
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id);
        assertEquals(Notification.FLAG_AUTO_CANCEL, done.flags & Notification.FLAG_AUTO_CANCEL);
        Intent install = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.kwai.oscar.fileprovider/downloads/shown.apk", install.getData().toString());
    }

    @Test
    public void bandwidthLimitSlowsOnlyTheLimitedUrl() throws Exception {
        BandwidthController controller = DownloadManager.getInstance().getBandwidthController();
        controller.enableBandwidthLimit(true);
        controller.setByteRateLimit(64 * 1024);
        controller.limitTaskDownloadBandwidth(url("limited"));
        download("first", false, new ArrayList<>());
        long start = System.currentTimeMillis();
        download("limited", false, new ArrayList<>());
        long limited = System.currentTimeMillis() - start;
        download("free", false, new ArrayList<>());
        long free = System.currentTimeMillis() - start - limited;
        assertTrue("limited download took " + limited + " ms", limited >= 1000);
        assertTrue("free " + free + " ms, limited " + limited + " ms", free * 2 < limited);
    }
}
