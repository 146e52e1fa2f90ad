/*
 * Codes 0 to 5 that ClientParams.mergeFrom accepts for reportType; as interface members they are
 * implicitly public static final ints.
 */
package com.kuaishou.protobuf.ad.nano;

@androidx.annotation.IntDef( {
    ReportType.UNKNOWN_REPORT_TYPE,
    ReportType.FALSE,
    ReportType.SIMILAR,
    ReportType.CLICKBAIT,
    ReportType.BORING,
    ReportType.UNPLEASANT,
 } )
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
public @interface ReportType {
  int UNKNOWN_REPORT_TYPE = 0;
  int FALSE = 1;
  int SIMILAR = 2;
  int CLICKBAIT = 3;
  int BORING = 4;
  int UNPLEASANT = 5;
}
