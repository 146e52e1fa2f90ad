/*
 * Reads telephony identifiers through TelephonyManager. Each method catches every exception,
 * whether from a missing permission or from a null service that causes a NullPointerException. On
 * failure a method returns "" or whatever it had collected so far.
 */
package com.kwai.middleware.azeroth.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone identifiers; each is "" (or an empty list) without READ_PHONE_STATE or a phone.
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class PhoneUtils {

  @NonNull
  public static String getImsi(Context context) {
    try {
      // A null subscriber ID becomes "".
      return TextUtils.emptyIfNull(getTelephonyManager(context).getSubscriberId());
    } catch (Exception e) {
      return "";
    }
  }

  @NonNull
  public static String getImei(Context context) {
    try {
      return TextUtils.emptyIfNull(getTelephonyManager(context).getImei());
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * The IMEI of each slot that has one.
   */
  @NonNull
  public static List<String> getDeviceIds(Context context) {
    // If a later slot throws, the IMEIs already added are still returned.
    List<String> ids = new ArrayList<>();
    try {
      TelephonyManager manager = getTelephonyManager(context);
      // On a two-slot phone this asks for slots 0 and 1, and a slot with a null or empty IMEI is
      // skipped.
      for (int slot = 0; slot < manager.getPhoneCount(); slot++) {
        String imei = manager.getImei(slot);
        if (!TextUtils.isEmpty(imei)) {
          ids.add(imei);
        }
      }
    } catch (Exception e) {
      // no permission or no phone
    }
    return ids;
  }

  // This can return null, and the callers rely on their catch blocks for that case.
  private static TelephonyManager getTelephonyManager(Context context) {
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }
}
