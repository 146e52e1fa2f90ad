/*
 * Tests the device fingerprint code under Robolectric: how DeviceIdProvider derives and stores a
 * device id, how EnvProvider follows the enable switch in its config, and how DeviceReporter
 * counts and limits its env and device reports. setUp uses reflection to clear the static
 * EnvProvider instance and DeviceIdProvider's cached id, so each test starts with no cached state.
 * config writes the JSON that the code under test reads from shared preferences.
 */
package com.kuaishou.dfp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.provider.Settings;
import android.util.Pair;

import com.kuaishou.dfp.common.DfpHelper;
import com.kuaishou.dfp.common.IdStore;
import com.kuaishou.dfp.core.ConfigStore;
import com.kuaishou.dfp.core.DfpUtils;
import com.kuaishou.dfp.env.DeviceIdProvider;
import com.kuaishou.dfp.env.DeviceReporter;
import com.kuaishou.dfp.env.core.EnvProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DeviceFingerprintTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A null instance makes EnvProvider.getInstance build a new provider for this test.
        setStatic(EnvProvider.class, "instance", null);
        // Resets the cached id so the next getIdWithSource resolves from the stores again instead
        // of answering from memory.
        setStatic(DeviceIdProvider.class, "cachedId", "");
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        // setAccessible is needed because the fields are private. The null receiver in field.set
        // works because they are static.
        field.setAccessible(true);
        field.set(null, value);
    }

    private void config(String json) {
        // commit writes synchronously, so the code under test reads the new config on its very
        // next access; apply could still be pending.
        app.getSharedPreferences("kwai_dfp", 0).edit().putString("config", json).commit();
    }

    /**
     * The Integer in the returned pair tells which source produced the id. Each call here forces a
     * fresh resolution.
     */
    private Pair<Integer, String> resolveAgain() throws Exception {
        setStatic(DeviceIdProvider.class, "cachedId", "");
        return DeviceIdProvider.getIdWithSource(app);
    }

    @Test
    public void deviceIdIsStoredInEachStoreAndReadBackFromIt() throws Exception {
        // These permissions let the provider write the id to system settings and external storage,
        // which the test reads back below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings.Secure.putString(app.getContentResolver(), "android_id", "a1b2");
        String digest = DfpHelper.digest("a1b2".getBytes());
        // The id is "0|", the digest of the Android id, "|", and the count of digest characters in
        // a–f; a digest of 3fa9 would give 0|3fa9|2.
        String id = "0|" + digest + "|" + digest.replaceAll("[^a-f]", "").length();
        // Source 0: with no stored id, the id is derived from android_id.
        assertEquals(Pair.create(0, id), DeviceIdProvider.getIdWithSource(app));

        // After the first resolution the same id sits in three places: the IdStore, a system
        // setting and a hidden file on external storage.
        IdStore store = new IdStore(app);
        File file = new File(Environment.getExternalStorageDirectory(), ".kspdf/.tskpde");
        assertEquals(id, store.loadId());
        assertEquals(id, Settings.System.getString(app.getContentResolver(), "com.k.df.szz"));
        assertEquals(id, new String(Files.readAllBytes(file.toPath())));

        // Source 1: the id is read back from IdStore.
        assertEquals(Pair.create(1, id), resolveAgain());
        store.saveId("");
        // With IdStore emptied the id comes from source 2, and IdStore is filled again.
        assertEquals(Pair.create(2, id), resolveAgain());
        assertEquals(id, store.loadId());
        store.saveId("");
        Settings.System.putString(app.getContentResolver(), "com.k.df.szz", "");
        // With IdStore and the setting both emptied, only the file still holds the id; the source
        // is 3 and the setting is rewritten.
        assertEquals(Pair.create(3, id), resolveAgain());
        assertEquals(id, Settings.System.getString(app.getContentResolver(), "com.k.df.szz"));
    }

    @Test
    public void envProviderAnswersUntilItsSwitchIsOff() throws Exception {
        EnvProvider env = EnvProvider.getInstance(app);
        String dfpId = env.getDfpId();
        assertFalse(dfpId.isEmpty());
        // The fingerprint id is stable across calls on one provider.
        assertEquals(dfpId, env.getDfpId());
        new JSONObject(env.getSysInfo());
        byte[] key = "key".getBytes();
        // encryptData and decryptData with the same key round-trip the bytes exactly.
        assertArrayEquals("data".getBytes(), env.decryptData(env.encryptData("data".getBytes(), key), key));

        // Switching enable off takes effect on the existing instance without rebuilding it;
        // afterwards the id and key are empty strings and encryptData returns null.
        config("{\"enable\":false}");
        assertEquals("", env.getDfpId());
        assertEquals("", env.getKey());
        assertNull(env.encryptData("data".getBytes(), key));
    }

    @Test
    public void envReportRunsForcedWhenDueThenCountsUpToItsLimit() throws Exception {
        // envLimit 1 caps how many non-forced env reports are counted.
        config("{\"envLimit\":1,\"features\":{\"\":true}}");
        ConfigStore store = new ConfigStore(app);
        // The first call is due, so it runs as if forced: it saves the report time and env.json
        // but leaves the count at 0.
        DeviceReporter.collectIfDue(app, false);
        assertTrue(store.getEnvReportTime() > 0);
        assertEquals(0, store.getEnvReportCount());
        assertTrue(new JSONObject(new String(Files.readAllBytes(new File(app.getFilesDir(), "DFP/env.json").toPath()))).length() > 0);

        // The second call records the current key and counts 1.
        DeviceReporter.collectIfDue(app, false);
        assertEquals(DfpUtils.getCurrentKey(), store.getEnvReportKey());
        assertEquals(1, store.getEnvReportCount());
        // The limit of 1 is reached, so a non-forced call leaves the count unchanged.
        DeviceReporter.collectIfDue(app, false);
        assertEquals(1, store.getEnvReportCount());
        // force = true goes past the limit and counts 2.
        DeviceReporter.collectIfDue(app, true);
        assertEquals(2, store.getEnvReportCount());
    }

    @Test
    public void deviceReportIsSavedAndCountedAndForceGoesPastItsLimit() throws Exception {
        // deviceLimit 1 caps non-forced device reports.
        config("{\"deviceLimit\":1}");
        ConfigStore store = new ConfigStore(app);
        File report = new File(app.getFilesDir(), "DFP/device.json");
        DeviceReporter.collectWithToken(app, "sig", false);
        assertEquals(1, store.getDeviceReportCount());
        assertTrue(new JSONObject(new String(Files.readAllBytes(report.toPath()))).length() > 0);

        report.delete();
        // A second call writes the report again and records the current key, but the count stays
        // at 1.
        DeviceReporter.collectWithToken(app, "sig", false);
        assertTrue(report.exists());
        assertEquals(DfpUtils.getCurrentKey(), store.getDeviceReportKey());
        assertEquals(1, store.getDeviceReportCount());

        report.delete();
        // This non-forced call is past the limit and writes nothing, so the deleted file stays
        // absent.
        DeviceReporter.collectWithToken(app, "sig", false);
        assertFalse(report.exists());
        // Forcing writes the report despite the limit and raises the count to 2.
        DeviceReporter.collectWithToken(app, "sig", true);
        assertTrue(report.exists());
        assertEquals(2, store.getDeviceReportCount());
    }
}
