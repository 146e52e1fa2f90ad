/*
 * An AutoValue stat event made of a key and a value. builder() presets default CommonParams, so
 * only key and value are required before build().
 */
package com.kwai.middleware.azeroth.logger;

import com.google.auto.value.AutoValue;

/**
 * 自定义统计事件结构
 */
@AutoValue
public abstract class CustomStatEvent {

  public static Builder builder() {
    return new AutoValue_CustomStatEvent.Builder().commonParams(CommonParams.builder().build());
  }

  public abstract String key();

  public abstract String value();

  public abstract CommonParams commonParams();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder key(String key);

    public abstract Builder value(String value);

    public abstract Builder commonParams(CommonParams commonParams);

    public abstract CustomStatEvent build();
  }
}
