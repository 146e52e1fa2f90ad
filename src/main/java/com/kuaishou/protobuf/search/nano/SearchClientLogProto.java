/*
 * Defines search logging messages and the int codes their enum-like fields use, and serializes
 * them with the protobuf nano runtime. SearchClientLog is the outer envelope and holds at most one
 * of three payloads: a real-show log listing SearchItem entries, an action log with one SearchItem
 * and an action code, or a keyword real-show log listing SearchKeywordItem entries with a
 * source-page code. Each message writes itself in writeTo and reports its encoded length in
 * computeSerializedSize, and the two must agree field for field. Each message reads itself in a
 * mergeFrom loop that dispatches on wire tags, and each parseFrom builds a fresh instance and
 * merges into it. Fields equal to their defaults are left out on write, and enum codes that are
 * not recognized are dropped on read.
 */
package com.kuaishou.protobuf.search.nano;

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
 * The four annotation types only group plain int constants used as enum codes by message fields.
 * With SOURCE retention the annotations do not reach the class file, so only the int constants
 * exist at run time.
 */
public interface SearchClientLogProto {

    /**
     * Codes for SearchActionLog.actionType. SearchActionLog.mergeFrom keeps only 0 through 9 and
     * discards any other value read from the wire.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchActionType {
        int UNKNOWN_SEARCH_ACTION = 0;
        int CLICK = 1;
        int FOLLOW = 2;
        int LIKE = 3;
        int CLICK_USER_MORE = 4;
        int CLICK_USER_TAB = 5;
        int CLICK_TAG_MORE = 6;
        int CLICK_TAG_TAB = 7;
        int CLICK_COMBO_TAB = 8;
        int CLICK_FEED_TAB = 9;
    }

    /**
     * Codes for SearchKeywordRealShowLog.fromPage. Values outside 0 through 7 are ignored when
     * parsing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchFromPage {
        int UNKNOWN_PAGE = 0;
        int USER_INPUT = 1;
        int SUGGESTION = 2;
        int CORRECTION = 3;
        int HISTORY = 4;
        int TRENDING = 5;
        int TRENDING_PORTAL = 6;
        int MANUAL_REFRESH = 7;
    }

    /**
     * Codes for SearchItem.type. Parsing keeps only 0 through 7.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchItemType {
        int UNKNOWN_SEARCH_ITEM = 0;
        int USER = 1;
        int TEXT_TAG = 2;
        int MMU_TAG = 3;
        int MUSIC = 4;
        int PHOTO = 5;
        int LIVE_STREAM = 6;
        int MUSIC_ARTIST = 7;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface SearchSugItemType {
        int UNKNOWN_SUG_ITEM = 0;
        int QUERY = 1;
        int BIGV = 2;
        int USER_FOLLOW = 3;
        int CONTACT = 4;
        int QQ_FRIEND = 5;
    }

    /**
     * Envelope whose three message-typed fields form a one-of. logCase_ records which payload log_
     * holds (0 none, 1 real-show, 2 action, 3 keyword real-show), and every getter, writer and
     * parser checks it before casting log_.
     */
    final class SearchClientLog extends MessageNano {
        /**
         * Shared zero-length array created lazily by emptyArray. It is volatile so that, under
         * double-checked locking, other threads see the fully built array.
         */
        private static volatile SearchClientLog[] _emptyArray;
        /**
         * Wire field numbers for the three payloads. They equal the logCase_ values, so case n is
         * written and read under field n.
         */
        public static final int REAL_SHOW_LOG_FIELD_NUMBER = 1;
        public static final int ACTION_LOG_FIELD_NUMBER = 2;
        public static final int KEYWORD_REAL_SHOW_LOG_FIELD_NUMBER = 3;

        /**
         * Double-checked lazy init. The unlocked first test avoids taking the lock once the array
         * exists, and the second test inside the lock stops two racing threads from each storing a
         * new array. Every caller gets the same zero-length instance.
         */
        public static SearchClientLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchClientLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 0 means no payload is set, and log_ is then null.
         */
        private int logCase_ = 0;
        private Object log_;

        public int getLogCase() {
            return this.logCase_;
        }

        /**
         * Resets the case and the payload together, so no getter can later cast a stale object.
         */
        public SearchClientLog clearLog() {
            this.logCase_ = 0;
            this.log_ = null;
            return this;
        }

        public boolean hasRealShowLog() {
            return this.logCase_ == 1;
        }

        /**
         * Returns null whenever another payload is set or none is set. A null result therefore
         * does not tell which case holds; use getLogCase for that.
         */
        public SearchRealShowLog getRealShowLog() {
            if (this.logCase_ == 1) {
                return (SearchRealShowLog) this.log_;
            }
            return null;
        }

