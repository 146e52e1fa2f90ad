/*
 * Value type for an element show event. Kanas builds the element package from action and params
 * and sends details as the content package.
 */
package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

/**
 * 元素展示事件
 */
public abstract class Element {

  public static Builder builder() {
    // Presetting default CommonParams gives realtime params to copy even when the caller sets
    // none.
    return new ElementValue.ElementValueBuilder().commonParams(CommonParams.builder().build());
  }

  public abstract String action();

  @Nullable
  public abstract String params();

  @Nullable
  public abstract String details();

  public abstract CommonParams commonParams();

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder action(String action);

    public abstract Builder params(@Nullable String params);

    public abstract Builder details(@Nullable String details);

    public abstract Builder commonParams(CommonParams commonParams);

    abstract CommonParams getCommonParams();

    abstract Element autoBuild();

    /**
     * Copies the current params with only realtime changed. Order matters: a commonParams call
     * after realtime replaces the whole object and drops this flag.
     */
    public Builder realtime(boolean realtime) {
      return commonParams(getCommonParams().toBuilder().realtime(realtime).build());
    }

    public Element build() {
      return autoBuild();
    }
  }
}
