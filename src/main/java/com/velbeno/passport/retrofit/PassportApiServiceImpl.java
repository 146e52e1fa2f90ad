/*
 * Each public method builds a form map with params, picks a path from the passport URL config, and
 * hands both to post along with a parser for the answer body. post runs the shared Retrofit form
 * POST, checks the result code against the configured success code, parses the body and calls the
 * callback. Login calls go through postLogin, which adds the login service ID and stores any
 * returned token. register installs an instance on PassportManager.
 */
package com.velbeno.passport.retrofit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kwai.middleware.login.base.ResponseCallback;
import com.kwai.middleware.login.model.BindListResponse;
import com.kwai.middleware.login.model.BindResponse;
import com.kwai.middleware.login.model.EmptyResponse;
import com.kwai.middleware.login.model.LoginInfo;
import com.kwai.middleware.login.model.TokenInfo;
import com.kwai.middleware.login.model.UnBindResponse;
import com.velbeno.passport.PassportApiService;
import com.velbeno.passport.PassportInitConfig;
import com.velbeno.passport.PassportManager;
import com.velbeno.passport.PassportUrlConfig;
import com.velbeno.retrofit.model.KwaiException;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Function;

/**
 * The passport API over HTTP: each call posts its arguments as a form and answers its callback on the
 * API's scheduler; an answer whose result is not the success code fails with {@link KwaiException}.
 */
public class PassportApiServiceImpl implements PassportApiService {
    /**
     * Form field names shared by several calls; names used by one call only are written inline.
     */
    private static final String KEY_SID = "sid";
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_CODE = "code";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_COUNTRY_CODE = "countryCode";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_SMS_CODE = "smsCode";

    /**
     * Installs a new instance as PassportManager's API service.
     */
    public static void register() {
        PassportManager.getInstance().setApiService(new PassportApiServiceImpl());
    }

    private static PassportInitConfig config() {
        return PassportManager.getInstance().getInitConfig();
    }

    private static PassportUrlConfig urls() {
        return config().getUrlConfig();
    }

    private static Gson gson() {
        // A new Gson is created from PassportManager's builder each time this is called.
        return PassportManager.getInstance().getGsonBuilder().create();
    }

    /**
     * Takes alternating keys and values, so it needs an even count of arguments. A null value is
     * sent as an empty string: params("appId", "x", "code", null) gives {appId=x, code=""}. The
     * result is a mutable HashMap, which postLogin relies on.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return params;
    }

    /**
     * Network errors, a KwaiException from the result check and any exception thrown by parse all
     * end in onFailed. A null callback drops the outcome, but the request is still sent.
     */
    private static <T> void post(String url, Map<String, String> params,
            Function<JsonObject, T> parse, @Nullable ResponseCallback<T> callback) {
        PassportRetrofitManager.getInstance().getService().post(url, params)
                .map(response -> {
                    // The success code comes from the init config and is read when the answer
                    // arrives, not fixed here.
                    if (response.errorCode() != config().getApiScOk()) {
                        throw new KwaiException(response);
                    }
                    // A missing body is parsed as an empty JSON object, so a parser meets absent
                    // fields rather than a null body.
                    return parse.apply(response.body() == null ? new JsonObject() : response.body());
                })
                .subscribe(value -> {
                    if (callback != null) {
                        callback.onSuccess(value);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailed(throwable);
                    }
                });
    }

    private static <T> Function<JsonObject, T> as(Class<T> type) {
        // Maps the whole body, result fields included, onto the given type with the passport Gson.
        return body -> gson().fromJson(body, type);
    }

    /**
     * Stores the login service's token, so the user counts as logged in from now on.
     */
    private static LoginInfo login(JsonObject body) {
        LoginInfo loginInfo = gson().fromJson(body, LoginInfo.class);
        // A login answer without token info still succeeds with the parsed LoginInfo, but nothing
        // is stored.
        if (loginInfo.getTokenInfo() != null) {
            PassportManager.getInstance().setToken(config().getLoginServiceID(), loginInfo.getTokenInfo());
        }
        return loginInfo;
    }

    private static void postLogin(String url, Map<String, String> params, ResponseCallback<LoginInfo> callback) {
        // Writes the sid into the given map, so callers must pass a mutable map. Every answer on
        // this path is parsed and stored by login.
        params.put(KEY_SID, config().getLoginServiceID());
        post(url, params, PassportApiServiceImpl::login, callback);
    }

    @Override
    public void loginBySnsCode(String snsType, String code, ResponseCallback<LoginInfo> responseCallback) {
        postLogin(urls().loginBySnsCodeUrl(), params(KEY_APP_ID, snsType, KEY_CODE, code), responseCallback);
    }

    @Override
    public void loginBySnsToken(String snsType, String accessToken, ResponseCallback<LoginInfo> responseCallback) {
        postLogin(urls().loginBySnsTokenUrl(), params(KEY_APP_ID, snsType, KEY_ACCESS_TOKEN, accessToken),
                responseCallback);
    }

