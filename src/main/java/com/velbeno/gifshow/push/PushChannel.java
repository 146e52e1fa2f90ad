/*
 * Lists the push providers, each with the string name used as its provider key and a numeric type;
 * parsePushChannel maps a provider string back to its constant.
 */
package com.velbeno.gifshow.push;

import android.text.TextUtils;

/**
 * @describe 各推送服务商渠道
 */
public enum PushChannel {
    //本地
    LOCAL("local", -2),
    //未知
    UNKNOWN("unknown", -1),

    GETUI("getui", 0),
    XIAOMI("xiaomi", 1),
    HUAWEI("huawei", 2),
    MEIZU("meizu", 3),
    JPUSH("jiguang", 5),
    XINGE("XG", 7),
    OPPO("oppo", 8),
    VIVO("vivo", 9);

    /**
     * mName is the key for stored token and time maps and the value matched from the provider
     * extra; mType is not the ordinal and has gaps.
     */
    public final String mName;
    public final int mType;

    PushChannel(String i_name, int type) {
        this.mName = i_name;
        this.mType = type;
    }

    /**
     * Matches mName exactly and case-sensitively; null, empty or unknown strings give UNKNOWN, and
     * so does "local", since LOCAL has no case.
     */
    public static PushChannel parsePushChannel(String provider) {
        if (TextUtils.isEmpty(provider)) {
            return UNKNOWN;
        }
        PushChannel pushChannel;
        switch (provider) {
            case "getui": {
                pushChannel = GETUI;
                break;
            }
            case "xiaomi": {
                pushChannel = XIAOMI;
                break;
            }
            case "huawei": {
                pushChannel = HUAWEI;
                break;
            }
            case "meizu": {
                pushChannel = MEIZU;
                break;
            }
            case "jiguang": {
                pushChannel = JPUSH;
                break;
            }
            case "oppo": {
                pushChannel = OPPO;
                break;
            }
            case "vivo": {
                pushChannel = VIVO;
                break;
            }
            case "XG": {
                pushChannel = XINGE;
                break;
            }
            default: {
                pushChannel = UNKNOWN;
                break;
            }
        }
        return pushChannel;
    }
}
