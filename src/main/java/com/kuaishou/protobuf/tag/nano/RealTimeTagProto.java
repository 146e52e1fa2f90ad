/*
 * Groups integer codes for real-time tag kinds inside an annotation kept only in source, so
 * callers use them as plain int constants and there is no runtime enum type.
 */
package com.kuaishou.protobuf.tag.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RealTimeTagProto {
    /**
     * SOURCE retention drops the annotation at compile time; only the constant int values, inlined
     * where they are used, remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TagType {
      int UNKNOWN = 0;
      int TEXT = 0x00000001;
      int MAGIC_FACE = 0x00000100;
      int SAME_FRAME = 0x00000200;
      int MMU = 0x00000180;
      int MUSIC_BGM = 0x00000080;
      int MUSIC_KARA = 0x00000081;
      int MUSIC_LIP = 0x00000082;
      int MUSIC_BAIDU = 0x00000084;
      int MUSIC_BGM_LOCAL = 0x00000083;
      int MUSIC_COVER = 0x00000086;
      int MUSIC_ORIGINAL = 0x00000085;
      int MUSIC_PHOTO_SOUND_TRACK = 0x00000087;
      //ID的值限定1-65535
      int MAX_ID_LIMIT = 65536;
    }
}
