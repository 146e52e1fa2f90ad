/*
 * Lists the integer codes for RecoListParams.userRecoPortal, every value from 0 to 30 with none
 * skipped, which is exactly the range that class's mergeFrom accepts. The constants are
 * compile-time ints, so adding one here also needs that switch extended, or parsed values carrying
 * the new code are dropped.
 */
package com.kuaishou.proto.ds.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of class files; only the inlined constant values
 * remain in callers.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RecoPortal {
    public static final int RECO_PORTAL_DEBUG = 24;
    public static final int RECO_PORTAL_FANS_LIST = 28;
    public static final int RECO_PORTAL_FOLLOW = 4;
    public static final int RECO_PORTAL_FOLLOW_FEED = 18;
    public static final int RECO_PORTAL_FOLLOW_LIST = 27;
    public static final int RECO_PORTAL_FOLLOW_SUP = 29;
    public static final int RECO_PORTAL_GAME = 19;
    public static final int RECO_PORTAL_HOT_FEED = 23;
    public static final int RECO_PORTAL_HOT_FEED_OPT = 26;
    public static final int RECO_PORTAL_INTERESTED = 3;
    public static final int RECO_PORTAL_LIKE = 20;
    public static final int RECO_PORTAL_MESSAGE = 30;
    public static final int RECO_PORTAL_NEARBY = 16;
    public static final int RECO_PORTAL_NEARBY_EX = 25;
    public static final int RECO_PORTAL_NEARBY_FEED = 22;
    public static final int RECO_PORTAL_NEARBY_LIST = 17;
    public static final int RECO_PORTAL_NEWUSER = 15;
    public static final int RECO_PORTAL_OFFLINE = 8;
    public static final int RECO_PORTAL_OVERSEA_EXPLORE = 12;
    public static final int RECO_PORTAL_OVERSEA_FIRST_LOGIN = 13;
    public static final int RECO_PORTAL_OVERSEA_PUSH = 11;
    public static final int RECO_PORTAL_PROFILE = 2;
    public static final int RECO_PORTAL_PROFILE_NOTIFY = 9;
    public static final int RECO_PORTAL_PUSH = 14;
    public static final int RECO_PORTAL_PYMK = 1;
    public static final int RECO_PORTAL_RECO_FOLLOW = 6;
    public static final int RECO_PORTAL_RECO_HOT = 5;
    public static final int RECO_PORTAL_RECO_NEARBY = 7;
    public static final int RECO_PORTAL_SEARCH = 21;
    public static final int RECO_PORTAL_SEARCH_NO_RESULT = 10;
    /**
     * Zero is the proto default, so a portal left at RECO_PORTAL_UNKNOWN is not written to the
     * wire.
     */
    public static final int RECO_PORTAL_UNKNOWN = 0;
}
