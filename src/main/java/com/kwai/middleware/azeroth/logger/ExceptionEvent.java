/*
 * An AutoValue exception event made of a message and a type string. builder() presets default
 * CommonParams, so build() needs just message and type.
 */
package com.kwai.middleware.azeroth.logger;

import com.google.auto.value.AutoValue;

/**
 * 异常事件结构，type取值同 {@link com.kwai.middleware.ExceptionType} 的名字，如 "EXCEPTION"
 */
@AutoValue
public abstract class ExceptionEvent {

  public static Builder builder() {
    return new AutoValue_ExceptionEvent.Builder().commonParams(CommonParams.builder().build());
  }

  public abstract String message();

  public abstract String type();

  public abstract CommonParams commonParams();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder message(String message);

    public abstract Builder type(String type);

    public abstract Builder commonParams(CommonParams commonParams);

    public abstract ExceptionEvent build();
  }
}
