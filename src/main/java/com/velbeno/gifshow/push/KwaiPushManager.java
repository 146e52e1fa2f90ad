/*
 * Coordinates the push SDK as one shared manager: init() takes a PushInitConfig, checks it in
 * debug mode, starts a worker thread, fills the per-channel initializers and the API service, then
 * runs any calls queued before init. onApplicationCreate() must come after init(); it starts the
 * background service, creates the default notification channel and initializes every enabled
 * channel. Token registration goes from register() onto the worker thread, through a chain of skip
 * checks, to the API service. On success, the callback stores the token, the time and the response
 * in the preference helper. Those stored tokens and times then decide whether later calls register
 * again.
 */
package com.velbeno.gifshow.push;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velbeno.gifshow.push.api.PushApiService;
import com.velbeno.gifshow.push.api.PushClickListener;
import com.velbeno.gifshow.push.api.PushInitConfig;
import com.velbeno.gifshow.push.api.PushInitializer;
import com.velbeno.gifshow.push.api.PushLogger;
import com.velbeno.gifshow.push.api.PushProcessListener;
import com.velbeno.gifshow.push.api.PushRegisterListener;
import com.velbeno.gifshow.push.api.PushServiceLifecycleCallback;
import com.velbeno.gifshow.push.model.PushMessageData;
import com.velbeno.gifshow.push.model.PushRegisterResponse;
import com.velbeno.gifshow.push.utils.SystemUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single instance per process, reached through getInstance(); most methods read mInitConfig, so
 * they assume init() has already run.
 */
public class KwaiPushManager {
    private static final int DEFAULT_PUSH_MAP_CAPACITY = 16;
    /**
     * Maps channels to their initializers. init() only swaps in config-supplied initializers for
     * keys already present, so a channel must be put here (for example through putInitializer)
     * before init() to be handled at all; every loop over this map also skips channels whose
     * needInit is false.
     */
    private final Map<PushChannel, PushInitializer> mPushInitializerMap = new HashMap<>(DEFAULT_PUSH_MAP_CAPACITY);
    private PushInitConfig mInitConfig;
    private PushApiService mApiService;
    private PushLogger mLogger;
    private Handler mWorkerHandler, mUiHandler;
    private PushSdkLifecycleCallbacks mLifecycleCallbacks;
    /**
     * Set at the start of init(); while it is false, onApplicationCreate() throws and
     * registerAllPushToken() defers.
     */
    private boolean mIsInit = false;
    /**
     * Holds calls made before init(); they run in order near the end of init(), once the handlers
     * and API service exist, and the list is never cleared.
     */
    private List<Runnable> mSubjectsOnInit = new LinkedList<>();
    private Gson mGsonParser;
    /**
     * Stays null below Android 8.0, or when no NotificationManager was available.
     */
    private NotificationChannel mDefaultNotifyChannel;

    private KwaiPushManager() {
    }

    /**
     * The holder class builds the instance on first call; JVM class initialization makes that
     * creation happen once, even across threads.
     */
    public static KwaiPushManager getInstance() {
        return KwaiPushManagerHolder.sInstance;
    }

    private static class KwaiPushManagerHolder {
        private static final KwaiPushManager sInstance = new KwaiPushManager();
    }

