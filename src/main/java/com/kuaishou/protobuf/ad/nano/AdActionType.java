/*
 * Lists the ad action codes as int constants, and @AdActionType marks an int meant to hold one of
 * them. With RetentionPolicy.SOURCE the annotation is dropped at compile time, so nothing checks
 * values at run time and any int can still appear. Codes are sparse and grouped by numeric range,
 * while the list itself is sorted by name.
 */
package com.kuaishou.protobuf.ad.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdActionType {
    /**
     * Because the list is alphabetical, values jump around; check the whole list before adding a
     * code, since a reused number would make two names mean the same action.
     */
    public static final int AD_CONVERSION = 180;
    /**
     * Deeplink outcomes use the block 320 to 322.
     */
    public static final int AD_DEEPLINK_EVOCATION_FAIL = 321;
    public static final int AD_DEEPLINK_EVOCATION_SUCCESS = 320;
    public static final int AD_DEEPLINK_REBOUND_SUCCESS = 322;
    public static final int AD_DETAIL_PAGE_CLOSED = 160;
    public static final int AD_EXPAND_COMMENT_DIALOG = 170;
    public static final int AD_HIDE_PHOTO_INFO = 27;
    /**
     * Codes 1 to 6 cover the AD_ITEM_ events on the ad item itself.
     */
    public static final int AD_ITEM_BOTTOM_ICON_IMPRESSION = 5;
    public static final int AD_ITEM_CLICK = 2;
    public static final int AD_ITEM_CLOSE = 3;
    /**
     * Download lifecycle codes form the block 30 to 36, from STARTED (30) to LOW_STORAGE (36), and
     * the install notice pair uses 45 and 46.
     */
    public static final int AD_ITEM_DOWNLOAD_COMPLETED = 31;
    public static final int AD_ITEM_DOWNLOAD_DELETED = 35;
    public static final int AD_ITEM_DOWNLOAD_INSTALLED = 32;
    public static final int AD_ITEM_DOWNLOAD_LOW_STORAGE = 36;
    public static final int AD_ITEM_DOWNLOAD_PAUSED = 33;
    public static final int AD_ITEM_DOWNLOAD_RESUMED = 34;
    public static final int AD_ITEM_DOWNLOAD_STARTED = 30;
    public static final int AD_ITEM_IMPRESSION = 1;
    public static final int AD_ITEM_INSTALL_NOTICE_CANCELLED = 46;
    public static final int AD_ITEM_INSTALL_NOTICE_CONFIRMED = 45;
    public static final int AD_ITEM_IOS_NEW_CLICK = 6;
    public static final int AD_ITEM_NEGATIVE = 4;
    public static final int AD_KUAIXIANG_NEGATIVE = 330;
    /**
     * Landing page codes run from 50 (ENTERED) through 53 (FORM_SUBMITTED).
     */
    public static final int AD_LANDING_PAGE_CLOSED = 52;
    public static final int AD_LANDING_PAGE_ENTERED = 50;
    public static final int AD_LANDING_PAGE_FORM_SUBMITTED = 53;
    public static final int AD_LANDING_PAGE_LOADED = 51;
    /**
     * Live codes use two blocks: 60 to 67 for impression, click, play and leave, and 300 to 308
     * for follow, like, reward, share, report and shop actions.
     */
    public static final int AD_LIVE_CANCEL_FOLLOW = 304;
    public static final int AD_LIVE_CLICK = 61;
    public static final int AD_LIVE_FOLLOW = 300;
    public static final int AD_LIVE_HATE = 306;
    public static final int AD_LIVE_IMPRESSION = 60;
    public static final int AD_LIVE_LEAVE = 67;
    public static final int AD_LIVE_LIKE = 301;
    public static final int AD_LIVE_PLAYED_1M = 63;
    public static final int AD_LIVE_PLAYED_3S = 62;
    public static final int AD_LIVE_PLAYED_END = 66;
    public static final int AD_LIVE_PLAYED_MEAN = 65;
    public static final int AD_LIVE_PLAYED_MEDIAN = 64;
    public static final int AD_LIVE_REPORT = 305;
    public static final int AD_LIVE_REWARD = 302;
    public static final int AD_LIVE_SHARE = 303;
    public static final int AD_LIVE_SHOP_CLICK = 307;
    public static final int AD_LIVE_SHOP_LINK_JUMP = 308;
    /**
     * Merchant codes take 100 to 105.
     */
    public static final int AD_MERCHANT_CAPTION_URL_CLICK = 100;
    public static final int AD_MERCHANT_PHOTO_ITEM_FLOAT_WINDOW_CLICK = 105;
    public static final int AD_MERCHANT_PHOTO_ITEM_FLOAT_WINDOW_IMPRESSION = 104;
    public static final int AD_MERCHANT_YELLOW_SHOPPING_TROLLEY_CLOSE = 103;
    public static final int AD_MERCHANT_YELLOW_SHOPPING_TROLLEY_IMPRESSION = 101;
    public static final int AD_MERCHANT_YELLOW_SHOPPING_TROLLEY_OPEN = 102;
    /**
     * New detail page codes sit at 310 to 314, except AD_NEW_DETAIL_PAGE_LOADED, which is 210.
     */
    public static final int AD_NEW_DETAIL_PAGE_CLICK = 310;
    public static final int AD_NEW_DETAIL_PAGE_ENTERED = 311;
    public static final int AD_NEW_DETAIL_PAGE_GUIDE_CLICK = 314;
    public static final int AD_NEW_DETAIL_PAGE_GUIDE_IMPRESSION = 313;
    public static final int AD_NEW_DETAIL_PAGE_LOADED = 210;
    public static final int AD_NEW_DETAIL_PAGE_TAB_CLICK = 312;
    public static final int AD_OPEN_DOWNLOAD_CENTER_ITEM = 150;
    /**
     * Most AD_PHOTO_ codes lie between 10 and 28, and 27 in that range belongs to
     * AD_HIDE_PHOTO_INFO; INTRO (200), REPORT_SUBMIT (70) and TO_PROFILE/TO_LIVE (120 to 124) fall
     * outside it.
     */
    public static final int AD_PHOTO_BLOCK = 20;
    public static final int AD_PHOTO_CANCEL_HATE = 26;
    public static final int AD_PHOTO_CANCEL_LIKE = 16;
    public static final int AD_PHOTO_CLICK = 11;
    public static final int AD_PHOTO_COMMENT = 13;
    public static final int AD_PHOTO_FOLLOW = 14;
    public static final int AD_PHOTO_HATE = 25;
    public static final int AD_PHOTO_IMPRESSION = 10;
    public static final int AD_PHOTO_INTRO = 200;
    public static final int AD_PHOTO_LEAVE = 28;
    public static final int AD_PHOTO_LIKE = 12;
    public static final int AD_PHOTO_NEGATIVE = 18;
    public static final int AD_PHOTO_PLAYED_3S = 21;
    public static final int AD_PHOTO_PLAYED_5S = 22;
    public static final int AD_PHOTO_PLAYED_END = 23;
    public static final int AD_PHOTO_REPLAYED = 24;
    public static final int AD_PHOTO_REPORT = 17;
    public static final int AD_PHOTO_REPORT_SUBMIT = 70;
    public static final int AD_PHOTO_SHARE = 15;
    public static final int AD_PHOTO_TO_LIVE = 124;
    public static final int AD_PHOTO_TO_PROFILE = 120;
    public static final int AD_PHOTO_TO_PROFILE_FOLLOW = 121;
    public static final int AD_PHOTO_TO_PROFILE_UNFOLLOW_CLICK = 122;
    public static final int AD_PHOTO_TO_PROFILE_UNFOLLOW_CONFIRM = 123;
    public static final int AD_PHOTO_UNFOLLOW = 19;
    /**
     * POI codes take 340 to 344.
     */
    public static final int AD_POI_DETAIL_PAGE_DIAL_CLICK = 343;
    public static final int AD_POI_DETAIL_PAGE_IMPRESSION = 342;
    public static final int AD_POI_DETAIL_PAGE_ITEM_CLICK = 344;
    public static final int AD_POI_LABEL_CLICK = 341;
    public static final int AD_POI_LABEL_IMPRESSION = 340;
    public static final int AD_PURCHASE = 190;
    /**
     * Zero is the value an unset proto int field holds, so a record with no action reads as
     * UNKNOWN_ACTION_TYPE.
     */
    public static final int UNKNOWN_ACTION_TYPE = 0;
}
