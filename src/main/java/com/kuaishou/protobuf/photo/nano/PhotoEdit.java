/*
 * Defines protocol buffer nano messages that describe how a photo or video was edited. The
 * top-level Edit message carries scalar settings plus nested filter, cover, bubble, effect, range,
 * magic-finger and audio messages, and the int constant groups list the values Edit and EditFilter
 * accept for their enum-like fields. Each message class follows the same pattern: clear() resets
 * every field to its default and marks the cached size stale, and computeSerializedSize() and
 * writeTo() skip default-valued fields under identical checks so the counted size matches the
 * written bytes. mergeFrom() reads tags until end of input and dispatches on each wire tag. Range
 * is reused by Effect, MagicFinger, Audio and Edit's cut ranges, and the static parseFrom helpers
 * build a fresh instance and merge input into it.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Members of an interface are implicitly public and static, so the classes declared below with
 * only final are public static nested classes, reachable as PhotoEdit.Edit, PhotoEdit.Range and so
 * on, and the annotation constants are public static final ints.
 */
public interface PhotoEdit {

    /**
     * editor version.<br/>
     * <br/>
     * 编辑版本<br/>
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EditorVersion {
        /**
         * Zero is the value clear() gives Edit.editorVersion and the value writeTo() leaves out,
         * so an unset version and UNKNOWN4 cannot be told apart after a round trip.
         * Edit.mergeFrom() keeps only 0 through 3, which are the four constants in this group.
         */
        int UNKNOWN4    = 0;
        /**
         * no edit.<br/>
         * <br/>
         * 未编辑<br/>
         */
        int NONE        = 1;
        /**
         * editor of single screen version.<br/>
         * <br/>
         * 单屏编辑器<br/>
         */
        int NORMAL      = 2;
        /**
         * full screen.<br/>
         * <br/>
         * 全屏<br/>
         */
        int FULL_SCREEN = 3;
    }

    /**
     * SOURCE retention means this annotation leaves nothing in class files. Its int constants are
     * still usable as ordinary compile-time values. Edit.mergeFrom() accepts 0 through 2 for
     * decodeType, which are exactly the three constants declared here.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DecodeType {
        /**
         * As with UNKNOWN4, zero is both the cleared default and the value that is never written,
         * so a parsed Edit with no field 2 reads back as UNKNOWN5.
         */
        int UNKNOWN5 = 0;
        /**
         * hardware decode.<br/>
         * <br/>
         * 硬解码<br/>
         */
        int HARDWARE_DECODE = 1;
        /**
         * software decode.<br/>
         * <br/>
         * 软解码<br/>
         */
        int SOFTWARE_DECODE = 2;
    }

    /**
     * Field numbers 1 through 19 are fixed by the tag constants in writeTo(),
     * computeSerializedSize() and mergeFrom(), and those three methods must change together.
     * Reusing a number for a different type would make bytes written earlier decode into the wrong
     * field, or fall into the default branch and be skipped.
     */
    final class Edit extends MessageNano {
        /**
         * Volatile, so that under the double-checked pattern in emptyArray() a thread that reads a
         * non-null reference also sees the fully constructed array.
         */
        private static volatile Edit[] _emptyArray;
        /**
         * editor version.<br/>
         * <br/>
         * 编辑版本<br/>
         */
        public int         editorVersion;
        /**
         * decoding type.<br/>
         * <br/>
         * 解码类型<br/>
         */
        public int         decodeType;
        /**
         * beauty(whether to modify the beauty value).<br/>
         * <br/>
         * 美颜(是否修改美颜值)<br/>
         */
        public boolean     editBeauty;
        /**
         * beauty value<br/>
         * <br/>
         * 美颜值<br/>
         */
        public float       beautyValue;
        /**
         * background music.<br/>
         * <br/>
         * 背景音乐<br/>
         */
        public String      backgroundMusic;
        /**
         * volume of background music<br/>
         * <br/>
         * 背景音乐音量<br/>
         */
        public int         bgmMusicVolum;
        /**
         * recorded music volume.<br/>
         * <br/>
         * 录制音乐音量<br/>
         */
        public int         recordMusicVolum;
        /**
         * whether to use preset music.<br/>
         * <br/>
         * 是否使用预设音乐<br/>
         */
        public boolean     usePresetMusic;
        /**
         * Nested music message, field 9 (tag 74). Null means absent: writeTo() skips it, and
         * mergeFrom() creates it on the first tag 74 and merges any later occurrence into that
         * same instance.
         */
        public PhotoMusic.Music editMusic;
        /**
         * editing filter.<br/>
         * <br/>
         * 编辑滤镜<br/>
         */
        public EditFilter  editerFilter;
        /**
         * cover.<br/>
         * <br/>
         * 封面<br/>
         */
        public Cover       cover;
        /**
         * text and its interval on the gif frame.<br/>
         * <br/>
         * gif帧文字及其时间区间<br/>
         */
        public FrameTextInfo[] frameTextInfo;
        /**
         * dialog boxes.<br/>
         * <br/>
         * 气泡<br/>
         */
        public Bubble[]    bubble;
        /**
         * effect.<br/>
         * <br/>
         * 特效<br/>
         */
        public Effect[]    effect;
        /**
         * cut interval.<br/>
         * <br/>
         * 裁剪区间<br/>
         */
        public Range[]     cutRange;
        /**
         * magic finger.<br/>
         * <br/>
         * 魔法手指<br/>
         */
        public MagicFinger[]    magicFinger;
        /**
         * audio editing.<br/>
         * <br/>
         * 音频编辑<br/>
         */
        public Audio[]     editAudio;
        /**
         * editing of sound and  variable sound effects.<br/>
         * <br/>
         * 配音变声编辑<br/>
         */
        public int         editVoiceChange;
        /**
         * sound changing transaction.<br/>
         * <br/>
         * 配音变声事务<br/>
         */
        public int         voiceChangeOption;

        /**
         * Double-checked lazy creation. The unsynchronized check keeps the common case lock-free,
         * and the second check inside the lock stops two racing threads from each publishing a
         * different array. The lock is the library-wide InternalNano.LAZY_INIT_LOCK, which each
         * emptyArray() in this file also takes.
         */
        public static Edit[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Edit[0];
                    }
                }
            }
            // A zero-length array has no elements to change, so one instance serves every caller
            // and every cleared Edit without being copied.
            return _emptyArray;
        }

        /**
         * Construction goes through clear(), so strings start empty rather than null and repeated
         * fields start as the shared empty arrays. writeTo() depends on this, because it calls
         * equals on each string field and would throw NullPointerException if a caller later set
         * one to null.
         */
        public Edit() {
            clear();
        }

        /**
         * Returns this so calls can chain, for example msg.clear().mergeFrom(input) to reuse one
         * instance across parses. Without the clear, mergeFrom would append to the old repeated
         * arrays and overwrite only the scalars present in the new input, mixing two messages.
         */
        public Edit clear() {
            editorVersion = 0;
            decodeType = 0;
            editBeauty = false;
            beautyValue = 0F;
            // Empty string, not null: writeTo() and computeSerializedSize() both call
            // backgroundMusic.equals(""), which needs a non-null receiver.
            backgroundMusic = "";
            bgmMusicVolum = 0;
            recordMusicVolum = 0;
            usePresetMusic = false;
            editMusic = null;
            editerFilter = null;
            cover = null;
            // Repeated fields start as the shared zero-length arrays. The length checks in
            // writeTo() then find nothing to write, and mergeFrom() starts its copy at index 0.
            frameTextInfo = FrameTextInfo.emptyArray();
            bubble = Bubble.emptyArray();
            effect = Effect.emptyArray();
            cutRange = Range.emptyArray();
            magicFinger = MagicFinger.emptyArray();
            editAudio = Audio.emptyArray();
            editVoiceChange = 0;
            voiceChangeOption = 0;
            // -1 marks the cached serialized size as unknown, so the next size query recomputes it
            // instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order, each only when it differs from its
         * default, then calls the superclass last. The conditions mirror computeSerializedSize()
         * one for one. If one side emitted a field the other did not count, the length prefix
         * written for this message inside an enclosing one would disagree with its bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero is never written, so a reader that finds field 1 absent leaves editorVersion at
            // its cleared value 0, and the result is the same.
            if (editorVersion != 0) {
                output.writeInt32(1, editorVersion);
            }
            if (decodeType != 0) {
                output.writeInt32(2, decodeType);
            }
            if (editBeauty != false) {
                output.writeBool(3, editBeauty);
            }
            // Compares raw bit patterns rather than using !=. With plain float comparison -0.0F
            // equals 0F and would be dropped; with bits it differs, so -0.0F is written and its
            // sign survives, while +0.0F is skipped. NaN has non-zero bits and is written.
            if (Float.floatToIntBits(beautyValue) != Float.floatToIntBits(0F)) {
                output.writeFloat(4, beautyValue);
            }
            // An empty string is treated as absent and never written, so an empty and an unset
            // backgroundMusic read back the same.
            if (!backgroundMusic.equals("")) {
                output.writeString(5, backgroundMusic);
            }
            if (bgmMusicVolum != 0) {
                output.writeInt32(6, bgmMusicVolum);
            }
            if (recordMusicVolum != 0) {
                output.writeInt32(7, recordMusicVolum);
            }
            if (usePresetMusic != false) {
                output.writeBool(8, usePresetMusic);
            }
            // A nested message that is present but entirely default still produces its tag and a
            // zero length, two bytes for field 9. A null editMusic and an empty one therefore
            // differ on the wire, and after parsing the empty one comes back as a non-null
            // instance.
            if (editMusic != null) {
                output.writeMessage(9, editMusic);
            }
            if (editerFilter != null) {
                output.writeMessage(10, editerFilter);
            }
            if (cover != null) {
                output.writeMessage(11, cover);
            }
            // Each non-null element becomes a separate occurrence of field 12 (tag 98), and null
            // slots are skipped. For example, an array of length 3 with one null writes 2 entries
            // and reads back as length 2.
            if (frameTextInfo != null && frameTextInfo.length > 0) {
                for (int i = 0; i < frameTextInfo.length; i++) {
                    FrameTextInfo element = frameTextInfo[i];
                    if (element != null) {
                        output.writeMessage(12, element);
                    }
                }
            }
            // Bubbles go out as field 13. Array order is wire order, and because mergeFrom()
            // appends, it is also the order after reading.
            if (bubble != null && bubble.length > 0) {
                for (int i = 0; i < bubble.length; i++) {
                    Bubble element = bubble[i];
                    if (element != null) {
                        output.writeMessage(13, element);
                    }
                }
            }
            // Effects are field 14; each element carries its own name and optional Range inside
            // its length-delimited body.
            if (effect != null && effect.length > 0) {
                for (int i = 0; i < effect.length; i++) {
                    Effect element = effect[i];
                    if (element != null) {
                        output.writeMessage(14, element);
                    }
                }
            }
            // Cut ranges use field 15. Since Range omits zero doubles, a Range with start 0 and
            // duration 0 encodes as just the tag and a zero length, 2 bytes.
            if (cutRange != null && cutRange.length > 0) {
                for (int i = 0; i < cutRange.length; i++) {
                    Range element = cutRange[i];
                    if (element != null) {
                        output.writeMessage(15, element);
                    }
                }
            }
            // Field 16 has tag 130 (16 << 3 | 2), which no longer fits in seven bits, so each
            // magic-finger entry costs a two-byte tag.
            if (magicFinger != null && magicFinger.length > 0) {
                for (int i = 0; i < magicFinger.length; i++) {
                    MagicFinger element = magicFinger[i];
                    if (element != null) {
                        output.writeMessage(16, element);
                    }
                }
            }
            // Field 17, tag 138, likewise costs two tag bytes per audio entry.
            if (editAudio != null && editAudio.length > 0) {
                for (int i = 0; i < editAudio.length; i++) {
                    Audio element = editAudio[i];
                    if (element != null) {
                        output.writeMessage(17, element);
                    }
                }
            }
            // editVoiceChange is written as int32, so a negative value is sign-extended and takes
            // ten value bytes, although mergeFrom() keeps only 0 through 14 on the way back in.
            if (editVoiceChange != 0) {
                output.writeInt32(18, editVoiceChange);
            }
            // Written as uint32, so a negative int goes out as its unsigned 32-bit pattern in five
            // value bytes instead of ten, and readUInt32() in mergeFrom() restores the same int.
            if (voiceChangeOption != 0) {
                output.writeUInt32(19, voiceChangeOption);
            }
            // Called after all known fields, so anything the superclass writes follows them.
            super.writeTo(output);
        }

        /**
         * Sums the encoded size of each field that writeTo() would emit, starting from whatever
         * the superclass counts. Callers reach it through MessageNano.getSerializedSize(), which
         * stores the result in cachedSize; that stored value becomes this message's length prefix
         * when it is nested in another.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (editorVersion != 0) {
                // computeInt32Size counts tag plus value. editorVersion 3 costs 1 tag byte and 1
                // value byte, 2 in total, while a negative value would cost 1 + 10.
                size += CodedOutputByteBufferNano.computeInt32Size(1, editorVersion);
            }
            if (decodeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, decodeType);
            }
            if (editBeauty != false) {
                // A true bool costs 2 bytes: one for tag 24 and one for the value.
                size += CodedOutputByteBufferNano.computeBoolSize(3, editBeauty);
            }
            if (Float.floatToIntBits(beautyValue) != Float.floatToIntBits(0F)) {
                // Floats are fixed width: 1 tag byte plus 4 value bytes, 5 in all, whenever the
                // bits are not those of +0.0F.
                size += CodedOutputByteBufferNano.computeFloatSize(4, beautyValue);
            }
            if (!backgroundMusic.equals("")) {
                // A string costs its tag, a varint length, then its UTF-8 bytes. For example,
                // "abc" costs 1 + 1 + 3 = 5 bytes, and a non-ASCII character adds more than one
                // byte.
                size += CodedOutputByteBufferNano.computeStringSize(5, backgroundMusic);
            }
            if (bgmMusicVolum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, bgmMusicVolum);
            }
            if (recordMusicVolum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, recordMusicVolum);
            }
            if (usePresetMusic != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, usePresetMusic);
            }
            if (editMusic != null) {
                // computeMessageSize asks the nested message for its own size, which refreshes
                // that message's cached size; writeTo() later uses the cached size as the length
                // prefix. After changing a nested message, its size has to be recomputed before
                // the next write, or the prefix will be stale.
                size += CodedOutputByteBufferNano.computeMessageSize(9, editMusic);
            }
            if (editerFilter != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, editerFilter);
            }
            if (cover != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, cover);
            }
            // Counts every non-null element separately, each with its own tag and length prefix,
            // exactly as writeTo() emits them. Skipping nulls here is what keeps the total equal
            // to the written bytes.
            if (frameTextInfo != null && frameTextInfo.length > 0) {
                for (int i = 0; i < frameTextInfo.length; i++) {
                    FrameTextInfo element = frameTextInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                    }
                }
            }
            if (bubble != null && bubble.length > 0) {
                for (int i = 0; i < bubble.length; i++) {
                    Bubble element = bubble[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(13, element);
                    }
                }
            }
            if (effect != null && effect.length > 0) {
                for (int i = 0; i < effect.length; i++) {
                    Effect element = effect[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(14, element);
                    }
                }
            }
            if (cutRange != null && cutRange.length > 0) {
                for (int i = 0; i < cutRange.length; i++) {
                    Range element = cutRange[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(15, element);
                    }
                }
            }
            if (magicFinger != null && magicFinger.length > 0) {
                for (int i = 0; i < magicFinger.length; i++) {
                    MagicFinger element = magicFinger[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(16, element);
                    }
                }
            }
            if (editAudio != null && editAudio.length > 0) {
                for (int i = 0; i < editAudio.length; i++) {
                    Audio element = editAudio[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(17, element);
                    }
                }
            }
            if (editVoiceChange != 0) {
                // Tag 144 also needs two bytes, so editVoiceChange 5 costs 3 bytes in total.
                size += CodedOutputByteBufferNano.computeInt32Size(18, editVoiceChange);
            }
            if (voiceChangeOption != 0) {
                // Tag 152 needs two bytes. voiceChangeOption 300 needs two varint bytes, so the
                // field costs 4; a negative value costs 2 + 5.
                size += CodedOutputByteBufferNano.computeUInt32Size(19, voiceChangeOption);
            }
            return size;
        }

        /**
         * Reads tags until readTag() returns 0 at end of input, or until an end-group tag stops
         * parseUnknownField(). Each tag is (field number << 3) | wire type, so case 8 is field 1
         * as a varint and case 42 is field 5 length-delimited. Fields present in the input
         * overwrite scalars, merge into existing nested messages and append to repeated arrays.
         * Fields absent from the input keep their current values.
         */
        @Override
        public Edit mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag() returns 0 at the end of the input, so parsing stops normally here.
                    case 0:
                        return this;
                    // Any tag not listed is skipped and discarded, including a known field number
                    // arriving with an unexpected wire type, since that forms a different tag
                    // value. parseUnknownField returns false only for an end-group tag, which ends
                    // this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Only 0 to 3, the EditorVersion constants, are stored. Any other number is
                    // read and dropped, so editorVersion keeps what it held before; for example, 2
                    // stays 2 when the input carries 7.
                    case 8: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                editorVersion = value;
                                break;
                        }
                        break;
                    }
                    // Same filter for DecodeType: 0 to 2 are kept, and anything else is consumed
                    // and ignored.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                decodeType = value;
                                break;
                        }
                        break;
                    }
                    case 24: {
                        editBeauty = input.readBool();
                        break;
                    }
                    // Tag 37 is field 4 with wire type 5 (fixed 32-bit), 4 << 3 | 5, which matches
                    // writeFloat on the output side.
                    case 37: {
                        beautyValue = input.readFloat();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited. readString decodes UTF-8 into a new
                    // String, so backgroundMusic stays non-null after parsing.
                    case 42: {
                        backgroundMusic = input.readString();
                        break;
                    }
                    case 48: {
                        bgmMusicVolum = input.readInt32();
                        break;
                    }
                    case 56: {
                        recordMusicVolum = input.readInt32();
                        break;
                    }
                    case 64: {
                        usePresetMusic = input.readBool();
                        break;
                    }
                    // Tag 74 is field 9. Reusing an existing editMusic means a second field 9 in
                    // the input merges into the first instead of replacing it, which is the
                    // protobuf merge rule for singular messages.
                    case 74: {
                        if (editMusic == null) {
                            editMusic = new PhotoMusic.Music();
                        }
                        input.readMessage(editMusic);
                        break;
                    }
                    case 82: {
                        if (editerFilter == null) {
                            editerFilter = new EditFilter();
                        }
                        input.readMessage(editerFilter);
                        break;
                    }
                    case 90: {
                        if (cover == null) {
                            cover = new Cover();
                        }
                        input.readMessage(cover);
                        break;
                    }
                    // getRepeatedFieldArrayLength counts how many consecutive tag-98 entries start
                    // here and then rewinds, so the array grows once for the whole run. For
                    // example, 2 existing items and a run of 3 give newArray length 5: the old 2
                    // are copied, indices 2 and 3 are each read and followed by readTag() to
                    // consume the next 98, and index 4 is read last.
                    case 98: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                        int i = frameTextInfo == null ? 0 : frameTextInfo.length;
                        FrameTextInfo[] newArray =
                                new FrameTextInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(frameTextInfo, 0, newArray, 0, i);
                        }
                        // Stops one short of the end, because the tag after the final element
                        // belongs to whatever field comes next and must be left for the outer
                        // readTag().
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FrameTextInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new FrameTextInfo();
                        input.readMessage(newArray[i]);
                        frameTextInfo = newArray;
                        break;
                    }
                    // Bubbles (tag 106) use the same count-and-append scheme. Bubbles split across
                    // two runs with another field between them therefore end up in one array, in
                    // input order, at the cost of one array copy per run.
                    case 106: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
                        int i = bubble == null ? 0 : bubble.length;
                        Bubble[] newArray =
                                new Bubble[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bubble, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Bubble();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Bubble();
                        input.readMessage(newArray[i]);
                        bubble = newArray;
                        break;
                    }
                    // Effects, tag 114. Each element is constructed fresh, so its nested Range
                    // exists only if a range tag appears inside that element's bytes.
                    case 114: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                        int i = effect == null ? 0 : effect.length;
                        Effect[] newArray =
                                new Effect[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(effect, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Effect();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Effect();
                        input.readMessage(newArray[i]);
                        effect = newArray;
                        break;
                    }
                    // Cut ranges, tag 122. An element whose body is empty still becomes a Range,
                    // with start and duration both 0.
                    case 122: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
                        int i = cutRange == null ? 0 : cutRange.length;
                        Range[] newArray =
                                new Range[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(cutRange, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Range();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Range();
                        input.readMessage(newArray[i]);
                        cutRange = newArray;
                        break;
                    }
                    // Tag 130 is the first two-byte tag in this switch. The dispatch sees the
                    // decoded int, so the width of the tag on the wire does not matter here.
                    case 130: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
                        int i = magicFinger == null ? 0 : magicFinger.length;
                        MagicFinger[] newArray =
                                new MagicFinger[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(magicFinger, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MagicFinger();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MagicFinger();
                        input.readMessage(newArray[i]);
                        magicFinger = newArray;
                        break;
                    }
                    // Audio entries, tag 138, are appended after any already present from an
                    // earlier merge into this instance.
                    case 138: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
                        int i = editAudio == null ? 0 : editAudio.length;
                        Audio[] newArray =
                                new Audio[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(editAudio, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Audio();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Audio();
                        input.readMessage(newArray[i]);
                        editAudio = newArray;
                        break;
                    }
                    // editVoiceChange accepts only 0 through 14. A value such as 15 or -1 is
                    // consumed and dropped, leaving the previous value in place.
                    case 144: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                editVoiceChange = value;
                                break;
                        }
                        break;
                    }
                    // readUInt32 returns the raw 32 bits as an int, so an unsigned value above
                    // Integer.MAX_VALUE appears negative here.
                    case 152: {
                        voiceChangeOption = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array as one Edit. MessageNano.mergeFrom throws
         * InvalidProtocolBufferNanoException for malformed data, and the half-filled instance is
         * never returned.
         */
        public static Edit parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Edit(), data);
        }

        /**
         * Merges from a stream positioned at the start of an Edit body. It stops at end of input
         * or at an end-group tag, without checking which of the two occurred.
         */
        public static Edit parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Edit().mergeFrom(input);
        }
    }

    /**
     * effect<br/>
     * <br/>
     * 特效<br/>
     */
    final class Effect extends MessageNano {
        /**
         * Named effect with an optional time Range: the name is field 1 (tag 10) and the range is
         * field 2 (tag 18), with the same default-omission and merge rules as Edit.
         */
        private static volatile Effect[] _emptyArray;
        /**
         * effect name<br/>
         * <br/>
         * 特效名称<br/>
         */
        public String effectName;
        /**
         * interval of effect usage.<br/>
         * <br/>
         * 特效使用的区间<br/>
         */
        public Range range;

        /**
         * Same double-checked lazy creation as Edit.emptyArray(), under the same shared lock.
         */
        public static Effect[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Effect[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Effect() {
            clear();
        }

        /**
         * The range is reset to null rather than to an empty Range, so that writeTo() emits
         * nothing for it; an empty Range would still cost two bytes.
         */
        public Effect clear() {
            effectName = "";
            range = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // effectName must be non-null here; an empty name is not written.
            if (!effectName.equals("")) {
                output.writeString(1, effectName);
            }
            if (range != null) {
                output.writeMessage(2, range);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // For example, name "a" plus an empty Range costs 3 bytes for the string (tag, length
            // 1, one byte) and 2 for the range (tag, length 0), 5 in all.
            int size = super.computeSerializedSize();
            if (!effectName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, effectName);
            }
            if (range != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, range);
            }
            return size;
        }

        @Override
        public Effect mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. A repeated occurrence simply replaces
                    // the earlier name.
                    case 10: {
                        effectName = input.readString();
                        break;
                    }
                    // The range is created lazily and later occurrences merge into it. A second
                    // range carrying only a duration therefore keeps the first one's start.
                    case 18: {
                        if (range == null) {
                            range = new Range();
                        }
                        input.readMessage(range);
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh Effect from a whole byte array, with the same exception behaviour as
         * Edit.parseFrom(byte[]).
         */
        public static Effect parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Effect(), data);
        }

        public static Effect parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Effect().mergeFrom(input);
        }
    }

    /**
     * range<br/>
     * <br/>
     * 区间<br/>
     */
    final class Range extends MessageNano {
        /**
         * Time interval as two doubles, start and duration. Both use fixed 64-bit encoding and are
         * omitted when their bits equal those of +0.0.
         */
        private static volatile Range[] _emptyArray;
        /**
         * time of starting point.<br/>
         * <br/>
         * 起始点时间<br/>
         */
        public double start;
        /**
         * duration.<br/>
         * <br/>
         * 时长<br/>
         */
        public double duration;

        /**
         * Same shared-lock lazy creation; Edit.clear() calls it for cutRange, as do other messages
         * that hold Range arrays.
         */
        public static Range[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Range[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Range() {
            clear();
        }

        /**
         * These zeros are also the values writeTo() omits, so a freshly cleared Range serializes
         * to zero bytes.
         */
        public Range clear() {
            start = 0;
            duration = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Because the check compares bit patterns, -0.0 is written (9 bytes: tag 9 and eight
            // value bytes) while +0.0 is not.
            if (Double.doubleToLongBits(start) != Double.doubleToLongBits(0)) {
                output.writeDouble(1, start);
            }
            if (Double.doubleToLongBits(duration) != Double.doubleToLongBits(0)) {
                output.writeDouble(2, duration);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Double.doubleToLongBits(start) != Double.doubleToLongBits(0)) {
                // Each present double costs 9 bytes, so a Range with both fields set encodes in
                // 18.
                size += CodedOutputByteBufferNano.computeDoubleSize(1, start);
            }
            if (Double.doubleToLongBits(duration) != Double.doubleToLongBits(0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, duration);
            }
            return size;
        }

        @Override
        public Range mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 9 is field 1 with wire type 1 (fixed 64-bit), and tag 17 is field 2 with
                    // the same type. A double sent under any other wire type lands in default and
                    // is skipped.
                    case 9: {
                        start = input.readDouble();
                        break;
                    }
                    case 17: {
                        duration = input.readDouble();
                        break;
                    }
                }
            }
        }

        public static Range parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Builds a fresh Range from a whole byte array, so no earlier values are mixed in.
            return MessageNano.mergeFrom(new Range(), data);
        }

        public static Range parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Range().mergeFrom(input);
        }
    }

    /**
     * edit filter<br/>
     * <br/>
     * 编辑滤镜<br/>
     */
    final class EditFilter extends MessageNano {
        /**
         * Filter settings: a name, a strength, how the filter was picked, and an optional nested
         * enhancement config.
         */
        private static volatile EditFilter[] _emptyArray;
        /**
         * filter.<br/>
         * <br/>
         * 滤镜<br/>
         */
        public String filter;
        /**
         * filter value.<br/>
         * <br/>
         * 滤镜值<br/>
         */
        public float filterValue;
        /**
         * select filter type<br/>
         * <br/>
         * 选择Filter类型<br/>
         */
        @FilterSelectType
        public int filterSelectType;
        /**
         * enhancement filter is enabled<br/>
         * <br/>
         * 是否开启美化滤镜<br/>
         */
        public boolean enhancementEnabled;
        /**
         * enhancement filter config<br/>
         * <br/>
         * 美化滤镜配置<br/>
         */
        public EnhancementFilterConfig enhancementFilterConfig;

        public static EditFilter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EditFilter[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EditFilter() {
            clear();
        }

        /**
         * filterSelectType resets to FilterSelectType.UNKNOWN (0), which is also the value
         * writeTo() leaves out.
         */
        public EditFilter clear() {
            filter = "";
            filterValue = 0F;
            filterSelectType = 0;
            enhancementEnabled = false;
            enhancementFilterConfig = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!filter.equals("")) {
                output.writeString(1, filter);
            }
            // Same bit test as Edit.beautyValue: +0.0F is omitted, -0.0F is kept.
            if (Float.floatToIntBits(filterValue) != Float.floatToIntBits(0F)) {
                output.writeFloat(2, filterValue);
            }
            if (filterSelectType != 0) {
                output.writeInt32(3, filterSelectType);
            }
            // Only true is written, so false and absent both decode to false.
            if (enhancementEnabled) {
                output.writeBool(4, enhancementEnabled);
            }
            // Nested config, field 5 (tag 42). Null means absent; an empty instance still costs
            // its tag and a zero length.
            if (enhancementFilterConfig != null) {
                output.writeMessage(5, enhancementFilterConfig);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!filter.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, filter);
            }
            if (Float.floatToIntBits(filterValue) != Float.floatToIntBits(0F)) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, filterValue);
            }
            if (filterSelectType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, filterSelectType);
            }
            if (enhancementEnabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, enhancementEnabled);
            }
            if (enhancementFilterConfig != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, enhancementFilterConfig);
            }
            return size;
        }

        /**
         * Same loop as Edit.mergeFrom(). Tag 21 is field 2 as fixed32, and tag 32 is field 4 as a
         * varint bool.
         */
        @Override
        public EditFilter mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        filter = input.readString();
                        break;
                    }
                    case 21: {
                        filterValue = input.readFloat();
                        break;
                    }
                    // Keeps only the four FilterSelectType values, 0 through 3. Any other value is
                    // read and dropped, leaving the previous one.
                    case 24: {
                        int value = input.readInt32();
                        switch (value) {
                            case FilterSelectType.UNKNOWN:
                            case FilterSelectType.SWIPE_LEFT:
                            case FilterSelectType.SWIPE_RIGHT:
                            case FilterSelectType.CLICK:
                                filterSelectType = value;
                                break;
                        }
                        break;
                    }
                    case 32: {
                        enhancementEnabled = input.readBool();
                        break;
                    }
                    // Tag 42 here is EditFilter's field 5, not Edit's field 5. Tags have meaning
                    // only within the message whose mergeFrom() reads them.
                    case 42: {
                        if (enhancementFilterConfig == null) {
                            enhancementFilterConfig = new EnhancementFilterConfig();
                        }
                        input.readMessage(enhancementFilterConfig);
                        break;
                    }
                }
            }
        }

        /**
         * select filter type<br/>
         * <br/>
         * 选择Filter类型<br/>
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface FilterSelectType {
            /**
             * Zero doubles as the cleared default and the omitted value. The constants are
             * compile-time constants used as case labels in mergeFrom(), so renumbering them
             * changes which wire values are accepted.
             */
            int UNKNOWN     = 0;
            int SWIPE_LEFT  = 1;
            int SWIPE_RIGHT = 2;
            int CLICK       = 3;
        }


        /**
         * Builds a fresh EditFilter from a whole byte array; a malformed input throws instead of
         * returning a partial filter.
         */
        public static EditFilter parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EditFilter(), data);
        }

        public static EditFilter parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EditFilter().mergeFrom(input);
        }

        /**
         * enhancement filter config<br/>
         * <br/>
         * 美化滤镜配置<br/>
         */
        public static final class EnhancementFilterConfig extends MessageNano {
            /**
             * Enhancement settings nested in EditFilter as field 5: two booleans and two strings,
             * each omitted when at its default. The string fields carry whatever text the sender
             * put there; nothing in this class interprets them.
             */
            private static volatile EnhancementFilterConfig[] _emptyArray;
            /**
             * whether enhancement filter enabled<br/>
             * <br/>
             * 是否开启增强色彩<br/>
             */
            public boolean enabled;
            /**
             * midfrequency details<br/>
             * <br/>
             * 灰度图像中频细节强度<br/>
             */
            public String  gray;
            /**
             * dehaze strength<br/>
             * <br/>
             * 灰度图像去雾强度<br/>
             */
            public String  dehaze;
            /**
             * whether white balance enabled<br/>
             * <br/>
             * 自动白平衡开关<br/>
             */
            public boolean whiteBalance;

            /**
             * Same shared-lock lazy creation of a zero-length array as the outer classes.
             */
            public static EnhancementFilterConfig[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new EnhancementFilterConfig[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public EnhancementFilterConfig() {
                clear();
            }

            /**
             * gray and dehaze start as empty strings, and writeTo() needs them non-null.
             */
            public EnhancementFilterConfig clear() {
                enabled = false;
                gray = "";
                dehaze = "";
                whiteBalance = false;
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                // Booleans are written only when true, two bytes each (tag and value).
                if (enabled) {
                    output.writeBool(1, enabled);
                }
                if (!gray.equals("")) {
                    output.writeString(2, gray);
                }
                if (!dehaze.equals("")) {
                    output.writeString(3, dehaze);
                }
                if (whiteBalance) {
                    output.writeBool(4, whiteBalance);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (enabled) {
                    size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
                }
                if (!gray.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, gray);
                }
                if (!dehaze.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, dehaze);
                }
                if (whiteBalance) {
                    size += CodedOutputByteBufferNano.computeBoolSize(4, whiteBalance);
                }
                return size;
            }

            /**
             * Tags 8, 18, 26 and 32 are fields 1 to 4, with wire types varint, length-delimited,
             * length-delimited and varint.
             */
            @Override
            public EnhancementFilterConfig mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            enabled = input.readBool();
                            break;
                        }
                        case 18: {
                            gray = input.readString();
                            break;
                        }
                        case 26: {
                            dehaze = input.readString();
                            break;
                        }
                        case 32: {
                            whiteBalance = input.readBool();
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a standalone config from bytes, the same way as the other parseFrom(byte[])
             * helpers.
             */
            public static EnhancementFilterConfig parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new EnhancementFilterConfig(), data);
            }

            public static EnhancementFilterConfig parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new EnhancementFilterConfig().mergeFrom(input);
            }
        }
    }

    /**
     * text and timestamp on gif frame.<br/>
     * <br/>
     * gif帧文字及其时间区间<br/>
     */
    final class FrameTextInfo extends MessageNano {
        /**
         * Pairs a text with a frame value, both kept as strings; fields 1 and 2 are
         * length-delimited with tags 10 and 18.
         */
        private static volatile FrameTextInfo[] _emptyArray;
        /**
         * text on gif frame.<br/>
         * <br/>
         * gif帧文字<br/>
         */
        public String text;
        /**
         * timestamp of gif frame.<br/>
         * <br/>
         * gif帧时间戳<br/>
         */
        public String frame;

        public static FrameTextInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FrameTextInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FrameTextInfo() {
            clear();
        }

        /**
         * Both strings reset to empty, which writeTo() requires to be non-null.
         */
        public FrameTextInfo clear() {
            text = "";
            frame = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // An empty text and an unset one encode the same way: neither is written.
            if (!text.equals("")) {
                output.writeString(1, text);
            }
            if (!frame.equals("")) {
                output.writeString(2, frame);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // For example, text "hi" and frame "3" cost (1+1+2) + (1+1+1) = 7 bytes.
            int size = super.computeSerializedSize();
            if (!text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, text);
            }
            if (!frame.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, frame);
            }
            return size;
        }

        @Override
        public FrameTextInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A second occurrence of either tag replaces the earlier string rather than
                    // concatenating.
                    case 10: {
                        text = input.readString();
                        break;
                    }
                    case 18: {
                        frame = input.readString();
                        break;
                    }
                }
            }
        }

        public static FrameTextInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FrameTextInfo(), data);
        }

        public static FrameTextInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FrameTextInfo().mergeFrom(input);
        }
    }

    /**
     * cover<br/>
     * <br/>
     * 封面<br/>
     */
    final class Cover extends MessageNano {
        /**
         * Cover settings: a double timestamp (field 1, tag 9) and three strings (fields 2 to 4,
         * tags 18, 26 and 34).
         */
        private static volatile Cover[] _emptyArray;
        /**
         * custom timestamp.<br/>
         * <br/>
         * 自定义时间戳<br/>
         */
        public double customTimestamp;
        /**
         * title when editing.<br/>
         * <br/>
         * 编辑时的标题<br/>
         */
        public String editTitle;
        /**
         * title style.<br/>
         * <br/>
         * 标题样式<br/>
         */
        public String titleStyle;
        /**
         * parameters of title effect.<br/>
         * <br/>
         * 标题特效对应的参数<br/>
         */
        public String indexs;

        public static Cover[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Cover[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Cover() {
            clear();
        }

        /**
         * customTimestamp 0 is omitted on write, so a cover taken at exactly +0.0 reads back the
         * same as an unset one.
         */
        public Cover clear() {
            customTimestamp = 0;
            editTitle = "";
            titleStyle = "";
            indexs = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // -0.0 is still written, because the check compares bit patterns rather than numeric
            // values.
            if (Double.doubleToLongBits(customTimestamp) != Double.doubleToLongBits(0)) {
                output.writeDouble(1, customTimestamp);
            }
            if (!editTitle.equals("")) {
                output.writeString(2, editTitle);
            }
            if (!titleStyle.equals("")) {
                output.writeString(3, titleStyle);
            }
            if (!indexs.equals("")) {
                output.writeString(4, indexs);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For example, a cover with only editTitle "t" costs 3 bytes: tag 18, length 1 and one
            // byte.
            if (Double.doubleToLongBits(customTimestamp) != Double.doubleToLongBits(0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(1, customTimestamp);
            }
            if (!editTitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, editTitle);
            }
            if (!titleStyle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, titleStyle);
            }
            if (!indexs.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, indexs);
            }
            return size;
        }

        @Override
        public Cover mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 9 is fixed64 for the timestamp; tags 18, 26 and 34 are the
                    // length-delimited strings for fields 2 to 4.
                    case 9: {
                        customTimestamp = input.readDouble();
                        break;
                    }
                    case 18: {
                        editTitle = input.readString();
                        break;
                    }
                    case 26: {
                        titleStyle = input.readString();
                        break;
                    }
                    case 34: {
                        indexs = input.readString();
                        break;
                    }
                }
            }
        }

        public static Cover parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Cover(), data);
        }

        public static Cover parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Cover().mergeFrom(input);
        }
    }

    /**
     * bubble.<br/>
     * <br/>
     * 气泡<br/>
     */
    final class Bubble extends MessageNano {
        /**
         * Bubble overlay: a repeated list of Frame entries (field 1), a name and a text (fields 2
         * and 3), and four corner Locations (fields 4 to 7). Each corner is an independent
         * optional nested message, so any subset of them may be present.
         */
        private static volatile Bubble[] _emptyArray;
        /**
         * effect picture.<br/>
         * <br/>
         * 特效图片<br/>
         */
        public Frame[]      frame;
        /**
         * name of dialog box special effect<br/>
         * <br/>
         * 气泡特效名称<br/>
         */
        public String       bubbleName;
        /**
         * serial number of dialog box text<br/>
         * <br/>
         * 气泡文字序号<br/>
         */
        public String       text;
        /**
         * upper left position of effect picture.<br/>
         * <br/>
         * 特效图左上位置<br/>
         */
        public Location     topLeft;
        /**
         * upper right position of effect picture.<br/>
         * <br/>
         * 特效图右上位置<br/>
         */
        public Location     topRight;
        /**
         * lower left position of effect picture.<br/>
         * <br/>
         * 特效图左下位置<br/>
         */
        public Location     bottomLeft;
        /**
         * the lower right position of the effect picture.<br/>
         * <br/>
         * 特效图右下位置<br/>
         */
        public Location     bottomRight;

        public static Bubble[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Bubble[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Bubble() {
            clear();
        }

        /**
         * frame gets the shared empty Frame array, and the corners start null, so none is written
         * until it is assigned.
         */
        public Bubble clear() {
            frame = Frame.emptyArray();
            bubbleName = "";
            text = "";
            topLeft = null;
            topRight = null;
            bottomLeft = null;
            bottomRight = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Frames are field 1, so they are written before the name, keeping ascending field
            // order; null elements are skipped as in Edit.
            if (frame != null && frame.length > 0) {
                for (int i = 0; i < frame.length; i++) {
                    Frame element = frame[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!bubbleName.equals("")) {
                output.writeString(2, bubbleName);
            }
            if (!text.equals("")) {
                output.writeString(3, text);
            }
            if (topLeft != null) {
                output.writeMessage(4, topLeft);
            }
            if (topRight != null) {
                output.writeMessage(5, topRight);
            }
            if (bottomLeft != null) {
                output.writeMessage(6, bottomLeft);
            }
            if (bottomRight != null) {
                output.writeMessage(7, bottomRight);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null Frame adds its own tag, length prefix and body, matching writeTo().
            if (frame != null && frame.length > 0) {
                for (int i = 0; i < frame.length; i++) {
                    Frame element = frame[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (!bubbleName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, bubbleName);
            }
            if (!text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, text);
            }
            if (topLeft != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, topLeft);
            }
            if (topRight != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, topRight);
            }
            if (bottomLeft != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, bottomLeft);
            }
            if (bottomRight != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, bottomRight);
            }
            return size;
        }

        @Override
        public Bubble mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Same count-and-append as Edit's repeated fields, here for tag 10 (field 1,
                    // length-delimited). In Effect the same tag means the name, which is why tags
                    // are read per message.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = frame == null ? 0 : frame.length;
                        Frame[] newArray =
                                new Frame[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(frame, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Frame();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Frame();
                        input.readMessage(newArray[i]);
                        frame = newArray;
                        break;
                    }
                    case 18: {
                        bubbleName = input.readString();
                        break;
                    }
                    case 26: {
                        text = input.readString();
                        break;
                    }
                    // Tags 34, 42, 50 and 58 are fields 4 to 7. Each corner is created on first
                    // sight and merged into on repeats, so a second topLeft with only y set keeps
                    // the first one's x.
                    case 34: {
                        if (topLeft == null) {
                            topLeft = new Location();
                        }
                        input.readMessage(topLeft);
                        break;
                    }
                    case 42: {
                        if (topRight == null) {
                            topRight = new Location();
                        }
                        input.readMessage(topRight);
                        break;
                    }
                    case 50: {
                        if (bottomLeft == null) {
                            bottomLeft = new Location();
                        }
                        input.readMessage(bottomLeft);
                        break;
                    }
                    case 58: {
                        if (bottomRight == null) {
                            bottomRight = new Location();
                        }
                        input.readMessage(bottomRight);
                        break;
                    }
                }
            }
        }

        public static Bubble parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Bubble(), data);
        }

        public static Bubble parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Bubble().mergeFrom(input);
        }

        /**
         * coordinate of location<br/>
         * <br/>
         * 位置坐标<br/>
         */
        public static final class Location extends MessageNano {
            /**
             * Point with float x and y, fixed32 fields 1 and 2 (tags 13 and 21), each omitted when
             * its bits equal those of +0.0F.
             */
            private static volatile Location[] _emptyArray;
            /**
             * abscissa<br/>
             * <br/>
             * 横坐标<br/>
             */
            public float x;
            /**
             * ordinate<br/>
             * <br/>
             * 纵坐标<br/>
             */
            public float y;

            public static Location[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Location[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public Location() {
                clear();
            }

            /**
             * Reset to the origin, which serializes to zero bytes.
             */
            public Location clear() {
                x = 0F;
                y = 0F;
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                // A point at the origin writes no fields of its own, but as a Bubble corner it
                // still costs that corner's tag and a zero length.
                if (Float.floatToIntBits(x) != Float.floatToIntBits(0F)) {
                    output.writeFloat(1, x);
                }
                if (Float.floatToIntBits(y) != Float.floatToIntBits(0F)) {
                    output.writeFloat(2, y);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each present coordinate costs 5 bytes, so a point with both set costs 10.
                if (Float.floatToIntBits(x) != Float.floatToIntBits(0F)) {
                    size += CodedOutputByteBufferNano.computeFloatSize(1, x);
                }
                if (Float.floatToIntBits(y) != Float.floatToIntBits(0F)) {
                    size += CodedOutputByteBufferNano.computeFloatSize(2, y);
                }
                return size;
            }

            @Override
            public Location mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 13 is field 1 and tag 21 is field 2, both with wire type 5 (fixed
                        // 32-bit).
                        case 13: {
                            x = input.readFloat();
                            break;
                        }
                        case 21: {
                            y = input.readFloat();
                            break;
                        }
                    }
                }
            }

            public static Location parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Location(), data);
            }

            public static Location parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new Location().mergeFrom(input);
            }
        }

        /**
         * effect picture<br/>
         * <br/>
         * 特效图<br/>
         */
        public static final class Frame extends MessageNano {
            /**
             * Frame entry with int start and end (varint fields 1 and 2) and double startTime and
             * endTime (fixed64 fields 3 and 4).
             */
            private static volatile Frame[] _emptyArray;
            /**
             * start position<br/>
             * <br/>
             * 起始位置<br/>
             */
            public int    start;
            /**
             * end position<br/>
             * <br/>
             * 结束位置<br/>
             */
            public int    end;
            /**
             * start time of effect display.<br/>
             * <br/>
             * 特效出现的起始时间<br/>
             */
            public double startTime;
            /**
             * end time of effect display.<br/>
             * <br/>
             * 特效出现的结束时间<br/>
             */
            public double endTime;

            public static Frame[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Frame[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public Frame() {
                clear();
            }

            /**
             * All four reset to zero, and zero values are not written, so a cleared Frame
             * serializes to nothing.
             */
            public Frame clear() {
                start = 0;
                end = 0;
                startTime = 0;
                endTime = 0;
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                // start and end use int32 encoding: values from 0 to 127 take one byte, and a
                // negative value takes ten.
                if (start != 0) {
                    output.writeInt32(1, start);
                }
                if (end != 0) {
                    output.writeInt32(2, end);
                }
                if (Double.doubleToLongBits(startTime) != Double.doubleToLongBits(0)) {
                    output.writeDouble(3, startTime);
                }
                if (Double.doubleToLongBits(endTime) != Double.doubleToLongBits(0)) {
                    output.writeDouble(4, endTime);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // For example, start 5, end 200 and startTime 1.5 cost (1+1) + (1+2) + (1+8) = 14
                // bytes.
                if (start != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, start);
                }
                if (end != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, end);
                }
                if (Double.doubleToLongBits(startTime) != Double.doubleToLongBits(0)) {
                    size += CodedOutputByteBufferNano.computeDoubleSize(3, startTime);
                }
                if (Double.doubleToLongBits(endTime) != Double.doubleToLongBits(0)) {
                    size += CodedOutputByteBufferNano.computeDoubleSize(4, endTime);
                }
                return size;
            }

            @Override
            public Frame mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tags 8 and 16 are varints for fields 1 and 2; tags 25 and 33 are fixed64
                        // for fields 3 and 4.
                        case 8: {
                            start = input.readInt32();
                            break;
                        }
                        case 16: {
                            end = input.readInt32();
                            break;
                        }
                        case 25: {
                            startTime = input.readDouble();
                            break;
                        }
                        case 33: {
                            endTime = input.readDouble();
                            break;
                        }
                    }
                }
            }

            public static Frame parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Frame(), data);
            }

            public static Frame parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new Frame().mergeFrom(input);
            }
        }
    }

    /**
     * magic finger<br/>
     * <br/>
     * 魔法手指<br/>
     */
    final class MagicFinger extends MessageNano {
        /**
         * Named magic-finger item with an optional Range, laid out exactly like Effect: the name
         * is field 1 and the range is field 2.
         */
        private static volatile MagicFinger[] _emptyArray;
        /**
         * magic finger material name<br/>
         * <br/>
         * 魔法手指素材名称<br/>
         */
        public String magicFingerName;
        /**
         * magic finger effect starting point and duration<br/>
         * <br/>
         * 魔法手指特效开始点和持续事件<br/>
         */
        public Range  range;

        public static MagicFinger[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MagicFinger[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MagicFinger() {
            clear();
        }

        /**
         * range is reset to null so that nothing is written for it.
         */
        public MagicFinger clear() {
            magicFingerName = "";
            range = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // magicFingerName must be non-null; an empty name is not written.
            if (!magicFingerName.equals("")) {
                output.writeString(1, magicFingerName);
            }
            if (range != null) {
                output.writeMessage(2, range);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!magicFingerName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, magicFingerName);
            }
            if (range != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, range);
            }
            return size;
        }

        @Override
        public MagicFinger mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        magicFingerName = input.readString();
                        break;
                    }
                    // The range is created lazily and later occurrences merge into it, so fields
                    // missing from a second range keep their earlier values.
                    case 18: {
                        if (range == null) {
                            range = new Range();
                        }
                        input.readMessage(range);
                        break;
                    }
                }
            }
        }

        public static MagicFinger parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MagicFinger(), data);
        }

        public static MagicFinger parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MagicFinger().mergeFrom(input);
        }
    }

    /**
     * Audio editing.<br/>
     * <br/>
     * 音频编辑<br/>
     */
    final class Audio extends MessageNano {
        /**
         * Volume with an optional Range: volume is an int32 varint in field 1 (tag 8), and the
         * range is a nested message in field 2 (tag 18).
         */
        private static volatile Audio[] _emptyArray;
        /**
         * volume<br/>
         * <br/>
         * 音量<br/>
         */
        public int   volume;
        /**
         * audio range<br/>
         * <br/>
         * 音频区间<br/>
         */
        public Range audioRange;

        public static Audio[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Audio[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Audio() {
            clear();
        }

        /**
         * volume 0 is the default and is not written, so a zero volume and an unset one read back
         * the same.
         */
        public Audio clear() {
            volume = 0;
            audioRange = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (volume != 0) {
                output.writeInt32(1, volume);
            }
            if (audioRange != null) {
                output.writeMessage(2, audioRange);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For example, volume 80 with no range costs 2 bytes. Adding a Range with duration 2.0
            // adds the tag, a length of 9 and the 9-byte body, 11 more bytes, for 13 in total.
            if (volume != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, volume);
            }
            if (audioRange != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, audioRange);
            }
            return size;
        }

        @Override
        public Audio mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 reads the volume as a plain int32, with no range check, so any int is
                    // accepted.
                    case 8: {
                        volume = input.readInt32();
                        break;
                    }
                    case 18: {
                        if (audioRange == null) {
                            audioRange = new Range();
                        }
                        input.readMessage(audioRange);
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh Audio from a whole byte array, throwing on malformed input like the other
         * parseFrom(byte[]) helpers.
         */
        public static Audio parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Audio(), data);
        }

        public static Audio parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Audio().mergeFrom(input);
        }
    }
}
