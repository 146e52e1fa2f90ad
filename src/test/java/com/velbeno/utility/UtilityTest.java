/*
 * Tests five utility classes: a cache cleaner that deletes files least recently used first, CRC32
 * checksums of a whole file or of its first and last 300 KB, click and surface-texture listener
 * proxies that fan calls out to their delegates, a runnable that catches what its body throws, and
 * a Gson factory that calls a hook after deserializing. Each test writes its files into the JUnit
 * temporary folder, so every test starts from an empty directory.
 */
package com.velbeno.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velbeno.gifshow.upload.CRCUtils;
import com.velbeno.utility.concurrent.SafeRunnable;
import com.velbeno.utility.delegate.OnClickProxy;
import com.velbeno.utility.delegate.SurfaceTextureProxy;
import com.velbeno.utility.gson.ForwardingGsonLifecycleFactory;
import com.velbeno.utility.gson.GsonLifecycle;
import com.velbeno.utility.io.LruCleaner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;

public class UtilityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The ready field is transient, so Gson never fills it from JSON; only afterDeserialize can
     * set it to true.
     */
    static class Model implements GsonLifecycle {
        String name;
        transient boolean ready;

        @Override
        public void afterDeserialize() {
            ready = true;
        }
    }

    /**
     * The test sets each file's modification time itself, so the cleaner's age order follows the
     * given times rather than the order the files were written.
     */
    private File write(String name, byte[] data, long lastModified) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), data);
        file.setLastModified(lastModified);
        return file;
    }

    @Test
    public void lruCleanerDeletesOldestUntilUnderLimit() throws Exception {
        long now = System.currentTimeMillis();
        File oldest = write("a", new byte[40], now - 300_000);
        File middle = write("b", new byte[40], now - 200_000);
        // The three files hold 120 bytes against a limit of 100, so deleting one file brings the
        // total to 80. Although c has the oldest time, the assertions expect it to survive because
        // it is the file passed to senseCache, and a to be deleted as the oldest of the rest.
        File fresh = write("c", new byte[40], now - 400_000);

        new LruCleaner(100).senseCache(fresh);
        // Waits at most 100 × 50 ms = 5 s for a to disappear, since the deletion may finish after
        // senseCache returns.
        for (int i = 0; i < 100 && oldest.exists(); i++) {
            Thread.sleep(50);
        }
        assertFalse(oldest.exists());
        assertTrue(middle.exists());
        assertTrue(fresh.exists());
    }

    @Test
    public void crcUtilsChecksumsWholeFileOrItsEnds() throws Exception {
        // The seeded Random gives the same 1 MB every run, and 1 MB exceeds 2 × 300 KB, so the two
        // ends do not overlap.
        byte[] data = new byte[1024 * 1024];
        new Random(1).nextBytes(data);
        File big = write("big", data, System.currentTimeMillis());
        CRC32 whole = new CRC32();
        whole.update(data);
        CRC32 ends = new CRC32();
        ends.update(data, 0, 300 * 1024);
        // The tail starts at 1048576 − 307200 = 741376.
        ends.update(data, data.length - 300 * 1024, 300 * 1024);

        assertEquals(whole.getValue(), CRCUtils.getFileCRC32(big.getPath()));
        assertEquals(String.valueOf(ends.getValue()), CRCUtils.getFileStartEnd300KCRC32(big.getPath()));

        // For a 3-byte file the expected value is the CRC of the whole content, returned as a
        // decimal string.
        File small = write("small", new byte[]{1, 2, 3}, System.currentTimeMillis());
        CRC32 smallCrc = new CRC32();
        smallCrc.update(new byte[]{1, 2, 3});
        assertEquals(String.valueOf(smallCrc.getValue()), CRCUtils.getFileStartEnd300KCRC32(small.getPath()));

        String missing = new File(folder.getRoot(), "none").getPath();
        // A missing file gives −1 from the numeric method and null from the string one.
        assertEquals(-1, CRCUtils.getFileCRC32(missing));
        assertNull(CRCUtils.getFileStartEnd300KCRC32(missing));
    }

    @Test
    public void proxiesForwardToEachDelegateOnce() {
        List<String> calls = new ArrayList<>();
        View.OnClickListener first = v -> calls.add("first");
        OnClickProxy clicks = new OnClickProxy();
        clicks.add(first);
        clicks.add(v -> calls.add("second"));
        // Adding first twice still leads to one "first" per click, so the proxy ignores
        // duplicates; after remove, only "second" runs.
        clicks.add(first);
        clicks.onClick(null);
        clicks.remove(first);
        clicks.onClick(null);
        assertEquals(List.of("first", "second", "second"), calls);

        SurfaceTextureProxy textures = new SurfaceTextureProxy();
        textures.add(listener(calls, true));
        textures.add(listener(calls, false));
        // With one listener returning true and one false, the proxy returns true and calls both,
        // so the list holds 3 click entries plus 2 "destroyed" = 5.
        assertTrue(textures.onSurfaceTextureDestroyed(null));
        assertEquals(5, calls.size());
    }

    private static TextureView.SurfaceTextureListener listener(List<String> calls, boolean release) {
        return new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                calls.add("destroyed");
                return release;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        };
    }

    @Test
    public void safeRunnableAndGsonLifecycleCatchAndNotify() {
        // The test passes only if run() does not let the thrown exception escape.
        new SafeRunnable() {
            @Override
            protected void doRun() {
                throw new IllegalStateException("caught");
            }
        }.run();

        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ForwardingGsonLifecycleFactory(null)).create();
        Model model = gson.fromJson("{\"name\":\"n\"}", Model.class);
        assertEquals("n", model.name);
        assertTrue(model.ready);
        assertNull(gson.fromJson("null", Model.class));
    }
}
