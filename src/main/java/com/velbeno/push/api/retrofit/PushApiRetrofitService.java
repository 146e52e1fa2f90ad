/*
 * Declares the two push calls. Both are form POSTs whose full path is passed in per call, so one
 * service covers every push URL.
 */
package com.velbeno.push.api.retrofit;

import com.google.gson.JsonObject;
import com.velbeno.gifshow.push.model.PushRegisterResponse;
import com.velbeno.retrofit.model.Response;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Every push call is a form POST to a path of {@link PushApiRetrofitInitConfig}.
 */
interface PushApiRetrofitService {
  @FormUrlEncoded
  @POST
  Observable<Response<PushRegisterResponse>> register(@Url String url, @FieldMap Map<String, String> fields);

  /**
   * Reports come back as a raw JSON object, since callers only check the result code.
   */
  @FormUrlEncoded
  @POST
  Observable<Response<JsonObject>> report(@Url String url, @FieldMap Map<String, String> fields);
}
