/*
 * Lazily builds and caches the passport Retrofit service through the app-wide RetrofitManager,
 * using the config given to init. init must come before the first getService call.
 */
package com.velbeno.passport.retrofit;

import com.velbeno.retrofit.RetrofitManager;

public class PassportRetrofitManager {
    private PassportRetrofitInitConfig mInitConfig;
    private PassportRetrofitService mService;

    public static PassportRetrofitManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(PassportRetrofitInitConfig initConfig) {
        mInitConfig = initConfig;
        // Drops any service built from an earlier config, so the next getService builds a new one.
        mService = null;
    }

    /**
     * Built on first use, after the passport's Gson and the app's request config are ready.
     */
    synchronized PassportRetrofitService getService() {
        if (mService == null) {
            mService = RetrofitManager.getInstance()
                    .create(mInitConfig.getRetrofitConfig(), PassportRetrofitService.class);
        }
        return mService;
    }

    private static final class Holder {
        private static final PassportRetrofitManager INSTANCE = new PassportRetrofitManager();
    }
}
