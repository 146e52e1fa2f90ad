package com.velbeno.passport.retrofit;

import com.google.gson.JsonObject;
import com.velbeno.retrofit.model.Response;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Every passport call is a form POST to a path of {@link com.velbeno.passport.PassportUrlConfig}.
 */
interface PassportRetrofitService {
    /**
     * The URL comes with each call and the fields are form-encoded. The answer is wrapped in a
     * Response whose errorCode callers check.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> post(@Url String url, @FieldMap Map<String, String> fields);
}
