/*
 * Holds shared constants for the push module. They cover the log tag, the key for message data,
 * the default re-registration interval and notification resource names and ids. They also include
 * the status strings recorded for each message and two parallel sets of provider identifiers, one
 * numeric and one textual.
 */
package com.velbeno.gifshow.push;

public class Constants {
  public static final String TAG = "push";

  public static final String PUSH_MSG_DATA = "PUSH_MSG_DATA";
  /**
   * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes; the product fits in an int before it
   * widens to long.
   */
  public static final long DEFAULT_REGISTER_INTERVAL = 30 * 60 * 1000;

  public static final String PROCESS_NAME_PUSH_SERVICE = ":pushservice";
  public static final String NAME_NOTIFY_SMALL_ICON = "notification_icon_small";
  public static final String NAME_NOTIFY_LARGE_ICON = "notification_icon_large";
  public static final int NOTIFY_ID_FOREGROUND_SERVICE = 0x01;
  public static final String DEFAULT_NOTIFY_CHANNEL_ID = "default_push_sdk_notify_channel";

  /**
   * Sentinel meaning the badge count is not known; real counts are zero or greater.
   */
  public static final int UNKNOWN_BADGE_COUNT = -1;

  public static final String STATUS_SNEAKED = "sneaked";
  public static final String STATUS_NOTIFIED = "notified";
  public static final String STATUS_DISCARD = "discard";
  public static final String STATUS_DUPLICATED = "duplicated";
  public static final String STATUS_FREQCONTROL = "freqcontrol";

  /**
   * Numeric provider codes for the positive providers run from 1 to 9, with APNS, Firebase and
   * Xinge having no string counterpart below.
   */
  public static final int PROVIDER_NEW_XIAOMI = 1;
  public static final int PROVIDER_NEW_HUAWEI = 2;
  public static final int PROVIDER_NEW_MEIZU = 3;
  public static final int PROVIDER_NEW_APNS = 4;
  public static final int PROVIDER_NEW_JIGUANG = 5;
  public static final int PROVIDER_NEW_FIREBASE = 6;
  public static final int PROVIDER_NEW_XINGE = 7;
  public static final int PROVIDER_NEW_OPPO = 8;
  public static final int PROVIDER_NEW_VIVO = 9;

  /**
   * Local, unknown and Getui take the non-positive codes -2, -1 and 0.
   */
  public static final int PROVIDER_NEW_LOCAL = -2;
  public static final int PROVIDER_NEW_UNKNOWN = -1;
  public static final int PROVIDER_NEW_GETUI = 0;

  public static final String PROVIDER_XIAOMI = "xiaomi";
  public static final String PROVIDER_HUAWEI = "huawei";
  public static final String PROVIDER_MEIZU = "meizu";
  public static final String PROVIDER_JIGUANG = "jiguang";
  public static final String PROVIDER_UNKNOWN = "unknown";
  /**
   * The Xinge name is upper-case "XG", unlike the lower-case names of the other providers.
   */
  public static final String PROVIDER_XINGE = "XG";
  public static final String PROVIDER_GETUI = "getui";
  public static final String PROVIDER_OPPO = "oppo";
  public static final String PROVIDER_VIVO = "vivo";
  public static final String PROVIDER_LOCAL = "local";

  /**
   * Default cap on the number of push message records kept.
   */
  public static final int DEFAULT_MAX_PUSH_MESSAGE_RECORD_SIZE = 10;
}
