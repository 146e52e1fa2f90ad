// Stand-in for the passport server (SMS codes, phone and SNS sign-in, phone binding, token refresh) and for the QQ,
// WeChat and Kwai sign-in pages that issue the SNS tokens and codes it accepts. Answers are form or query requests in,
// JSON out: {"result": 1, ...} on success, {"result": <code>, "error_msg": <text>} on failure.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class PassportEndpoints {
    static final String PREFIX = "/pass/kyoung";
    static final int OK = 1;
    static final int TOKEN_EXPIRED = -401;
    static final int MISSING_PHONE = 10001;
    static final int WRONG_CODE = 10002;
    static final int UNKNOWN_SNS_GRANT = 10003;
    static final int PHONE_BOUND = 10004;

    private static final class User {
        final String id;
        String phone;
        String snsName = "";
        String passToken;

        User(String id) {
            this.id = id;
        }
    }

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    /**
     * Codes, accounts and tokens live only in these maps inside this process, so restarting it
     * forgets every account and every token.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByOpenId = new HashMap<>();
    private final Map<String, User> usersByPassToken = new HashMap<>();
    private final Map<String, String> snsNames = new HashMap<>();
    private final Map<String, String> snsTokens = new HashMap<>();
    private final Map<String, String> snsCodes = new HashMap<>();
    private int nextUserId = 1000;

    PassportEndpoints(StandInServer server) {
        this.server = server;
    }

    void route() {
        server.handle("/oauth/authorize", (exchange, body) -> authorize(params(exchange, body)));
        server.handle(PREFIX + "/sms/code", (exchange, body) -> sendSmsCode(params(exchange, body)));
        server.handle(PREFIX + "/login/mobileCode", (exchange, body) -> loginByPhone(params(exchange, body)));
        server.handle(PREFIX + "/phone/bind", (exchange, body) -> bindPhone(exchange, params(exchange, body), false));
        server.handle(PREFIX + "/phone/forceBind", (exchange, body) -> bindPhone(exchange, params(exchange, body), true));
        server.handle(PREFIX + "/login/passToken", (exchange, body) -> refreshToken(exchange, params(exchange, body)));
        server.handle(PREFIX + "/sns/login/accessToken", (exchange, body) -> loginBySns(params(exchange, body), false));
        server.handle(PREFIX + "/sns/login/code", (exchange, body) -> loginBySns(params(exchange, body), true));
    }

    /** The platform's sign-in page: signs in the account {@code openId} (a new one if unknown) and grants a token and a code. */
    private synchronized StandInServer.Reply authorize(Map<String, String> params) {
        String platform = params.getOrDefault("platform", "");
        String openId = params.getOrDefault("openId", "");
        // Unlike the platforms' real sign-in pages, this one asks for no password or consent: an
        // unknown or missing openId simply gets a new account.
        if (!snsNames.containsKey(openId)) {
            openId = newSecret(8);
            snsNames.put(openId, platform + " user " + openId.substring(0, 4));
        }
        String accessToken = newSecret(16);
        String code = newSecret(8);
        snsTokens.put(accessToken, openId);
        snsCodes.put(code, openId);
        JsonObject json = ok();
        json.addProperty("accessToken", accessToken);
        json.addProperty("code", code);
        json.addProperty("openId", openId);
        return reply(json);
    }

    private synchronized StandInServer.Reply sendSmsCode(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        if (phone.isEmpty()) {
            return error(MISSING_PHONE, "phone number is required");
        }
        // The code is printed on the server's out instead of being sent by SMS; the country code
        // only appears in that printed line.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        server.out.println("SMS to " + params.getOrDefault("countryCode", "") + " " + phone
                + ": your verification code is " + code);
        return reply(ok());
    }

    /** Null when the phone and its code are right (the code is used up), else the error to answer. */
    private StandInServer.Reply checkSmsCode(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        if (phone.isEmpty()) {
            return error(MISSING_PHONE, "phone number is required");
        }
        String code = params.getOrDefault("smsCode", "");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return error(WRONG_CODE, "wrong verification code");
        }
        smsCodes.remove(phone);
        return null;
    }

    private synchronized StandInServer.Reply loginByPhone(Map<String, String> params) {
        StandInServer.Reply error = checkSmsCode(params);
        if (error != null) {
            return error;
        }
        String phone = params.get("phone");
        User user = usersByPhone.get(phone);
        boolean isNewUser = user == null;
        if (isNewUser) {
            user = newUser();
            user.phone = phone;
            usersByPhone.put(phone, user);
        }
        return login(params, user, isNewUser);
    }

    private synchronized StandInServer.Reply loginBySns(Map<String, String> params, boolean byCode) {
        String grant = params.getOrDefault(byCode ? "code" : "accessToken", "");
        String openId = (byCode ? snsCodes : snsTokens).get(grant);
        String secret = params.get("secret");
        if (openId == null || (secret != null && !secret.equals(openId))) {
            return error(UNKNOWN_SNS_GRANT, byCode ? "unknown sns code" : "unknown sns token");
        }
        User user = usersByOpenId.get(openId);
        boolean isNewUser = user == null;
        if (isNewUser) {
            user = newUser();
            user.snsName = snsNames.get(openId);
            usersByOpenId.put(openId, user);
        }
        return login(params, user, isNewUser);
    }

    private synchronized StandInServer.Reply bindPhone(HttpExchange exchange, Map<String, String> params, boolean force) {
        User user = usersByPassToken.get(cookies(exchange).get("passToken"));
        if (user == null) {
            return error(TOKEN_EXPIRED, "not logged in");
        }
        StandInServer.Reply error = checkSmsCode(params);
        if (error != null) {
            return error;
        }
        String phone = params.get("phone");
        User owner = usersByPhone.get(phone);
        if (owner != null && owner != user) {
            if (!force) {
                return error(PHONE_BOUND, "phone number is bound to another account");
            }
            owner.phone = null;
        }
        if (user.phone != null) {
            usersByPhone.remove(user.phone);
        }
        user.phone = phone;
        usersByPhone.put(phone, user);
        return reply(ok());
    }

    private synchronized StandInServer.Reply refreshToken(HttpExchange exchange, Map<String, String> params) {
        User user = usersByPassToken.get(cookies(exchange).get("passToken"));
        if (user == null) {
            return error(TOKEN_EXPIRED, "token expired");
        }
        return reply(tokens(params, user));
    }

    private StandInServer.Reply login(Map<String, String> params, User user, boolean isNewUser) {
        user.passToken = newSecret(16);
        usersByPassToken.put(user.passToken, user);
        JsonObject json = tokens(params, user);
        json.addProperty("isNewUser", isNewUser);
        JsonObject profile = new JsonObject();
        profile.addProperty("name", user.snsName);
        profile.addProperty("icon", "");
        json.add("snsProfile", profile);
        return reply(json);
    }

    /** A new service token and ssecurity for the request's {@code sid}, with the user's pass token and id. */
    private JsonObject tokens(Map<String, String> params, User user) {
        JsonObject json = ok();
        json.addProperty(params.getOrDefault("sid", "kyoung.api") + "_st", newSecret(16));
        json.addProperty("ssecurity", newSecret(12));
        json.addProperty("passToken", user.passToken);
        json.addProperty("userId", user.id);
        return json;
    }

    private User newUser() {
        return new User(String.valueOf(nextUserId++));
    }

    private String newSecret(int bytes) {
        byte[] secret = new byte[bytes];
        random.nextBytes(secret);
        StringBuilder hex = new StringBuilder();
        for (byte b : secret) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static JsonObject ok() {
        JsonObject json = new JsonObject();
        json.addProperty("result", OK);
        return json;
    }

    private static StandInServer.Reply error(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("result", code);
        json.addProperty("error_msg", message);
        return reply(json);
    }

    private static StandInServer.Reply reply(JsonObject json) {
        return StandInServer.Reply.json(json.toString());
    }

    /** The query's and the form body's parameters. */
    /** The query and form parameters of a request. */
    static Map<String, String> params(HttpExchange exchange, byte[] body) {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), "&", true, params);
        parse(new String(body, StandardCharsets.UTF_8), "&", true, params);
        return params;
    }

    private static Map<String, String> cookies(HttpExchange exchange) {
        Map<String, String> cookies = new HashMap<>();
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            parse(header, ";", false, cookies);
        }
        return cookies;
    }

    private static void parse(String text, String separator, boolean decode, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split(separator)) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                String name = pair.substring(0, equals).trim();
                String value = pair.substring(equals + 1);
                into.put(decode ? URLDecoder.decode(name, StandardCharsets.UTF_8) : name,
                        decode ? URLDecoder.decode(value, StandardCharsets.UTF_8) : value);
            }
        }
    }
}
