/*
 * Int codes for ad sources; every value from 1 to 30 is used exactly once, and 0 means unknown.
 * AdxSourceType reuses the same numbers for its ADX_ names, so where a counterpart exists the
 * value passes between the two types unchanged.
 */
package com.kuaishou.protobuf.ad.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdSourceType {
    /**
     * Names are sorted alphabetically and 1 to 30 are all taken, so a new code needs a number
     * above 30. The codes 1, 4, 5, 8, 9, 12, 22, 25 and 29 have no ADX_ counterpart in
     * AdxSourceType.
     */
    public static final int ADX = 22;
    public static final int AD_SOCIAL = 5;
    public static final int ALI_BAICHUAN = 2;
    public static final int ALI_DONGFENG = 11;
    public static final int ALI_GAME = 16;
    public static final int ALI_ZHIZUAN = 23;
    public static final int BAIDU_MOBADS = 3;
    public static final int DOMOB_DSP = 15;
    public static final int DSP = 1;
    public static final int FANS_TOP = 4;
    public static final int FANS_TOP_LIVE = 25;
    public static final int GR_LIVE = 9;
    public static final int GR_PHOTO = 8;
    public static final int IFLYTEK_DSP = 17;
    public static final int JD_ADS = 10;
    public static final int MEITUAN_POI = 29;
    public static final int MEITUAN_WAIMAI = 7;
    public static final int MERCHANT = 12;
    public static final int NETEASE_ADS = 13;
    public static final int PINYOU_DSP = 19;
    public static final int SANTKJ_DSP = 21;
    public static final int SOGOU_DSP = 24;
    public static final int SUNING_DSP = 26;
    public static final int TANX_DSP = 14;
    public static final int TANX_SSP = 6;
    public static final int TECENT_GAME_DSP = 30;
    public static final int UC_DSP = 27;
    /**
     * Zero is the default of an unset int field, so a record with no source reads as
     * UNKNOWN_SOURCE_TYPE.
     */
    public static final int UNKNOWN_SOURCE_TYPE = 0;
    public static final int YOUDAO_DSP = 18;
    public static final int YOUMI_DSP = 20;
    public static final int ZHIXING_DSP = 28;
}
