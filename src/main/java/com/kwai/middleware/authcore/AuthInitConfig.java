/*
 * Supplies the application context and the service name that prefixes login type strings.
 */
package com.kwai.middleware.authcore;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AuthInitConfig {
  @NonNull String getServiceName();
  @NonNull Context getApplicationContext();
}
