package com.kuaishou.android.vader.stat;

import com.google.auto.value.AutoValue;

/**
 * The control config in use and how many logs sampling has dropped.
 */
@AutoValue
public abstract class ControlConfigStat {

  /**
   * Both config and droppedLogCount must be set before build(); an AutoValue builder throws on an
   * unset property.
   */
  public static Builder builder() {
    return new AutoValue_ControlConfigStat.Builder();
  }

  public abstract String config();

  public abstract int droppedLogCount();

  /**
   * Lets a caller change one value while keeping the rest.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder config(String config);

    public abstract Builder droppedLogCount(int droppedLogCount);

    public abstract ControlConfigStat build();
  }
}
