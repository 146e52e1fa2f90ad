package com.velbeno.retrofit.passport;

import androidx.annotation.Nullable;

import com.velbeno.passport.PassportManager;
import com.velbeno.retrofit.RetrofitParams;
import com.velbeno.utility.function.Supplier;

import java.util.Map;

/**
 * Adds the passport cookies of the service id that the supplier names (the login service by default).
 */
public class RetrofitPassportParams extends RetrofitParams {
  @Nullable
  private final Supplier<String> mServiceIdSupplier;

  public RetrofitPassportParams(@Nullable Supplier<String> serviceIdSupplier) {
    mServiceIdSupplier = serviceIdSupplier;
  }

  /**
   * The supplier is asked on every request, so the service id may change between calls. Without a
   * supplier, the passport's login service id is used.
   */
  @Override
  public void processCookieMap(Map<String, String> cookieMap) {
    PassportManager passport = PassportManager.getInstance();
    String serviceId = mServiceIdSupplier != null ? mServiceIdSupplier.get()
        : passport.getInitConfig().getLoginServiceID();
    passport.processCookieMap(serviceId, cookieMap);
  }
}
