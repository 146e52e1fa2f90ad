/*
 * Turns page, element, task, custom, proto, exception and device stat events into ReportEvents and
 * hands each one to the log pipeline. startWithConfig must run before any add call, because it
 * creates the event helper and the log sink that every path uses; without it those calls fail on
 * null fields. Each public add method fills a ClientEvent.EventPackage or ClientStat.StatPackage.
 * addEvent or addStatEvent then wrap that package in a report built from the event's CommonParams,
 * and addLog stamps the report and sends it. The page last set through setCurrentPage is shared
 * state: later element, task and exception events carry its UrlPackage.
 */
package com.kwai.kanas;

import static com.kwai.middleware.azeroth.utils.TextUtils.emptyIfNull;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.android.vader.Channel;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kuaishou.protobuf.log.nano.ClientBase;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.device.DeviceStatCollector;
import com.kwai.kanas.device.InstalledAppsCollector;
import com.kwai.kanas.device.WifiStatCollector;
import com.kwai.kanas.interfaces.CommonParams;
import com.kwai.kanas.interfaces.CustomProtoEvent;
import com.kwai.kanas.interfaces.Element;
import com.kwai.kanas.interfaces.ExceptionEvent;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.kanas.interfaces.Page;
import com.kwai.kanas.interfaces.Task;
import com.kwai.kanas.page.UrlInfo;
import com.kwai.kanas.thread.NamedThreadFactory;
import com.kwai.kanas.upload.KanasLogPipeline;
import com.kwai.middleware.KwaiLoggerWrapper;
import com.kwai.middleware.azeroth.Azeroth;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Kanas日志SDK入口：把页面、元素、任务和统计事件构建成 ReportEvent，交给日志管道上报
 */
public class Kanas {
    /**
     * The single instance returned by get; all the state below lives on it.
     */
    private static final Kanas INSTANCE = new Kanas();

