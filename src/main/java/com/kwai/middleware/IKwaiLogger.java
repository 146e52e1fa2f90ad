/*
 * Logging contract with two abstract methods. The default overloads turn a JsonObject, a string
 * map or a Throwable into strings and delegate to those two methods.
 */
package com.kwai.middleware;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

public interface IKwaiLogger {
  void addCustomStatEvent(@NonNull String eventName, @NonNull String payLoadString);

  void addExceptionEvent(@NonNull String eventDetail, @ExceptionType int type);

  default void addCustomStatEvent(@NonNull String eventName, @NonNull JsonObject payLoadJson) {
    addCustomStatEvent(eventName, payLoadJson.toString());
  }

  /**
   * A fresh Gson serializes the map, so {a=1} becomes {"a":"1"}.
   */
  default void addCustomStatEvent(@NonNull String eventName, @NonNull Map<String, String> eventParams) {
    addCustomStatEvent(eventName, new Gson().toJson(eventParams));
  }

  /**
   * Sends the full stack trace text, always tagged ExceptionType.EXCEPTION.
   */
  default void addExceptionEvent(@NonNull Throwable throwable) {
    addExceptionEvent(Log.getStackTraceString(throwable), ExceptionType.EXCEPTION);
  }
}
