/*
 * Value type for a custom proto event, which Kanas.addCustomProtoEvent copies into a
 * ClientStat.CustomProtoEvent.
 */
package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * 自定义Proto事件：type 标明 payload 里序列化的是哪种消息
 */
@AutoValue
@SuppressWarnings("mutable")
public abstract class CustomProtoEvent {

  public static Builder builder() {
    // Default CommonParams are preset here, so callers set type and, if needed, payload.
    return new AutoValue_CustomProtoEvent.Builder().commonParams(CommonParams.builder().build());
  }

  public abstract String type();

  /**
   * Kanas sends a null payload as zero bytes.
   */
  @Nullable
  public abstract byte[] payload();

  public abstract CommonParams commonParams();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder type(String type);

    public abstract Builder payload(@Nullable byte[] payload);

    public abstract Builder commonParams(CommonParams commonParams);

    public abstract CustomProtoEvent build();
  }
}
