/*
 * Int codes 1 to 4 for ad positions, with 0 as the unset unknown value; the annotation is kept
 * only in source.
 */
package com.kuaishou.protobuf.ad.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPosition {
    public static final int COMMENT_AREA = 2;
    public static final int COMMENT_TOP = 3;
    public static final int FEED_FLOW = 1;
    public static final int UNKNOWN_AD_POSITION = 0;
    public static final int VIDEO_END = 4;
}
