/*
 * Source-retention annotation grouping the int codes stored in OverseaPymkClientLog.actionType;
 * that class's mergeFrom keeps a decoded value only if it equals one of these thirteen constants.
 */
package com.kuaishou.protobuf.oversea.pymk.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 操作枚举
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ActionType {
    int UNKNOW_ACTION = 0;

    int ENTER_PROFILE_ACTION = 1;

    int FOLLOW_ACTION = 2;

    int DELETE_ACTION = 3;

    int SHOW_ACTION = 4;

    int PROFILE_RECO_OPEN = 5;

    int REFRESH_ACTION = 6;

    int CLICK_PHOTO_ACTION = 7;

    int DELETE_ALL_ACTION = 8;

    int CLICK_BTN_ACTION = 9;

    int UNFOLLOW_ACTION = 10;

    int SWITCH_PHOTO_ACTION = 11;

    int SEND_MESSAGE_ACTION = 12;
}
