/*
 * Holds one immutable set of logging settings (device, agent, logger, hosts, intervals, timeouts,
 * sampling ratio, feature switches) and builds it through a mutable Builder. Values are collected
 * in the Builder's boxed fields, where null means "not yet set". autoBuild checks every required
 * field at once and only then calls the private constructor. toBuilder goes the other way, seeding
 * a new Builder from a finished object so a caller can change some values and build again. equals
 * and hashCode cover all 27 properties, so two configs with equal values behave as the same key in
 * hash collections.
 */
package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

/**
 * Every field is final and is assigned once in the constructor, so an instance never changes after
 * autoBuild returns it. Changing a setting means building a new instance, for example through
 * toBuilder.
 */
final class KanasConfigImpl extends KanasConfig {
  private final int platform;
  private final String deviceId;
  private final KanasAgent agent;
  private final KanasLogger logger;
  /**
   * The list reference is stored as given and is not copied here, so later changes to the caller's
   * list show through hosts(), equals and hashCode.
   */
  private final List<String> hosts;
  private final String iuId;
  private final boolean encryptLog;
  private final long logReportIntervalMs;
  /**
   * Compared and hashed by its bit pattern rather than with ==, so equals and hashCode treat the
   * value the same way.
   */
  private final float apiSuccessSampleRatio;
  private final List<File> appDiskUsageAdditionalDirs;
  private final boolean autoLaunchEvent;
  private final boolean autoAddAppUsageEvent;
  private final long appUsageSaveInterval;
  private final long newSessionBkgIntervalMs;
  private final long hotLaunchBkgIntervalMs;
  /**
   * Boxed so it can hold three states: true, false, or null when never set. It is the only
   * optional flag among the settings.
   */
  private final Boolean showPageInfoView;
  private final long apiConnectTimeout;
  private final long apiReadTimeout;
  private final long apiWriteTimeout;
  private final boolean autoWifiStatEvent;
  private final boolean autoAppListStatEvent;
  private final boolean autoDeviceStatEvent;
  private final long wifiStatIntervalMs;
  private final boolean useRealMetrics;
  /**
   * May be null. equals, hashCode and toString each test for that, unlike styleType below, which
   * the Builder never lets be null.
   */
  private final Supplier<String> safetyId;
  private final Supplier<String> styleType;
  private final boolean enableQrDebugLogger;

  /**
   * Private, so autoBuild is the only way in. It does no checks of its own and relies on autoBuild
   * having already rejected null for every required field.
   */
  private KanasConfigImpl(
      int platform,
      String deviceId,
      KanasAgent agent,
      KanasLogger logger,
      List<String> hosts,
      @Nullable String iuId,
      boolean encryptLog,
      long logReportIntervalMs,
      float apiSuccessSampleRatio,
      List<File> appDiskUsageAdditionalDirs,
      boolean autoLaunchEvent,
      boolean autoAddAppUsageEvent,
      long appUsageSaveInterval,
      long newSessionBkgIntervalMs,
      long hotLaunchBkgIntervalMs,
      @Nullable Boolean showPageInfoView,
      long apiConnectTimeout,
      long apiReadTimeout,
      long apiWriteTimeout,
      boolean autoWifiStatEvent,
      boolean autoAppListStatEvent,
      boolean autoDeviceStatEvent,
      long wifiStatIntervalMs,
      boolean useRealMetrics,
      @Nullable Supplier<String> safetyId,
      Supplier<String> styleType,
      boolean enableQrDebugLogger) {
    this.platform = platform;
    this.deviceId = deviceId;
    this.agent = agent;
    this.logger = logger;
    this.hosts = hosts;
    this.iuId = iuId;
    this.encryptLog = encryptLog;
    this.logReportIntervalMs = logReportIntervalMs;
    this.apiSuccessSampleRatio = apiSuccessSampleRatio;
    this.appDiskUsageAdditionalDirs = appDiskUsageAdditionalDirs;
    this.autoLaunchEvent = autoLaunchEvent;
    this.autoAddAppUsageEvent = autoAddAppUsageEvent;
    this.appUsageSaveInterval = appUsageSaveInterval;
    this.newSessionBkgIntervalMs = newSessionBkgIntervalMs;
    this.hotLaunchBkgIntervalMs = hotLaunchBkgIntervalMs;
    this.showPageInfoView = showPageInfoView;
    this.apiConnectTimeout = apiConnectTimeout;
    this.apiReadTimeout = apiReadTimeout;
    this.apiWriteTimeout = apiWriteTimeout;
    this.autoWifiStatEvent = autoWifiStatEvent;
    this.autoAppListStatEvent = autoAppListStatEvent;
    this.autoDeviceStatEvent = autoDeviceStatEvent;
    this.wifiStatIntervalMs = wifiStatIntervalMs;
    this.useRealMetrics = useRealMetrics;
    this.safetyId = safetyId;
    this.styleType = styleType;
    this.enableQrDebugLogger = enableQrDebugLogger;
  }