        /**
         * Setting one payload replaces whichever was set before, since all three share log_. For
         * example, setActionLog after setRealShowLog leaves getRealShowLog returning null. Null is
         * rejected so that a nonzero case never pairs with a null payload, which writeTo would
         * cast and write.
         */
        public SearchClientLog setRealShowLog(SearchRealShowLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 1;
            this.log_ = value;
            return this;
        }

        public boolean hasActionLog() {
            return this.logCase_ == 2;
        }

        public SearchActionLog getActionLog() {
            if (this.logCase_ == 2) {
                return (SearchActionLog) this.log_;
            }
            return null;
        }

        public SearchClientLog setActionLog(SearchActionLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 2;
            this.log_ = value;
            return this;
        }

        public boolean hasKeywordRealShowLog() {
            return this.logCase_ == 3;
        }

        public SearchKeywordRealShowLog getKeywordRealShowLog() {
            if (this.logCase_ == 3) {
                return (SearchKeywordRealShowLog) this.log_;
            }
            return null;
        }

        public SearchClientLog setKeywordRealShowLog(SearchKeywordRealShowLog value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logCase_ = 3;
            this.log_ = value;
            return this;
        }

        /**
         * Runs clear so the one-of starts empty and cachedSize starts at -1.
         */
        public SearchClientLog() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the serialized size as not yet computed, so MessageNano
         * recomputes it. Only the one-of is cleared here because it is this message's only state.
         */
        public SearchClientLog clear() {
            clearLog();
            this.cachedSize = -1;
            return this;
        }

        @Override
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
            super.writeTo(output);
        }

