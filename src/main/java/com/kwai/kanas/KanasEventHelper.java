/*
 * Assembles the shared parts of analytics reports: a ReportEvent whose common package gathers
 * identity, app, device, network, location and experiment data from the config, its agent, the
 * Azeroth common params and Android system APIs. buildCommonReportEvent is the entry point; it
 * calls buildCommonPackage, which runs each private builder in turn, then adds time zone and
 * session id. Time zone and ISP are cached per helper instance after the first lookup, while
 * package info sits in a static field shared by all instances. A static device-id chain resolves a
 * 16-hex-digit id from system settings, an external storage file, preferences or a random value,
 * copying a found value to other stores.
 */
package com.kwai.kanas;

import static com.kwai.middleware.azeroth.utils.TextUtils.emptyIfNull;
import static com.kwai.middleware.azeroth.utils.Utils.defaultIfNull;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;

import com.kuaishou.protobuf.log.event.nano.ClientEvent.ElementPackage;
import com.kuaishou.protobuf.log.event.nano.ClientEvent.UrlPackage;
import com.kuaishou.protobuf.log.nano.ClientBase.DevicePackage;
import com.kuaishou.protobuf.log.nano.ClientBase.Experiment;
import com.kuaishou.protobuf.log.nano.ClientBase.IdentityPackage;
import com.kuaishou.protobuf.log.nano.ClientBase.LocationPackage;
import com.kuaishou.protobuf.log.nano.ClientBase.NetworkPackage;
import com.kuaishou.protobuf.log.nano.ClientCommon.AppPackage;
import com.kuaishou.protobuf.log.nano.ClientCommon.CommonPackage;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.kanas.interfaces.CommonParams;
import com.kwai.kanas.interfaces.KanasAgent;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.kanas.location.Location;
import com.kwai.kanas.page.UrlInfo;
import com.kwai.kanas.storage.KanasPreferences;
import com.kwai.middleware.azeroth.Azeroth;
import com.kwai.middleware.azeroth.configs.InitCommonParams;
import com.kwai.middleware.azeroth.utils.Charsets;
import com.kwai.middleware.azeroth.utils.FileUtils;
import com.kwai.middleware.azeroth.utils.NetworkUtils;
import com.kwai.middleware.azeroth.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import lombok.SneakyThrows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

/**
 * Kanas事件生产者
 */
public class KanasEventHelper {

    /**
     * Used only below API 21, where nextRandomLong cannot use ThreadLocalRandom.nextLong(bound).
     */
    private static final Random RANDOM = new Random();

    private KanasConfig config;
    private KanasAgent agent;
    private Context context;
    private LifecycleCallbacks lifecycleCallbacks;

    /**
     * Shared by all helpers and filled on the first successful lookup; it stays null while the
     * lookup fails, so each later call retries.
     */
    private static PackageInfo cachedPackageInfo = null;
    /**
     * Filled on the first buildCommonReportEvent call and reused afterwards, so later changes to
     * the default zone are not reflected.
     */
    private String timeZone;
    /**
     * Filled on the first buildNetworkPackage call; if the lookup returns null it is queried again
     * on the next call.
     */
    private String isp;
    /**
     * File name in the external storage root that keeps a copy of the device id.
     */
    private static final String CONFIG_FILE_NAME = ".kanas_sdk.cfg";

    KanasEventHelper(Context context, KanasConfig config,
                     LifecycleCallbacks lifecycleCallbacks) {
        this.context = context;
        this.config = config;
        // The agent supplies location and A/B test config for every package built later.
        this.agent = config.agent();
        this.lifecycleCallbacks = lifecycleCallbacks;
        context.getSharedPreferences("KanasSharedPreference", Context.MODE_PRIVATE);
    }

    //构建通用事件
    public ReportEvent buildCommonReportEvent() {
        return buildCommonReportEvent(null);
    }

    /**
     * commonParams may be null; then serviceName, subBiz and needEncrypt keep the values of a
     * freshly built CommonPackage.
     */
    public ReportEvent buildCommonReportEvent(@Nullable CommonParams commonParams) {
        ReportEvent event = new ReportEvent();
        event.commonPackage = buildCommonPackage();

        if (commonParams != null) {
            event.commonPackage.serviceName = emptyIfNull(commonParams.sdkName());
            event.commonPackage.subBiz = emptyIfNull(commonParams.subBiz());
            event.commonPackage.needEncrypt = commonParams.needEncrypt();
        }
        // Computed once per helper: e.g. a short display name "CST" and ID "Asia/Shanghai" give
        // "CST Asia/Shanghai"; if getDisplayName throws, the empty name leaves " Asia/Shanghai"
        // with a leading space.
        if (TextUtils.isEmpty(timeZone)) {
            TimeZone timeZoneInfo = TimeZone.getDefault();
            String tz = "";
            try {
                tz = timeZoneInfo.getDisplayName(false, TimeZone.SHORT);
            } catch (AssertionError | Exception e) {
                Log.e(TAG, "TimeZone displayName get failed", e);
                Kanas.get().getConfig().logger().logErrors(e);
            }
            tz = tz + " " + timeZoneInfo.getID();
            timeZone = tz;
        }
        event.timeZone = timeZone;
        event.sessionId = lifecycleCallbacks.getSessionId();
        return event;
    }