  @Override
  public int platform() {
    return platform;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public KanasAgent agent() {
    return agent;
  }

  @Override
  public KanasLogger logger() {
    return logger;
  }

  @Override
  public List<String> hosts() {
    return hosts;
  }

  @Nullable
  @Override
  public String iuId() {
    return iuId;
  }

  @Override
  public boolean encryptLog() {
    return encryptLog;
  }

  @Override
  public long logReportIntervalMs() {
    return logReportIntervalMs;
  }

  @Override
  public float apiSuccessSampleRatio() {
    return apiSuccessSampleRatio;
  }

  @Override
  public List<File> appDiskUsageAdditionalDirs() {
    return appDiskUsageAdditionalDirs;
  }

  @Override
  public boolean autoLaunchEvent() {
    return autoLaunchEvent;
  }

  @Override
  public boolean autoAddAppUsageEvent() {
    return autoAddAppUsageEvent;
  }

  @Override
  public long appUsageSaveInterval() {
    return appUsageSaveInterval;
  }

  @Override
  public long newSessionBkgIntervalMs() {
    return newSessionBkgIntervalMs;
  }

  @Override
  public long hotLaunchBkgIntervalMs() {
    return hotLaunchBkgIntervalMs;
  }

  @Nullable
  @Override
  public Boolean showPageInfoView() {
    return showPageInfoView;
  }

  @Override
  public long apiConnectTimeout() {
    return apiConnectTimeout;
  }

  @Override
  public long apiReadTimeout() {
    return apiReadTimeout;
  }

  @Override
  public long apiWriteTimeout() {
    return apiWriteTimeout;
  }

  @Override
  public boolean autoWifiStatEvent() {
    return autoWifiStatEvent;
  }

  @Override
  public boolean autoAppListStatEvent() {
    return autoAppListStatEvent;
  }

  @Override
  public boolean autoDeviceStatEvent() {
    return autoDeviceStatEvent;
  }

  @Override
  public long wifiStatIntervalMs() {
    return wifiStatIntervalMs;
  }

  @Override
  public boolean useRealMetrics() {
    return useRealMetrics;
  }

  @Nullable
  @Override
  public Supplier<String> safetyId() {
    return safetyId;
  }

  @Override
  public Supplier<String> styleType() {
    return styleType;
  }

  @Override
  public boolean enableQrDebugLogger() {
    return enableQrDebugLogger;
  }

  /**
   * Labels the text "KanasConfig{", not the class name, and prints every property in declaration
   * order. Null optionals appear as "null", and the two suppliers, agent and logger print through
   * their own toString. An empty hosts list prints as "hosts=[]" with a standard List.
   */
  @Override
  public String toString() {
    return "KanasConfig{"
        + "platform=" + platform + ", "
        + "deviceId=" + deviceId + ", "
        + "agent=" + agent + ", "
        + "logger=" + logger + ", "
        + "hosts=" + hosts + ", "
        + "iuId=" + iuId + ", "
        + "encryptLog=" + encryptLog + ", "
        + "logReportIntervalMs=" + logReportIntervalMs + ", "
        + "apiSuccessSampleRatio=" + apiSuccessSampleRatio + ", "
        + "appDiskUsageAdditionalDirs=" + appDiskUsageAdditionalDirs + ", "
        + "autoLaunchEvent=" + autoLaunchEvent + ", "
        + "autoAddAppUsageEvent=" + autoAddAppUsageEvent + ", "
        + "appUsageSaveInterval=" + appUsageSaveInterval + ", "
        + "newSessionBkgIntervalMs=" + newSessionBkgIntervalMs + ", "
        + "hotLaunchBkgIntervalMs=" + hotLaunchBkgIntervalMs + ", "
        + "showPageInfoView=" + showPageInfoView + ", "
        + "apiConnectTimeout=" + apiConnectTimeout + ", "
        + "apiReadTimeout=" + apiReadTimeout + ", "
        + "apiWriteTimeout=" + apiWriteTimeout + ", "
        + "autoWifiStatEvent=" + autoWifiStatEvent + ", "
        + "autoAppListStatEvent=" + autoAppListStatEvent + ", "
        + "autoDeviceStatEvent=" + autoDeviceStatEvent + ", "
        + "wifiStatIntervalMs=" + wifiStatIntervalMs + ", "
        + "useRealMetrics=" + useRealMetrics + ", "
        + "safetyId=" + safetyId + ", "
        + "styleType=" + styleType + ", "
        + "enableQrDebugLogger=" + enableQrDebugLogger
        + "}";
  }

  /**
   * Matches any KanasConfig, not just this class, by reading the other side only through its
   * accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to false, so no null check is needed.
    if (o instanceof KanasConfig) {
      KanasConfig that = (KanasConfig) o;
      // Only iuId, showPageInfoView and safetyId get a null-safe comparison. All other reference
      // fields are dereferenced directly, which is safe because the Builder never leaves them
      // null. The ratio is compared through floatToIntBits, so NaN equals NaN while 0.0f and -0.0f
      // count as different.
      return (this.platform == that.platform())
          && (this.deviceId.equals(that.deviceId()))
          && (this.agent.equals(that.agent()))
          && (this.logger.equals(that.logger()))
          && (this.hosts.equals(that.hosts()))
          && ((this.iuId == null) ? (that.iuId() == null) : this.iuId.equals(that.iuId()))
          && (this.encryptLog == that.encryptLog())
          && (this.logReportIntervalMs == that.logReportIntervalMs())
          && (Float.floatToIntBits(this.apiSuccessSampleRatio)
              == Float.floatToIntBits(that.apiSuccessSampleRatio()))
          && (this.appDiskUsageAdditionalDirs.equals(that.appDiskUsageAdditionalDirs()))
          && (this.autoLaunchEvent == that.autoLaunchEvent())
          && (this.autoAddAppUsageEvent == that.autoAddAppUsageEvent())
          && (this.appUsageSaveInterval == that.appUsageSaveInterval())
          && (this.newSessionBkgIntervalMs == that.newSessionBkgIntervalMs())
          && (this.hotLaunchBkgIntervalMs == that.hotLaunchBkgIntervalMs())
          && ((this.showPageInfoView == null) ? (that.showPageInfoView() == null) : this.showPageInfoView.equals(that.showPageInfoView()))
          && (this.apiConnectTimeout == that.apiConnectTimeout())
          && (this.apiReadTimeout == that.apiReadTimeout())
          && (this.apiWriteTimeout == that.apiWriteTimeout())
          && (this.autoWifiStatEvent == that.autoWifiStatEvent())
          && (this.autoAppListStatEvent == that.autoAppListStatEvent())
          && (this.autoDeviceStatEvent == that.autoDeviceStatEvent())
          && (this.wifiStatIntervalMs == that.wifiStatIntervalMs())
          && (this.useRealMetrics == that.useRealMetrics())
          && ((this.safetyId == null) ? (that.safetyId() == null) : this.safetyId.equals(that.safetyId()))
          && (this.styleType.equals(that.styleType()))
          && (this.enableQrDebugLogger == that.enableQrDebugLogger());
    }
    return false;
  }

  /**
   * Folds the fields into one int in the same order equals checks them. Fields that are equal by
   * equals give the same contribution, so equal configs hash alike.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field. Overflow wraps silently. The
    // first step gives 1 * 1000003 = 1000003 before platform is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.platform;
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.agent.hashCode();
    h *= 1000003;
    h ^= this.logger.hashCode();
    h *= 1000003;
    h ^= this.hosts.hashCode();
    h *= 1000003;
    // A null optional contributes 0, matching equals, which treats two nulls as equal.
    h ^= (iuId == null) ? 0 : this.iuId.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false are the same values Boolean.hashCode uses.
    h ^= this.encryptLog ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low 32 bits. For 5L that is 0 ^ 5 = 5. For
    // -1L the two halves cancel and the cast gives 0.
    h ^= (int) ((this.logReportIntervalMs >>> 32) ^ this.logReportIntervalMs);
    h *= 1000003;
    // Uses the same bit pattern that equals compares, which keeps hashCode consistent with equals
    // for NaN and signed zero.
    h ^= Float.floatToIntBits(this.apiSuccessSampleRatio);
    h *= 1000003;
    h ^= this.appDiskUsageAdditionalDirs.hashCode();
    h *= 1000003;
    h ^= this.autoLaunchEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= this.autoAddAppUsageEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) ((this.appUsageSaveInterval >>> 32) ^ this.appUsageSaveInterval);
    h *= 1000003;
    h ^= (int) ((this.newSessionBkgIntervalMs >>> 32) ^ this.newSessionBkgIntervalMs);
    h *= 1000003;
    h ^= (int) ((this.hotLaunchBkgIntervalMs >>> 32) ^ this.hotLaunchBkgIntervalMs);
    h *= 1000003;
    h ^= (showPageInfoView == null) ? 0 : this.showPageInfoView.hashCode();
    h *= 1000003;
    h ^= (int) ((this.apiConnectTimeout >>> 32) ^ this.apiConnectTimeout);
    h *= 1000003;
    h ^= (int) ((this.apiReadTimeout >>> 32) ^ this.apiReadTimeout);
    h *= 1000003;
    h ^= (int) ((this.apiWriteTimeout >>> 32) ^ this.apiWriteTimeout);
    h *= 1000003;
    h ^= this.autoWifiStatEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= this.autoAppListStatEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= this.autoDeviceStatEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) ((this.wifiStatIntervalMs >>> 32) ^ this.wifiStatIntervalMs);
    h *= 1000003;
    h ^= this.useRealMetrics ? 1231 : 1237;
    h *= 1000003;
    h ^= (safetyId != null) ? this.safetyId.hashCode() : 0;
    h *= 1000003;
    h ^= this.styleType.hashCode();
    h *= 1000003;
    h ^= this.enableQrDebugLogger ? 1231 : 1237;
    return h;
  }

  /**
   * Copies every current value into a fresh Builder. The lists and suppliers are the same objects,
   * not copies, so they stay shared with this instance.
   */
  @Override
  public KanasConfig.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Every field is boxed so that null can mean "not set", even for int, long, float and boolean
   * settings. autoBuild relies on that to report which values are still missing.
   */
  static final class Builder extends KanasConfig.Builder {
    private Integer platform;
    private String deviceId;
    private KanasAgent agent;
    private KanasLogger logger;
    private List<String> hosts;
    private String iuId;
    private Boolean encryptLog;
    private Long logReportIntervalMs;
    private Float apiSuccessSampleRatio;
    private List<File> appDiskUsageAdditionalDirs;
    private Boolean autoLaunchEvent;
    private Boolean autoAddAppUsageEvent;
    private Long appUsageSaveInterval;
    private Long newSessionBkgIntervalMs;
    private Long hotLaunchBkgIntervalMs;
    private Boolean showPageInfoView;
    private Long apiConnectTimeout;
    private Long apiReadTimeout;
    private Long apiWriteTimeout;
    private Boolean autoWifiStatEvent;
    private Boolean autoAppListStatEvent;
    private Boolean autoDeviceStatEvent;
    private Long wifiStatIntervalMs;
    private Boolean useRealMetrics;
    private Supplier<String> safetyId;
    private Supplier<String> styleType;
    private Boolean enableQrDebugLogger;

    /**
     * Starts with every field null, so all required values must be set before autoBuild succeeds.
     */
    Builder() {
    }

    /**
     * Reads every property through the source's accessors. Primitives are autoboxed into non-null
     * wrappers, so a Builder made this way already passes autoBuild's checks. Only iuId,
     * showPageInfoView and safetyId can still be null.
     */
    private Builder(KanasConfig source) {
      this.platform = source.platform();
      this.deviceId = source.deviceId();
      this.agent = source.agent();
      this.logger = source.logger();
      this.hosts = source.hosts();
      this.iuId = source.iuId();
      this.encryptLog = source.encryptLog();
      this.logReportIntervalMs = source.logReportIntervalMs();
      this.apiSuccessSampleRatio = source.apiSuccessSampleRatio();
      this.appDiskUsageAdditionalDirs = source.appDiskUsageAdditionalDirs();
      this.autoLaunchEvent = source.autoLaunchEvent();
      this.autoAddAppUsageEvent = source.autoAddAppUsageEvent();
      this.appUsageSaveInterval = source.appUsageSaveInterval();
      this.newSessionBkgIntervalMs = source.newSessionBkgIntervalMs();
      this.hotLaunchBkgIntervalMs = source.hotLaunchBkgIntervalMs();
      this.showPageInfoView = source.showPageInfoView();
      this.apiConnectTimeout = source.apiConnectTimeout();
      this.apiReadTimeout = source.apiReadTimeout();
      this.apiWriteTimeout = source.apiWriteTimeout();
      this.autoWifiStatEvent = source.autoWifiStatEvent();
      this.autoAppListStatEvent = source.autoAppListStatEvent();
      this.autoDeviceStatEvent = source.autoDeviceStatEvent();
      this.wifiStatIntervalMs = source.wifiStatIntervalMs();
      this.useRealMetrics = source.useRealMetrics();
      this.safetyId = source.safetyId();
      this.styleType = source.styleType();
      this.enableQrDebugLogger = source.enableQrDebugLogger();
    }

    /**
     * No range check: any int is accepted, and a later call replaces an earlier one.
     */
    @Override
    public KanasConfig.Builder platform(int platform) {
      this.platform = platform;
      return this;
    }

    /**
     * A null value is rejected at once with NullPointerException instead of being left for
     * autoBuild to report as missing.
     */
    @Override
    public KanasConfig.Builder deviceId(@Nullable String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException("Null deviceId");
      }
      this.deviceId = deviceId;
      return this;
    }

    /**
     * Lets code in the package read the pending value. It throws IllegalStateException rather than
     * returning null when deviceId has not been set yet.
     */
    @Override
    String deviceId() {
      if (this.deviceId == null) {
        throw new IllegalStateException("Property \"deviceId\" has not been set");
      }
      return this.deviceId;
    }

    @Override
    public KanasConfig.Builder agent(KanasAgent agent) {
      if (agent == null) {
        throw new NullPointerException("Null agent");
      }
      this.agent = agent;
      return this;
    }

    @Override
    public KanasConfig.Builder logger(KanasLogger logger) {
      if (logger == null) {
        throw new NullPointerException("Null logger");
      }
      this.logger = logger;
      return this;
    }

    @Override
    public KanasConfig.Builder hosts(List<String> hosts) {
      // As with deviceId, a null list fails here, at the setter call.
      if (hosts == null) {
        throw new NullPointerException("Null hosts");
      }
      this.hosts = hosts;
      return this;
    }

    /**
     * Accepts null, which clears a value set earlier. autoBuild does not require this field.
     */
    @Override
    public KanasConfig.Builder iuId(@Nullable String iuId) {
      this.iuId = iuId;
      return this;
    }

    /**
     * Each primitive setter autoboxes its argument, which marks the field as set for autoBuild.
     * None of them checks ranges, so negative intervals or timeouts pass through unchanged.
     */
    @Override
    public KanasConfig.Builder encryptLog(boolean encryptLog) {
      this.encryptLog = encryptLog;
      return this;
    }

    @Override
    public KanasConfig.Builder logReportIntervalMs(long logReportIntervalMs) {
      this.logReportIntervalMs = logReportIntervalMs;
      return this;
    }

    @Override
    public KanasConfig.Builder apiSuccessSampleRatio(float apiSuccessSampleRatio) {
      this.apiSuccessSampleRatio = apiSuccessSampleRatio;
      return this;
    }

    @Override
    public KanasConfig.Builder appDiskUsageAdditionalDirs(List<File> appDiskUsageAdditionalDirs) {
      if (appDiskUsageAdditionalDirs == null) {
        throw new NullPointerException("Null appDiskUsageAdditionalDirs");
      }
      this.appDiskUsageAdditionalDirs = appDiskUsageAdditionalDirs;
      return this;
    }

    @Override
    public KanasConfig.Builder autoLaunchEvent(boolean autoLaunchEvent) {
      this.autoLaunchEvent = autoLaunchEvent;
      return this;
    }

    @Override
    public KanasConfig.Builder autoAddAppUsageEvent(boolean autoAddAppUsageEvent) {
      this.autoAddAppUsageEvent = autoAddAppUsageEvent;
      return this;
    }

    @Override
    public KanasConfig.Builder appUsageSaveInterval(long appUsageSaveInterval) {
      this.appUsageSaveInterval = appUsageSaveInterval;
      return this;
    }

    @Override
    public KanasConfig.Builder newSessionBkgIntervalMs(long newSessionBkgIntervalMs) {
      this.newSessionBkgIntervalMs = newSessionBkgIntervalMs;
      return this;
    }

    @Override
    public KanasConfig.Builder hotLaunchBkgIntervalMs(long hotLaunchBkgIntervalMs) {
      this.hotLaunchBkgIntervalMs = hotLaunchBkgIntervalMs;
      return this;
    }

    /**
     * Passing null returns the value to "not set". autoBuild then keeps it null instead of
     * failing.
     */
    @Override
    public KanasConfig.Builder showPageInfoView(Boolean showPageInfoView) {
      this.showPageInfoView = showPageInfoView;
      return this;
    }

    /**
     * Unlike deviceId(), this returns null when nothing has been set and never throws.
     */
    @Nullable
    @Override
    Boolean showPageInfoView() {
      return this.showPageInfoView;
    }

    @Override
    public KanasConfig.Builder apiConnectTimeout(long apiConnectTimeout) {
      this.apiConnectTimeout = apiConnectTimeout;
      return this;
    }

    @Override
    public KanasConfig.Builder apiReadTimeout(long apiReadTimeout) {
      this.apiReadTimeout = apiReadTimeout;
      return this;
    }

    @Override
    public KanasConfig.Builder apiWriteTimeout(long apiWriteTimeout) {
      this.apiWriteTimeout = apiWriteTimeout;
      return this;
    }

    @Override
    public KanasConfig.Builder autoWifiStatEvent(boolean autoWifiStatEvent) {
      this.autoWifiStatEvent = autoWifiStatEvent;
      return this;
    }

    @Override
    public KanasConfig.Builder autoAppListStatEvent(boolean autoAppListStatEvent) {
      this.autoAppListStatEvent = autoAppListStatEvent;
      return this;
    }

    @Override
    public KanasConfig.Builder autoDeviceStatEvent(boolean autoDeviceStatEvent) {
      this.autoDeviceStatEvent = autoDeviceStatEvent;
      return this;
    }

    @Override
    public KanasConfig.Builder wifiStatIntervalMs(long wifiStatIntervalMs) {
      this.wifiStatIntervalMs = wifiStatIntervalMs;
      return this;
    }

    @Override
    public KanasConfig.Builder useRealMetrics(boolean useRealMetrics) {
      this.useRealMetrics = useRealMetrics;
      return this;
    }

    /**
     * Accepts null, matching the nullable safetyId in the built config.
     */
    @Override
    public KanasConfig.Builder safetyId(Supplier<String> safetyId) {
      this.safetyId = safetyId;
      return this;
    }

    /**
     * styleType is required: null is rejected here, and an unset value is reported by autoBuild.
     */
    @Override
    public KanasConfig.Builder styleType(Supplier<String> styleType) {
      if (styleType == null) {
        throw new NullPointerException("Null styleType");
      }
      this.styleType = styleType;
      return this;
    }

    @Override
    public KanasConfig.Builder enableQrDebugLogger(boolean enableQrDebugLogger) {
      this.enableQrDebugLogger = enableQrDebugLogger;
      return this;
    }

    /**
     * Checks all 24 required fields before building. iuId, showPageInfoView and safetyId are the
     * only ones not checked.
     */
    @Override
    KanasConfig autoBuild() {
      // Collects every missing name instead of stopping at the first. For example, a Builder with
      // only platform and deviceId set fails with "Missing required properties: agent logger hosts
      // ..." and lists all 22 absent names in the order checked.
      String missing = "";
      if (this.platform == null) {
        missing += " platform";
      }
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.agent == null) {
        missing += " agent";
      }
      if (this.logger == null) {
        missing += " logger";
      }
      if (this.hosts == null) {
        missing += " hosts";
      }
      if (this.encryptLog == null) {
        missing += " encryptLog";
      }
      if (this.logReportIntervalMs == null) {
        missing += " logReportIntervalMs";
      }
      if (this.apiSuccessSampleRatio == null) {
        missing += " apiSuccessSampleRatio";
      }
      if (this.appDiskUsageAdditionalDirs == null) {
        missing += " appDiskUsageAdditionalDirs";
      }
      if (this.autoLaunchEvent == null) {
        missing += " autoLaunchEvent";
      }
      if (this.autoAddAppUsageEvent == null) {
        missing += " autoAddAppUsageEvent";
      }
      if (this.appUsageSaveInterval == null) {
        missing += " appUsageSaveInterval";
      }
      if (this.newSessionBkgIntervalMs == null) {
        missing += " newSessionBkgIntervalMs";
      }
      if (this.hotLaunchBkgIntervalMs == null) {
        missing += " hotLaunchBkgIntervalMs";
      }
      if (this.apiConnectTimeout == null) {
        missing += " apiConnectTimeout";
      }
      if (this.apiReadTimeout == null) {
        missing += " apiReadTimeout";
      }
      if (this.apiWriteTimeout == null) {
        missing += " apiWriteTimeout";
      }
      if (this.autoWifiStatEvent == null) {
        missing += " autoWifiStatEvent";
      }
      if (this.autoAppListStatEvent == null) {
        missing += " autoAppListStatEvent";
      }
      if (this.autoDeviceStatEvent == null) {
        missing += " autoDeviceStatEvent";
      }
      if (this.wifiStatIntervalMs == null) {
        missing += " wifiStatIntervalMs";
      }
      if (this.useRealMetrics == null) {
        missing += " useRealMetrics";
      }
      if (this.styleType == null) {
        missing += " styleType";
      }
      if (this.enableQrDebugLogger == null) {
        missing += " enableQrDebugLogger";
      }
      // Checked after all fields so that a single exception names everything that is missing.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the wrappers into the constructor's primitive parameters cannot throw here,
      // because each one was just checked for null. The three optional values are passed through
      // as they are.
      return new KanasConfigImpl(
          this.platform,
          this.deviceId,
          this.agent,
          this.logger,
          this.hosts,
          this.iuId,
          this.encryptLog,
          this.logReportIntervalMs,
          this.apiSuccessSampleRatio,
          this.appDiskUsageAdditionalDirs,
          this.autoLaunchEvent,
          this.autoAddAppUsageEvent,
          this.appUsageSaveInterval,
          this.newSessionBkgIntervalMs,
          this.hotLaunchBkgIntervalMs,
          this.showPageInfoView,
          this.apiConnectTimeout,
          this.apiReadTimeout,
          this.apiWriteTimeout,
          this.autoWifiStatEvent,
          this.autoAppListStatEvent,
          this.autoDeviceStatEvent,
          this.wifiStatIntervalMs,
          this.useRealMetrics,
          this.safetyId,
          this.styleType,
          this.enableQrDebugLogger);
    }
  }

}
