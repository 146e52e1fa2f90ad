/*
 * Protocol buffer nano message types for a client log of tags being shown and acted on, serialized
 * by hand against the nano runtime. RealTimeTagClientLog is the top-level record: it carries a
 * client timestamp and at most one of four payloads held in a shared log_ slot, with logCase_
 * telling which one. TagActionLog and TagRealShowLog each hold a session id plus one or many
 * TagIdentityClient entries. Every class follows the same cycle: the constructor calls clear() to
 * set defaults, writeTo and computeSerializedSize skip fields still at their default, and
 * mergeFrom reads tags until the stream ends, routing each tag to a field or skipping it as
 * unknown.
 */
package com.kuaishou.protobuf.tag.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RealTimeTagClientLogProto {
    /**
     * Source-retained marker whose int constants are the action codes TagActionLog.mergeFrom
     * accepts for actionType; because it is dropped at compile time, nothing checks actionType
     * against it when the field is assigned directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TagActionType {

        int MORE_TAG_BUTTON_CLICK = 3;
        int PHOTO_CLICK = 2;
        int TAG_ACTION_TYPE_UNKNOWN = 0;
        int TAG_CLICK = 1;
    }

    /**
     * Each payload setter stores its message in log_ and sets logCase_ to the matching field
     * number, so setting one payload discards whichever payload was set before.
     */
    final class RealTimeTagClientLog extends MessageNano {
        public static final int TAG_LIST_ACTION_FIELD_NUMBER = 4;
        public static final int TAG_LIST_REAL_SHOW_FIELD_NUMBER = 3;
        public static final int TAG_NAVI_ACTION_FIELD_NUMBER = 2;
        public static final int TAG_NAVI_REAL_SHOW_FIELD_NUMBER = 1;
        /**
         * Shared zero-length array, created lazily by emptyArray() and then handed to every
         * caller.
         */
        private static volatile RealTimeTagClientLog[] _emptyArray;
        /**
         * Written as field 7 only when non-zero, so after a round trip a zero timestamp cannot be
         * told apart from one that was never set.
         */
        public long clientTimestampMs;
        /**
         * Holds the active payload, a TagRealShowLog for cases 1 and 3 or a TagActionLog for cases
         * 2 and 4, and is only read through a cast chosen by logCase_.
         */
        private Object log_;
        /**
         * 0 means no payload; 1 to 4 equal the field numbers of the four payloads and decide which
         * cast the getters and writeTo apply to log_.
         */
        private int logCase_ = 0;

        public int getLogCase() {
            return this.logCase_;
        }

        /**
         * Clears the discriminator and the payload together, so later getters return null and
         * writeTo emits none of fields 1 to 4.
         */
        public RealTimeTagClientLog clearLog() {
            this.logCase_ = 0;
            this.log_ = null;
            return this;
        }

        public static RealTimeTagClientLog[] emptyArray() {
            if (_emptyArray == null) {
                // Double-checked locking: the volatile field publishes the array to other threads,
                // and the second null test inside the shared nano lock stops two threads from both
                // creating one.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RealTimeTagClientLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean hasTagNaviRealShow() {
            return this.logCase_ == 1;
        }

        /**
         * Returns null rather than throwing when another payload, or none, is active; the other
         * three getters follow the same pattern with their own case number.
         */
        public TagRealShowLog getTagNaviRealShow() {
            if (this.logCase_ == 1) {
                return (TagRealShowLog) this.log_;
            }
            return null;
        }

        /**
         * Rejects null so this setter can never pair logCase_ 1 with a missing payload; the other
         * three setters guard the same way.
         */
        public RealTimeTagClientLog setTagNaviRealShow(TagRealShowLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 1;
            this.log_ = value;
            return this;
        }

        public boolean hasTagNaviAction() {
            return this.logCase_ == 2;
        }

        public TagActionLog getTagNaviAction() {
            if (this.logCase_ == 2) {
                return (TagActionLog) this.log_;
            }
            return null;
        }

        public RealTimeTagClientLog setTagNaviAction(TagActionLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 2;
            this.log_ = value;
            return this;
        }

        public boolean hasTagListRealShow() {
            return this.logCase_ == 3;
        }

        public TagRealShowLog getTagListRealShow() {
            if (this.logCase_ == 3) {
                return (TagRealShowLog) this.log_;
            }
            return null;
        }

        public RealTimeTagClientLog setTagListRealShow(TagRealShowLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 3;
            this.log_ = value;
            return this;
        }

        public boolean hasTagListAction() {
            return this.logCase_ == 4;
        }

        public TagActionLog getTagListAction() {
            if (this.logCase_ == 4) {
                return (TagActionLog) this.log_;
            }
            return null;
        }

        public RealTimeTagClientLog setTagListAction(TagActionLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 4;
            this.log_ = value;
            return this;
        }

        public RealTimeTagClientLog() {
            clear();
        }

        /**
         * Resets the timestamp and the payload; the constructor relies on this to give every field
         * its default.
         */
        public RealTimeTagClientLog clear() {
            this.clientTimestampMs = 0;
            clearLog();
            // Marks the cached serialized size as stale so the next size query recomputes it
            // instead of reusing an old value.
            this.cachedSize = -1;
            return this;
        }

        /**
         * At most one of the four payload branches can match, because logCase_ holds a single
         * value; the payload goes out under the field number equal to its case, then the timestamp
         * as field 7.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
            if (this.clientTimestampMs != 0) {
                output.writeUInt64(7, this.clientTimestampMs);
            }
            super.writeTo(output);
        }

        /**
         * Must stay in step with writeTo, adding the same fields under the same conditions,
         * because the library sizes output buffers from this value.
         */
        protected int computeSerializedSize() {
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
            if (this.clientTimestampMs != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(7, this.clientTimestampMs);
            }
            return size;
        }

        /**
         * Tags combine field number and wire type as field << 3 | type: 10, 18, 26 and 34 are
         * fields 1 to 4 as length-delimited messages, and 56 is field 7 as a varint.
         */
        public RealTimeTagClientLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is exhausted, which ends the merge normally and
                // returns the message as read so far.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 56) {
                                    // Unknown fields are skipped; when the library reports false,
                                    // parsing stops and the fields read up to that point are kept.
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    // A repeated field 7 overwrites the earlier value, so the last
                                    // occurrence in the input wins.
                                    this.clientTimestampMs = input.readUInt64();
                                }
                            } else {
                                // When field 4 repeats, its bytes merge into the existing
                                // TagActionLog; when another payload was active, a fresh message
                                // replaces it. For example, field 1 followed by field 4 leaves
                                // logCase_ at 4 with the field 1 data discarded.
                                if (this.logCase_ != 4) {
                                    this.log_ = new TagActionLog();
                                }
                                input.readMessage((MessageNano) this.log_);
                                this.logCase_ = 4;
                            }
                        } else {
                            if (this.logCase_ != 3) {
                                this.log_ = new TagRealShowLog();
                            }
                            input.readMessage((MessageNano) this.log_);
                            this.logCase_ = 3;
                        }
                    } else {
                        if (this.logCase_ != 2) {
                            this.log_ = new TagActionLog();
                        }
                        input.readMessage((MessageNano) this.log_);
                        this.logCase_ = 2;
                    }
                } else {
                    if (this.logCase_ != 1) {
                        this.log_ = new TagRealShowLog();
                    }
                    input.readMessage((MessageNano) this.log_);
                    this.logCase_ = 1;
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static RealTimeTagClientLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RealTimeTagClientLog(), data);
        }

        /**
         * Reads from an existing coded stream until a zero tag or a stop from unknown-field
         * handling, propagating plain IOException rather than the nano-specific one.
         */
        public static RealTimeTagClientLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RealTimeTagClientLog().mergeFrom(input);
        }
    }

    /**
     * Records one action on a tag: the session id as field 1, the action code as field 2 and an
     * optional tag identity as field 3.
     */
    final class TagActionLog extends MessageNano {
        private static volatile TagActionLog[] _emptyArray;
        /**
         * Expected to hold a TagActionType code; mergeFrom stores only the values 0 to 3.
         */
        public int actionType;
        public String sessionId;
        public TagIdentityClient tag;

        public static TagActionLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TagActionLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TagActionLog() {
            clear();
        }

        public TagActionLog clear() {
            // The defaults here, the empty string, 0 and null, are exactly the values writeTo
            // treats as absent and leaves out.
            this.sessionId = "";
            this.actionType = 0;
            this.tag = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // sessionId must not be null at this point, since equals is called on it; clear()
            // guarantees the empty string as a starting value.
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            if (this.actionType != 0) {
                output.writeInt32(2, this.actionType);
            }
            if (this.tag != null) {
                output.writeMessage(3, this.tag);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId);
            }
            if (this.actionType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.actionType);
            }
            if (this.tag != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(3, this.tag);
            }
            return size;
        }

        /**
         * Tags handled: 10 is field 1 as a string, 16 is field 2 as a varint and 26 is field 3 as
         * a nested message.
         */
        public TagActionLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // A repeated field 3 merges into the same TagIdentityClient instead of
                            // replacing it, so for instance its photo ids accumulate across
                            // occurrences.
                            if (this.tag == null) {
                                this.tag = new TagIdentityClient();
                            }
                            input.readMessage(this.tag);
                        }
                    } else {
                        // Codes outside 0 to 3 are read and dropped, leaving actionType at its
                        // previous value; reading 7 after 2 keeps 2.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.actionType = value;
                                break;
                        }
                    }
                } else {
                    this.sessionId = input.readString();
                }
            }
        }

        public static TagActionLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TagActionLog(), data);
        }

        public static TagActionLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TagActionLog().mergeFrom(input);
        }
    }

    /**
     * Records tags that were shown: a session id as field 1 and a repeated list of
     * TagIdentityClient entries as field 2.
     */
    final class TagRealShowLog extends MessageNano {
        private static volatile TagRealShowLog[] _emptyArray;
        public String sessionId;
        public TagIdentityClient[] tagIdentity;

        public static TagRealShowLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TagRealShowLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TagRealShowLog() {
            clear();
        }

        public TagRealShowLog clear() {
            this.sessionId = "";
            // Starts from the shared zero-length array rather than null, so callers can iterate
            // without a null check; mergeFrom grows the list by allocating a new array.
            this.tagIdentity = TagIdentityClient.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            // Null elements are skipped, so an array with holes serializes only its non-null
            // entries, and computeSerializedSize skips them the same way to keep sizes consistent.
            if (this.tagIdentity != null && this.tagIdentity.length > 0) {
                for (TagIdentityClient element : this.tagIdentity) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId);
            }
            if (this.tagIdentity != null && this.tagIdentity.length > 0) {
                for (TagIdentityClient element : this.tagIdentity) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Handles 10 as the string field 1 and 18 as the repeated message field 2; each run of
         * consecutive field 2 entries is appended after the entries already present.
         */
        public TagRealShowLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.sessionId = input.readString();
                    } else if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // The library counts how many field 2 entries follow back to back, then
                        // rewinds the input, so the whole run can be read into a single
                        // allocation.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i2 = this.tagIdentity == null ? 0 : this.tagIdentity.length;
                        TagIdentityClient[] newArray = new TagIdentityClient[(i2 + arrayLength)];
                        if (i2 != 0) {
                            System.arraycopy(this.tagIdentity, 0, newArray, 0, i2);
                        }
                        // Reads all but the last entry of the run, each followed by readTag to
                        // consume the tag of the next entry. Example: 2 existing entries and a run
                        // of 3 give a length-5 array; indices 2 and 3 are read here and index 4
                        // below.
                        while (true) {
                            int i3 = i2;
                            if (i3 >= newArray.length - 1) {
                                break;
                            }
                            newArray[i3] = new TagIdentityClient();
                            input.readMessage(newArray[i3]);
                            input.readTag();
                            i2 = i3 + 1;
                        }
                        int i4 = i2;
                        // The last entry is read without consuming a tag, leaving the following
                        // field's tag for the outer loop's readTag.
                        newArray[i4] = new TagIdentityClient();
                        input.readMessage(newArray[i4]);
                        this.tagIdentity = newArray;
                    }
                } else {
                    return this;
                }
            }
        }

        public static TagRealShowLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TagRealShowLog(), data);
        }

        public static TagRealShowLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TagRealShowLog().mergeFrom(input);
        }
    }

    /**
     * Identifies one tag: a type code as field 1, an id string as field 2 and repeated photo id
     * strings as field 3.
     */
    final class TagIdentityClient extends MessageNano {
        private static volatile TagIdentityClient[] _emptyArray;
        public String id;
        public String[] photoId;
        public int type;

        public static TagIdentityClient[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TagIdentityClient[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TagIdentityClient() {
            clear();
        }

        public TagIdentityClient clear() {
            this.type = 0;
            this.id = "";
            // Defaults to the library's shared empty string array, so an untouched instance writes
            // no field 3 entries.
            this.photoId = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (!this.id.equals("")) {
                output.writeString(2, this.id);
            }
            if (this.photoId != null && this.photoId.length > 0) {
                for (String element : this.photoId) {
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.id);
            }
            // A null or empty photo id array adds nothing beyond the type and id sizes.
            if (this.photoId == null || this.photoId.length <= 0) {
                return size;
            }
            int dataCount = 0;
            int dataSize = 0;
            for (String element : this.photoId) {
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each non-null id costs its length-prefixed bytes plus one tag byte, since tag 26
            // fits in a single varint byte. Example: ids "ab" and "cde" give 3 + 4 = 7 data bytes
            // plus 2 tag bytes, 9 in all.
            return size + dataSize + (dataCount * 1);
        }

        public TagIdentityClient mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag == 18) {
                            this.id = input.readString();
                        } else if (tag != 26) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // Same run-based append as the tag list in TagRealShowLog: count the
                            // consecutive field 3 strings, grow the array once, and read every
                            // string but the last followed by the next tag.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int i2 = this.photoId == null ? 0 : this.photoId.length;
                            String[] newArray = new String[(i2 + arrayLength)];
                            if (i2 != 0) {
                                System.arraycopy(this.photoId, 0, newArray, 0, i2);
                            }
                            while (true) {
                                int i3 = i2;
                                if (i3 >= newArray.length - 1) {
                                    break;
                                }
                                newArray[i3] = input.readString();
                                input.readTag();
                                i2 = i3 + 1;
                            }
                            int i4 = i2;
                            // The last string of the run leaves the next tag unread so the outer
                            // loop sees it.
                            newArray[i4] = input.readString();
                            this.photoId = newArray;
                        }
                    } else {
                        int value = input.readInt32();
                        // Only a fixed set of type codes is stored: 0, 1, 128 through 135, 256,
                        // 384, 512 and 65536; these four are tested first and the rest by the
                        // switches below.
                        if (value == 256 || value == 384 || value == 512 || value == 65536) {
                            this.type = value;
                        } else {
                            switch (value) {
                                case 0:
                                case 1:
                                    this.type = value;
                                    break;
                                default:
                                    // Any code not listed, such as 2 or 136, is read and dropped,
                                    // so type keeps whatever value it held before.
                                    switch (value) {
                                        case 128:
                                        case 129:
                                        case 130:
                                        case 131:
                                        case 132:
                                        case 133:
                                        case 134:
                                        case 135:
                                            this.type = value;
                                            break;
                                    }
                            }
                        }
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Like the other byte-array parsers, this starts from a cleared instance, so fields absent
         * from data keep the defaults set by clear().
         */
        public static TagIdentityClient parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TagIdentityClient(), data);
        }

        public static TagIdentityClient parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TagIdentityClient().mergeFrom(input);
        }
    }
}