    /**
     * A single worker thread, so the periodic Wi-Fi scan and the installed-app report run one
     * after another, never at the same time.
     */
    final ScheduledExecutorService statExecutor =
            Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("kanas-stat"));
    private KanasConfig config;
    private KanasEventHelper eventHelper;
    /**
     * Null until the first setCurrentPage. It is volatile so that events built on any thread see
     * the latest page.
     */
    @Nullable
    private volatile ClientEvent.UrlPackage currentUrlPackage;
    /**
     * Where finished events go; startWithConfig sets it and setLogSink can replace it.
     */
    private LogSink logSink;

    public static Kanas get() {
        return INSTANCE;
    }

    /**
     * Azeroth must be started first. Makes Kanas the Azeroth and middleware logger and starts the
     * collectors that the config asks for.
     */
    public void startWithConfig(Application application, KanasConfig config) {
        // Kept so that runSafely can report errors from the stat tasks to config.logger().
        this.config = config;
        // The lifecycle callbacks registered here are the same instance handed to the event helper
        // two lines below.
        LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(config);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        eventHelper = new KanasEventHelper(application, config, lifecycleCallbacks);
        // One logger instance serves both Azeroth and the middleware logger wrapper.
        AzerothLogger logger = new AzerothLogger();
        Azeroth.get().setLogger(logger);
        KwaiLoggerWrapper.init(logger);
        // Events reach the pipeline only through the logSink lambda below, which captures it.
        KanasLogPipeline pipeline = KanasLogPipeline.start(application, config);
        // The boolean taken from CommonParams.realtime picks the channel: true goes to REAL_TIME
        // and false to NORMAL, and this path never uses HIGH_FREQ.
        logSink = (event, realtime) ->
                pipeline.addLog(event, realtime ? Channel.REAL_TIME : Channel.NORMAL);
        if (config.autoDeviceStatEvent()) {
            new DeviceStatCollector(application, config).start();
        }
        if (config.autoWifiStatEvent()) {
            // The first scan runs at once (delay 0), and each later run starts wifiStatIntervalMs
            // after the previous one ends, one hour by default. runSafely matters here, because an
            // exception escaping a fixed-delay task would cancel all later runs.
            statExecutor.scheduleWithFixedDelay(() -> runSafely(
                    () -> WifiStatCollector.getInstance().scanAndReport()),
                    0, config.wifiStatIntervalMs(), TimeUnit.MILLISECONDS);
        }
        // Runs once, on the stat thread, right after start.
        if (config.autoAppListStatEvent()) {
            statExecutor.execute(() -> runSafely(() -> reportInstalledApps(application)));
        }
    }

    public KanasConfig getConfig() {
        return config;
    }

    /**
     * Builds the page's UrlPackage, sends an ENTER show event for it and makes it the current
     * page. Example: setting page A and then page B sends B's event with A's package as
     * referUrlPackage, while the very first page has a null refer package.
     */
    public void setCurrentPage(Page page) {
        ClientEvent.UrlPackage urlPackage = eventHelper.buildUrlPackage(
                new UrlInfo(page.name(), page.identity(), page.params(), page.pageType()));
        ClientEvent.ShowEvent showEvent = new ClientEvent.ShowEvent();
        showEvent.action = ClientEvent.ShowEvent.Action.ENTER;
        showEvent.type = ClientEvent.ShowEvent.Type.PAGE;
        showEvent.status = page.status();
        showEvent.actionType = page.actionType();
        // A null createDuration is sent as a timeCost of 0.
        showEvent.timeCost = page.createDuration() != null ? page.createDuration() : 0;
        showEvent.urlPackage = urlPackage;
        showEvent.referUrlPackage = currentUrlPackage;
        showEvent.contentPackage = emptyIfNull(page.details());
        // Updated only after the refer package was read from the old value, so the next page
        // refers to this one.
        currentUrlPackage = urlPackage;
        ClientEvent.EventPackage eventPackage = new ClientEvent.EventPackage();
        eventPackage.showEvent = showEvent;
        addEvent(eventPackage, page.commonParams());
    }

    /**
     * Element show events carry the page that is current at call time, or null if no page was ever
     * set.
     */
    public void addElementShowEvent(Element element) {
        ClientEvent.ShowEvent showEvent = new ClientEvent.ShowEvent();
        showEvent.type = ClientEvent.ShowEvent.Type.ELEMENT;
        showEvent.urlPackage = currentUrlPackage;
        showEvent.elementPackage = eventHelper.buildElementPackage(element.action(), element.params());
        showEvent.contentPackage = emptyIfNull(element.details());
        ClientEvent.EventPackage eventPackage = new ClientEvent.EventPackage();
        eventPackage.showEvent = showEvent;
        addEvent(eventPackage, element.commonParams());
    }

    /**
     * A null sessionId or details is sent as an empty string. The element package is built from
     * action and params, the same way as for element shows.
     */
    public void addTaskEvent(Task task) {
        ClientEvent.TaskEvent taskEvent = new ClientEvent.TaskEvent();
        taskEvent.type = task.type();
        taskEvent.status = task.status();
        taskEvent.operationType = task.operationType();
        taskEvent.operationDirection = task.operationDirection();
        taskEvent.sessionId = emptyIfNull(task.sessionId());
        taskEvent.urlPackage = currentUrlPackage;
        taskEvent.elementPackage = eventHelper.buildElementPackage(task.action(), task.params());
        taskEvent.contentPackage = emptyIfNull(task.details());
        ClientEvent.EventPackage eventPackage = new ClientEvent.EventPackage();
        eventPackage.taskEvent = taskEvent;
        addEvent(eventPackage, task.commonParams());
    }

    /**
     * Sends with default CommonParams: empty sdkName and subBiz, no encryption, not realtime.
     */
    public void addStatEvent(ClientStat.StatPackage statPackage) {
        addStatEvent(statPackage, CommonParams.builder().build());
    }

    /**
     * Only realtime is set; the other common params keep the builder defaults.
     */
    public void addCustomStatEvent(String key, String value, boolean realtime) {
        addCustomStatEvent(key, value, CommonParams.builder().realtime(realtime).build());
    }

    /**
     * A null value is sent as an empty string, while the key goes in as given.
     */
    void addCustomStatEvent(String key, String value, CommonParams commonParams) {
        ClientStat.CustomStatEvent customStatEvent = new ClientStat.CustomStatEvent();
        customStatEvent.key = key;
        customStatEvent.value = emptyIfNull(value);
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.customStatEvent = customStatEvent;
        addStatEvent(statPackage, commonParams);
    }

    public void addCustomProtoEvent(CustomProtoEvent event) {
        ClientStat.CustomProtoEvent customProtoEvent = new ClientStat.CustomProtoEvent();
        customProtoEvent.type = event.type();
        // A null payload is sent as zero bytes, so the payload field is never null.
        customProtoEvent.payload = event.payload() != null ? event.payload() : WireFormatNano.EMPTY_BYTES;
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.customProtoEvent = customProtoEvent;
        addStatEvent(statPackage, event.commonParams());
    }

    public void addExceptionEvent(ExceptionEvent event) {
        ClientStat.ExceptionEvent exceptionEvent = new ClientStat.ExceptionEvent();
        exceptionEvent.type = event.type();
        exceptionEvent.message = event.message();
        // Like element events, exceptions carry the current page if one was set.
        exceptionEvent.urlPackage = currentUrlPackage;
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.exceptionEvent = exceptionEvent;
        addStatEvent(statPackage, event.commonParams());
    }

    /**
     * Shared tail for ClientEvent packages: eventHelper builds the report from commonParams, the
     * package is attached, and realtime picks the channel.
     */
    private void addEvent(ClientEvent.EventPackage eventPackage, CommonParams commonParams) {
        ReportEvent event = eventHelper.buildCommonReportEvent(commonParams);
        event.eventPackage = eventPackage;
        addLog(event, commonParams.realtime());
    }

    /**
     * Same as addEvent but for stat packages. In the shown paths a report carries one kind of
     * package or the other, never both.
     */
    private void addStatEvent(ClientStat.StatPackage statPackage, CommonParams commonParams) {
        ReportEvent event = eventHelper.buildCommonReportEvent(commonParams);
        event.statPackage = statPackage;
        addLog(event, commonParams.realtime());
    }

    /**
     * The hand-off to the log pipeline: every event leaves Kanas here, built and stamped. The
     * pipeline (Vader's Assembler.addLog) takes realtime events on its REAL_TIME channel.
     */
    private void addLog(ReportEvent event, boolean realtime) {
        // The timestamp is set at hand-off, so an event records when it reached the sink, not when
        // its parts were built.
        event.clientTimestamp = System.currentTimeMillis();
        logSink.addLog(event, realtime);
    }

    /**
     * Replaces the sink that startWithConfig installed; a later startWithConfig overwrites it
     * again.
     */
    void setLogSink(LogSink logSink) {
        this.logSink = logSink;
    }

    interface LogSink {
        void addLog(ReportEvent event, boolean realtime);
    }

    /**
     * Runs on statExecutor. The installed-app list becomes one ApplicationStatEvent, with an empty
     * array if no apps are listed, and is sent with default, non-realtime params.
     */
    private void reportInstalledApps(Context context) {
        ClientStat.ApplicationStatEvent applicationStatEvent = new ClientStat.ApplicationStatEvent();
        applicationStatEvent.app = InstalledAppsCollector.listInstalledApps(context)
                .toArray(new ClientBase.ApplicationPackage[0]);
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.applicationStatEvent = applicationStatEvent;
        addStatEvent(statPackage);
    }

    /**
     * Exceptions go to the configured KanasLogger instead of escaping the executor task.
     * Throwables that are not Exceptions, such as Errors, still pass through.
     */
    private void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            config.logger().logErrors(e);
        }
    }
}
