/*
 * Singleton that owns the passport session: init stores the host config, sets up the login base
 * library, builds the Gson setup and, when a visitor id is configured, fetches a visitor token in
 * the background. Token reads and writes all go through PassportStorage, keyed by service id.
 * Networking goes through the PassportApiService set with setApiService, which must be set before
 * any call that may request a token. processTokenExpired turns server status codes into refresh
 * attempts capped per service, and onLogout clears every token except the visitor one.
 */
package com.velbeno.passport;

import static com.velbeno.passport.Constants.KEY_DID;
import static com.velbeno.passport.Constants.KEY_PASS_TOKEN;
import static com.velbeno.passport.Constants.KEY_USER_ID;
import static com.velbeno.passport.Constants.PREFIX_VISITOR_SERVICE_ID;
import static com.velbeno.passport.Constants.SUFFIX_SERVICE_TOKEN;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.kwai.middleware.login.base.ISnsLoginDelegator;
import com.kwai.middleware.login.base.LoginBaseInitConfig;
import com.kwai.middleware.login.base.LoginBaseManager;
import com.kwai.middleware.login.base.ResponseCallback;
import com.kwai.middleware.login.model.TokenInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PassportManager {

    private PassportInitConfig mInitConfig;
    /**
     * Successful refreshes per service id since that service last got the OK status; the count is
     * reset to 0 on OK and incremented after each refresh.
     */
    private Map<String, Integer> mTokenRefreshCountMap = new ConcurrentHashMap<>();
    private PassportApiService mApiService;
    private GsonBuilder mGsonBuilder;

    /**
     * Single worker thread with an unbounded queue, so background jobs run one at a time in submit
     * order; the core timeout set in the constructor lets the thread exit after a minute idle.
     */
    private ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(),
            r -> new Thread(new ThreadGroup("passport"), r));

    public static PassportManager getInstance() {
        return HolderClass.sInstance;
    }

    private PassportManager() {
        mExecutor.allowCoreThreadTimeOut(true);
    }

    /**
     * Order matters: the config must be stored before initLoginBase and createGsonBuilder read it,
     * and the visitor token request runs last because it reads storage through that config.
     */
    public PassportManager init(@NonNull PassportInitConfig initConfig) {
        AutoInvoker.registeApiImpl();
        mInitConfig = initConfig;
        initLoginBase();
        mGsonBuilder = mInitConfig.createGsonBuilder();
        requestVisitorServiceToken();
        return this;
    }

    private void initLoginBase() {
        LoginBaseManager.get().init(new LoginBaseInitConfig() {
            @NonNull
            @Override
            public String getLoginServiceID() {
                return mInitConfig.getLoginServiceID();
            }

            @NonNull
            @Override
            public ISnsLoginDelegator createSnsLoginDelegator() {
                return new SnsLoginDelegator();
            }

            @Override
            public GsonBuilder createGsonBuilder() {
                return mInitConfig.createGsonBuilder();
            }
        });
    }

    private void requestVisitorServiceToken() {
        String visitorServiceId = mInitConfig.getVisitorServiceID();
        if (TextUtils.isEmpty(visitorServiceId)) {
            return;
        }
        // Runs off the caller's thread and logs in as a visitor only when no visitor token with a
        // non-empty service token is stored, so repeated inits do not refetch an existing one.
        mExecutor.execute(() -> {
            TokenInfo tokenInfo = getToken(visitorServiceId);
            if (tokenInfo == null || TextUtils.isEmpty(tokenInfo.getServiceToken())) {
                PassportManager.this.mApiService.visitorLogin(new ResponseCallback<TokenInfo>() {
                    @Override
                    public void onSuccess(TokenInfo response) {
                        getStorage().setToken(visitorServiceId, response);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.e(Constants.TAG, "get visitor token failed on init", throwable);
                    }
                });
            }
        });
    }

    public PassportManager setApiService(@NonNull PassportApiService apiService) {
        mApiService = apiService;
        return this;
    }

    @NonNull
    public PassportInitConfig getInitConfig() {
        return this.mInitConfig;
    }

    final PassportStorage getStorage() {
        return PassportStorage.getInstance(mInitConfig.getContext());
    }

    /**
     * Answers synchronously from storage when a token is stored, without checking its content;
     * otherwise requestToken delivers the result to the same callback.
     */
    public void getTokenAync(@NonNull String serviceID, @Nullable ResponseCallback<TokenInfo> callback) {
        TokenInfo token = getToken(serviceID);
        if (token != null) {
            if (callback != null) {
                callback.onSuccess(token);
            }
        } else {
            mApiService.requestToken(serviceID, callback);
        }
    }

    @Nullable
    public TokenInfo getToken(@NonNull String serviceID) {
        return getStorage().getToken(serviceID);
    }

    public void getUserTokenAync(@Nullable ResponseCallback<TokenInfo> callback) {
        String serviceId = getUserServiceID();
        TokenInfo token = getToken(serviceId);
        if (token != null) {
            if (callback != null) {
                callback.onSuccess(token);
            }
        } else {
            mApiService.requestToken(serviceId, callback);
        }
    }

    @Nullable
    public TokenInfo getUserToken() {
        return getStorage().getToken(getUserServiceID());
    }

    public String getUserID() {
        TokenInfo tokenInfo = getUserToken();
        return tokenInfo != null ? tokenInfo.getUserID() : "";
    }

    public String getUserServiceID() {
        // Example: with a visitor id set and not logged in, this returns the visitor id; once
        // isLogined is true, or when no visitor id is configured, it returns the login id.
        if (mInitConfig.isLogined() || TextUtils.isEmpty(mInitConfig.getVisitorServiceID())) {
            return mInitConfig.getLoginServiceID();
        } else {
            return mInitConfig.getVisitorServiceID();
        }
    }

    @NonNull
    public PassportApiService getPassportApiService() {
        return mApiService;
    }

    public void setToken(@NonNull String serviceID, @NonNull TokenInfo tokenInfo) {
        getStorage().setToken(serviceID, tokenInfo);
    }

    @NonNull
    public String createSignature(@NonNull String serviceID, @NonNull String path, @NonNull String bodyStr, @Nullable Map<String, String> headerMap, @Nullable Map<String, String> paramMap) {
        // Signing needs the stored token's security value; without a token, or with an empty
        // value, the result is an empty string rather than an error.
        TokenInfo token = getToken(serviceID);
        if (token == null || TextUtils.isEmpty(token.getSecurity())) {
            return "";
        }
        return SignatureUtils.createSignature(path, bodyStr, headerMap, paramMap, token.getSecurity());
    }

    /**
     * Fills the cookies in place: the device id always, the user id when known, then, only if a
     * token for serviceID is stored, its service token under serviceID plus the _st suffix and the
     * login token's pass token. Example: serviceID "feed" with both tokens stored yields did,
     * userId, feed_st and passToken.
     */
    public void processCookieMap(@NonNull String serviceID, @NonNull Map<String, String> cookieMap) {
        cookieMap.put(KEY_DID, mInitConfig.getDeviceID());
        String userID = getUserID();
        if (!TextUtils.isEmpty(userID)) {
            cookieMap.put(KEY_USER_ID, userID);
        }
        TokenInfo token = getToken(serviceID);
        if (token == null) {
            return;
        }
        if (!TextUtils.isEmpty(token.getServiceToken())) {
            cookieMap.put(serviceID + SUFFIX_SERVICE_TOKEN, token.getServiceToken());
        }
        TokenInfo loginToken = getToken(mInitConfig.getLoginServiceID());
        if (loginToken != null && !TextUtils.isEmpty(loginToken.getPassToken())) {
            cookieMap.put(KEY_PASS_TOKEN, loginToken.getPassToken());
        }
    }

    /**
     * Trace with the default limit of 3: an OK code resets the count to 0, and each expired code
     * triggers requestToken, whose success stores the token and adds 1; once the count reaches 3,
     * a further expired code fails at once without a request. Other codes leave the count alone
     * and report onSuccess(false).
     */
    public void processTokenExpired(@NonNull String serviceID, int errorCode, @Nullable TokenRefreshListener tokenRefreshListener) {
        if (errorCode != mInitConfig.getApiScTokenExpired()) {
            if (errorCode == mInitConfig.getApiScOk()) {
                mTokenRefreshCountMap.put(serviceID, 0);
            }
            if (tokenRefreshListener != null) {
                tokenRefreshListener.onSuccess(false);
            }
            return;
        }
        Integer refreshCount = mTokenRefreshCountMap.get(serviceID);
        if (refreshCount != null && refreshCount >= mInitConfig.getMaxTokenRefreshCount(serviceID)) {
            if (tokenRefreshListener != null) {
                tokenRefreshListener.onFailed(new Exception(serviceID + " refreshCount " + refreshCount + " over max " + mInitConfig.getMaxTokenRefreshCount(serviceID)));
            }
            return;
        }
        mApiService.requestToken(serviceID, new ResponseCallback<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo response) {
                getStorage().setToken(serviceID, response);
                Integer count = mTokenRefreshCountMap.get(serviceID);
                // Counted only on success, so failed refreshes do not use up the limit.
                count = count == null ? 1 : count + 1;
                mTokenRefreshCountMap.put(serviceID, count);
                if (tokenRefreshListener != null) {
                    tokenRefreshListener.onSuccess(true);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (tokenRefreshListener != null) {
                    tokenRefreshListener.onFailed(throwable);
                }
            }
        });
    }


    /**
     * Rebuilds the token map from scratch, keeping only the visitor token; if none was stored, a
     * new one is requested in the background while the empty map is saved.
     */
    public void onLogout() {
        //todo 当前仅清空token
        Map<String, TokenInfo> tokenMap = getStorage().getTokenMap();
        if (tokenMap == null || tokenMap.isEmpty()) {
            return;
        }
        Map<String, TokenInfo> newTokenMap = new HashMap<>();
        String visitorServiceId = mInitConfig.getVisitorServiceID();
        // visitor token is stored under the prefixed key
        String visitorTokenKey = PREFIX_VISITOR_SERVICE_ID + visitorServiceId;
        if (!TextUtils.isEmpty(visitorServiceId) && tokenMap.containsKey(visitorTokenKey)) {
            newTokenMap.put(visitorTokenKey, tokenMap.get(visitorTokenKey));
        } else {
            requestVisitorServiceToken();
        }
        getStorage().saveTokenMap(newTokenMap);
    }

    public GsonBuilder getGsonBuilder() {
        return mGsonBuilder;
    }

    /**
     * Lazy holder: the instance is created when getInstance first touches this class, and class
     * initialization makes that creation thread-safe.
     */
    private static final class HolderClass {
        private static PassportManager sInstance = new PassportManager();
    }
}
