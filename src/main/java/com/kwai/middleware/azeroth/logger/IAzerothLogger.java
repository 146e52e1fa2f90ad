package com.kwai.middleware.azeroth.logger;

/**
 * The logger behind {@link com.kwai.middleware.azeroth.Azeroth#getLogger()}, implemented by the
 * logging SDK.
 */
public interface IAzerothLogger {

  void setCurrentPage(Page page);

  /**
   * Events arrive already built; AutoValue instances cannot change afterwards.
   */
  void addElementShowEvent(ElementShowEvent event);

  void addTaskEvent(TaskEvent event);

  void addCustomStatEvent(CustomStatEvent event);

  void addCustomProtoEvent(CustomProtoEvent event);

  void addExceptionEvent(ExceptionEvent event);
}
