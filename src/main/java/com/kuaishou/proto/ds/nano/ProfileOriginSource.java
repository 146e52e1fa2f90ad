/*
 * Names the integer codes stored in ProfileOriginSourceParam.source, every value from 0 through 18
 * with no gaps; SOURCE retention keeps the annotation out of class files, so the constants live on
 * only as inlined ints.
 */
package com.kuaishou.proto.ds.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProfileOriginSource {
    public static final int LIVE_STREAM_CHAT = 5;
    public static final int LIVE_STREAM_GIFT_POS1 = 3;
    public static final int LIVE_STREAM_GIFT_POS2 = 4;
    public static final int LIVE_STREAM_LIVE_CHAT = 6;
    public static final int LIVE_STREAM_LIVE_PK = 17;
    public static final int LIVE_STREAM_LIVE_VOICE_PARTY = 18;
    public static final int LIVE_STREAM_OTHER_POS = 7;
    public static final int LIVE_STREAM_OWNER = 1;
    public static final int LIVE_STREAM_SLIDE_TO_LEFT = 15;
    public static final int LIVE_STREAM_TOP_LIST = 2;
    public static final int OTHER = 14;
    public static final int PHOTO_AUTHOR_POS = 8;
    public static final int PHOTO_COMMENT_POS = 9;
    public static final int PHOTO_LIKE_POS = 10;
    public static final int PHOTO_OTHER_POS = 11;
    public static final int PHOTO_SLIDE_TO_LEFT = 16;
    public static final int PYMK = 13;
    /**
     * Zero is the proto default, so a source left at UNKNOWN_SOURCE is not written by writeTo.
     */
    public static final int UNKNOWN_SOURCE = 0;
    public static final int USER_SEARCH = 12;
}