    //构建通用包
    public CommonPackage buildCommonPackage() {
        // Each call builds every sub-package anew, so repeated events re-read device, network and
        // location state; only package info, ISP and time zone are reused.
        CommonPackage pkg = new CommonPackage();
        pkg.identityPackage = buildIdentityPackage();
        pkg.appPackage = buildAppPackage();
        pkg.devicePackage = buildDevicePackage();
        pkg.networkPackage = buildNetworkPackage();
        pkg.locationPackage = buildLocationPackage();
        pkg.experiment = buildExperiments();
        pkg.sdkVersion = "2.7.5";
        // If the config gives no safetyId supplier, defaultIfNull falls back to defaultSafetyId,
        // which yields an empty string; styleType has no fallback and must be non-null.
        pkg.safetyId = defaultIfNull(Kanas.get().getConfig().safetyId(), KanasEventHelper::defaultSafetyId).get();
        pkg.styleType = Kanas.get().getConfig().styleType().get();
        return pkg;
    }

    private static String defaultSafetyId() {
        return "";
    }

    //构建ElementPackage
    public ElementPackage buildElementPackage(String action, String params) {
        // action is stored as given, while a null params string becomes empty.
        ElementPackage pkg = new ElementPackage();
        pkg.action = action;
        pkg.params = emptyIfNull(params);
        return pkg;
    }

    //构建urlPackage
    public UrlPackage buildUrlPackage(UrlInfo url) {
        // A null UrlInfo yields a null package rather than an empty one; a non-null one needs a
        // non-null identity, since toString is called on it.
        if (url == null) {
            return null;
        }
        UrlPackage pkg = new UrlPackage();
        pkg.page = url.page;
        pkg.identity = url.identity.toString();
        pkg.params = emptyIfNull(url.getParams());
        pkg.pageType = url.getPageType();
        return pkg;
    }

    @Nullable
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package with flags 0; a NameNotFoundException is printed and
            // leaves the cache null, so null is returned.
            if (cachedPackageInfo == null) {
                cachedPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cachedPackageInfo;
    }

    @SuppressLint("HardwareIds")
    @Deprecated
    public static String getDeviceId(Context context) {
        // Returns the prefix followed by the resolved id, e.g. "ANDROID_1000000000000000" for the
        // smallest possible random id.
        return DEVICE_ID_PREFIX + resolveDeviceId(context);
    }

