/*
 * An AutoValue event with a type and a string payload. builder() presets default CommonParams, so
 * callers must set only type and payload. build() fails if either is missing.
 */
package com.kwai.middleware.azeroth.logger;

import com.google.auto.value.AutoValue;

/**
 * 自定义Proto事件结构，payload为字符串形式
 */
@AutoValue
public abstract class CustomProtoEvent {

  public static Builder builder() {
    return new AutoValue_CustomProtoEvent.Builder().commonParams(CommonParams.builder().build());
  }

  public abstract String type();

  public abstract String payload();

  public abstract CommonParams commonParams();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder type(String type);

    public abstract Builder payload(String payload);

    public abstract Builder commonParams(CommonParams commonParams);

    public abstract CustomProtoEvent build();
  }
}
