/*
 * Host-supplied settings that PassportManager.init keeps: context, login and device ids and URL
 * config, plus overridable defaults for the visitor id, Gson setup, status codes and refresh
 * limit. isLogined reads tokens through the PassportManager singleton, so it works only after
 * init.
 */
package com.velbeno.passport;

import static com.velbeno.passport.Constants.DEFAULT_API_SC_OK;
import static com.velbeno.passport.Constants.DEFAULT_API_SC_TOKEN_EXPIRED;
import static com.velbeno.passport.Constants.DEFAULT_MAX_COUNT_TOKEN_REFRESH;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.kwai.middleware.login.model.LoginInfo;
import com.kwai.middleware.login.model.LoginInfoDeserializer;
import com.kwai.middleware.login.model.TokenInfo;

/**
 * passport init config
 */

public interface PassportInitConfig {

    /**
     * @return 主要用于读取sp和provider
     */
    Context getContext();

    /**
     * 可通过此方法定制一些序列化和反序列化的规则
     */
    default GsonBuilder createGsonBuilder() {
        // Registers a LoginInfo deserializer built with the login service id.
        return new GsonBuilder()
                .registerTypeAdapter(LoginInfo.class, new LoginInfoDeserializer(getLoginServiceID()))
                .serializeSpecialFloatingPointValues();
    }

    default boolean isLogined() {
        TokenInfo token = PassportManager.getInstance().getToken(getLoginServiceID());
        // Logged in means the login service's stored token has both a non-empty service token and
        // a non-empty pass token.
        return token != null && !TextUtils.isEmpty(token.getServiceToken()) && !TextUtils.isEmpty(token.getPassToken());
    }

    @NonNull
    String getLoginServiceID();

    @NonNull
    String getDeviceID();

    @Nullable
    default String getVisitorServiceID() {
        // Null means no visitor mode: no visitor login runs at init, and the user service id falls
        // back to the login id.
        return null;
    }

    default int getMaxTokenRefreshCount(String serviceId) {
        return DEFAULT_MAX_COUNT_TOKEN_REFRESH;
    }

    /**
     * 判断接口正常返回的sc
     *
     * @return 默认sc为1时接口正常
     */
    default int getApiScOk() {
        return DEFAULT_API_SC_OK;
    }

    /**
     * 判断接口token过期的sc
     *
     * @return 默认sc为-401时为token过期
     */
    default int getApiScTokenExpired() {
        return DEFAULT_API_SC_TOKEN_EXPIRED;
    }

    @NonNull
    PassportUrlConfig getUrlConfig();
}
