package com.kuaishou.android.vader;

/**
 * Where Vader reports its own events and errors.
 */
public interface Logger {

  void event(String key, String value);

  void exception(Throwable e);
}
