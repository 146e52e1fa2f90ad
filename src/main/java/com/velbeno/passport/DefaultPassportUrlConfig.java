/*
 * Builds each endpoint URL by appending a fixed path to getUrlPathPrefix(), which returns an empty
 * string here, so callers get bare paths unless a subclass overrides the prefix. Only
 * requestTokenUrl branches: the login service gets the login token path, and every other service
 * id gets the refresh path.
 */
package com.velbeno.passport;

/**
 * default url conf
 */
public class DefaultPassportUrlConfig implements PassportUrlConfig {

    @Override
    public String requestTokenUrl(String serviceID) {
        // Reads the login service id from the PassportManager singleton, so init must have run
        // first, and a null serviceID throws here. Example: with login id "main" and the default
        // empty prefix, requestTokenUrl("main") yields "/login/passToken" and
        // requestTokenUrl("other") yields "/refreshToken".
        if (serviceID.equals(PassportManager.getInstance().getInitConfig().getLoginServiceID())) {
            return requestLoginTokenUrl();
        } else {
            return getUrlPathPrefix() + "/refreshToken";
        }
    }

    /**
     * 获取 serviceToken
     */
    @Override
    public String requestLoginTokenUrl() {
        return getUrlPathPrefix() + "/login/passToken";
    }

    /**
     * visitor登录
     */
    @Override
    public String visitorLogin() {
        return getUrlPathPrefix() + "/visitor/login";
    }

    /**
     * 手机号登录
     */
    @Override
    public String loginByPhoneUrl() {
        return getUrlPathPrefix() + "/login/mobileCode";
    }

    /**
     * 手机号验证原手机号
     */
    @Override
    public String verifyOriginPhoneUrl() {
        return getUrlPathPrefix() + "/phone/rebind/origin";
    }


    /**
     * 手机号绑定新手机号
     */
    @Override
    public String bindNewPhoneUrl() {
        return getUrlPathPrefix() + "/phone/rebind/new";
    }

    /**
     * 首次绑定手机号
     */
    @Override
    public String bindPhoneUrl() {
        return getUrlPathPrefix() + "/phone/bind";
    }

    /**
     * 强制手机号绑定
     */
    @Override
    public String forceBindPhoneUrl() {
        return getUrlPathPrefix() + "/phone/forceBind";
    }

    /**
     * 获取短信验证码
     */
    @Override
    public String getSmsCodeUrl() {
        return getUrlPathPrefix() + "/sms/code";
    }

    @Override
    public String loginBySnsTokenUrl() {
        return getUrlPathPrefix() + "/sns/login/accessToken";
    }

    @Override
    public String loginBySnsCodeUrl() {
        return getUrlPathPrefix() + "/sns/login/code";
    }

    @Override
    public String bindSnsCodeUrl() {
        return getUrlPathPrefix() + "/sns/bind/code";
    }

    @Override
    public String bindSnsTokenUrl() {
        return getUrlPathPrefix() + "/sns/bind/accessToken";
    }

    @Override
    public String unbindSnsUrl() {
        return getUrlPathPrefix() + "/sns/unbind";
    }

    @Override
    public String getSnsBindListUrl() {
        return getUrlPathPrefix() + "/sns/info";
    }

    /**
     * Every URL method prepends this, so overriding it is the single place to supply a host or
     * base path.
     */
    public String getUrlPathPrefix() {
        return "";
    }
}
