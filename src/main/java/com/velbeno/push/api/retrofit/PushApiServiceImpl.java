/*
 * Each call reads its path from PushApiRetrofitManager's config, sends the form through the shared
 * push service, and passes the answer through checked. Token binding hands the parsed response or
 * the error to the caller's listener. Arrival and click reports share messageParams and report,
 * which ignores success and only logs failure. register installs an instance on AutoInvoker.
 */
package com.velbeno.push.api.retrofit;

import android.util.Log;

import com.velbeno.gifshow.push.AutoInvoker;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.PushParams;
import com.velbeno.gifshow.push.api.PushApiService;
import com.velbeno.gifshow.push.model.PushMessageData;
import com.velbeno.gifshow.push.model.PushRegisterResponse;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.retrofit.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * The push API over HTTP: token bind, arrival and click reports; an answer whose result is not 1 is a failure.
 */
public class PushApiServiceImpl implements PushApiService {
  /**
   * Fixed here, unlike the passport API, which reads its success code from config.
   */
  private static final int RESULT_OK = 1;
  private static final String PROCESS_FOREGROUND = "foreground";
  private static final String PROCESS_BACKGROUND = "background";

  public static void register() {
    AutoInvoker.setApiService(new PushApiServiceImpl());
  }

  private static PushApiRetrofitManager manager() {
    return PushApiRetrofitManager.getInstance();
  }

  /**
   * Turns a non-success answer into an error on the stream. Otherwise only the body is passed on,
   * and the code and message are dropped.
   */
  private static <T> T checked(Response<T> response) throws KwaiException {
    if (response.errorCode() != RESULT_OK) {
      throw new KwaiException(response);
    }
    return response.body();
  }

  /**
   * Missing data or missing fields are sent as empty strings, so every report carries all four
   * keys.
   */
  private static Map<String, String> messageParams(PushChannel channel, PushMessageData data) {
    Map<String, String> params = new HashMap<>();
    params.put(PushParams.PROVIDER, channel.mName);
    params.put(PushParams.MESSAGE_ID, data == null || data.mPushId == null ? "" : data.mPushId);
    params.put(PushParams.SERVER_KEY, data == null || data.mServerKey == null ? "" : data.mServerKey);
    params.put(PushParams.PUSH_BACK, data == null || data.mPushInfo == null ? "" : data.mPushInfo);
    return params;
  }

  @Override
  public void registerPushToken(PushChannel channel, String token, OnRegisterApiListener listener) {
    Map<String, String> params = new HashMap<>();
    params.put(PushParams.PROVIDER, channel.mName);
    params.put(PushParams.PROVIDER_TOKEN, token);
    // The listener's onFailure receives network errors and KwaiException alike.
    manager().getService().register(manager().getInitConfig().getPushRegisterTokenUrl(), params)
        .map(PushApiServiceImpl::checked)
        .subscribe(listener::onSuccess, listener::onFailure);
  }

  @Override
  public void reportPushClick(PushChannel channel, PushMessageData data) {
    report(manager().getInitConfig().getPushClickUrl(), messageParams(channel, data));
  }

  @Override
  public void reportPushReceive(PushChannel channel, PushMessageData data, String token, boolean foreground) {
    Map<String, String> params = messageParams(channel, data);
    params.put(PushParams.PROVIDER_TOKEN, token == null ? "" : token);
    // The foreground flag is sent as the word "foreground" or "background".
    params.put(PushParams.PROCESS_STATUS, foreground ? PROCESS_FOREGROUND : PROCESS_BACKGROUND);
    report(manager().getInitConfig().getPushReceiveUrl(), params);
  }

  /**
   * Fire and forget: success is ignored, and a failure is only logged as a warning under the tag
   * "push", with the URL.
   */
  private static void report(String url, Map<String, String> params) {
    manager().getService().report(url, params)
        .map(PushApiServiceImpl::checked)
        .subscribe(body -> { }, error -> Log.w("push", "report to " + url + " failed", error));
  }
}
