/*
 * Declares the asynchronous passport network calls: third-party (sns) login, binding and
 * unbinding, SMS code sending, phone login, verification and binding, and token requests. Every
 * method returns nothing and reports its outcome through the ResponseCallback it receives, typed
 * by the response model. PassportUrlConfig lists a matching URL method for each call declared
 * here.
 */
package com.velbeno.passport;

import androidx.annotation.NonNull;

import com.kwai.middleware.login.base.ResponseCallback;
import com.kwai.middleware.login.model.BindListResponse;
import com.kwai.middleware.login.model.BindResponse;
import com.kwai.middleware.login.model.EmptyResponse;
import com.kwai.middleware.login.model.LoginInfo;
import com.kwai.middleware.login.model.TokenInfo;
import com.kwai.middleware.login.model.UnBindResponse;

public interface PassportApiService {

    void loginBySnsCode(String snsType, String code, ResponseCallback<LoginInfo> responseCallback);

    void loginBySnsToken(String snsType, String accessToken, ResponseCallback<LoginInfo> responseCallback);

    void bindSnsCode(String snsType, String code, ResponseCallback<BindResponse> responseCallback);

    void bindSnsToken(String snsType, String accessToken, ResponseCallback<BindResponse> responseCallback);

    void unbindSns(String snsType, ResponseCallback<UnBindResponse> responseCallback);

    void getSnsBindList(ResponseCallback<BindListResponse> responseCallback);

    void sendSmsCode(int bizType, @NonNull String mobileCountryCode, @NonNull String mobile, ResponseCallback<EmptyResponse> responseCallback);

    void loginByPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode, ResponseCallback<LoginInfo> responseCallback);

    void verifyOriginPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode, ResponseCallback<BindResponse> responseCallback);

    /**
     * Rebinding takes the new number with its SMS code plus originPhoneToken, originSmsCode and
     * bindTicket, and none of these three is marked non-null.
     */
    void bindNewPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode, String originPhoneToken, String originSmsCode, String bindTicket, ResponseCallback<BindResponse> responseCallback);

    void bindPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode, ResponseCallback<BindResponse> responseCallback);

    void forceBindPhone(@NonNull String mobileCountryCode, @NonNull String mobile, @NonNull String smsCode, ResponseCallback<BindResponse> responseCallback);

    void requestLoginToken(ResponseCallback<LoginInfo> responseCallback);

    void visitorLogin(ResponseCallback<TokenInfo> responseCallback);

    /**
     * PassportManager calls this when a token is missing from storage or when the server reports
     * that it expired.
     */
    void requestToken(@NonNull String serviceID, ResponseCallback<TokenInfo> responseCallback);
}
