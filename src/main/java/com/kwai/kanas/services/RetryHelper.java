/*
 * Builds a retryWhen handler that retries a failing Observable a fixed number of times, waiting
 * exponentially longer before each retry.
 */
package com.kwai.kanas.services;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryHelper {

  public static Function<Observable<? extends Throwable>, Observable<?>> retryWithBackoff(final int maxRetries, final long delay, final long multiplier, final TimeUnit unit) {
    return errors -> buildRetry(maxRetries, delay, multiplier, unit, errors);
  }

  private static Observable buildRetry(final int maxRetries, final long delay, final long multiplier, final TimeUnit unit, Observable errors) {
    // Each upstream error is paired with an attempt number from 1 to maxRetries + 1; with
    // maxRetries 3, errors one to three are retried and the fourth ends the stream.
    return errors.zipWith(Observable.range(1, maxRetries + 1),
        (BiFunction<Throwable, Integer, Integer>) (e, attempt) -> checkRetryCount(maxRetries, e, attempt)).flatMap(
        attempt -> delayForAttempt(delay, multiplier, unit, (Integer) attempt));
  }

  private static Integer checkRetryCount(int maxRetries, Throwable e, Integer attempt) throws Exception {
    if (attempt > maxRetries) {
      // The original error is wrapped, so the stream terminates with this Exception instead of
      // scheduling another wait.
      throw new Exception(e);
    }
    return attempt;
  }

  private static ObservableSource delayForAttempt(long delay, long multiplier, TimeUnit unit, Integer attempt) {
    // The wait is delay × multiplier^attempt, so delay 1 second and multiplier 2 give 2, 4, 8
    // seconds; the first retry already applies the multiplier once.
    return Observable.timer(delay * (long) Math.pow(multiplier, attempt), unit);
  }

}
