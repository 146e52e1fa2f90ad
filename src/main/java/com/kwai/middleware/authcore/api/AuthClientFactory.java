/*
 * KwaiSSOManager calls init, then registerListener, then getClient for each request.
 */
package com.kwai.middleware.authcore.api;

import android.content.Context;

public interface AuthClientFactory {
  void init(Context applicationContext);
  void registerListener(AuthListener listener);
  void unregisterListener(AuthListener listener);
  AuthClient getClient();
}