    /**
     * Tries sources in order and stops at the first id passing isValidAndroidId: system
     * ANDROID_ID, the external storage file, preferences, then a new random id. An id read from
     * the file is copied into preferences, one from preferences is written to the file, a new
     * random id goes to both, and a valid system id is returned without being stored.
     */
    @SuppressLint("HardwareIds")
    private static String resolveDeviceId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isValidAndroidId(androidId)) {
            return androidId;
        }

        androidId = readAndroidIdFromSdcard(context);
        if (isValidAndroidId(androidId)) {
            cacheAndroidId(context, androidId);
            return androidId;
        }

        androidId = readCachedAndroidId(context);
        if (isValidAndroidId(androidId)) {
            saveAndroidIdToSdcardAsync(context, androidId);
            return androidId;
        }

        // Reached only when no source holds a valid id; the random id matches ANDROID_ID_PATTERN,
        // so a later call can find it in preferences or the file.
        androidId = generateRandomId();
        if (androidId != null) {
            cacheAndroidId(context, androidId);
            saveAndroidIdToSdcardAsync(context, androidId);
        }

        return androidId;
    }

    // The offset keeps the result at exactly 16 hex digits.
    private static String generateRandomId() {
        // Draws 0 to bound-1, so sums run from 0x1000000000000000 to 0x7ffffffffffffffe, all
        // positive and below Long.MAX_VALUE, and toHexString never gives a signed or shorter
        // string.
        long randomLong = nextRandomLong(8070450532247928831L);
        return Long.toHexString(randomLong + 1152921504606846976L);
    }

    private static long nextRandomLong(long bound) {
        // ThreadLocalRandom.nextLong(bound) gives 0 to bound-1; the older path scales nextDouble,
        // which is below 1, by bound-1 and truncates, so it also stays below bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ThreadLocalRandom.current().nextLong(bound);
        } else {
            return (long) (RANDOM.nextDouble() * (bound - 1L));
        }
    }

    private static String readCachedAndroidId(Context context) {
        // Returns null when nothing is cached, which isValidAndroidId rejects.
        return KanasPreferences.get().getPreferences().getString(ANDROID_ID_KEY, null);
    }

    private static void cacheAndroidId(Context context, String androidId) {
        KanasPreferences.get().edit().putString(ANDROID_ID_KEY, androidId).apply();
    }

    private static Disposable saveAndroidIdToSdcardAsync(final Context context, final String androidId) {
        // The file write runs on the RxJava io scheduler, so the calling thread never waits for
        // storage; the result and any error only reach the log, and the error consumer keeps
        // failures away from RxJava's global error handler.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return writeAndroidIdToSdcard(context, androidId);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                logSdcardSaveResult(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                logSdcardSaveFailure(e);
            }
        });
    }

    @SneakyThrows
    private static Boolean writeAndroidIdToSdcard(Context context, String androidId) {
        // Without the permission this returns false, which the subscriber logs as a finished save
        // with result false rather than as a failure.
        if (!hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        String state = Environment.getExternalStorageState();
        // Any state other than MEDIA_MOUNTED, including read-only, throws and routes the call to
        // the error consumer.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            throw new IllegalStateException("Invalid state: " + state);
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File personIdFile = new File(externalStorageDirectory, CONFIG_FILE_NAME);
        // The file holds only the bare id, which readAndroidIdFromSdcard reads back as the first
        // line.
        FileUtils.write(personIdFile, androidId, Charsets.UTF_8, false);
        return true;
    }

    private static void logSdcardSaveResult(Boolean result) {
        Log.d(TAG, "Successfully save androidId to sdcard : " + result);
    }

    private static void logSdcardSaveFailure(Throwable throwable) {
        Log.d(TAG, "Save androidId failed: ", throwable);
    }

    private static String readAndroidIdFromSdcard(Context context) {
        // Reading is gated on the write permission too; every failure path, including an unmounted
        // card or a read exception, returns an empty string that isValidAndroidId rejects.
        if (!hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return "";
        }
        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File personIdFile = new File(externalStorageDirectory, CONFIG_FILE_NAME);
                return FileUtils.readFirstLine(personIdFile, Charsets.UTF_8);
            }
        } catch (Exception e) {
            Log.d(TAG, "Read android id from sdcard failed: ", e);
        }
        return "";
    }

    private static boolean isValidAndroidId(String androidId) {
        // Requires exactly 16 hex digits: the ^ and $ anchors make find() cover the whole string,
        // so a 15-digit id or one with a trailing space is rejected.
        return !TextUtils.isEmpty(androidId) && ANDROID_ID_PATTERN.matcher(androidId).find();
    }

    //构建identityPackage
    private IdentityPackage buildIdentityPackage() {
        IdentityPackage pkg = new IdentityPackage();
        InitCommonParams azerothCommonParams = Azeroth.get().getCommonParams();
        pkg.userId = emptyIfNull(azerothCommonParams.getUserId());
        // deviceId is copied as given, without the emptyIfNull used for the other identity fields.
        pkg.deviceId = config.deviceId();
        pkg.iuId = emptyIfNull(config.iuId());
        pkg.globalId = emptyIfNull(azerothCommonParams.getGlobalId());
        return pkg;
    }

    //构建AppPackage:App和系统差异点信息
    private AppPackage buildAppPackage() {
        AppPackage pkg = new AppPackage();
        PackageInfo packageInfo = getPackageInfo(context);
        // Missing package info yields an empty version name and version code 0.
        pkg.versionName = packageInfo != null ? packageInfo.versionName : "";
        pkg.versionCode = packageInfo != null ? packageInfo.versionCode : 0;
        InitCommonParams azerothCommonParams = Azeroth.get().getCommonParams();
        pkg.channel = emptyIfNull(azerothCommonParams.getChannel());
        pkg.language = Locale.getDefault().getLanguage();
        pkg.platform = config.platform();
        // toProductType switches on this name, so it must be non-null: a switch on a null String
        // throws NullPointerException.
        pkg.product = toProductType(azerothCommonParams.getProductName());
        pkg.productName = azerothCommonParams.getProductName();
        pkg.packageName = context.getPackageName();
        return pkg;
    }

    //构建设备信息
    private DevicePackage buildDevicePackage() {
        DevicePackage pkg = new DevicePackage();
        pkg.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        // e.g. manufacturer "M" and model "X" give "M(X)"; osVersion is the API level number, not
        // the release name.
        pkg.model = Build.MANUFACTURER + "(" + Build.MODEL + ")";
        return pkg;
    }

    //构建网络链接信息
    private NetworkPackage buildNetworkPackage() {
        NetworkPackage pkg = new NetworkPackage();
        // ip is always sent empty; the ISP lookup runs once per helper unless it returned null.
        pkg.ip = "";
        pkg.type = getNetworkTypeCode(context);
        if (isp == null) {
            isp = NetworkUtils.getIspV2(context);
        }
        pkg.isp = isp;
        return pkg;
    }

    private LocationPackage buildLocationPackage() {
        LocationPackage pkg = new LocationPackage();
        Location loc = agent.location();
        // With no location from the agent the package keeps the field values of a new
        // LocationPackage.
        if (loc == null) {
            return pkg;
        }
        pkg.country = emptyIfNull(loc.mCountry);
        pkg.province = emptyIfNull(loc.mProvince);
        pkg.city = emptyIfNull(loc.mCity);
        pkg.county = emptyIfNull(loc.mCounty);
        pkg.street = emptyIfNull(loc.mStreet);
        pkg.latitude = loc.mLatitude;
        pkg.longitude = loc.mLongitude;
        return pkg;
    }


    /**
     * Turns each A/B test entry into one Experiment in map iteration order; a null map gives an
     * empty array, never null.
     */
    private Experiment[] buildExperiments() {
        List<Experiment> list = new ArrayList<>();
        Map<String, String> abTestConfig = agent.abTestConfig();
        if (abTestConfig != null) {
            for (Map.Entry<String, String> entry : abTestConfig.entrySet()) {
                Experiment experiment = new Experiment();
                experiment.name = entry.getKey();
                experiment.value = entry.getValue();
                list.add(experiment);
            }
        }
        return list.toArray(new Experiment[0]);
    }

    /**
     * Maps known product names to fixed codes 1 to 17; any other name, including an empty one,
     * maps to 0.
     */
    private static int toProductType(String product) {
        switch (product) {
            case "KUAISHOU":
                return 1;
            case "KUAISHOU_GAME_EXTENSION":
                return 2;
            case "KUAISHOU_LIVE_MATE":
                return 3;
            case "KUAISHOU_VIDEO_EDITOR":
                return 4;
            case "COSMICVIDEO":
                return 5;
            case "GETKWAI":
                return 6;
            case "DOUTIAN":
                return 7;
            case "WEB_GAME":
                return 8;
            case "ACFUN_APP":
                return 9;
            case "ACFUN_WEB":
                return 10;
            case "GAME_DOUDIZHU":
                return 11;
            case "WECHAT_SMALL_APP":
                return 12;
            case "NEBULA":
                return 13;
            case "KWAI_GAME_LIVE_PLUGIN":
                return 14;
            case "ACFUN_GAME_CENTER":
                return 15;
            case "GAME_DIANDIANXIAO":
                return 16;
            case "THANOS":
                return 17;
            default:
                return 0;
        }
    }

    private static boolean hasPermission(Context context, String permission) {
        // Before API 23 permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Order matters: a disconnected device gives 1 before anything else is checked, a connected
     * one without active network info gives 0, Wi-Fi gives 2, and mobile types map 4g to 3, 3g to
     * 4, 2g to 5 and anything else to 6.
     */
    private static int getNetworkTypeCode(Context context) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            return 1;
        } else if (NetworkUtils.getActiveNetworkInfo(context) == null) {
            return 0;
        } else if (NetworkUtils.isWifiConnected(context)) {
            return 2;
        } else {
            String strType = NetworkUtils.getNetworkType(context);
            switch (strType) {
                case "4g": return 3;
                case "3g": return 4;
                case "2g": return 5;
                default: return 6;
            }
        }
    }

    /**
     * Covers platform codes 0 to 10; codes outside that range give an empty string rather than
     * "UNKNOWN_PLATFORM".
     */
    public static String getPlatformString(int platform) {
        switch (platform) {
            case 1:
                return "ANDROID_PHONE";
            case 2:
                return "ANDROID_PAD";
            case 3:
                return "IPHONE";
            case 4:
                return "IPAD";
            case 5:
                return "WINDOWS_PC";
            case 6:
                return "ANDROID_PHONE_H5";
            case 7:
                return "IPHONE_H5";
            case 8:
                return "OUTSIDE_ANDROID_H5";
            case 9:
                return "OUTSIDE_IOS_H5";
            case 10:
                return "PC_WEB";
            case 0:
                return "UNKNOWN_PLATFORM";
            default:
                return "";
        }
    }

    private static final String TAG = "KanasEventHelper";
    private static final String DEVICE_ID_PREFIX = "ANDROID_";
    private static final String ANDROID_ID_KEY = "android_id";
    /**
     * Anchored to the whole string: exactly 16 hexadecimal digits in either case, which every id
     * from generateRandomId satisfies.
     */
    private static final Pattern ANDROID_ID_PATTERN = Pattern.compile("^[0-9a-fA-F]{16}$");
}
