/*
 * Platform client: starts an auth request and reports app installation.
 */
package com.kwai.middleware.authcore.api;

import com.kwai.middleware.authcore.BaseRequest;

public interface AuthClient {
  void request(BaseRequest request);
  boolean appInstalled();
}
