/*
 * Lists the outcomes of a share as protobuf enum constants with their wire numbers, 0 complete, 1
 * error and 2 cancel, plus matching int constants. forNumber converts a number back and returns
 * null for anything else; ShareResult.getResult turns that null into UNRECOGNIZED.
 */
package com.kwai.oscar.share_plugin.channel;

/**
 * Protobuf enum {@code com.kwai.oscar.share_plugin.channel.ShareResultType}
 */
public enum ShareResultType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SHARE_COMPLETE = 0;</code>
   */
  SHARE_COMPLETE(0),
  /**
   * <code>SHARE_ERROR = 1;</code>
   */
  SHARE_ERROR(1),
  /**
   * <code>SHARE_CANCEL = 2;</code>
   */
  SHARE_CANCEL(2),
  /**
   * Holds -1; forNumber never returns it, so it appears only where a caller substitutes it for
   * null, as ShareResult.getResult does.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SHARE_COMPLETE = 0;</code>
   */
  public static final int SHARE_COMPLETE_VALUE = 0;
  /**
   * <code>SHARE_ERROR = 1;</code>
   */
  public static final int SHARE_ERROR_VALUE = 1;
  /**
   * <code>SHARE_CANCEL = 2;</code>
   */
  public static final int SHARE_CANCEL_VALUE = 2;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ShareResultType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * For example forNumber(1) gives SHARE_ERROR and forNumber(3) gives null.
   */
  public static ShareResultType forNumber(int value) {
    switch (value) {
      case 0: return SHARE_COMPLETE;
      case 1: return SHARE_ERROR;
      case 2: return SHARE_CANCEL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ShareResultType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ShareResultType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ShareResultType>() {
          // Delegates to forNumber, so the library gets null for unknown numbers.
          public ShareResultType findValueByNumber(int number) {
            return ShareResultType.forNumber(number);
          }
        };

  private final int value;

  private ShareResultType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.kwai.oscar.share_plugin.channel.ShareResultType)
}
