/*
 * Source-retention annotation that only groups five int page codes, numbered 0 through 4.
 */
package com.kuaishou.protobuf.oversea.pymk.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FollowLocation {
    int UNKNOW_PAGE = 0;

    int RECO_PAGE = 1;

    int PROFILE_PAGE = 2;

    int PHOTO_PAGE = 3;

    int LIVE_PAGE = 4;
}
