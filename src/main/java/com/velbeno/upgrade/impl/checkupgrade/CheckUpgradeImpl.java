/*
 * Default upgrade check. It builds a Retrofit service whose Gson reads Response through
 * ResponseDeserializer, and calls the check endpoint with the app version. A non-OK result code is
 * turned into an exception. On success the listener gets the info with a null throwable; on
 * failure it gets null info with the throwable.
 */
package com.velbeno.upgrade.impl.checkupgrade;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kwai.middleware.azeroth.Azeroth;
import com.velbeno.retrofit.RetrofitConfig;
import com.velbeno.retrofit.RetrofitManager;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.retrofit.model.Response;
import com.velbeno.retrofit.model.ResponseDeserializer;
import com.velbeno.upgrade.CheckUpgradeResultListener;
import com.velbeno.upgrade.model.UpgradeResultInfo;
import com.velbeno.upgrade.network.CheckUpgradeRequestInterface;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 默认的版本更新检测：带上 app 版本号请求升级服务；系统属性 {@code oscar.server} 可替换默认的服务地址
 */
public class CheckUpgradeImpl implements CheckUpgradeRequestInterface {

    private static final String DEFAULT_HOST = "https://upgrade.example/";
    private static final int RESULT_OK = 1;

    /**
     * Retrofit service: a GET on the check path, with the version sent as the appver query
     * parameter.
     */
    interface CheckUpgradeService {
        @GET("rest/app/upgrade/check")
        Observable<Response<UpgradeResultInfo>> checkUpgrade(@Query("appver") String appVersion);
    }

    @Override
    public void request(CheckUpgradeResultListener listener) {
        RetrofitManager.getInstance().create(new UpgradeRetrofitConfig(), CheckUpgradeService.class)
                .checkUpgrade(Azeroth.get().getCommonParams().getAppVersion())
                .map(response -> {
                    // Any code other than 1 throws an exception wrapping the whole response, so it
                    // reaches the listener as the throwable.
                    if (response.errorCode() != RESULT_OK) {
                        throw new KwaiException(response);
                    }
                    return response.body();
                })
                .subscribe(info -> listener.onCheckUpgradeResult(info, null),
                        throwable -> listener.onCheckUpgradeResult(null, throwable));
    }

    private static class UpgradeRetrofitConfig implements RetrofitConfig {
        @Override
        public String buildBaseUrl() {
            // The system property, when set, replaces the default host.
            return System.getProperty("oscar.server", DEFAULT_HOST);
        }

        @Override
        public Gson buildGson() {
            // Registered for the raw class; Gson matches it for parameterized Response types too
            // and passes the full type, so the body is read as UpgradeResultInfo.
            return new GsonBuilder().registerTypeAdapter(Response.class, new ResponseDeserializer()).create();
        }

        @Override
        public OkHttpClient buildClient() {
            return new OkHttpClient();
        }

        @Override
        public Scheduler getExecuteScheduler() {
            return Schedulers.io();
        }
    }
}