    @Override
    public void bindSnsCode(String snsType, String code, ResponseCallback<BindResponse> responseCallback) {
        post(urls().bindSnsCodeUrl(), params(KEY_APP_ID, snsType, KEY_CODE, code), as(BindResponse.class),
                responseCallback);
    }

    @Override
    public void bindSnsToken(String snsType, String accessToken, ResponseCallback<BindResponse> responseCallback) {
        post(urls().bindSnsTokenUrl(), params(KEY_APP_ID, snsType, KEY_ACCESS_TOKEN, accessToken),
                as(BindResponse.class), responseCallback);
    }

    @Override
    public void unbindSns(String snsType, ResponseCallback<UnBindResponse> responseCallback) {
        post(urls().unbindSnsUrl(), params(KEY_APP_ID, snsType), as(UnBindResponse.class), responseCallback);
    }

    @Override
    public void getSnsBindList(ResponseCallback<BindListResponse> responseCallback) {
        post(urls().getSnsBindListUrl(), params(KEY_SID, config().getLoginServiceID()),
                as(BindListResponse.class), responseCallback);
    }

    @Override
    public void sendSmsCode(int bizType, @NonNull String mobileCountryCode, @NonNull String mobile,
            ResponseCallback<EmptyResponse> responseCallback) {
        // The business type is sent as its decimal string under "type".
        post(urls().getSmsCodeUrl(), params("type", String.valueOf(bizType), KEY_COUNTRY_CODE, mobileCountryCode,
                KEY_PHONE, mobile), as(EmptyResponse.class), responseCallback);
    }

    @Override
    public void loginByPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode,
            ResponseCallback<LoginInfo> responseCallback) {
        postLogin(urls().loginByPhoneUrl(), params(KEY_COUNTRY_CODE, mobileCountryCode, KEY_PHONE, mobile,
                KEY_SMS_CODE, smsCode), responseCallback);
    }

    @Override
    public void verifyOriginPhone(@NonNull String mobileCountryCode, @NonNull String mobile,
            @NonNull String smsCode, ResponseCallback<BindResponse> responseCallback) {
        post(urls().verifyOriginPhoneUrl(), params(KEY_COUNTRY_CODE, mobileCountryCode, KEY_PHONE, mobile,
                KEY_SMS_CODE, smsCode), as(BindResponse.class), responseCallback);
    }

    @Override
    public void bindNewPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode,
            String originPhoneToken, String originSmsCode, String bindTicket,
            ResponseCallback<BindResponse> responseCallback) {
        // The origin token, origin code and ticket may be null; params sends them as empty
        // strings.
        post(urls().bindNewPhoneUrl(), params(KEY_COUNTRY_CODE, mobileCountryCode, KEY_PHONE, mobile,
                KEY_SMS_CODE, smsCode, "originPhoneToken", originPhoneToken, "originSmsCode", originSmsCode,
                "bindTicket", bindTicket), as(BindResponse.class), responseCallback);
    }

    @Override
    public void bindPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode,
            ResponseCallback<BindResponse> responseCallback) {
        post(urls().bindPhoneUrl(), params(KEY_COUNTRY_CODE, mobileCountryCode, KEY_PHONE, mobile,
                KEY_SMS_CODE, smsCode), as(BindResponse.class), responseCallback);
    }

    @Override
    public void forceBindPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode,
            ResponseCallback<BindResponse> responseCallback) {
        post(urls().forceBindPhoneUrl(), params(KEY_COUNTRY_CODE, mobileCountryCode, KEY_PHONE, mobile,
                KEY_SMS_CODE, smsCode), as(BindResponse.class), responseCallback);
    }

    @Override
    public void requestLoginToken(ResponseCallback<LoginInfo> responseCallback) {
        // A fresh mutable map is needed because postLogin adds the sid to it; this request carries
        // no other fields of its own.
        postLogin(urls().requestLoginTokenUrl(), new HashMap<>(), responseCallback);
    }

    @Override
    public void visitorLogin(ResponseCallback<TokenInfo> responseCallback) {
        // The visitor service ID is used both as the sid and to parse the token. Unlike the login
        // calls, the token is only handed to the callback and is not stored here.
        String serviceId = config().getVisitorServiceID();
        post(urls().visitorLogin(), params(KEY_SID, serviceId),
                body -> TokenInfo.parseTokenFromResponse(serviceId, body.toString()), responseCallback);
    }

    @Override
    public void requestToken(@NonNull String serviceID, ResponseCallback<TokenInfo> responseCallback) {
        // The service ID builds the URL, is sent as the sid, and keys the parsed token. The body
        // is turned back into JSON text for the parser.
        post(urls().requestTokenUrl(serviceID), params(KEY_SID, serviceID),
                body -> TokenInfo.parseTokenFromResponse(serviceID, body.toString()), responseCallback);
    }
}
