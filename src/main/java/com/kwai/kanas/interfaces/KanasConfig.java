/*
 * Holds the settings Kanas reads at start: which automatic stat collectors run, how often Wi-Fi is
 * scanned, the background time that starts a new session, and the logger for errors. builder
 * presets every value except deviceId, hosts, iuId, safetyId and showPageInfoView, and build sets
 * showPageInfoView to false when it is unset.
 */
package com.kwai.kanas.interfaces;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Kanas的配置。deviceId 与 hosts（日志服务器地址）必填，其余有默认值
 */
public abstract class KanasConfig {

  /**
   * Durations are in milliseconds, converted with TimeUnit. 10 s becomes 10000 for the report
   * interval and the three API timeouts, 1 min becomes 60000 for app usage saves, 30 s becomes
   * 30000 for the new-session and hot-launch thresholds, and 1 h becomes 3600000 between Wi-Fi
   * scans. The default agent adds no location or A/B data, and the default logger writes each
   * error to Logcat under tag Kanas with an empty message.
   */
  public static Builder builder() {
    return new KanasConfigImpl.Builder()
        .platform(1)
        .agent(new KanasAgent() {})
        .logger(e -> Log.e("Kanas", "", e))
        .encryptLog(false)
        .logReportIntervalMs(TimeUnit.SECONDS.toMillis(10))
        .apiSuccessSampleRatio(1.0F)
        .appDiskUsageAdditionalDirs(Collections.emptyList())
        .autoLaunchEvent(true)
        .autoAddAppUsageEvent(true)
        .appUsageSaveInterval(TimeUnit.MINUTES.toMillis(1))
        .newSessionBkgIntervalMs(TimeUnit.SECONDS.toMillis(30))
        .hotLaunchBkgIntervalMs(TimeUnit.SECONDS.toMillis(30))
        .apiConnectTimeout(TimeUnit.SECONDS.toMillis(10))
        .apiReadTimeout(TimeUnit.SECONDS.toMillis(10))
        .apiWriteTimeout(TimeUnit.SECONDS.toMillis(10))
        .autoWifiStatEvent(true)
        .autoAppListStatEvent(true)
        .autoDeviceStatEvent(true)
        .wifiStatIntervalMs(TimeUnit.HOURS.toMillis(1))
        .useRealMetrics(true)
        .styleType(() -> "")
        .enableQrDebugLogger(false);
  }

  public abstract int platform();

  public abstract String deviceId();

  public abstract KanasAgent agent();

  /**
   * Also receives the exceptions thrown by the background stat tasks that Kanas runs.
   */
  public abstract KanasLogger logger();

  public abstract List<String> hosts();

  @Nullable
  public abstract String iuId();

  public abstract boolean encryptLog();

  public abstract long logReportIntervalMs();

  public abstract float apiSuccessSampleRatio();

  public abstract List<File> appDiskUsageAdditionalDirs();

  public abstract boolean autoLaunchEvent();

  public abstract boolean autoAddAppUsageEvent();

  public abstract long appUsageSaveInterval();

  /**
   * A background stay must last strictly longer than this for LifecycleCallbacks to start a new
   * session id.
   */
  public abstract long newSessionBkgIntervalMs();

  public abstract long hotLaunchBkgIntervalMs();

  /**
   * Boxed so that build can tell an unset value from false.
   */
  @Nullable
  public abstract Boolean showPageInfoView();

  public abstract long apiConnectTimeout();

  public abstract long apiReadTimeout();

  public abstract long apiWriteTimeout();

  public abstract boolean autoWifiStatEvent();

  public abstract boolean autoAppListStatEvent();

  public abstract boolean autoDeviceStatEvent();

  /**
   * Fixed delay between the end of one Wi-Fi scan and the start of the next; Kanas reads it only
   * when autoWifiStatEvent is on.
   */
  public abstract long wifiStatIntervalMs();

  public abstract boolean useRealMetrics();

  /**
   * Has no default, so it stays null unless the caller sets it.
   */
  @Nullable
  public abstract Supplier<String> safetyId();

  /**
   * The default supplier returns an empty string.
   */
  public abstract Supplier<String> styleType();

  public abstract boolean enableQrDebugLogger();

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder platform(int platform);

    public abstract Builder deviceId(String deviceId);

    public abstract Builder agent(KanasAgent agent);

    public abstract Builder logger(KanasLogger logger);

    public abstract Builder hosts(List<String> hosts);

    public abstract Builder iuId(@Nullable String iuId);

    public abstract Builder encryptLog(boolean encryptLog);

    public abstract Builder logReportIntervalMs(long logReportIntervalMs);

    public abstract Builder apiSuccessSampleRatio(float apiSuccessSampleRatio);

    public abstract Builder appDiskUsageAdditionalDirs(List<File> appDiskUsageAdditionalDirs);

    public abstract Builder autoLaunchEvent(boolean autoLaunchEvent);

    public abstract Builder autoAddAppUsageEvent(boolean autoAddAppUsageEvent);

    public abstract Builder appUsageSaveInterval(long appUsageSaveInterval);

    public abstract Builder newSessionBkgIntervalMs(long newSessionBkgIntervalMs);

    public abstract Builder hotLaunchBkgIntervalMs(long hotLaunchBkgIntervalMs);

    public abstract Builder showPageInfoView(Boolean showPageInfoView);

    public abstract Builder apiConnectTimeout(long apiConnectTimeout);

    public abstract Builder apiReadTimeout(long apiReadTimeout);

    public abstract Builder apiWriteTimeout(long apiWriteTimeout);

    public abstract Builder autoWifiStatEvent(boolean autoWifiStatEvent);

    public abstract Builder autoAppListStatEvent(boolean autoAppListStatEvent);

    public abstract Builder autoDeviceStatEvent(boolean autoDeviceStatEvent);

    public abstract Builder wifiStatIntervalMs(long wifiStatIntervalMs);

    public abstract Builder useRealMetrics(boolean useRealMetrics);

    public abstract Builder safetyId(Supplier<String> safetyId);

    public abstract Builder styleType(Supplier<String> styleType);

    public abstract Builder enableQrDebugLogger(boolean enableQrDebugLogger);

    abstract String deviceId();

    @Nullable
    abstract Boolean showPageInfoView();

    abstract KanasConfig autoBuild();

    /**
     * Fills the one default that builder does not preset: an unset showPageInfoView becomes false,
     * so configs made by build return false rather than null for it.
     */
    public KanasConfig build() {
      if (showPageInfoView() == null) {
        showPageInfoView(false);
      }
      return autoBuild();
    }
  }
}
