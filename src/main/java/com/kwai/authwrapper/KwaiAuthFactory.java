/*
 * Adapts the Kwai OpenSDK to the authcore client-factory contract. register installs a factory
 * under AuthPlatform.KWAI, and init must run before the client sends requests. registerListener
 * wraps each AuthListener in an SDK ILoginListener and keeps the pair in mListeners, so
 * unregisterListener can find and remove the same wrapper. The client records each request's state
 * in mLastState, which the cancel callback reports.
 */
package com.kwai.authwrapper;

import android.app.Activity;
import android.content.Context;

import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAPIFactory;
import com.kwai.auth.common.InternalResponse;
import com.kwai.middleware.authcore.AuthPlatform;
import com.kwai.middleware.authcore.AutoInvoker;
import com.kwai.middleware.authcore.BaseRequest;
import com.kwai.middleware.authcore.api.AuthClient;
import com.kwai.middleware.authcore.api.AuthClientFactory;
import com.kwai.middleware.authcore.api.AuthListener;
import com.kwai.middleware.authcore.api.BaseResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Kwai sign-in for authcore, over the Kwai OpenSDK.
 */
public class KwaiAuthFactory implements AuthClientFactory {
  /**
   * Maps each authcore listener to its SDK wrapper; unregisterListener needs this because the SDK
   * only knows the wrappers.
   */
  private final Map<AuthListener, ILoginListener> mListeners = new HashMap<>();
  /** The state of the latest request, for a cancel, which comes without one. */
  private String mLastState;

  private final AuthClient mClient = new AuthClient() {
    @Override
    public void request(BaseRequest request) {
      // Saved here because onCancel receives no state of its own.
      mLastState = request.mState;
      // The activity is null when the request carries no reference, or when the reference itself
      // returns null.
      Activity activity = request.mCurActivity != null ? request.mCurActivity.get() : null;
      KwaiAPIFactory.getInstance().getKwaiAPI().sendRequest(activity, request.mState);
    }

    @Override
    public boolean appInstalled() {
      return KwaiAPIFactory.getInstance().getKwaiAPI().isAppInstalled();
    }
  };

  public static void register() {
    AutoInvoker.putFactory(AuthPlatform.KWAI, new KwaiAuthFactory());
  }

  @Override
  public void init(Context applicationContext) {
    KwaiAPIFactory.getInstance().init(applicationContext);
  }

  @Override
  public void registerListener(AuthListener listener) {
    ILoginListener loginListener = new ILoginListener() {
      @Override
      public void onSuccess(InternalResponse response) {
        // Only the state and the code are passed on; the third field of BaseResponse is left null.
        listener.onSuccess(new BaseResponse(response.getState(), response.getCode(), null));
      }

      @Override
      public void onFailed(String state, int errorCode, String errorMsg) {
        listener.onFailed(state, errorCode, errorMsg);
      }

      @Override
      public void onCancel() {
        // A cancel is reported as a failure with code -1 and the last request's state, which is
        // null if no request has been sent yet.
        listener.onFailed(mLastState, -1, "user canceled");
      }
    };
    mListeners.put(listener, loginListener);
    KwaiAPIFactory.getInstance().registerListener(loginListener);
  }

  @Override
  public void unregisterListener(AuthListener listener) {
    // An unknown listener gives null, in which case nothing is unregistered from the SDK.
    ILoginListener loginListener = mListeners.remove(listener);
    if (loginListener != null) {
      KwaiAPIFactory.getInstance().unregisterListener(loginListener);
    }
  }

  @Override
  public AuthClient getClient() {
    return mClient;
  }
}
