/*
 * Defines the MusicType constants and MusicIdentity, a protobuf-nano message naming a track by
 * type and numeric id. MusicIdentity serialises each field only when non-zero, computes a matching
 * size and parses tag by tag, dropping type values outside the constant range. It carries the same
 * fields 1 and 2 as MusicClientLogProto.MusicIdentityClient, which adds an eId string as field 3.
 */
package com.kuaishou.protobuf.music.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MusicProto {
    @Retention(RetentionPolicy.SOURCE)
    @interface MusicType {
        int UNKNOWN_TYPE = 0;
        int KUWO = 1;//酷我
        int KARA = 2;//卡拉ok
        int LIP = 3;//口型文件
        int BGM_LOCAL = 4;//本地背景音
        int BAIDU = 5; //百度音乐
        int DEVICE_LOCAL = 6;// 本地音乐
        int ORIGINAL = 7; //原声
        int COVER = 8; //翻唱
        int PHOTO_SOUND_TRACK = 9;
        int OVERSEA_UGS = 10; //海外
    }
    final class MusicIdentity extends
            MessageNano {
        private static volatile MusicIdentity[] _emptyArray;
        public int type;//MusicType
        public long id;

        public static MusicIdentity[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MusicIdentity[0];
                    }
                }
            }
            return _emptyArray;
        }
        public MusicIdentity() {
            clear();
        }

        /**
         * cachedSize -1 tells the runtime the serialised size must be recomputed after the reset.
         */
        public MusicIdentity clear() {
            this.type = 0;
            this.id = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            // id goes out as an unsigned 64-bit varint, so a negative value takes 10 bytes.
            if (this.id != 0) {
                output.writeUInt64(2, this.id);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Size terms must follow writeTo exactly, or the cached size will not match the bytes
            // written.
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (this.id != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(2, this.id);
            }
            return size;
        }

        @Override
        public MusicIdentity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as varint and 16 is field 2 as varint; tag 0 above marks end of
                // input.
                if (tag == 8) {
                    int value = input.readInt32();
                    // Unknown type values such as 11 are skipped, and type keeps its earlier
                    // value.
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
                            this.type = value;
                            break;
                    }
                } else if (tag == 16) {
                    this.id = input.readUInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // A false result from parseUnknownField ends parsing, returning the message as
                    // filled so far.
                    return this;
                }
            }
        }

        public static MusicIdentity parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MusicIdentity(), data);
        }

        public static MusicIdentity parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MusicIdentity().mergeFrom(input);
        }
    }
}
