/*
 * Int codes for the kind of exception event, passed as the type argument of
 * IKwaiLogger.addExceptionEvent.
 */
package com.kwai.middleware;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExceptionType {
  int UNKNOWN_TYPE = 0;
  int CRASH = 1;
  int EXCEPTION = 2;
  int ANR = 3;
  int NATIVE_CRASH = 4;
}
