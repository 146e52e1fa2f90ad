/*
 * Immutable task event value generated by AutoValue. builder() presets type USER_OPERATION, status
 * UNKNOWN_STATUS, operationType CLICK and direction UNKNOWN_OPERATION_DIRECTION; callers must set
 * action and commonParams, and build() then requires action to be non-empty. The nested @StringDef
 * annotations name the allowed strings for type, status, operation type and direction; they are
 * lint hints kept only in source and do not restrict values at runtime.
 */
package com.kwai.middleware.azeroth.logger;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.auto.value.AutoValue;
import com.kwai.middleware.azeroth.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 任务事件结构
 */
@AutoValue
@SuppressWarnings("auto")
public abstract class TaskEvent {

  /**
   * The presets apply only to fields the caller leaves untouched; any later setter call, including
   * one with "", replaces them.
   */
  public static Builder builder() {
    return new AutoValue_TaskEvent.Builder()
      .type(Type.USER_OPERATION)
      .status(Status.UNKNOWN_STATUS)
      .operationType(OperationType.CLICK)
      .operationDirection(OperationDirection.UNKNOWN_OPERATION_DIRECTION);
  }

  /**
   * 业务名称
   */
  public abstract String action();

  /**
   * 参数：键值对
   */
  @Nullable
  public abstract String params();

  /**
   * Free-form extra text; the JS bridge fills it from "contentPackage".
   */
  @Nullable
  public abstract String details();

  /**
   * @return {@link Type}
   */
  @Nullable
  public abstract String type();

  /**
   * @return {@link Status}
   */
  @Nullable
  public abstract String status();

  /**
   * @return {@link OperationType}
   */
  @Nullable
  public abstract String operationType();

  /**
   * @return {@link OperationDirection}
   */
  @Nullable
  public abstract String operationDirection();

  /**
   * Nullable and without a preset, so it stays null unless set.
   */
  @Nullable
  public abstract String sessionId();

  public abstract CommonParams commonParams();

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder action(String action);

    /**
     * Flattens the Bundle into a String with BundleAdapter.flattenBundle and stores it through the
     * String overload.
     */
    public Builder params(@Nullable Bundle params) {
      return params(BundleAdapter.flattenBundle(params));
    }

    public abstract Builder params(@Nullable String params);

    public abstract Builder details(@Nullable String details);

    /**
     * @param type {@link Type}
     */
    public abstract Builder type(@Type String type);

    /**
     * @param status {@link Status}
     */
    public abstract Builder status(@Status String status);

    /**
     * @param operationType {@link OperationType}
     */
    public abstract Builder operationType(@OperationType String operationType);

    /**
     * @param direction {@link OperationDirection}
     */
    public abstract Builder operationDirection(@OperationDirection String direction);

    public abstract Builder sessionId(@Nullable String sessionId);

    /**
     * Required: building without it fails in autoBuild, before the action check.
     */
    public abstract Builder commonParams(CommonParams commonParams);

    abstract TaskEvent autoBuild();

    /**
     * Only action is checked after autoBuild; params, details and sessionId may remain null.
     */
    public TaskEvent build() {
      TaskEvent taskEvent = autoBuild();
      Utils.checkAllNotNullOrEmpty(taskEvent.action());
      return taskEvent;
    }
  }

  /**
   * The allowed values for the task's type field.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {
    Type.USER_OPERATION,
    Type.STAY_LENGTH_STAT_EVENT,
    Type.BACKGROUND_TASK_EVENT,
    Type.UNKNOWN_TYPE
  })
  public @interface Type {
    String USER_OPERATION = "USER_OPERATION";
    String STAY_LENGTH_STAT_EVENT = "STAY_LENGTH_STAT_EVENT";
    String BACKGROUND_TASK_EVENT = "BACKGROUND_TASK_EVENT";
    String UNKNOWN_TYPE = "UNKNOWN_TYPE";
  }

  /**
   * A separate annotation from Page.Status, even though SUCCESS, FAIL and UNKNOWN_STATUS are the
   * same strings in both; a task status may also mark steps such as START, PAUSE or RETRY.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {
    Status.START,
    Status.RETRY,
    Status.PENDING,
    Status.PROCESSING,
    Status.RESUME,
    Status.SUCCESS,
    Status.FAIL,
    Status.FINISH,
    Status.PAUSE,
    Status.CANCEL,
    Status.UNKNOWN_STATUS
  })
  public @interface Status {
    String START = "START";
    String RETRY = "RETRY";
    String PENDING = "PENDING";
    String PROCESSING = "PROCESSING";
    String RESUME = "RESUME";
    String SUCCESS = "SUCCESS";
    String FAIL = "FAIL";
    String FINISH = "FINISH";
    String PAUSE = "PAUSE";
    String CANCEL = "CANCEL";
    String UNKNOWN_STATUS = "UNKNOWN_STATUS";
  }

  /**
   * CLICK here is the same string as Page.ActionType.CLICK, but the pull gestures are named
   * differently: PULL_UP and PULL_DOWN here against UP_PULL and DOWN_PULL in Page.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {
    OperationType.CLICK,
    OperationType.DOUBLE_CLICK,
    OperationType.TRIPLE_CLICK,
    OperationType.LONG_PRESS,
    OperationType.PULL,
    OperationType.SCALE,
    OperationType.DRAG,
    OperationType.PULL_DOWN,
    OperationType.PULL_UP,
    OperationType.UNKNOWN_OPERATION
  })
  public @interface OperationType {
    String CLICK = "CLICK";
    String DOUBLE_CLICK = "DOUBLE_CLICK";
    String TRIPLE_CLICK = "TRIPLE_CLICK";
    String LONG_PRESS = "LONG_PRESS";
    String PULL = "PULL";
    String SCALE = "SCALE";
    String DRAG = "DRAG";
    String PULL_DOWN = "PULL_DOWN";
    String PULL_UP = "PULL_UP";
    String UNKNOWN_OPERATION = "UNKNOWN_OPERATION";
  }

  /**
   * The trailing comma in the value array is legal Java and adds no extra entry.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {
    OperationDirection.UP,
    OperationDirection.DOWN,
    OperationDirection.LEFT,
    OperationDirection.RIGHT,
    OperationDirection.UNKNOWN_OPERATION_DIRECTION,
  })
  public @interface OperationDirection {
    String UP = "UP";
    String DOWN = "DOWN";
    String LEFT = "LEFT";
    String RIGHT = "RIGHT";
    String UNKNOWN_OPERATION_DIRECTION = "UNKNOWN_OPERATION_DIRECTION";
  }
}
