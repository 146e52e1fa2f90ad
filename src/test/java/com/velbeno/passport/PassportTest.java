package com.velbeno.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwai.middleware.login.base.ResponseCallback;
import com.kwai.middleware.login.model.EmptyResponse;
import com.kwai.middleware.login.model.LoginInfo;
import com.kwai.middleware.login.model.TokenInfo;
import com.kwai.oscar.login.LoginPassportUrlConfig;
import com.velbeno.passport.retrofit.PassportRetrofitManager;
import com.velbeno.retrofit.BaseRetrofitConfig;
import com.velbeno.retrofit.RetrofitInitConfig;
import com.velbeno.retrofit.RetrofitManager;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.retrofit.passport.RetrofitPassportParams;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** J25: the passport's tokens, its provider and its signature, over the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PassportTest {
    private static final String SID = "kyoung.api";
    private final ByteArrayOutputStream serverOut = new ByteArrayOutputStream();
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(new PrintStream(serverOut, true));
        context = RuntimeEnvironment.getApplication();
        // the app's request config, as far as the passport reads it: its own cookies, no other params
        RetrofitManager.getInstance().init((RetrofitInitConfig) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RetrofitInitConfig.class},
                (proxy, method, args) -> method.getName().equals("createRetrofitConfigParams")
                        ? new RetrofitPassportParams(null)
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == String.class ? "" : null));
        PassportRetrofitManager.getInstance().init(() -> new BaseRetrofitConfig(Schedulers.io()) {
            @Override
            public String buildBaseUrl() {
                return server.url();
            }
        });
        PassportManager.getInstance().init(new PassportInitConfig() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public String getLoginServiceID() {
                return SID;
            }

            @Override
            public String getDeviceID() {
                return "device-1";
            }

            @Override
            public PassportUrlConfig getUrlConfig() {
                return new LoginPassportUrlConfig();
            }
        });
        PassportManager.getInstance().onLogout();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T await(Consumer<ResponseCallback<T>> call) throws Throwable {
        CompletableFuture<T> result = new CompletableFuture<>();
        call.accept(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T response) {
                result.complete(response);
            }

            @Override
            public void onFailed(Throwable throwable) {
                result.completeExceptionally(throwable);
            }
        });
        try {
            return result.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private String smsCode(String phone) {
        Matcher matcher = Pattern.compile(phone + ": your verification code is (\\d+)").matcher(serverOut.toString());
        assertTrue(serverOut.toString(), matcher.find());
        return matcher.group(1);
    }

    @Test
    public void loginStoresTokensRefreshReplacesThemLogoutClearsThem() throws Throwable {
        PassportManager passport = PassportManager.getInstance();
        PassportApiService api = passport.getPassportApiService();
        PassportTest.<EmptyResponse>await(cb -> api.sendSmsCode(401, "+86", "13800000001", cb));
        try {
            PassportTest.<LoginInfo>await(cb -> api.loginByPhone("+86", "13800000001", "000000x", cb));
            throw new AssertionError("wrong code accepted");
        } catch (KwaiException e) {
            assertEquals(10002, e.getErrorCode());
            assertFalse(passport.getInitConfig().isLogined());
        }

        LoginInfo login = PassportTest.<LoginInfo>await(cb -> api.loginByPhone("+86", "13800000001", smsCode("13800000001"), cb));
        TokenInfo stored = passport.getToken(SID);
        assertEquals(login.getServiceToken(), stored.getServiceToken());
        assertEquals(login.getPassToken(), stored.getPassToken());
        assertEquals(login.getUserID(), passport.getUserID());
        assertTrue(passport.getInitConfig().isLogined());

        CompletableFuture<Boolean> changed = new CompletableFuture<>();
        passport.processTokenExpired(SID, Constants.DEFAULT_API_SC_TOKEN_EXPIRED, new TokenRefreshListener() {
            @Override
            public void onSuccess(boolean isTokenChanged) {
                changed.complete(isTokenChanged);
            }

            @Override
            public void onFailed(Throwable throwable) {
                changed.completeExceptionally(throwable);
            }
        });
        assertTrue(changed.get(10, TimeUnit.SECONDS));
        assertNotEquals(stored.getServiceToken(), passport.getToken(SID).getServiceToken());
        assertEquals(stored.getPassToken(), passport.getToken(SID).getPassToken());

        passport.onLogout();
        assertNull(passport.getToken(SID));
        assertFalse(passport.getInitConfig().isLogined());
    }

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
        assertEquals("", passport.createSignature(SID, "POST", "/p", url, body));

        passport.setToken(SID, new TokenInfo("st", "security", "1", "pass"));
        String signature = passport.createSignature(SID, "POST", "/p", url, body);
        assertFalse(signature.isEmpty());
        assertEquals(signature, passport.createSignature(SID, "POST", "/p", Map.of("b", "2", "a", "1"), body));
        assertNotEquals(signature, passport.createSignature(SID, "POST", "/p", url, Map.of("phone", "139")));
        assertNotEquals(signature, passport.createSignature(SID, "GET", "/p", url, body));
        passport.setToken(SID, new TokenInfo("st", "other", "1", "pass"));
        assertNotEquals(signature, passport.createSignature(SID, "POST", "/p", url, body));
    }
}
