/*
 * Holds the settings each logger event carries, as an AutoValue value class. builder() presets all
 * four properties to empty or false, so build() works even when the caller sets none of them.
 * toBuilder() copies an instance so it can be changed.
 */
package com.kwai.middleware.azeroth.logger;

import com.google.auto.value.AutoValue;

/**
 * 事件公共参数
 */
@AutoValue
public abstract class CommonParams {

  public static Builder builder() {
    // AutoValue's build() throws when a property is unset, so these defaults are what make a bare
    // builder().build() valid.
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
