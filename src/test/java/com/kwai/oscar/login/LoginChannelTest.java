/*
 * Exercises LoginChannel's StreamObserver-based methods directly against a local server that is
 * started once per class. Everything the server prints is kept in SERVER_OUT. Each request goes
 * through call, which hands over an observer, pumps the main looper until onNext or onError fills
 * the answer, and turns an error into an AssertionError. Verification codes never come back to the
 * caller: issuedCode reads the latest code for a phone from the server output, so sendCode has to
 * run first. Results are compared with PassportManager's stored token and with LoginApp's static
 * user state, which carries over from call to call within a test.
 */
package com.kwai.oscar.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.auth.KwaiAuthAPI;
import com.kwai.oscar.proto.BindPhoneRequest;
import com.kwai.oscar.proto.BindPhoneResult;
import com.kwai.oscar.proto.IsAppInstallReq;
import com.kwai.oscar.proto.LoginResult;
import com.kwai.oscar.proto.PhoneLoginRequest;
import com.kwai.oscar.proto.PhoneNum;
import com.kwai.oscar.proto.ThirdLoingRequest;
import com.kwai.oscar.proto.TokenRequest;
import com.kwai.oscar.proto.TokenResult;
import com.kwai.oscar.proto.Userinfo;
import com.kwai.oscar.proto.Void;
import com.velbeno.passport.PassportManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.grpc.stub.StreamObserver;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** Flutter's oscar.LoginChannel calls against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginChannelTest {
    /**
     * The buffer is static, so it is shared by every test in the class and keeps growing. The
     * PrintStream autoflushes, so toString() sees each printed line.
     */
    private static final ByteArrayOutputStream SERVER_OUT = new ByteArrayOutputStream();
    private LoginChannel channel;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's URL is published through the oscar.server system property before any test
        // builds a LoginChannel.
        StandInServer server = StandInServer.start(new PrintStream(SERVER_OUT, true));
        System.setProperty("oscar.server", server.url());
    }

    @Before
    public void setUp() {
        // A plain Activity is enough to host the channel, and each test gets a new channel.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new LoginChannel(activity);
    }

    /** Makes the call and runs the main looper until the answer comes. */
    private static <Q, R> R call(BiConsumer<Q, StreamObserver<R>> method, Q request) throws Exception {
        // A one-slot array lets the anonymous observer store its result. It holds either the value
        // or the Throwable, so a single null check can end the wait.
        Object[] answer = new Object[1];
        method.accept(request, new StreamObserver<R>() {
            @Override
            public void onNext(R value) {
                answer[0] = value;
            }

            @Override
            public void onError(Throwable t) {
                answer[0] = t;
            }

            @Override
            public void onCompleted() {
            }
        });
        // The loop runs at most 1000 rounds of idling the main looper and sleeping 10 ms, about 10
        // s. If nothing arrives, the method returns null instead of failing.
        for (int i = 0; i < 1000 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (answer[0] instanceof Throwable) {
            throw new AssertionError((Throwable) answer[0]);
        }
        @SuppressWarnings("unchecked") R result = (R) answer[0];
        return result;
    }

    private LoginResult sendCode(String phone) throws Exception {
        return call(channel::phoneSendMessage, PhoneNum.newBuilder().setNumber(phone).build());
    }

    /**
     * Scans the whole output for "<phone>: your verification code is <digits>" and keeps the last
     * match, so after two sends to one phone the newer code wins. It returns null if no code was
     * printed for that phone.
     */
    private String issuedCode(String phone) {
        Matcher matcher = Pattern.compile(phone + ": your verification code is (\\d+)").matcher(SERVER_OUT.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    private LoginResult phoneLogin(String phone, String code) throws Exception {
        return call(channel::phoneLogin,
                PhoneLoginRequest.newBuilder().setPhoneNum(phone).setVerificatioCode(code).build());
    }

    /**
     * Sends a fresh code to the phone being bound, then calls the given method, plain or forced
     * bind, with that code.
     */
    private BindPhoneResult bind(BiConsumer<BindPhoneRequest, StreamObserver<BindPhoneResult>> method, String phone)
            throws Exception {
        assertTrue(sendCode(phone).getResult());
        return call(method, BindPhoneRequest.newBuilder().setPhoneNum(phone).setVerificatioCode(issuedCode(phone)).build());
    }

    @Test
    public void phoneLoginWithTheIssuedCode() throws Exception {
        // An empty number is refused with error 10001.
        LoginResult empty = sendCode("");
        assertFalse(empty.getResult());
        assertEquals(10001, empty.getErrorCode());
        assertEquals("phone number is required", empty.getErrorMsg());

        assertTrue(sendCode("13800000001").getResult());
        // Prefixing "x" spoils a code that was really issued, so the failure must be error 10002
        // and not a missing-code error.
        LoginResult wrong = phoneLogin("13800000001", "x" + issuedCode("13800000001"));
        assertFalse(wrong.getResult());
        assertEquals(10002, wrong.getErrorCode());
        assertEquals("wrong verification code", wrong.getErrorMsg());

        LoginResult login = phoneLogin("13800000001", issuedCode("13800000001"));
        assertTrue(login.getResult());
        // A successful login returns the service token that PassportManager holds under
        // "kyoung.api".
        assertEquals(PassportManager.getInstance().getToken("kyoung.api").getServiceToken(), login.getTokenInfo());
        assertEquals(LoginApp.DEVICE_ID, login.getDid());
        assertEquals(PassportManager.getInstance().getUserID(), login.getProfile().getUserId());
        assertTrue(login.getProfile().getIsNewUser());
        assertTrue(LoginApp.currentUser.isLogined());
    }

    @Test
    public void bindRefreshSyncAndLogout() throws Exception {
        assertTrue(sendCode("13800000002").getResult());
        assertTrue(phoneLogin("13800000002", issuedCode("13800000002")).getResult());
        assertTrue(bind(channel::bindPhone, "13800000003").getResult());
        // 13800000004 belongs to another user: a plain bind is refused, a forced one takes it over
        assertTrue(sendCode("13800000004").getResult());
        assertTrue(phoneLogin("13800000004", issuedCode("13800000004")).getResult());
        assertTrue(sendCode("13800000002").getResult());
        assertTrue(phoneLogin("13800000002", issuedCode("13800000002")).getResult());
        BindPhoneResult taken = bind(channel::bindPhone, "13800000004");
        assertFalse(taken.getResult());
        // A plain bind of a number owned by another user fails with 10004.
        assertEquals(10004, taken.getErrorCode());
        assertTrue(bind(channel::forceBindPhone, "13800000004").getResult());

        String token = LoginApp.currentUser.getServiceToken();
        // Error code 1 leaves the token unchanged. Error code -401 produces a new token that must
        // differ from the one saved just above and must match PassportManager's copy.
        TokenResult unchanged = call(channel::tokenRefresh, TokenRequest.newBuilder().setErrorCode(1).build());
        assertFalse(unchanged.getResult());
        assertEquals("token not changed", unchanged.getErrorMsg());
        TokenResult refreshed = call(channel::tokenRefresh, TokenRequest.newBuilder().setErrorCode(-401).build());
        assertTrue(refreshed.getResult());
        assertEquals(PassportManager.getInstance().getToken("kyoung.api").getServiceToken(), refreshed.getToken());
        assertNotEquals(token, refreshed.getToken());

        // userInfoSync stores the id both in LoginApp.oscarUserId and on the current user.
        call(channel::userInfoSync, Userinfo.newBuilder().setUserId("42").build());
        assertEquals("42", LoginApp.oscarUserId);
        assertEquals("42", LoginApp.currentUser.getOscarUserId());
        // Logging out resets oscarUserId to "", clears the logged-in state and removes the
        // "kyoung.api" token.
        call(channel::loginOut, Void.getDefaultInstance());
        assertEquals("", LoginApp.oscarUserId);
        assertFalse(LoginApp.currentUser.isLogined());
        assertNull(PassportManager.getInstance().getToken("kyoung.api"));
    }

    @Test
    public void thirdLoginWithQqWechatAndKwai() throws Exception {
        // Both of these login types must succeed and produce a profile name containing " user ".
        for (String type : new String[]{"QQ", "WECHAT"}) {
            LoginResult login = call(channel::thirdLogin, ThirdLoingRequest.newBuilder().setType(type).build());
            assertTrue(type + ": " + login.getErrorMsg(), login.getResult());
            assertEquals(PassportManager.getInstance().getToken("kyoung.api").getServiceToken(), login.getTokenInfo());
            assertTrue(login.getProfile().getUserName().contains(" user "));
        }
        LoginResult kwai = call(channel::thirdLogin, ThirdLoingRequest.newBuilder().setType("KUAI_SHOU").build());
        assertTrue(kwai.getErrorMsg(), kwai.getResult());
        assertEquals("KUAI_SHOU", LoginApp.currentUser.getSnsType());

        // The auth API is set to fail the next sign-in with code 7 and "denied", so the KUAI_SHOU
        // login below must report failure. clearAnswer afterwards restores normal answers.
        KwaiAuthAPI.failSignIn(7, "denied");
        LoginResult failed = call(channel::thirdLogin, ThirdLoingRequest.newBuilder().setType("KUAI_SHOU").build());
        assertFalse(failed.getResult());
        KwaiAuthAPI.clearAnswer();
    }

    @Test
    public void isAppInstallLooksUpThePackage() throws Exception {
        // The app's own package counts as installed; an unknown name does not.
        assertTrue(call(channel::isAppInstall,
                IsAppInstallReq.newBuilder().setPackageName("com.kwai.oscar").build()).getValue());
        assertFalse(call(channel::isAppInstall,
                IsAppInstallReq.newBuilder().setPackageName("no.such.app").build()).getValue());
    }
}
