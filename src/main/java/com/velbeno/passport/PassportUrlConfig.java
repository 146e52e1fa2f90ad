/*
 * Supplies one endpoint URL per PassportApiService call; requestTokenUrl takes the service id so
 * the login service and other services can map to different endpoints.
 */
package com.velbeno.passport;

public interface PassportUrlConfig {
    String requestTokenUrl(String serviceID);

    String requestLoginTokenUrl();

    String visitorLogin();

    String loginByPhoneUrl();

    String verifyOriginPhoneUrl();

    String bindNewPhoneUrl();

    String bindPhoneUrl();

    String forceBindPhoneUrl();

    String getSmsCodeUrl();

    String loginBySnsTokenUrl();

    String loginBySnsCodeUrl();

    String bindSnsCodeUrl();

    String bindSnsTokenUrl();

    String unbindSnsUrl();

    String getSnsBindListUrl();
}
