/*
 * Value type for an exception event. Kanas copies type and message into a
 * ClientStat.ExceptionEvent and adds the current page.
 */
package com.kwai.kanas.interfaces;

/**
 * 异常事件，type 取 {@link com.kwai.middleware.ExceptionType} 的值
 */
public abstract class ExceptionEvent {

  /**
   * Only commonParams is preset; message and type come from the caller, and there is no realtime
   * shortcut on this builder.
   */
  public static Builder builder() {
    return new ExceptionEventValue.ExceptionEventValueBuilder()
        .commonParams(CommonParams.builder().build());
  }

  public abstract CommonParams commonParams();

  public abstract String message();

  public abstract int type();

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder commonParams(CommonParams commonParams);

    public abstract Builder message(String message);

    public abstract Builder type(int type);

    abstract ExceptionEvent autoBuild();

    public ExceptionEvent build() {
      return autoBuild();
    }
  }
}
