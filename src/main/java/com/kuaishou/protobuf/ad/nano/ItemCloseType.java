/*
 * Integer codes 0 to 5 that ClientParams.mergeFrom accepts for itemCloseType; the source-retention
 * IntDef only guides lint checks and is gone after compilation.
 */
package com.kuaishou.protobuf.ad.nano;

@androidx.annotation.IntDef( {
    ItemCloseType.UNKNOWN_CLOSE_TYPE,
    ItemCloseType.CLICK_CLOSE,
    ItemCloseType.LEFT_PULL_CLOSE,
    ItemCloseType.RIGHT_PULL_CLOSE,
    ItemCloseType.UP_SLIDE_CLOSE,
    ItemCloseType.DOWN_SLIDE_CLOSE,
 } )
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
public @interface ItemCloseType {
  int UNKNOWN_CLOSE_TYPE = 0;
  int CLICK_CLOSE = 1;
  int LEFT_PULL_CLOSE = 2;
  int RIGHT_PULL_CLOSE = 3;
  int UP_SLIDE_CLOSE = 4;
  int DOWN_SLIDE_CLOSE = 5;
}
