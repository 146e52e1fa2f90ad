package com.velbeno.utility.internal;

public class BuildConfig {
  public static boolean DEBUG = Boolean.parseBoolean(null);
  public static String APPLICATION_ID = "";
  public static String BUILD_TYPE = "debug";
  public static String FLAVOR = "";
  public static boolean MERCURY = false;
  public static int VERSION_CODE = 0;
  public static String VERSION_NAME = "";
  public static boolean BUGLY_ENABLED = false;
}
