/*
 * Reports connectivity from the ConnectivityManager's active NetworkInfo. Every network check goes
 * through getActiveNetworkInfo(), which turns a missing service or any exception into null.
 * Callers then get false or "unknown" instead of an exception. getIspV2() follows the same rule
 * and returns "".
 */
package com.kwai.middleware.azeroth.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetworkUtils {

  @Nullable
  public static NetworkInfo getActiveNetworkInfo(Context context) {
    // The catch covers exceptions such as a SecurityException when the network state permission is
    // missing.
    try {
      ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      return manager == null ? null : manager.getActiveNetworkInfo();
    } catch (Exception e) {
      return null;
    }
  }

  public static boolean isNetworkConnected(Context context) {
    NetworkInfo info = getActiveNetworkInfo(context);
    return info != null && info.isConnected();
  }

  public static boolean isWifiConnected(Context context) {
    NetworkInfo info = getActiveNetworkInfo(context);
    // This is false for a connected mobile network; only a connected Wi-Fi network counts.
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }

  /**
   * "wifi", "2g", "3g", "4g", "5g", or "unknown" for no network or an unknown mobile one.
   */
  @NonNull
  public static String getNetworkType(Context context) {
    NetworkInfo info = getActiveNetworkInfo(context);
    // Null or disconnected is checked first, so a disconnected Wi-Fi network reports "unknown",
    // not "wifi".
    if (info == null || !info.isConnected()) {
      return "unknown";
    }
    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
      return "wifi";
    }
    // Every connected non-Wi-Fi network is classified by its subtype, so any subtype not listed
    // below yields "unknown".
    switch (info.getSubtype()) {
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_IDEN:
      case TelephonyManager.NETWORK_TYPE_GSM:
        return "2g";
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
      case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
        return "3g";
      case TelephonyManager.NETWORK_TYPE_LTE:
      // IWLAN is counted as "4g" along with LTE.
      case TelephonyManager.NETWORK_TYPE_IWLAN:
        return "4g";
      case TelephonyManager.NETWORK_TYPE_NR:
        return "5g";
      default:
        return "unknown";
    }
  }

  /**
   * The SIM operator's name, or "" when there is none.
   */
  @NonNull
  public static String getIspV2(Context context) {
    try {
      TelephonyManager manager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // A missing service or a null operator name both give "".
      return manager == null ? "" : TextUtils.emptyIfNull(manager.getSimOperatorName());
    } catch (Exception e) {
      return "";
    }
  }
}
