/*
 * Lists the integer codes 0 to 9 that ClientParams.mergeFrom accepts for itemClickType, used there
 * as case labels, so any decoded value outside them is dropped.
 */
package com.kuaishou.protobuf.ad.nano;

/**
 * Source-retention IntDef: lint can check that annotated ints take one of these constants, and
 * nothing remains in compiled classes.
 */
@androidx.annotation.IntDef( {
    ItemClickType.UNKNOWN_ITEM_CLICK_TYPE,
    ItemClickType.ACTION_BAR_CLICK,
    ItemClickType.PLAY_END_CLICK,
    ItemClickType.CAPTION_CLICK,
    ItemClickType.CAPTION_ITEM_CLICK,
    ItemClickType.PROFILE_ITEM_CLICK,
    ItemClickType.BRAND_PROMOTION_ITEM_CLICK,
    ItemClickType.APP_DOWNLOAD_ITEM_CLICK,
    ItemClickType.COMMENT_ITEM_CLICK,
    ItemClickType.BOTTOM_ICON_CLICK,
 } )
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
public @interface ItemClickType {
  int UNKNOWN_ITEM_CLICK_TYPE = 0;
  /**
   * 顶部区域卡片点击
   */
  int ACTION_BAR_CLICK = 1;
  /**
   * 播放完毕卡片点击
   */
  int PLAY_END_CLICK = 2;
  /**
   * 标题点击
   */
  int CAPTION_CLICK = 3;
  /**
   * 底部区域卡片点击
   */
  int CAPTION_ITEM_CLICK = 4;
  /**
   * 对外投放：昵称点击
   */
  int PROFILE_ITEM_CLICK = 5;
  /**
   * 广告位卡片点击
   */
  int BRAND_PROMOTION_ITEM_CLICK = 6;
  int APP_DOWNLOAD_ITEM_CLICK = 7;
  /**
   * 评论区点击广告链接
   */
  int COMMENT_ITEM_CLICK = 8;
  /**
   * 品牌下方 app c端下载节点
   */
  int BOTTOM_ICON_CLICK = 9;
}
