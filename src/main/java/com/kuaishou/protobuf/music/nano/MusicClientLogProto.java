/*
 * Defines protobuf-nano messages for music client logging. MusicClientLog holds at most one
 * payload (a search or recommendation show, or a search or recommendation action) plus a business
 * type. MusicActionLog and MusicRealShowLog carry a session id and one or many MusicIdentityClient
 * entries. Each message keeps writeTo and computeSerializedSize in step, field by field, so the
 * size the runtime caches matches the bytes written, and clear resets that cache to -1. Parsing
 * runs mergeFrom tag by tag until tag 0, nesting into sub-messages through readMessage, and int
 * enum fields keep their previous value when a read value is not one of the listed constants.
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

public interface MusicClientLogProto {

    /**
     * Action kinds stored in MusicActionLog.actionType, whose mergeFrom accepts exactly these
     * values 0 to 4. Source retention means the annotation leaves no trace at runtime; the
     * constants themselves are ordinary compile-time ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MusicActionType {
        int MUSIC_ACTION_TYPE_UNKNOWN  = 0;
        int CLICK  = 1;
        int CONFIRM  = 2;
        int CLICK_TAG  = 3;
        int COLLECT  = 4;
    }

    /**
     * Values for MusicClientLog.businessType, whose mergeFrom accepts only 0 to 3. CLOUD is 0, the
     * proto default, so it is never written to the wire and an absent field reads back as CLOUD.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BusinessType {
        int CLOUD = 0;
        int KARAOKE = 1;//k歌
        int PLAY_SCRIPT = 2;
        int KARAOKE_DUET = 3;//合唱
    }

    /**
     * Envelope holding at most one payload in oneof style: logCase_ records which field number (1
     * to 4) is set and log_ holds the matching message, or 0 and null when none is. Fields 1 and 3
     * both hold MusicRealShowLog and fields 2 and 4 both hold MusicActionLog, so only logCase_
     * tells search from recommendation.
     */
    final class MusicClientLog extends
            MessageNano {
        /**
         * Volatile so that the double-checked initialisation in emptyArray publishes the fully
         * built array to other threads.
         */
        private static volatile MusicClientLog[] _emptyArray;
        public static final int SEARCH_REAL_SHOW_FIELD_NUMBER = 1;
        public static final int SEARCH_ACTION_FIELD_NUMBER = 2;
        public static final int RECO_REAL_SHOW_FIELD_NUMBER = 3;
        public static final int RECO_ACTION_FIELD_NUMBER = 4;
        /**
         * 0 for no payload, otherwise 1 to 4 matching the *_FIELD_NUMBER constants; every getter,
         * writer, size and parse branch keys on it.
         */
        private int logCase_;
        private Object log_;
        public int businessType;//业务类型

        public MusicClientLog() {
            this.logCase_ = 0;
            clear();
        }


        public int getLogCase() {
            return this.logCase_;
        }

        public MusicClientLog clearLog() {
            this.logCase_ = 0;
            this.log_ = null;
            return this;
        }

        /**
         * Double-checked lazy init: the unlocked null test avoids the lock after first use, and
         * the second test inside the lock stops two threads from both assigning.
         */
        public static MusicClientLog[] emptyArray() {
            MusicClientLog[] arr;
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        arr = new MusicClientLog[0];
                        _emptyArray = arr;
                    }
                }
            }
            return _emptyArray;
        }

        public boolean hasSearchRealShow() {
            return this.logCase_ == 1;
        }

        /**
         * Returns null rather than throwing when a different payload, or none, is set; after
         * setRecoRealShow this returns null even though the stored object is also a
         * MusicRealShowLog.
         */
        public MusicRealShowLog getSearchRealShow() {
            if (this.logCase_ == 1) {
                return (MusicRealShowLog) this.log_;
            }
            return null;
        }

        /**
         * Setting any payload replaces whichever one was set before, since all four share log_.
         * Null is rejected, so a set case never has a null payload.
         */
        public MusicClientLog setSearchRealShow(MusicRealShowLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 1;
            this.log_ = value;
            return this;
        }

        public boolean hasSearchAction() {
            return this.logCase_ == 2;
        }

        public MusicActionLog getSearchAction() {
            if (this.logCase_ == 2) {
                return (MusicActionLog) this.log_;
            }
            return null;
        }

        public MusicClientLog setSearchAction(MusicActionLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 2;
            this.log_ = value;
            return this;
        }

        public boolean hasRecoRealShow() {
            return this.logCase_ == 3;
        }

        public MusicRealShowLog getRecoRealShow() {
            if (this.logCase_ == 3) {
                return (MusicRealShowLog) this.log_;
            }
            return null;
        }

        public MusicClientLog setRecoRealShow(MusicRealShowLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 3;
            this.log_ = value;
            return this;
        }

        public boolean hasRecoAction() {
            return this.logCase_ == 4;
        }

        public MusicActionLog getRecoAction() {
            if (this.logCase_ == 4) {
                return (MusicActionLog) this.log_;
            }
            return null;
        }

        public MusicClientLog setRecoAction(MusicActionLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 4;
            this.log_ = value;
            return this;
        }

        /**
         * Resets businessType to 0 and drops the payload. cachedSize -1 forces the runtime to
         * recompute the size on next use instead of reusing a stale value.
         */
        public MusicClientLog clear() {
            this.businessType = 0;
            clearLog();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // At most one of these four branches fires because logCase_ holds a single value; the
            // payload is written under the field number equal to the case.
            if (this.logCase_ == 1) {
                output.writeMessage(1, (MessageNano) this.log_);
            }
            if (this.logCase_ == 2) {
                output.writeMessage(2, (MessageNano) this.log_);
            }
            if (this.logCase_ == 3) {
                output.writeMessage(3, (MessageNano) this.log_);
            }
            if (this.logCase_ == 4) {
                output.writeMessage(4, (MessageNano) this.log_);
            }
            if (this.businessType != 0) {
                output.writeInt32(5, this.businessType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must add the same fields under the same conditions as writeTo, or the cached size
            // would disagree with the bytes actually written.
            int size = super.computeSerializedSize();
            if (this.logCase_ == 1) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, (MessageNano) this.log_);
            }
            if (this.logCase_ == 2) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.log_);
            }
            if (this.logCase_ == 3) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.log_);
            }
            if (this.logCase_ == 4) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.log_);
            }
            if (this.businessType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.businessType);
            }
            return size;
        }

        @Override
        public MusicClientLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags combine field number and wire type as (field << 3) | type: 10, 18, 26 and
                // 34 are fields 1 to 4 as length-delimited messages, 40 is field 5 as a varint,
                // and 0 means end of input.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A new payload is allocated only when the case changes. If field 1 arrives
                    // twice, the second copy merges into the first; if a different field arrives,
                    // the old payload is discarded.
                    if (this.logCase_ != 1) {
                        this.log_ = new MusicRealShowLog();
                    }
                    input.readMessage((MessageNano) this.log_);
                    this.logCase_ = 1;
                } else if (tag == 18) {
                    if (this.logCase_ != 2) {
                        this.log_ = new MusicActionLog();
                    }
                    input.readMessage((MessageNano) this.log_);
                    this.logCase_ = 2;
                } else if (tag == 26) {
                    if (this.logCase_ != 3) {
                        this.log_ = new MusicRealShowLog();
                    }
                    input.readMessage((MessageNano) this.log_);
                    this.logCase_ = 3;
                } else if (tag == 34) {
                    if (this.logCase_ != 4) {
                        this.log_ = new MusicActionLog();
                    }
                    input.readMessage((MessageNano) this.log_);
                    this.logCase_ = 4;
                } else if (tag == 40) {
                    int value = input.readInt32();
                    // Unlisted values such as 7 are ignored and businessType keeps what it had, 0
                    // by default.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.businessType = value;
                            break;
                    }
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // parseUnknownField skips fields this class does not know; when it returns
                    // false, as on an end-group tag, parsing stops and the message is returned as
                    // far as it got.
                    return this;
                }
            }
        }

        /**
         * Starts from a fresh instance, so defaults apply to every field the bytes leave out;
         * malformed data surfaces as InvalidProtocolBufferNanoException.
         */
        public static MusicClientLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MusicClientLog(), data);
        }

        public static MusicClientLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MusicClientLog().mergeFrom(input);
        }
    }

    /**
     * One user action on a track: the session it belongs to, the action kind from MusicActionType
     * and the identity of the track acted on. musicId stays null when no field 3 was read.
     */
    final class MusicActionLog extends
            MessageNano {
        private static volatile MusicActionLog[] _emptyArray;
        public String sessionId;
        public int actionType;
        public MusicIdentityClient musicId;

        public static MusicActionLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MusicActionLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MusicActionLog() {
            clear();
        }

        /**
         * sessionId starts as an empty string rather than null because writeTo and
         * computeSerializedSize call equals on it directly.
         */
        public MusicActionLog clear() {
            this.sessionId = "";
            this.actionType = 0;
            this.musicId = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Empty strings and zero are proto defaults and are left off the wire; a reader gets
            // the same values back from clear.
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            if (this.actionType != 0) {
                output.writeInt32(2, this.actionType);
            }
            if (this.musicId != null) {
                output.writeMessage(3, this.musicId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId);
            }
            if (this.actionType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.actionType);
            }
            if (this.musicId != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(3, this.musicId);
            }
            return size;
        }

        @Override
        public MusicActionLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.sessionId = input.readString();
                } else if (tag == 16) {
                    // Only MusicActionType values 0 to 4 are kept; any other value leaves
                    // actionType unchanged.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.actionType = value;
                            break;
                    }
                } else if (tag == 26) {
                    // A repeated field 3 merges into the existing identity rather than replacing
                    // it, so later values overwrite earlier ones field by field.
                    if (this.musicId == null) {
                        this.musicId = new MusicIdentityClient();
                    }
                    input.readMessage(this.musicId);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static MusicActionLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MusicActionLog(), data);
        }

        public static MusicActionLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MusicActionLog().mergeFrom(input);
        }
    }

    /**
     * The tracks shown in one session: a session id plus a list of track identities, each written
     * as its own field-2 entry.
     */
    final class MusicRealShowLog extends
            MessageNano {
        private static volatile MusicRealShowLog[] _emptyArray;
        public String sessionId;
        /**
         * Defaults to the shared zero-length array from MusicIdentityClient.emptyArray; parsing
         * replaces it with a new array rather than writing into it.
         */
        public MusicIdentityClient[] musicId;

        public static MusicRealShowLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MusicRealShowLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MusicRealShowLog() {
            clear();
        }

        public MusicRealShowLog clear() {
            this.sessionId = "";
            this.musicId = MusicIdentityClient.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            // Null elements are skipped, so an array with gaps writes fewer entries than its
            // length and reads back shorter.
            if (this.musicId != null && this.musicId.length > 0) {
                for (int i = 0; i < this.musicId.length; i++) {
                    MusicIdentityClient element = this.musicId[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId);
            }
            if (this.musicId != null && this.musicId.length > 0) {
                for (int i = 0; i < this.musicId.length; i++) {
                    MusicIdentityClient element = this.musicId[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public MusicRealShowLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.sessionId = input.readString();
                } else if (tag == 18) {
                    // Counts how many field-2 entries follow in a row, this one included, without
                    // consuming them, so the array grows once for the whole run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.musicId == null ? 0 : this.musicId.length;
                    // New entries are appended after existing ones: with 2 already held and a run
                    // of 3, newArray has 5 slots and slots 2 to 4 are filled.
                    MusicIdentityClient[] newArray = new MusicIdentityClient[(i + arrayLength)];
                    if (this.musicId != null) {
                        System.arraycopy(this.musicId, 0, newArray, 0, this.musicId.length);
                    }
                    // Each element but the last reads its message and then consumes the next tag,
                    // which is the following field-2 tag in the run. The last one does not, so the
                    // outer loop's readTag sees whatever comes after the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new MusicIdentityClient();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new MusicIdentityClient();
                    input.readMessage(newArray[i]);
                    this.musicId = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static MusicRealShowLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MusicRealShowLog(), data);
        }

        public static MusicRealShowLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MusicRealShowLog().mergeFrom(input);
        }
    }

    /**
     * Identifies a track by type (one of the MusicProto.MusicType values 0 to 10), a numeric id
     * and a string eId; zero or empty parts are omitted on write.
     */
    final class MusicIdentityClient extends
            MessageNano {
        private static volatile MusicIdentityClient[] _emptyArray;
        public int type;//MusicType
        public long id;
        public String eId;

        public static MusicIdentityClient[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MusicIdentityClient[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MusicIdentityClient() {
            clear();
        }


        public MusicIdentityClient clear() {
            this.type = 0;
            this.id = 0;
            this.eId = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (this.id != 0) {
                // Encoded as an unsigned 64-bit varint, so a negative long still round-trips bit
                // for bit but takes 10 bytes.
                output.writeUInt64(2, this.id);
            }
            if (!this.eId.equals("")) {
                output.writeString(3, this.eId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (this.id != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.id);
            }
            if (!this.eId.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(3, this.eId);
            }
            return size;
        }

        @Override
        public MusicIdentityClient mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // The nested tests dispatch on tag: 8 is field 1 as varint, 16 is field 2 as
                // varint, 26 is field 3 as string, and anything else goes to parseUnknownField.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.eId = input.readString();
                        }
                    } else {
                        this.id = input.readUInt64();
                    }
                } else {
                    int value = input.readInt32();
                    // Type values outside 0 to 10 are dropped, leaving type as it was.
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
                }
            }
        }

        public static MusicIdentityClient parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MusicIdentityClient(), data);
        }

        public static MusicIdentityClient parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MusicIdentityClient().mergeFrom(input);
        }
    }
}
