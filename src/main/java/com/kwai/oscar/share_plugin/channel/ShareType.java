/*
 * Lists kinds of shared content as protobuf enum constants with their wire numbers and matching
 * int constants. The numbers skip 3: SHARE_WEBPAGE is 4, so values are not contiguous. forNumber
 * is the mapping from number to constant and returns null for anything unlisted; internalValueMap
 * hands the same lookup to the protobuf library.
 */
package com.kwai.oscar.share_plugin.channel;

/**
 * Protobuf enum {@code com.kwai.oscar.share_plugin.channel.ShareType}
 */
public enum ShareType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SHARE_UNKNOWN = 0;</code>
   */
  SHARE_UNKNOWN(0),
  /**
   * <code>SHARE_TEXT = 1;</code>
   */
  SHARE_TEXT(1),
  /**
   * <code>SHARE_IMAGE = 2;</code>
   */
  SHARE_IMAGE(2),
  /**
   * <code>SHARE_WEBPAGE = 4;</code>
   */
  SHARE_WEBPAGE(4),
  /**
   * <code>SHARE_MUSIC = 5;</code>
   */
  SHARE_MUSIC(5),
  /**
   * <code>SHARE_VIDEO = 6;</code>
   */
  SHARE_VIDEO(6),
  /**
   * Holds -1 and is never produced by forNumber; getNumber on it returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SHARE_UNKNOWN = 0;</code>
   */
  public static final int SHARE_UNKNOWN_VALUE = 0;
  /**
   * <code>SHARE_TEXT = 1;</code>
   */
  public static final int SHARE_TEXT_VALUE = 1;
  /**
   * <code>SHARE_IMAGE = 2;</code>
   */
  public static final int SHARE_IMAGE_VALUE = 2;
  /**
   * <code>SHARE_WEBPAGE = 4;</code>
   */
  public static final int SHARE_WEBPAGE_VALUE = 4;
  /**
   * <code>SHARE_MUSIC = 5;</code>
   */
  public static final int SHARE_MUSIC_VALUE = 5;
  /**
   * <code>SHARE_VIDEO = 6;</code>
   */
  public static final int SHARE_VIDEO_VALUE = 6;


  /**
   * Returns the wire number, which differs from ordinal() from SHARE_WEBPAGE on: its ordinal is 3
   * but its number is 4.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ShareType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Explicit cases cover the gap: forNumber(3) and forNumber(7) both give null, while forNumber(4)
   * gives SHARE_WEBPAGE.
   */
  public static ShareType forNumber(int value) {
    switch (value) {
      case 0: return SHARE_UNKNOWN;
      case 1: return SHARE_TEXT;
      case 2: return SHARE_IMAGE;
      case 4: return SHARE_WEBPAGE;
      case 5: return SHARE_MUSIC;
      case 6: return SHARE_VIDEO;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ShareType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ShareType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ShareType>() {
          // Same lookup as forNumber, so 3 and other unlisted numbers come back as null.
          public ShareType findValueByNumber(int number) {
            return ShareType.forNumber(number);
          }
        };

  private final int value;

  private ShareType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.kwai.oscar.share_plugin.channel.ShareType)
}
