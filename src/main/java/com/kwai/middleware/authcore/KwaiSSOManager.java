/*
 * Coordinates third-party sign-in. init stores the config and runs the registration hook, and
 * putFactory keeps one factory per platform and listens for its results. loginBySns starts a
 * request and parks its callback under the request's state string. On success that state finds the
 * parked callback, and the code or token goes to the shared login delegator. On failure the
 * callback receives an AuthFailedException. init must come before putFactory, since putFactory
 * reads mInitConfig.
 */
package com.kwai.middleware.authcore;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwai.middleware.authcore.api.AuthClient;
import com.kwai.middleware.authcore.api.AuthClientFactory;
import com.kwai.middleware.authcore.api.AuthListener;
import com.kwai.middleware.authcore.api.BaseResponse;
import com.kwai.middleware.authcore.common.AuthFailedException;
import com.kwai.middleware.authcore.common.CommonConstants;
import com.kwai.middleware.login.base.LoginBaseManager;
import com.kwai.middleware.login.base.ResponseCallback;
import com.kwai.middleware.login.model.LoginInfo;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class KwaiSSOManager {

  /**
   * Holds at most one factory per platform; putting a second factory for the same platform
   * replaces the first in the map.
   */
  private final Map<AuthPlatform, AuthClientFactory> mFactorys = new EnumMap<>(AuthPlatform.class);
  /**
   * Pending callbacks keyed by request state. Each is removed when its result arrives, so it fires
   * at most once. Two requests with the same state overwrite each other's callback.
   */
  private final Map<String, ResponseCallback<LoginInfo>> mCallbacks = new HashMap<>();
  private AuthInitConfig mInitConfig;

  private static final class LazyHolder {
    private static final KwaiSSOManager INSTANCE = new KwaiSSOManager();
  }

  public static KwaiSSOManager getInstance() {
    return LazyHolder.INSTANCE;
  }

  /**
   * The config is stored before the hook runs because putFactory dereferences mInitConfig.
   */
  public void init(AuthInitConfig initConfig) {
    mInitConfig = initConfig;
    AutoInvoker.registerInitializer();
  }

  void putFactory(AuthPlatform platform, AuthClientFactory factory) {
    // A null factory is ignored without error.
    if (factory != null) {
      factory.init(mInitConfig.getApplicationContext());
      mFactorys.put(platform, factory);

      factory.registerListener(new AuthListener() {
        @Override
        public void onSuccess(BaseResponse resp) {
          // A non-empty code wins over an access token. If both are empty, nothing is called and
          // the parked callback stays in mCallbacks.
          if (!TextUtils.isEmpty(resp.getCode())) {
            // The login type is serviceName_platformId, so service "svc" with id "abc" gives
            // "svc_abc".
            loginCode(String.format("%s_%s", mInitConfig.getServiceName(), platform.getId()), resp.getCode(), mCallbacks.remove(resp.getState()));
          } else if (!TextUtils.isEmpty(resp.getAccessToken())) {
            loginToken(String.format("%s_%s", mInitConfig.getServiceName(), platform.getId()), resp.getAccessToken(), mCallbacks.remove(resp.getState()));
          }
        }

        @Override
        public void onFailed(String state, int errCode, String errMsg) {
          // An unknown or already-consumed state leaves nothing to notify.
          ResponseCallback callback = mCallbacks.remove(state);
          if (callback != null) {
            callback.onFailed(new AuthFailedException(errCode, errMsg));
          }
        }
      });
    }
  }

  @Nullable
  public AuthClient getClient(AuthPlatform platform) {
    // Returns null when no factory is registered for the platform; loginBySns also treats a null
    // client as unsupported.
    if (mFactorys.containsKey(platform)) {
      return mFactorys.get(platform).getClient();
    } else {
      return null;
    }
  }

  public void loginBySns(AuthPlatform platform, BaseRequest request, ResponseCallback<LoginInfo> callback) {
    AuthClientFactory factory = mFactorys.get(platform);
    // Without a factory or client, the callback fails at once with CODE_FAIL_UNSUPPORT_PLATFORM
    // (-2001).
    if (factory != null && factory.getClient() != null) {
      factory.getClient().request(request);
      // The callback is stored only after request() returns, so a result delivered during
      // request() finds no callback.
      if (callback != null) {
        mCallbacks.put(request.mState, callback);
      }
    } else if (callback != null) {
      callback.onFailed(new AuthFailedException(CommonConstants.CODE_FAIL_UNSUPPORT_PLATFORM, "CODE_FAIL_UNSUPPORT_PLATFORM"));
    }
  }

  /**
   * The callback may be null when nothing was parked for the state.
   */
  private void loginToken(@SnsConstants.snsType String snsType, String accessToken, @Nullable ResponseCallback<LoginInfo> callback) {
    LoginBaseManager.get().getSnsLoginDelegator().loginBySnsToken(snsType, accessToken, callback);
  }

  private void loginCode(@SnsConstants.snsType String snsType, String code, @Nullable ResponseCallback<LoginInfo> callback) {
    LoginBaseManager.get().getSnsLoginDelegator().loginBySnsCode(snsType, code, callback);
  }
}
