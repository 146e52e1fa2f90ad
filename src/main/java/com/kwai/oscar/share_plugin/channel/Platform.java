/*
 * Lists share targets as protobuf enum constants, each holding its wire number, with matching int
 * constants. forNumber maps a number back to a constant and returns null for any number outside 0
 * to 3; internalValueMap hands that same lookup to the protobuf library.
 */
package com.kwai.oscar.share_plugin.channel;

/**
 * Protobuf enum {@code com.kwai.oscar.share_plugin.channel.Platform}
 */
public enum Platform
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>QQ = 0;</code>
   */
  QQ(0),
  /**
   * <code>QZONE = 1;</code>
   */
  QZONE(1),
  /**
   * <code>WECHAT = 2;</code>
   */
  WECHAT(2),
  /**
   * <code>WECHAT_MOMENT = 3;</code>
   */
  WECHAT_MOMENT(3),
  /**
   * Holds -1; forNumber never returns it, and forNumber(-1) gives null rather than this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>QQ = 0;</code>
   */
  public static final int QQ_VALUE = 0;
  /**
   * <code>QZONE = 1;</code>
   */
  public static final int QZONE_VALUE = 1;
  /**
   * <code>WECHAT = 2;</code>
   */
  public static final int WECHAT_VALUE = 2;
  /**
   * <code>WECHAT_MOMENT = 3;</code>
   */
  public static final int WECHAT_MOMENT_VALUE = 3;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Platform valueOf(int value) {
    return forNumber(value);
  }

  /**
   * For example forNumber(2) gives WECHAT and forNumber(4) gives null, so callers must handle
   * null.
   */
  public static Platform forNumber(int value) {
    switch (value) {
      case 0: return QQ;
      case 1: return QZONE;
      case 2: return WECHAT;
      case 3: return WECHAT_MOMENT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Platform>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Platform> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Platform>() {
          // Same lookup as forNumber, so unknown numbers come back as null.
          public Platform findValueByNumber(int number) {
            return Platform.forNumber(number);
          }
        };

  private final int value;

  private Platform(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.kwai.oscar.share_plugin.channel.Platform)
}
