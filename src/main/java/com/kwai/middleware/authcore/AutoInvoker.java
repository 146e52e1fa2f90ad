/*
 * Registration entry points: putFactory forwards to the KwaiSSOManager singleton, and
 * registerInitializer, run from KwaiSSOManager.init, calls KwaiAuthFactory.register().
 */
package com.kwai.middleware.authcore;

import com.kwai.authwrapper.KwaiAuthFactory;
import com.kwai.middleware.authcore.api.AuthClientFactory;
import com.smile.gifshow.annotation.invoker.annotation.ForInvoker;

public class AutoInvoker {
  public static void putFactory(AuthPlatform platform, AuthClientFactory factory) {
    KwaiSSOManager.getInstance().putFactory(platform, factory);
  }

  public static final String INVOKER_ID_INIT = "INVOKER_ID_INIT";
  @ForInvoker(methodId = INVOKER_ID_INIT)
  static void registerInitializer() {
    KwaiAuthFactory.register();
  }
}
