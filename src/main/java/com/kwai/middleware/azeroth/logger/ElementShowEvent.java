/*
 * An AutoValue element-show event. action is required, while params and details may stay null.
 * builder() presets default CommonParams, so setting action alone is enough for build().
 */
package com.kwai.middleware.azeroth.logger;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * 元素展示事件结构
 */
@AutoValue
public abstract class ElementShowEvent {

  public static Builder builder() {
    return new AutoValue_ElementShowEvent.Builder().commonParams(CommonParams.builder().build());
  }

  public abstract String action();

  @Nullable
  public abstract String params();

  @Nullable
  public abstract String details();

  public abstract CommonParams commonParams();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder action(String action);

    public abstract Builder params(@Nullable String params);

    public abstract Builder details(@Nullable String details);

    public abstract Builder commonParams(CommonParams commonParams);

    public abstract ElementShowEvent build();
  }
}