    /**
     * Runs only in debug mode. It reads the type argument that the listener's class passes
     * directly to PushProcessListener and requires it to equal getPushMsgDataClass(). For example,
     * a class implementing PushProcessListener<Foo> passes only with Foo.class, while a lambda,
     * raw use or an inherited implementation leaves Object and fails unless the config also
     * returns Object.class. It also throws if either notification icon lookup returns 0.
     */
    private void checkParams() {
        if (!mInitConfig.isDebug()) return;

        Type[] genericInterfaces = mInitConfig.getPushProcessListener().getClass().getGenericInterfaces();
        Class pushMsgDataClazz = Object.class;
        if (genericInterfaces != null) {
            for (Type t : genericInterfaces) {
                // 获取到PushProcessListener泛型的类型动态转化
                if (t instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) t;
                    if (PushProcessListener.class.equals(parameterizedType.getRawType())) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        if (actualTypeArguments.length > 0 && actualTypeArguments[0] instanceof Class) {
                            pushMsgDataClazz = (Class) actualTypeArguments[0];
                        }
                    }
                }
            }
        }

        if (!mInitConfig.getPushMsgDataClass().equals(pushMsgDataClazz)) {
            throw new IllegalStateException("PushInitConfig的getPushMsgDataClass() " + mInitConfig.getPushMsgDataClass() +
                    " 和 getPushProcessListener()泛型的类型 " + pushMsgDataClazz + " 请保持一致!");
        }

        Context context = getPushConfig().getContext();
        int mIconSmallID = SystemUtil.getNotifyIconResID(context, "notification_icon_small");
        int mIconID = SystemUtil.getNotifyIconResID(context, "notification_icon_large");
        if (mIconSmallID == 0 || mIconID == 0) {
            throw new IllegalArgumentException("You must add icon for notification_icon_small and notification_icon_large");
        }

    }

    /**
     * Order matters: the logger and process listener are set before checkParams() can throw, and
     * the handlers are created and the API service checked before queued calls run, so queued
     * registrations have both. A config-provided API service overrides whatever mApiService
     * already held. The lifecycle callbacks are created here but only added to
     * ProcessLifecycleOwner in onApplicationCreate().
     */
    public void init(@NonNull PushInitConfig initConfig) {
        mIsInit = true;
        mInitConfig = initConfig;
        mGsonParser = mInitConfig.createPushGsonParser();
        mLogger = mInitConfig.createPushLogger();
        if (mLogger == null) {
            mLogger = new DefaultPushLogger();
        }
        PushProcessor.setProcessListener(mInitConfig.getPushProcessListener());
        checkParams();
        HandlerThread handlerThread = new HandlerThread("push");
        handlerThread.start();
        mWorkerHandler = new Handler(handlerThread.getLooper());
        mUiHandler = new Handler(Looper.getMainLooper());
        AutoInvoker.registerInitializer();
        // Replacing values for existing keys does not change the map's structure, so putting while
        // iterating keySet is allowed; channels the config returns null for keep their current
        // initializer.
        for (PushChannel pushType : mPushInitializerMap.keySet()) {
            PushInitializer pushInit = mInitConfig.getPushInitializer(pushType);
            if (pushInit != null) {
                mPushInitializerMap.put(pushType, pushInit);
            }
        }
        AutoInvoker.registerApiImpl();
        PushApiService initService = mInitConfig.getPushApiService();
        if (initService != null) {
            mApiService = initService;
        }
        if (mApiService == null) {
            throw new IllegalStateException("Must depends on push-api-retrofit aar, or implements PushInitConfig.getPushApiService()");
        }

        for (Runnable subject : mSubjectsOnInit) {
            subject.run();
        }

        mLifecycleCallbacks = new PushSdkLifecycleCallbacks();
        //生命周期初始化时马上注册
        SystemUtil.getApplication(mInitConfig.getContext())
                .registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    @NonNull
    public PushInitConfig getPushConfig() {
        return mInitConfig;
    }

    @NonNull
    public PushLogger getLogger() {
        return mLogger;
    }

    public boolean isDebug() {
        return mInitConfig.isDebug();
    }

    /**
     * Throws instead of returning null, so callers such as onPushClicked() and register() fail
     * loudly when no service was ever set.
     */
    public PushApiService getApiService() {
        if (mApiService == null) {
            throw new IllegalStateException("请添加PushApiService的实现");
        }
        return mApiService;
    }

    /**
     * A value set here is replaced during init() if the config supplies its own service.
     */
    public KwaiPushManager setApiService(PushApiService apiService) {
        this.mApiService = apiService;
        return this;
    }

    public KwaiPushManager putInitializer(PushChannel pushChannel, PushInitializer pushInitializer) {
        mPushInitializerMap.put(pushChannel, pushInitializer);
        return this;
    }

    public Context getPushContext(PushChannel t) {
        return mInitConfig.getPushInitContext(t);
    }

    /**
     * Requires init(). The service starts only in the main process, but the notification channel
     * and the channel initializers are set up in every process that calls this.
     */
    public void onApplicationCreate(Application application) {
        if (!mIsInit) {
            throw new IllegalStateException("must invoke init() before");
        }
        if (SystemUtil.isInMainProcess(application)) {
            startPushService(application);
        }
        createNotificationChannel();
        // On the worker thread, the main process first marks itself as in the background; observer
        // registration is then posted back to the main thread, since ProcessLifecycleOwner
        // observers must be added there.
        mWorkerHandler.post(() -> {
            if (SystemUtil.isInMainProcess(mInitConfig.getContext())) {
                getPreferenceHelper().setIsBkg(true);
            }

            mUiHandler.post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleCallbacks));
        });

        // Each enabled channel's initializer gets that channel's context from the config; null
        // initializers are skipped.
        for (Map.Entry<PushChannel, PushInitializer> pushTypeEntry : mPushInitializerMap.entrySet()) {
            if (!mInitConfig.needInit(pushTypeEntry.getKey())) {
                continue;
            }
            PushInitializer pushInitializer = pushTypeEntry.getValue();
            if (pushInitializer != null) {
                pushInitializer.init(mInitConfig.getPushInitContext(pushTypeEntry.getKey()));
            }
        }
    }

    /**
     * Forwards the home activity's creation to each enabled channel initializer;
     * onHomeActivityDestroy below does the same for destruction.
     */
    void onHomeActivityCreate(Activity activity) {
        for (Map.Entry<PushChannel, PushInitializer> pushTypeEntry : mPushInitializerMap.entrySet()) {
            if (!mInitConfig.needInit(pushTypeEntry.getKey())) {
                continue;
            }
            PushInitializer pushInitializer = pushTypeEntry.getValue();
            if (pushInitializer != null) {
                pushInitializer.onHomeActivityCreated(activity);
            }
        }
    }

    void onHomeActivityDestroy(Activity activity) {
        for (Map.Entry<PushChannel, PushInitializer> pushTypeEntry : mPushInitializerMap.entrySet()) {
            if (!mInitConfig.needInit(pushTypeEntry.getKey())) {
                continue;
            }
            PushInitializer pushInitializer = pushTypeEntry.getValue();
            if (pushInitializer != null) {
                pushInitializer.onHomeActivityDestroyed(activity);
            }
        }
    }

    /**
     * 启动后台推送服务
     */
    public void startPushService(Context context) {
        Intent intent = new Intent(context, PushSdkService.class);
        try {
            // On Android 8.0+ with a target above 26, binding with BIND_AUTO_CREATE brings the
            // service up without startService(), which those versions restrict for background
            // apps; the connection unbinds itself as soon as it connects.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mInitConfig.isAppTargetApiOver26()) {
                final Context appContext = context.getApplicationContext();
                appContext.bindService(intent, new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        appContext.unbindService(this);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // A start failure is only logged, under UNKNOWN, since it belongs to no channel.
            getLogger().logThrowable(PushChannel.UNKNOWN, new Exception("startPushService Failed", e));
        }
    }

    /**
     * Before init(), the call is queued and replayed from init(). After it, every stored
     * provider/token pair is sent again on the worker thread with forceRegister true, which skips
     * the interval and unchanged-token checks; a stored name that matches no channel becomes
     * UNKNOWN.
     */
    public void registerAllPushToken() {
        if (!mIsInit) {
            mSubjectsOnInit.add(this::registerAllPushToken);
            return;
        }
        mWorkerHandler.post(() -> {
            Map<String, String> registerProviderTokenMap = getProviderMap();
            Set<Map.Entry<String, String>> entrySet = registerProviderTokenMap.entrySet();
            for (Map.Entry<String, String> m : entrySet) {
                register(PushChannel.parsePushChannel(m.getKey()), m.getValue(), true);
            }
        });
    }

    /**
     * Returns null when no token is stored under the channel's name.
     */
    public String getProviderToken(PushChannel pushChannel) {
        return getProviderMap().get(pushChannel.mName);
    }

    /**
     * Cancels the app's own notifications first, then lets each enabled channel clear its own.
     */
    public void clearAllNotification(Context context) {
        //cancelAll
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
        for (Map.Entry<PushChannel, PushInitializer> pushTypeEntry : mPushInitializerMap.entrySet()) {
            if (!mInitConfig.needInit(pushTypeEntry.getKey())) {
                continue;
            }
            PushInitializer pushInitializer = pushTypeEntry.getValue();
            if (pushInitializer != null) {
                pushInitializer.clearAllNotification(context);
            }
        }
    }

    /**
     * Parses into the config's message class; malformed JSON is reported to the logger and yields
     * null instead of throwing.
     */
    public PushMessageData parsePushMsgData(String msg) {
        PushMessageData pushMessageData = null;
        try {
            pushMessageData = mGsonParser.fromJson(msg, mInitConfig.getPushMsgDataClass());
        } catch (JsonSyntaxException e) {
            if (KwaiPushManager.getInstance().isDebug()) {
                Log.e("push", "parsePushMsgData fail", e);
            }
            KwaiPushManager.getInstance().getLogger().onParsePushMsgFailed(msg, e);
        }
        return pushMessageData;
    }

    /**
     * Ignores intents without a provider or a message id, but the message data itself may still be
     * null. The logger, the optional listener and the click report then all receive the same
     * channel and data, in that order.
     */
    public void onPushClicked(Intent intent, @Nullable PushClickListener pushClickListener) {
        if (intent == null) return;
        PushMessageData pushMessageData = (PushMessageData) intent.getSerializableExtra("PUSH_MSG_DATA");
        String msgId = intent.getStringExtra(PushParams.MESSAGE_ID);
        String provider = intent.getStringExtra(PushParams.PROVIDER);
        if (TextUtils.isEmpty(provider) || TextUtils.isEmpty(msgId)) {
            return;
        }
        PushChannel channel = PushChannel.parsePushChannel(provider);
        if (isDebug()) {
            Log.i("push", "onPushClicked channel: " + channel + "\ndata: " + pushMessageData);
        }
        getLogger().onClickPush(channel, pushMessageData, intent);

        if (pushClickListener != null) {
            pushClickListener.onPushClick(channel, pushMessageData);
        }

        // getApiService() throws here if no service is set, after the listener has already been
        // notified.
        KwaiPushManager.getInstance()
                .getApiService()
                .reportPushClick(channel, pushMessageData);
    }

    public PushServiceLifecycleCallback getPushServiceLifecycleCallback() {
        return mInitConfig.getPushServiceLifecycleCallback();
    }

    public int getMaxPushMessageRecordSize() {
        return mInitConfig.getMaxPushMessageRecordSize();
    }

    /**
     * Only on Android 8.0+: builds the fixed-id channel, named after the app and set to high
     * importance, and records it only if a NotificationManager was obtained.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mNotifyChannel = new NotificationChannel("default_push_sdk_notify_channel",
                    mInitConfig.getContext().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            mNotifyChannel.enableLights(true);
            mNotifyChannel.enableVibration(true);
            mNotifyChannel.setShowBadge(true);
            NotificationManager nm = (NotificationManager) mInitConfig.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.createNotificationChannel(mNotifyChannel);
                mDefaultNotifyChannel = mNotifyChannel;
            }
        }
    }

    /**
     * Creates the channel on demand if onApplicationCreate() has not; below Android 8.0 this
     * always returns null.
     */
    public NotificationChannel getDefaultNotifyChannel() {
        if (mDefaultNotifyChannel == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        return mDefaultNotifyChannel;
    }

    /**
     * Does nothing unless the config's disableShowNotifyOnForeground(true) returns true. A failure
     * in one initializer is logged and does not stop the others.
     */
    void enableReceiveNotifyMsgBkg(boolean enable) {
        if (!mInitConfig.disableShowNotifyOnForeground(true)) {
            return;
        }
        if (isDebug()) {
            Log.i("push", "enableReceiveNotifyMsgBkg mEnableShowNotifyMsg: " + enable);
        }
        for (Map.Entry<PushChannel, PushInitializer> pushInitializerEntry : mPushInitializerMap.entrySet()) {
            PushChannel pushChannel = pushInitializerEntry.getKey();
            if (!mInitConfig.needInit(pushChannel)) {
                continue;
            }
            if (pushInitializerEntry.getValue() != null) {
                try {
                    pushInitializerEntry.getValue().enableShowPayloadPushNotify(enable);
                } catch (Throwable e) {
                    if (isDebug()) {
                        Log.i("push", "enableShowPayloadPushNotify " + enable + " failed " + pushChannel, e);
                    }
                    getLogger().onEnableNotifyMsgFailed(pushChannel, enable, e);
                }
            }
        }
    }

    /**
     * Reads the stored background flag from preferences, hence the worker-thread requirement.
     */
    @WorkerThread
    boolean isInBackground() {
        return getPreferenceHelper().getIsBkg();
    }

    /**
     * Never null: a missing stored map becomes an empty, unmodifiable map.
     */
    @NonNull
    public Map<String, String> getProviderMap() {
        Map<String, String> m = getPreferenceHelper().getPushRegisterProviderTokens();
        return m == null ? Collections.emptyMap() : m;
    }

    /**
     * Looks up the helper with the config context on every call, so it requires init().
     */
    PushPreferenceHelper getPreferenceHelper() {
        return PushPreferenceHelper.getInstance(mInitConfig.getContext());
    }

    /**
     * On the worker thread, registers without forcing. Then, when the config disables foreground
     * notifications, it enables payload notification display exactly when the stored background
     * flag is true.
     */
    public void register(@NonNull PushChannel pushChannel, String pushToken) {
        mWorkerHandler.post(() -> {
            register(pushChannel, pushToken, false);
            if (mInitConfig.disableShowNotifyOnForeground(true)) {
                enableReceiveNotifyMsgBkg(isInBackground());
            }
        });
    }

    /**
     * Checks run in order: the registration listener may consume the call; a disabled channel,
     * then a null channel or empty token, end in onFailure; finally, an unforced call is skipped
     * when the last success falls within the interval and the token matches the stored one.
     * Example: last success at 1000 ms, interval 5000 ms and now 4000 ms gives 3000, not over
     * 5000, so the same token is skipped but a new token is sent.
     */
    @WorkerThread
    private void register(@NonNull final PushChannel pushChannel, final String pushToken, boolean forceRegister) {
        if (isDebug()) {
            Log.i("push", "KwaiPushManager register pushChannel: " + pushChannel + " , pushToken: " + pushToken + " , forceRegister: " + forceRegister);
        }

        PushRegisterListener pushRegisterListener = mInitConfig.getPushRegisterListener();
        if (pushRegisterListener != null && pushRegisterListener.onRegister(pushChannel, pushToken, forceRegister)) {
            return; //消费了本次注册
        }

        if (!mInitConfig.needInit(pushChannel) || !mInitConfig.needRegisterToken(pushChannel)) {
            if (pushRegisterListener != null) {
                pushRegisterListener.onFailure(pushChannel, pushToken, "needInit: " + mInitConfig.needInit(pushChannel) + " , needRegisterToken: " + mInitConfig.needRegisterToken(pushChannel));
            }

            if (isDebug()) {
                String msg = pushChannel.mName + " token: " + pushToken +
                        " , needInit: " + mInitConfig.needInit(pushChannel) +
                        " , needRegisterToken: " + mInitConfig.needRegisterToken(pushChannel);
                Log.w("push", msg);
                getLogger().onTokenRegisterCancel(pushChannel, msg);
            }
            return;
        }
        if (pushChannel == null || TextUtils.isEmpty(pushToken)) {
            if (pushRegisterListener != null) {
                pushRegisterListener.onFailure(pushChannel, pushToken, "provider token is null");
            }

            if (isDebug()) {
                String msg = "KwaiPushManager register pushChannel: " + pushChannel + " , pushToken is null";
                Log.w("push", msg);
                getLogger().onTokenRegisterCancel(pushChannel, msg);
            }
            return;
        }

        if (!forceRegister && !isNecessaryRegisterPush(pushChannel) && !isProviderTokenChanged(pushChannel.mName, pushToken)) {
            if (isDebug()) {
                String msg = "KwaiPushManager register pushChannel: " + pushChannel + " , pushToken: " + pushToken + " is not need register again";
                Log.w("push", msg);
                getLogger().onTokenRegisterCancel(pushChannel, msg);
            }
            return;
        }

        // Only success stores the token and time, so after a failed attempt the next register call
        // tries again.
        PushApiService.OnRegisterApiListener listener = new PushApiService.OnRegisterApiListener() {
            @Override
            public void onSuccess(PushRegisterResponse response) {
                onRegisterSuccess(pushChannel, pushToken, response);
                getLogger().onTokenRegisterSuccess(pushChannel, pushToken);
            }

            @Override
            public void onFailure(Throwable err) {
                onRegisterFail(pushChannel, pushToken, "net error");
                getLogger().onTokenRegisterFailed(pushChannel, err);
            }
        };

        getApiService().registerPushToken(pushChannel, pushToken, listener);
    }

    /**
     * Saving is posted to the worker thread while the listener is told at once, so onSuccess can
     * run before the token, time and response are stored.
     */
    private void onRegisterSuccess(PushChannel pushChannel, String pushToken, PushRegisterResponse response) {
        mWorkerHandler.post(() -> {
            saveProviderTokens(pushChannel.mName, pushToken);
            saveLastPushRegisterTimes(pushChannel.mName, System.currentTimeMillis());
            getPreferenceHelper().save(response);
        });

        PushRegisterListener pushRegisterListener = mInitConfig.getPushRegisterListener();
        if (pushRegisterListener != null) {
            pushRegisterListener.onSuccess(pushChannel, pushToken);
        }
    }

    private void onRegisterFail(PushChannel pushChannel, String pushToken, String failReason) {
        PushRegisterListener pushRegisterListener = mInitConfig.getPushRegisterListener();
        if (pushRegisterListener != null) {
            pushRegisterListener.onFailure(pushChannel, pushToken, failReason);
        }
    }

    /**
     * Rewrites the whole per-channel time map with this channel's entry replaced.
     */
    @WorkerThread
    private void saveLastPushRegisterTimes(String pushType, @NonNull Long nowTime) {
        Map<String, Long> map = getPreferenceHelper()
                .getLastPushRegisterTime();
        map.put(pushType, nowTime);
        getPreferenceHelper().setLastPushRegisterTime(map);
    }

    /**
     * Rewrites the whole per-channel token map with this channel's token replaced.
     */
    @WorkerThread
    private void saveProviderTokens(String pushType, @NonNull String nowProviderToken) {
        Map<String, String> map = getPreferenceHelper().getPushRegisterProviderTokens();
        map.put(pushType, nowProviderToken);
        getPreferenceHelper().setPushRegisterProviderTokens(map);
    }

    /**
     * A channel with no stored token counts as changed.
     */
    @WorkerThread
    private boolean isProviderTokenChanged(String provider, @NonNull String nowProviderToken) {
        Map<String, String> m = getPreferenceHelper()
                .getPushRegisterProviderTokens();
        String lastProviderToken = m.get(provider);
        return !nowProviderToken.equals(lastProviderToken);
    }

    /**
     * True when the channel has never succeeded, or when strictly more than the stored interval
     * has passed since its last success.
     */
    @WorkerThread
    private boolean isNecessaryRegisterPush(PushChannel pushChannel) {
        Map<String, Long> m = getPreferenceHelper().getLastPushRegisterTime();
        Long t = m.get(pushChannel.mName);
        return t == null || System.currentTimeMillis() - t > getPreferenceHelper().getPushRegisterInterval();
    }

    /**
     * Gives package-level access to the worker handler, which is null before init().
     */
    Handler getWorkerHandler() {
        return mWorkerHandler;
    }
}
