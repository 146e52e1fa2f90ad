package com.kwai.middleware.login.base;

/**
 * Answer of one login or binding call: exactly one of the two methods runs.
 */
public interface ResponseCallback<T> {
  void onSuccess(T response);

  void onFailed(Throwable throwable);
}
