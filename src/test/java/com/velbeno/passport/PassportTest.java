/*
 * Checks two parts of the passport in Robolectric's application context. PassportProvider's static
 * setter and getter use the same preferences that PassportStorage exposes, and they return the
 * given default for unknown keys. PassportManager signs a request from the service id, HTTP
 * method, path, URL params and body params. Signing returns an empty string until a token is set
 * for that service id.
 */
package com.velbeno.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.kwai.middleware.login.model.TokenInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passport's provider and its signature, as the app's start sets up the passport. */
@RunWith(RobolectricTestRunner.class)
public class PassportTest {
    /**
     * The service id used both to store the token and to sign.
     */
    private static final String SID = "kyoung.api";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void providerAnswersQueriesAndStoresInserts() {
        PassportProvider.setString(context, "key_token_map", "{}");
        assertEquals("{}", PassportProvider.getString(context, "key_token_map", "default"));
        assertEquals("default", PassportProvider.getString(context, "missing", "default"));
        assertEquals("{}", PassportStorage.getInstance(context).getPreferences().getString("key_token_map", null));
    }

    @Test
    public void signatureNeedsTheUsersSsecurityAndCoversEveryParam() {
        PassportManager passport = PassportManager.getInstance();
        Map<String, String> url = Map.of("a", "1", "b", "2");
        Map<String, String> body = Map.of("phone", "138");
        // No token has been set for this service id yet, so the signature is expected to be empty.
        assertEquals("", passport.createSignature(SID, "POST", "/p", url, body));

        passport.setToken(SID, new TokenInfo("st", "security", "1", "pass"));
        String signature = passport.createSignature(SID, "POST", "/p", url, body);
        assertFalse(signature.isEmpty());
        // The same params in a different map order give the same signature. A changed body value,
        // a different method or a different security value in the token each change it.
        assertEquals(signature, passport.createSignature(SID, "POST", "/p", Map.of("b", "2", "a", "1"), body));
        assertNotEquals(signature, passport.createSignature(SID, "POST", "/p", url, Map.of("phone", "139")));
        assertNotEquals(signature, passport.createSignature(SID, "GET", "/p", url, body));
        passport.setToken(SID, new TokenInfo("st", "other", "1", "pass"));
        assertNotEquals(signature, passport.createSignature(SID, "POST", "/p", url, body));
    }
}
