/*
 * Codes 0 to 2 that ClientParams.mergeFrom accepts for landingPageEntrySource; any other decoded
 * value leaves that field unchanged. The annotation is source-only and adds nothing at runtime.
 */
package com.kuaishou.protobuf.ad.nano;

@androidx.annotation.IntDef( {
    LandingPageEntrySource.UNKNOWN_LANDING_PAGE_ENTRY_SOURCE,
    LandingPageEntrySource.FROM_OLD_DETAIL_PAGE,
    LandingPageEntrySource.FROM_NEW_DETAIL_PAGE,
 } )
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
public @interface LandingPageEntrySource {
  int UNKNOWN_LANDING_PAGE_ENTRY_SOURCE = 0;
  /**
   * 老详情页
   */
  int FROM_OLD_DETAIL_PAGE = 1;
  /**
   * 新详情页
   */
  int FROM_NEW_DETAIL_PAGE = 2;
}
