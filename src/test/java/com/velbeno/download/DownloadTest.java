/*
 * Starts a local HttpServer on a free loopback port for the whole class and downloads from it
 * through the DownloadManager singleton. The manager is initialized before each test with the
 * application, after the filesystem stats are faked. The download helper starts a task, pumps the
 * main looper and any started services until the listener reports completion, then compares the
 * file on disk with the served bytes. One test reads the finished notification and its install
 * intent; the other times a rate-limited download between two unlimited ones.
 */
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
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.host.HostSession;

/** Downloads on FileDownloader through DownloadManager: progress, completion, notification, bandwidth limit. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * At 128 KiB, BODY holds exactly 32 of the 4 KiB pieces the /file handler writes. It must stay
     * a multiple of 4096, because the handler writes full pieces only.
     */
    private static final byte[] BODY = new byte[128 * 1024];
    /**
     * At 6 MiB, BIG is large enough that the 512 KiB/s limit dominates the limited download's run
     * time.
     */
    private static final byte[] BIG = new byte[6 * 1024 * 1024];
    private static HttpServer server;
    private Application app;

    /**
     * Serves BODY at /file/ in 4 KiB pieces, 2 ms apart, as a slow network would, and BIG at /big/ with the
     * ranges that FileDownloader asks for when it splits a file over several connections.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Fixed seeds give the same contents on every run, so a mismatch points at the download
        // rather than at the data.
        new Random(3).nextBytes(BODY);
        new Random(4).nextBytes(BIG);
        // Port 0 lets the system pick a free port, which url() reads back. The cached pool lets
        // the server handle the several range requests of one download at the same time.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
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
        server.createContext("/big", exchange -> {
            // String.valueOf turns a missing Range header into the text "null", which fails the
            // match, so such a request gets the whole file with status 200.
            Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)")
                    .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
            boolean partial = range.matches();
            int from = partial ? Integer.parseInt(range.group(1)) : 0;
            // An open range such as bytes=4194304- has an empty second group and runs to the last
            // byte. That gives from 4194304 to 6291455, and a length of 6291455 + 1 - 4194304 =
            // 2097152.
            int to = partial && !range.group(2).isEmpty() ? Integer.parseInt(range.group(2)) : BIG.length - 1;
            if (partial) {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + BIG.length);
            }
            exchange.sendResponseHeaders(partial ? 206 : 200, to + 1 - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BIG, from, to + 1 - from);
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
        // Fakes the filesystem stats of / before init, so any free-space query the download code
        // makes sees a disk with room.
        ShadowStatFs.registerStats("/", 2 * 1024 * 1024, 1024 * 1024, 1024 * 1024);
        DownloadManager.getInstance().init(app);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /** Downloads the file at path (its body is expected), with each bytes-so-far reported added to progress. */
    private DownloadTask download(String path, byte[] expected, boolean notify, List<Integer> progress) throws Exception {
        File dir = app.getExternalFilesDir(null);
        String name = path.substring(path.lastIndexOf('/') + 1);
        // The last path segment names the file, so "file/shown" is saved as shown.apk in the app's
        // external files directory.
        DownloadTask task = new DownloadTask(url(path), dir.getPath(), name + ".apk", notify);
        // A one-element array lets the anonymous listener set the flag that the loop below reads.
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
        // Each round advances the main looper by 10 ms, runs any services the download started,
        // and sleeps 5 ms so the server threads can work. The 3000 rounds sleep at least 15 s in
        // all, which is longer than the limited download's expected 12 s.
        for (int i = 0; i < 3000 && !completed[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            HostSession.runStartedServices(app);
            Thread.sleep(5);
        }
        assertTrue("not completed", completed[0]);
        assertTrue(task.isCompleted());
        assertArrayEquals(expected, Files.readAllBytes(new File(dir, name + ".apk").toPath()));
        return task;
    }

    @Test
    public void progressAndCompletionShowInTheNotification() throws Exception {
        List<Integer> progress = new ArrayList<>();
        int id = download("file/shown", BODY, true, progress).getId();
        // At least one progress report must arrive, and the first must be a positive count no
        // larger than the body.
        assertTrue(progress.size() > 0 && progress.get(0) > 0 && progress.get(0) <= BODY.length);
        // Drains the main looper once more before the notification is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id);
        // The finished notification must cancel itself when tapped, and its intent must view the
        // file through the app's file provider under downloads/.
        assertEquals(Notification.FLAG_AUTO_CANCEL, done.flags & Notification.FLAG_AUTO_CANCEL);
        Intent install = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.kwai.oscar.fileprovider/downloads/shown.apk", install.getData().toString());
    }

    @Test
    public void bandwidthLimitHoldsForTheWholeTaskOfOnlyTheLimitedUrl() throws Exception {
        BandwidthController controller = DownloadManager.getInstance().getBandwidthController();
        controller.enableBandwidthLimit(true);
        controller.setByteRateLimit(512 * 1024);
        // Only this URL is limited; the downloads before and after it use other URLs, which are
        // expected to run at full speed.
        controller.limitTaskDownloadBandwidth(url("big/limited"));
        download("file/first", BODY, false, new ArrayList<>());
        long start = System.currentTimeMillis();
        download("big/limited", BIG, false, new ArrayList<>());
        long limited = System.currentTimeMillis() - start;
        download("file/free", BODY, false, new ArrayList<>());
        // The free download's time is what remains after the limited one, both measured from the
        // same start.
        long free = System.currentTimeMillis() - start - limited;
        // 6 MiB at 512 KiB/s: about 12 s (the limiter counts whole milliseconds); over FileDownloader's three
        // connections, each limited on its own, it took a third of that.
        assertTrue("limited download took " + limited + " ms", limited >= 8000);
        // The unlimited 128 KiB download must take less than half the limited download's time.
        assertTrue("free " + free + " ms, limited " + limited + " ms", free * 2 < limited);
    }
}