        @Override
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
            return size;
        }

        @Override
        public SearchClientLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // If the same payload is already set, the incoming bytes merge into it,
                        // which is the protobuf rule for a repeated occurrence of a message field.
                        // A different case drops the old payload and starts a fresh object, so the
                        // last payload field in the stream decides the case.
                        if (this.logCase_ != 1) {
                            this.log_ = new SearchRealShowLog();
                        }
                        input.readMessage((MessageNano) this.log_);
                        this.logCase_ = 1;
                        break;
                    case 18:
                        if (this.logCase_ != 2) {
                            this.log_ = new SearchActionLog();
                        }
                        input.readMessage((MessageNano) this.log_);
                        this.logCase_ = 2;
                        break;
                    case 26:
                        if (this.logCase_ != 3) {
                            this.log_ = new SearchKeywordRealShowLog();
                        }
                        input.readMessage((MessageNano) this.log_);
                        this.logCase_ = 3;
                        break;
                    // parseUnknownField skips a field this message does not know and returns false
                    // for an end-group tag, which ends parsing of this message.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * MessageNano.mergeFrom reads the whole byte array and reports malformed or truncated data
         * as InvalidProtocolBufferNanoException.
         */
        public static SearchClientLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchClientLog(), data);
        }

        /**
         * Parses until the input reports end, so the input should contain only this message.
         */
        public static SearchClientLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchClientLog().mergeFrom(input);
        }
    }

    /**
     * Keyword impression record: a session id, the SearchFromPage code of where the search came
     * from, and the list of keywords shown.
     */
    final class SearchKeywordRealShowLog extends MessageNano {
        private static volatile SearchKeywordRealShowLog[] _emptyArray;
        public String sessionId;
        public int fromPage;
        public SearchKeywordItem[] keywordItem;

        public static SearchKeywordRealShowLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchKeywordRealShowLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SearchKeywordRealShowLog() {
            clear();
        }

        public SearchKeywordRealShowLog clear() {
            this.sessionId = "";
            this.fromPage = 0;
            // Starts as the shared empty array rather than null. writeTo and computeSerializedSize
            // still accept null.
            this.keywordItem = SearchKeywordItem.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty sessionId and a zero fromPage are not written. After a round trip they
            // cannot be told apart from values that were never set.
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            if (this.fromPage != 0) {
                // writeInt32 encodes a negative value as a 10-byte varint, while the defined codes
                // fit in one byte.
                output.writeInt32(2, this.fromPage);
            }
            // Each element becomes its own field-3 entry, in array order. Null slots are skipped,
            // so a parsed copy has no nulls and may be shorter than the array that was written.
            if (this.keywordItem != null && this.keywordItem.length > 0) {
                for (int i = 0; i < this.keywordItem.length; i++) {
                    SearchKeywordItem element = this.keywordItem[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Uses the same fields, conditions and order as writeTo.
            int size = super.computeSerializedSize();
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId);
            }
            if (this.fromPage != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.fromPage);
            }
            if (this.keywordItem != null && this.keywordItem.length > 0) {
                for (int i = 0; i < this.keywordItem.length; i++) {
                    SearchKeywordItem element = this.keywordItem[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public SearchKeywordRealShowLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.sessionId = input.readString();
                        break;
                    // Tag 16 is field 2 with varint wire type (2*8 + 0).
                    case 16:
                        int value = input.readInt32();
                        // Only the known SearchFromPage codes 0 through 7 are stored. Any other
                        // number, such as 12, is read and dropped, and fromPage keeps its previous
                        // value instead of parsing failing.
                        switch (value) {
                            case 0:
                            case SearchFromPage.USER_INPUT:
                            case SearchFromPage.SUGGESTION:
                            case SearchFromPage.CORRECTION:
                            case SearchFromPage.HISTORY:
                            case SearchFromPage.TRENDING:
                            case SearchFromPage.TRENDING_PORTAL:
                            case SearchFromPage.MANUAL_REFRESH:
                                this.fromPage = value;
                                break;
                        }
                        break;
                    case 26:
                        // Counts how many consecutive field-3 entries lie ahead, including the
                        // current one, without moving the read position. This lets the array grow
                        // once for the whole run rather than once per element.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // New entries are appended after any already present, so items from
                        // separate runs, or from repeated merges into one instance, accumulate.
                        int index = this.keywordItem == null ? 0 : this.keywordItem.length;
                        SearchKeywordItem[] array = new SearchKeywordItem[index + length];
                        if (index != 0) {
                            System.arraycopy(this.keywordItem, 0, array, 0, index);
                        }
                        // Every element except the last is followed by reading the next tag, which
                        // the count guarantees is another field-3 tag. The last element is read
                        // without consuming the tag after it, so the outer loop's readTag picks
                        // that tag up. For example, with 2 existing items and a run of 3, the
                        // array has length 5: indexes 2 and 3 are read in this loop and index 4
                        // after it.
                        for (int i = index; i < array.length - 1; i++) {
                            array[i] = new SearchKeywordItem();
                            input.readMessage(array[i]);
                            input.readTag();
                        }
                        // length is at least 1 because the current tag counts, so the last slot is
                        // always a new one, never a copied one.
                        array[array.length - 1] = new SearchKeywordItem();
                        input.readMessage(array[array.length - 1]);
                        this.keywordItem = array;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static SearchKeywordRealShowLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchKeywordRealShowLog(), data);
        }

        public static SearchKeywordRealShowLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchKeywordRealShowLog().mergeFrom(input);
        }
    }

    /**
     * Item impression record: a session id and the list of SearchItem entries shown, the list
     * under field 2.
     */
    final class SearchRealShowLog extends MessageNano {
        private static volatile SearchRealShowLog[] _emptyArray;
        public String sessionId;
        public SearchItem[] item;

        public static SearchRealShowLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchRealShowLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SearchRealShowLog() {
            clear();
        }

        public SearchRealShowLog clear() {
            this.sessionId = "";
            this.item = SearchItem.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty sessionId is omitted, as in the other messages.
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            // Null array slots are skipped, and each present item is written as a separate field-2
            // entry.
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    SearchItem element = this.item[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must match writeTo exactly, since the nested length prefix relies on it.
            int size = super.computeSerializedSize();
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId);
            }
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    SearchItem element = this.item[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public SearchRealShowLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.sessionId = input.readString();
                        break;
                    case 18:
                        // The same run-counting append as the keyword list in
                        // SearchKeywordRealShowLog, here for tag 18 (field 2, length-delimited).
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int index = this.item == null ? 0 : this.item.length;
                        SearchItem[] array = new SearchItem[index + length];
                        if (index != 0) {
                            System.arraycopy(this.item, 0, array, 0, index);
                        }
                        // The next tag is consumed only between elements of the run. The tag after
                        // the last element is left for the outer loop.
                        for (int i = index; i < array.length - 1; i++) {
                            array[i] = new SearchItem();
                            input.readMessage(array[i]);
                            input.readTag();
                        }
                        array[array.length - 1] = new SearchItem();
                        input.readMessage(array[array.length - 1]);
                        this.item = array;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static SearchRealShowLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchRealShowLog(), data);
        }

        public static SearchRealShowLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchRealShowLog().mergeFrom(input);
        }
    }

    /**
     * One user action: a session id, a SearchActionType code and the item the action applied to.
     */
    final class SearchActionLog extends MessageNano {
        private static volatile SearchActionLog[] _emptyArray;
        public String sessionId;
        public int actionType;
        public SearchItem item;

        public static SearchActionLog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchActionLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SearchActionLog() {
            clear();
        }

        public SearchActionLog clear() {
            this.sessionId = "";
            this.actionType = 0;
            // item starts as null rather than an empty SearchItem, so field 3 is written only when
            // a caller sets one.
            this.item = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            if (this.actionType != 0) {
                output.writeInt32(2, this.actionType);
            }
            // A non-null but empty SearchItem is still written, as a zero-length nested message,
            // so its presence survives a round trip and parsing yields a non-null item.
            if (this.item != null) {
                output.writeMessage(3, this.item);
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
                // Same conditions as writeTo: sessionId when non-empty, actionType when nonzero,
                // item when non-null.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.actionType);
            }
            if (this.item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.item);
            }
            return size;
        }

        @Override
        public SearchActionLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.sessionId = input.readString();
                        break;
                    // Tag 16 is field 2, varint.
                    case 16:
                        int value = input.readInt32();
                        // Codes outside 0 through 9 are silently ignored, and actionType keeps its
                        // earlier value.
                        switch (value) {
                            case 0:
                            case SearchActionType.CLICK:
                            case SearchActionType.FOLLOW:
                            case SearchActionType.LIKE:
                            case SearchActionType.CLICK_USER_MORE:
                            case SearchActionType.CLICK_USER_TAB:
                            case SearchActionType.CLICK_TAG_MORE:
                            case SearchActionType.CLICK_TAG_TAB:
                            case SearchActionType.CLICK_COMBO_TAB:
                            case SearchActionType.CLICK_FEED_TAB:
                                this.actionType = value;
                                break;
                        }
                        break;
                    case 26:
                        // A later field-3 occurrence merges into the item already read instead of
                        // replacing it. For example, one occurrence carrying only type and another
                        // carrying only stringId combine into a single item with both.
                        if (this.item == null) {
                            this.item = new SearchItem();
                        }
                        input.readMessage(this.item);
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static SearchActionLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchActionLog(), data);
        }

        public static SearchActionLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchActionLog().mergeFrom(input);
        }
    }

    /**
     * Identifies one search result by a SearchItemType code and a string id.
     */
    final class SearchItem extends MessageNano {
        private static volatile SearchItem[] _emptyArray;
        public int type;
        public String stringId;

        public static SearchItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SearchItem() {
            clear();
        }

        public SearchItem clear() {
            this.type = 0;
            this.stringId = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field numbering here is type as field 1 (varint, tag 8) and stringId as field 2 (tag
            // 18), unlike the messages above, where field 1 is the string.
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (!this.stringId.equals("")) {
                output.writeString(2, this.stringId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (!this.stringId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.stringId);
            }
            return size;
        }

        @Override
        public SearchItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with varint wire type.
                    case 8:
                        int value = input.readInt32();
                        // Unrecognized item-type codes are dropped, and type keeps its prior
                        // value.
                        switch (value) {
                            case 0:
                            case SearchItemType.USER:
                            case SearchItemType.TEXT_TAG:
                            case SearchItemType.MMU_TAG:
                            case SearchItemType.MUSIC:
                            case SearchItemType.PHOTO:
                            case SearchItemType.LIVE_STREAM:
                            case SearchItemType.MUSIC_ARTIST:
                                this.type = value;
                                break;
                        }
                        break;
                    // Tag 18 is field 2, length-delimited. readString decodes it as UTF-8.
                    case 18:
                        this.stringId = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static SearchItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchItem(), data);
        }

        public static SearchItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchItem().mergeFrom(input);
        }
    }

    /**
     * Holds a single keyword string under field 1.
     */
    final class SearchKeywordItem extends MessageNano {
        private static volatile SearchKeywordItem[] _emptyArray;
        public String keyword;

        public static SearchKeywordItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchKeywordItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SearchKeywordItem() {
            clear();
        }

        public SearchKeywordItem clear() {
            this.keyword = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty keyword writes nothing, so such an element is encoded as a zero-length
            // nested message but is still counted and parsed back as a list entry.
            if (!this.keyword.equals("")) {
                output.writeString(1, this.keyword);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.keyword.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.keyword);
            }
            return size;
        }

        @Override
        public SearchKeywordItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited. A later occurrence overwrites the
                    // earlier keyword instead of appending to it.
                    case 10:
                        this.keyword = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Reports malformed bytes as InvalidProtocolBufferNanoException.
         */
        public static SearchKeywordItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchKeywordItem(), data);
        }

        public static SearchKeywordItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchKeywordItem().mergeFrom(input);
        }
    }
}
