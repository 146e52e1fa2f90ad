/*
 * Value type for a task event. Kanas.addTaskEvent copies the four int codes and sessionId, builds
 * the element package from action and params, and sends details as content.
 */
package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;

/**
 * 任务事件。type、status、operationType、operationDirection 取 ClientEvent.TaskEvent 的常量值
 */
@AutoValue
public abstract class Task {

  /**
   * Defaults are user operation, unknown status, click, unknown direction and default
   * CommonParams. action has no default, and params, details and sessionId may stay null.
   */
  public static Builder builder() {
    return new AutoValue_Task.Builder()
        .type(ClientEvent.TaskEvent.Type.USER_OPERATION)
        .status(ClientEvent.TaskEvent.Status.UNKNOWN_STATUS)
        .operationType(ClientEvent.TaskEvent.OperationType.CLICK)
        .operationDirection(ClientEvent.TaskEvent.OperationDirection.UNKNOWN_OPERATION_DIRECTION)
        .commonParams(CommonParams.builder().build());
  }

  public abstract String action();

  @Nullable
  public abstract String params();

  @Nullable
  public abstract String details();

  public abstract int type();

  public abstract int status();

  public abstract int operationType();

  public abstract int operationDirection();

  /**
   * Kanas sends a null sessionId as an empty string.
   */
  @Nullable
  public abstract String sessionId();

  public abstract CommonParams commonParams();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder action(String action);

    public abstract Builder params(@Nullable String params);

    public abstract Builder details(@Nullable String details);

    public abstract Builder type(int type);

    public abstract Builder status(int status);

    public abstract Builder operationType(int operationType);

    public abstract Builder operationDirection(int operationDirection);

    public abstract Builder sessionId(@Nullable String sessionId);

    public abstract Builder commonParams(CommonParams commonParams);

    abstract CommonParams commonParams();

    /**
     * Rebuilds commonParams with only realtime changed; a later commonParams call replaces the
     * result and drops the flag.
     */
    public Builder realtime(boolean realtime) {
      return commonParams(commonParams().toBuilder().realtime(realtime).build());
    }

    public abstract Task build();
  }
}
