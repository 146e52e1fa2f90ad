/*
 * Robolectric tests of the security SDK's components, each fetched from a PluginManager. The
 * ciphers must round-trip their own output, and the value and string components must give stable
 * answers. The key cipher must reject bad arguments with fixed error codes, and plugin lookup must
 * honour an init.config file. setUp initializes the SDK with a log callback that counts successes
 * and fails on error, then builds a fresh manager.
 */
package com.kuaishou.android.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import com.kuaishou.android.security.adapter.common.ClientRpcPack;
import com.kuaishou.android.security.kfree.component.SecurityFrame;
import com.kuaishou.android.security.kfree.component.api.AsymmetricCipherComponent;
import com.kuaishou.android.security.kfree.component.api.CustomValueComponent;
import com.kuaishou.android.security.kfree.component.api.KeyCipherComponent;
import com.kuaishou.android.security.kfree.component.api.ResourceFetcherComponent;
import com.kuaishou.android.security.kfree.component.api.SafeCipherComponent;
import com.kuaishou.android.security.kfree.component.api.StringTransformComponent;
import com.kuaishou.android.security.kfree.loader.PluginManager;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.klog.KSecuritySdkILog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SecurityComponentsTest {
    private static final String KEY = "app-key";
    private Application app;
    private PluginManager manager;
    /**
     * Starts at zero in each test, since JUnit makes a new instance for every test method.
     */
    private int successes;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        KSecurity.Initialize(app, KEY, "wb-key", "KYoung", "device", new KSecuritySdkILog() {
            @Override
            public void onSecuriySuccess() {
                successes++;
            }

            @Override
            public void report(String key, String value) {
            }

            @Override
            public void onSeucrityError(KSException e) {
                fail("start failed: " + e.getErrorCode());
            }
        });
        manager = new PluginManager();
        manager.init(app, app.getPackageName(), null, true);
    }

    private static SecurityFrame frame(byte[] input) {
        return new SecurityFrame(input, KEY, null);
    }

    /**
     * Passes only if call throws KSException with this code; fail's AssertionError is not caught
     * here, so a call that returns normally fails the test.
     */
    private static void assertError(int code, ThrowingRunnable call) {
        try {
            call.run();
            fail("no KSException " + code);
        } catch (KSException e) {
            assertEquals(code, e.getErrorCode());
        }
    }

    interface ThrowingRunnable {
        void run() throws KSException;
    }

    @Test
    public void safeCipherDecryptsWhatItEncryptedInEachMode() throws KSException {
        // Initialization in setUp reported exactly one success.
        assertEquals(1, successes);
        SafeCipherComponent cipher = manager.getService(SafeCipherComponent.class);
        byte[] plain = "hello".getBytes(StandardCharsets.UTF_8);

        SecurityFrame safe = frame(plain);
        assertTrue(cipher.safeEncrypt(safe, KEY, false));
        // Results are read through getOutput, so each step needs a fresh frame holding the
        // previous output as its input.
        SecurityFrame back = frame(safe.getOutput());
        assertTrue(cipher.safeDecrypt(back, KEY, false));
        assertArrayEquals(plain, back.getOutput());
        // Output from safe encryption must not open with unsafe decryption.
        assertFalse(cipher.unsafeDecrypt(frame(safe.getOutput()), KEY, false));

        SecurityFrame unsafe = frame(plain);
        assertTrue(cipher.unsafeEncrypt(unsafe, KEY, false));
        back = frame(unsafe.getOutput());
        // Unlike the safe case, decryption here passes true as the last flag.
        assertTrue(cipher.unsafeDecrypt(back, KEY, true));
        assertArrayEquals(plain, back.getOutput());
        // A null input is rejected with error code 613 rather than with false.
        assertError(613, () -> cipher.safeEncrypt(frame(null), KEY, false));
    }

    @Test
    public void asymmetricCipherDecryptsWithThePrivateKeyOfItsEncryption() throws KSException {
        AsymmetricCipherComponent cipher = manager.getService(AsymmetricCipherComponent.class);
        ClientRpcPack pack = new ClientRpcPack();
        SecurityFrame sent = frame("payload\0\0".getBytes(StandardCharsets.UTF_8));
        assertTrue(cipher.encrypt(sent, true, pack));
        // Encryption stores a 33-byte private key in the pack, which decryption then reads from
        // that same pack.
        assertEquals(33, pack.getPrivatekey().length);

        SecurityFrame answer = frame(sent.getOutput());
        assertTrue(cipher.decrypt(answer, true, pack));
        // Decryption yields unwrapped Base64 text of the plain text without its two trailing zero
        // bytes.
        assertEquals(Base64.encodeToString("payload".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                new String(answer.getOutput(), StandardCharsets.UTF_8));
    }

    @Test
    public void valueTransformAndFetchComponentsAnswer() throws KSException {
        CustomValueComponent values = manager.getService(CustomValueComponent.class);
        // The same input gives the same value and another digit string gives a different one;
        // input with a letter fails with 801.
        String value = values.getCustomValue(frame("42".getBytes()), KEY);
        assertFalse(value.isEmpty());
        assertEquals(value, values.getCustomValue(frame("42".getBytes()), KEY));
        assertNotEquals(value, values.getCustomValue(frame("43".getBytes()), KEY));
        assertError(801, () -> values.getCustomValue(frame("4a".getBytes()), KEY));

        StringTransformComponent transform = manager.getService(StringTransformComponent.class);
        SecurityFrame padded = frame("  sign me ".getBytes());
        SecurityFrame trimmed = frame("sign me".getBytes());
        assertTrue(transform.transform(padded, KEY));
        assertTrue(transform.transform(trimmed, KEY));
        // Leading and trailing spaces do not change the result: both frames transform to the same
        // bytes.
        assertArrayEquals(trimmed.getOutput(), padded.getOutput());
        // Empty input returns false instead of throwing.
        assertFalse(transform.transform(frame(new byte[0]), KEY));

        // Fetching a resource by name reports false in this environment.
        assertFalse(manager.getService(ResourceFetcherComponent.class).fetch(frame("name".getBytes()), KEY));
    }

    @Test
    public void keyCipherChecksArgumentsAndHasNoKey() throws KSException {
        KeyCipherComponent keys = manager.getService(KeyCipherComponent.class);
        // Argument checks come first: 15 with a valid key and 16 with an empty key both give 701,
        // while 16 with a valid key passes them and fails with 703.
        assertError(701, () -> keys.encrypt(15, KEY, new byte[]{1}));
        assertError(701, () -> keys.decrypt(16, "", new byte[]{1}));
        assertError(703, () -> keys.encrypt(16, KEY, new byte[]{1}));
        // With no key loaded, the service is disabled, its status is 1 and the init check returns
        // 0.
        assertFalse(keys.isServiceEnabled(KEY));
        assertEquals(1, keys.getServiceStatus(KEY));
        assertEquals(0, keys.checkInitStatus(KEY, new byte[]{1}));
    }

    @Test
    public void pluginManagerFindsPluginIdsInAnnotationThenConfig() throws Exception {
        // Lookups are cached, so two calls give the same instance; a class with no plugin id, such
        // as Runnable, gives 150.
        assertTrue(manager.getService(SafeCipherComponent.class) == manager.getService(SafeCipherComponent.class));
        assertError(150, () -> manager.getService(Runnable.class));

        // The config directory is keyed by the apk's modification time in seconds: a lastModified
        // of 5000 ms gives app_5/init.config under the SGLib directory.
        long apkTime = new File(app.getApplicationInfo().sourceDir).lastModified() / 1000;
        File config = new File(app.getDir("SGLib", 0), "app_" + apkTime + "/init.config");
        try (FileWriter writer = new FileWriter(config)) {
            writer.write("{\"plugins\":{\"java.lang.Runnable\":\"extra\"}}");
        }
        PluginManager configured = new PluginManager();
        configured.init(app, app.getPackageName(), null, true);
        // With Runnable mapped to plugin id extra, the id now resolves, but getService still fails
        // with 112, while getPlugin returns that plugin at version "0".
        assertError(112, () -> configured.getService(Runnable.class));
        assertEquals("0", configured.getPlugin("extra").getVersion());
    }
}
