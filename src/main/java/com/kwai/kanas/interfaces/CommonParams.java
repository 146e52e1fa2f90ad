/*
 * Value type holding the per-event options that Kanas reads when building a report and choosing
 * its channel.
 */
package com.kwai.kanas.interfaces;

import com.google.auto.value.AutoValue;

/**
 * 事件公共参数：sdkName 即上报的 serviceName；realtime 的事件走实时通道
 */
@AutoValue
public abstract class CommonParams {

  /**
   * These are the defaults every event type uses when no params are given: empty sdkName and
   * subBiz, no encryption, not realtime.
   */
  public static Builder builder() {
    return new AutoValue_CommonParams.Builder()
        .sdkName("")
        .subBiz("")
        .needEncrypt(false)
        .realtime(false);
  }

  public abstract String sdkName();

  public abstract String subBiz();

  public abstract boolean needEncrypt();

  public abstract boolean realtime();

  /**
   * Element and Task use toBuilder to change only the realtime flag and keep the other values.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder sdkName(String sdkName);

    public abstract Builder subBiz(String subBiz);

    public abstract Builder needEncrypt(boolean needEncrypt);

    public abstract Builder realtime(boolean realtime);

    public abstract CommonParams build();
  }
}
