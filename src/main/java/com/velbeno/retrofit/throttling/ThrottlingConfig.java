/*
 * Immutable throttling policy holding an absolute expiry time, fixed from the clock at
 * construction, and a sleep before the next request.
 */
package com.velbeno.retrofit.throttling;

public class ThrottlingConfig {
  public final long mPolicyExpireMs;
  public final long mNextRequestSleepMs;

  public ThrottlingConfig(long policyDurationMs, long nextRequestSleepMs) {
    mPolicyExpireMs = System.currentTimeMillis() + policyDurationMs;
    mNextRequestSleepMs = nextRequestSleepMs;
  }
}
