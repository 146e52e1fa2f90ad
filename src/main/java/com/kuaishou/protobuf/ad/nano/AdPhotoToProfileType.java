/*
 * Int codes 1 to 4 naming the ways of reaching a profile from an ad photo, with 0 for unknown; the
 * annotation exists only in source and checks nothing at run time.
 */
package com.kuaishou.protobuf.ad.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPhotoToProfileType {
    public static final int CAPTION_NAME_CLICK_TO_PROFILE = 3;
    public static final int COMMENT_NAME_CLICK_TO_PROFILE = 4;
    public static final int LEFT_SLIDE_TO_PROFILE = 1;
    public static final int PORTRAIT_CLICK_TO_PROFILE = 2;
    public static final int UNKNOWN_AD_PHOTO_TO_PROFILE_TYPE = 0;
}
