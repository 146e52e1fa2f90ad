/*
 * Supplies the Retrofit config that PassportRetrofitManager builds the passport service from.
 */
package com.velbeno.passport.retrofit;

import com.velbeno.retrofit.RetrofitConfig;

public interface PassportRetrofitInitConfig {
    RetrofitConfig getRetrofitConfig();
}
