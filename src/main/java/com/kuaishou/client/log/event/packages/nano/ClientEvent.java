package com.kuaishou.client.log.event.packages.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nano protobuf message classes. For each class, writeTo, computeSerializedSize and mergeFrom must
 * agree on field numbers and on when a field is left out. Every tag in mergeFrom is the field
 * number times 8 plus the wire type: 0 for varint, 1 for 64-bit fixed, 2 for length-delimited.
 */
public interface ClientEvent {

    /**
     * showEvent and taskEvent may both be set at once, because nothing here makes them exclusive.
     * A null submessage counts as absent and is not written.
     */
    public static final class EventPackage extends
            MessageNano {
        /** <pre>
         * 具体事件
         * </pre>
         */
        public ShowEvent showEvent;
        /** <pre>
         * 具体事件
         * </pre>
         */
        public TaskEvent taskEvent;

        /**
         * Volatile is needed for the double-checked init in emptyArray. Without it, another thread
         * could see the reference before the array is fully published.
         */
        private static volatile EventPackage[] _emptyArray;

        /**
         * Every caller gets the same zero-length array, so it can be handed out freely instead of
         * allocating a new one each time.
         */
        public static EventPackage[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // This second check runs under the lock. It stops two threads that both passed
                    // the outer check from each creating an array.
                    if (_emptyArray == null) {
                        _emptyArray = new EventPackage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EventPackage() {
            clear();
        }

        /**
         * Resets every field to the default that writeTo leaves out. Setting cachedSize to -1
         * marks the serialized size as not yet computed, so a size cached before the reset is not
         * reused.
         */
        public EventPackage clear() {
            showEvent = null;
            taskEvent = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Only null is skipped. An empty but non-null submessage is still written as tag plus
            // zero length, which is 2 bytes.
            if (this.showEvent != null) {
                output.writeMessage(1, this.showEvent);
            }
            if (this.taskEvent != null) {
                output.writeMessage(2, this.taskEvent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each test here must match the one in writeTo field for field. If they differ, the
            // length prefix written when this message is nested will not match the bytes that
            // follow it.
            int size = super.computeSerializedSize();
            if (this.showEvent != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, this.showEvent);
            }
            if (this.taskEvent != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, this.taskEvent);
            }
            return size;
        }

        @Override
        public EventPackage mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Any tag not listed here goes to parseUnknownField and never reaches a field
                    // of this class. That includes a known field number sent with another wire
                    // type. A false return ends this message. Putting default before the numbered
                    // cases has no effect, because a switch matches by value.
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 with wire type 2. An existing showEvent is reused, so a second
                    // field 1 merges into the first instead of replacing it.
                    case 10: {
                        if (this.showEvent == null) {
                            this.showEvent = new ShowEvent();
                        }
                        input.readMessage(this.showEvent);
                        break;
                    }
                    // 18 is field 2 with wire type 2. A second occurrence merges into the existing
                    // taskEvent in the same way.
                    case 18: {
                        if (this.taskEvent == null) {
                            this.taskEvent = new TaskEvent();
                        }
                        input.readMessage(this.taskEvent);
                        break;
                    }
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException here, while the stream
         * overload declares IOException.
         */
        public static EventPackage parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new EventPackage(), data);
        }

        public static EventPackage parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new EventPackage().mergeFrom(input);
        }
    }

    /**
     * <pre>
     * 原始事件（通用）
     * </pre>
     */
    public static final class RawEventPackage extends
            MessageNano {
        /** <pre>
         * 具体原始事件
         * </pre>
         */
        public byte[] showEvent;
        /** <pre>
         * 具体原始事件
         * </pre>
         */
        public byte[] taskEvent;

        /**
         * RawEventPackage uses the same field numbers 1 and 2 as EventPackage, with the same wire
         * type 2, but keeps the bytes unparsed. So a RawEventPackage whose showEvent holds a
         * serialized ShowEvent writes the same bytes as an EventPackage with that ShowEvent set,
         * and each type can parse the other's output.
         */
        private static volatile RawEventPackage[] _emptyArray;

        public static RawEventPackage[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RawEventPackage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RawEventPackage() {
            clear();
        }

        public RawEventPackage clear() {
            // EMPTY_BYTES is the default value. writeTo compares by content, so any zero-length
            // array counts as absent, not only this instance.
            showEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            taskEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Arrays.equals compares content, so a zero-length array is not written. A one-byte
            // payload costs 3 bytes: tag, length and the byte.
            if (!java.util.Arrays.equals(this.showEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.showEvent);
            }
            if (!java.util.Arrays.equals(this.taskEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.taskEvent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // These conditions must stay the same as in writeTo so the computed size matches the
            // bytes written.
            if (!java.util.Arrays.equals(this.showEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, this.showEvent);
            }
            if (!java.util.Arrays.equals(this.taskEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, this.taskEvent);
            }
            return size;
        }

        @Override
        public RawEventPackage mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // readBytes replaces the array, so the last occurrence of field 1 wins.
                        // Raw bytes are never merged.
                        this.showEvent = input.readBytes();
                        break;
                    }
                    case 18: {
                        this.taskEvent = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static RawEventPackage parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new RawEventPackage(), data);
        }

        public static RawEventPackage parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RawEventPackage().mergeFrom(input);
        }
    }

    /**
     * <pre>
     * 展现
     * </pre>
     */
    public static final class ShowEvent extends
            MessageNano {
        /** <pre>
         * 展现动作
         * </pre>
         */
        public int action;
        /** <pre>
         * 展现类型
         * </pre>
         */
        public int type;
        /** <pre>
         * 打开页面/项目/弹窗状态
         * </pre>
         */
        public int status;
        /** <pre>
         * 动作类型
         * </pre>
         */
        public int actionType;
        /** <pre>
         * 耗时
         * </pre>
         */
        public long timeCost;
        /** <pre>
         * 页面停留时长
         * </pre>
         */
        public long stayLength;
        /** <pre>
         * 当前URL
         * </pre>
         */
        public UrlPackage urlPackage;
        /**
         * Field 8 and field 10 share the ElementPackage type, as fields 7 and 9 share UrlPackage.
         * Only the field number tells them apart on the wire.
         */
        public ElementPackage elementPackage;
        /** <pre>
         * 上一个URL
         * </pre>
         */
        public UrlPackage referUrlPackage;
        public ElementPackage referElementPackage;
        /** <pre>
         * 扩展
         * </pre>
         */
        public String contentPackage;
        /** <pre>
         * 是子页面
         * </pre>
         */
        public boolean subPage;
        /** <pre>
         * 是首次加载的页面
         * </pre>
         */
        public boolean firstLoad;
        /** <pre>
         * 子动作
         * </pre>
         */
        public int subAction;

        private static volatile ShowEvent[] _emptyArray;

        public static ShowEvent[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShowEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ShowEvent() {
            clear();
        }

        public ShowEvent clear() {
            action = 0;
            type = 0;
            status = 0;
            actionType = 0;
            timeCost = 0L;
            stayLength = 0L;
            urlPackage = null;
            elementPackage = null;
            referUrlPackage = null;
            referElementPackage = null;
            contentPackage = "";
            subPage = false;
            firstLoad = false;
            subAction = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Every scalar is written only when it differs from its default. After a round trip,
            // an explicit 0, false or "" cannot be told apart from an unset field.
            if (this.action != 0) {
                // writeInt32 sign-extends negative values, so a negative action takes 10 bytes of
                // value. Values read back through mergeFrom are never negative.
                output.writeInt32(1, this.action);
            }
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (this.actionType != 0) {
                output.writeInt32(4, this.actionType);
            }
            if (this.timeCost != 0L) {
                // timeCost is written as an unsigned 64-bit varint. Example: 1500 needs 2 value
                // bytes, because it is at least 128 and below 16384, so 3 bytes with the tag. A
                // negative long takes 10 bytes and readUInt64 gives back the same long.
                output.writeUInt64(5, this.timeCost);
            }
            if (this.stayLength != 0L) {
                output.writeUInt64(6, this.stayLength);
            }
            if (this.urlPackage != null) {
                output.writeMessage(7, this.urlPackage);
            }
            if (this.elementPackage != null) {
                output.writeMessage(8, this.elementPackage);
            }
            if (this.referUrlPackage != null) {
                output.writeMessage(9, this.referUrlPackage);
            }
            if (this.referElementPackage != null) {
                output.writeMessage(10, this.referElementPackage);
            }
            // contentPackage must be non-null here, because equals is called on it. clear sets it
            // to "".
            if (!this.contentPackage.equals("")) {
                output.writeString(11, this.contentPackage);
            }
            if (this.subPage != false) {
                output.writeBool(12, this.subPage);
            }
            if (this.firstLoad != false) {
                output.writeBool(13, this.firstLoad);
            }
            if (this.subAction != 0) {
                output.writeInt32(14, this.subAction);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition below mirrors writeTo, and the order of the sums does not matter.
            int size = super.computeSerializedSize();
            if (this.action != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, this.action);
            }
            if (this.type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, this.type);
            }
            if (this.status != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.status);
            }
            if (this.actionType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, this.actionType);
            }
            if (this.timeCost != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(5, this.timeCost);
            }
            if (this.stayLength != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(6, this.stayLength);
            }
            if (this.urlPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(7, this.urlPackage);
            }
            if (this.elementPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(8, this.elementPackage);
            }
            if (this.referUrlPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(9, this.referUrlPackage);
            }
            if (this.referElementPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(10, this.referElementPackage);
            }
            if (!this.contentPackage.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(11, this.contentPackage);
            }
            if (this.subPage != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(12, this.subPage);
            }
            if (this.firstLoad != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(13, this.firstLoad);
            }
            if (this.subAction != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(14, this.subAction);
            }
            return size;
        }

        @Override
        public ShowEvent mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 as a varint. Values outside 0..3, the Action constants, are
                    // read and thrown away, and action keeps its previous value instead of being
                    // reset. A constant added to Action must also be added here, or it is written
                    // but dropped on parse.
                    case 8: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.action = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 16 is field 2. Only 0..12, the Type constants, are kept; other values are
                    // discarded.
                    case 16: {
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
                                this.type = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 24 is field 3. Only 0..2, the Status constants, are kept.
                    case 24: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.status = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 32 is field 4. Only 0..5, the ActionType constants, are kept.
                    case 32: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                this.actionType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 40 is field 5 as a varint. There is no range check, so any 64-bit value is
                    // stored.
                    case 40: {
                        this.timeCost = input.readUInt64();
                        break;
                    }
                    case 48: {
                        this.stayLength = input.readUInt64();
                        break;
                    }
                    // 58 is field 7 (7 × 8 + 2). An existing urlPackage is reused, so repeats
                    // merge into it.
                    case 58: {
                        if (this.urlPackage == null) {
                            this.urlPackage = new UrlPackage();
                        }
                        input.readMessage(this.urlPackage);
                        break;
                    }
                    case 66: {
                        if (this.elementPackage == null) {
                            this.elementPackage = new ElementPackage();
                        }
                        input.readMessage(this.elementPackage);
                        break;
                    }
                    // 74 is field 9 (9 × 8 + 2). It reuses referUrlPackage in the same way.
                    case 74: {
                        if (this.referUrlPackage == null) {
                            this.referUrlPackage = new UrlPackage();
                        }
                        input.readMessage(this.referUrlPackage);
                        break;
                    }
                    case 82: {
                        if (this.referElementPackage == null) {
                            this.referElementPackage = new ElementPackage();
                        }
                        input.readMessage(this.referElementPackage);
                        break;
                    }
                    // 90 is field 11 (11 × 8 + 2). The last occurrence wins.
                    case 90: {
                        this.contentPackage = input.readString();
                        break;
                    }
                    // 96 is field 12 as a varint. readBool treats any nonzero varint as true.
                    case 96: {
                        this.subPage = input.readBool();
                        break;
                    }
                    case 104: {
                        this.firstLoad = input.readBool();
                        break;
                    }
                    // 112 is field 14 (14 × 8). Only 0..4, the SubAction constants, are kept.
                    case 112: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.subAction = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public static ShowEvent parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ShowEvent(), data);
        }

        public static ShowEvent parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ShowEvent().mergeFrom(input);
        }

        /**
         * These annotations have SOURCE retention, so they are gone at runtime. Their int
         * constants are compile-time values inlined into callers. Renumbering one needs callers
         * rebuilt, and it changes the meaning of data already written.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Action {
            int UNKNOWN_ACTION = 0;
            int ENTER = 1;
            int LEAVE = 2;
            int RESUME = 3;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
            int UNKNOWN_TYPE = 0;
            int PAGE = 1;
            int ITEM = 2;
            int DIALOG = 3;
            int BANNER = 4;
            int BUTTON = 5;
            int BUBBLE = 6;
            int VIDEO = 7;
            int LIVE = 8;
            int POPUP_WINDOW = 9;
            int PAGE_AUTO = 10;
            int PAGE_CUSTOM = 11;
            int ELEMENT = 12;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Status {
            int UNKNOWN_STATUS = 0;
            int SUCCESS = 1;
            int FAIL = 2;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface ActionType {
            int UNKNOWN_ACTION_TYPE = 0;
            int CLICK = 1;
            int LEFT_PULL = 2;
            int RIGHT_PULL = 3;
            int UP_PULL = 4;
            int DOWN_PULL = 5;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface SubAction {
            int UNKNOWN_SUB_ACTION = 0;
            int PAGE_ENTER = 1;
            int PAGE_LEAVE = 2;
            int PAGE_RESUME = 3;
            int PAGE_PAUSE = 4;
        }
    }

    /**
     * <pre>
     * 任务展现
     * </pre>
     */
    public static final class TaskEvent extends
            MessageNano {
        /** <pre>
         * 事件类型
         * </pre>
         */
        public int type;
        /** <pre>
         * 元素类型
         * </pre>
         */
        public int elementType;
        /** <pre>
         * 当前状态
         * </pre>
         */
        public int status;
        /**
         * operationType and operationDirection are fields 4 and 5. On parse they are limited to
         * the OperationType and OperationDirection constants.
         */
        public int operationType;
        public int operationDirection;
        /** <pre>
         * 单次行为会话ID
         * </pre>
         */
        public String sessionId;
        public UrlPackage urlPackage;
        public ElementPackage elementPackage;
        public UrlPackage referUrlPackage;
        /** <pre>
         * 上一层元素
         * </pre>
         */
        public ElementPackage referElementPackage;
        /** <pre>
         * 扩展
         * </pre>
         */
        public String contentPackage;

        private static volatile TaskEvent[] _emptyArray;

        public static TaskEvent[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TaskEvent() {
            clear();
        }

        public TaskEvent clear() {
            type = 0;
            elementType = 0;
            status = 0;
            operationType = 0;
            operationDirection = 0;
            sessionId = "";
            urlPackage = null;
            elementPackage = null;
            referUrlPackage = null;
            referElementPackage = null;
            contentPackage = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // As in ShowEvent, zero values, "" and null are left out, so defaults cost no bytes.
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (this.elementType != 0) {
                output.writeInt32(2, this.elementType);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (this.operationType != 0) {
                output.writeInt32(4, this.operationType);
            }
            if (this.operationDirection != 0) {
                output.writeInt32(5, this.operationDirection);
            }
            // sessionId must be non-null here, because equals is called on it. clear sets it to
            // "".
            if (!this.sessionId.equals("")) {
                output.writeString(6, this.sessionId);
            }
            if (this.urlPackage != null) {
                output.writeMessage(7, this.urlPackage);
            }
            if (this.elementPackage != null) {
                output.writeMessage(8, this.elementPackage);
            }
            if (this.referUrlPackage != null) {
                output.writeMessage(9, this.referUrlPackage);
            }
            if (this.referElementPackage != null) {
                output.writeMessage(10, this.referElementPackage);
            }
            if (!this.contentPackage.equals("")) {
                output.writeString(11, this.contentPackage);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Every check below must stay the same as in writeTo.
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, this.type);
            }
            if (this.elementType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, this.elementType);
            }
            if (this.status != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.status);
            }
            if (this.operationType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, this.operationType);
            }
            if (this.operationDirection != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(5, this.operationDirection);
            }
            if (!this.sessionId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, this.sessionId);
            }
            if (this.urlPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(7, this.urlPackage);
            }
            if (this.elementPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(8, this.elementPackage);
            }
            if (this.referUrlPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(9, this.referUrlPackage);
            }
            if (this.referElementPackage != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(10, this.referElementPackage);
            }
            if (!this.contentPackage.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(11, this.contentPackage);
            }
            return size;
        }

        @Override
        public TaskEvent mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1. Only 0..3, the Type constants, are kept; other values leave
                    // type unchanged.
                    case 8: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.type = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 16 is field 2. Only 0..18, the ElementType constants, are kept.
                    case 16: {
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
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                                this.elementType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 24 is field 3. Only 0..10, the Status constants, are kept.
                    case 24: {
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
                                this.status = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 32 is field 4. Only 0..9, the OperationType constants, are kept.
                    case 32: {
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
                                this.operationType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 40 is field 5. Only 0..4, the OperationDirection constants, are kept.
                    case 40: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.operationDirection = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 50 is field 6 (6 × 8 + 2). The last occurrence wins.
                    case 50: {
                        this.sessionId = input.readString();
                        break;
                    }
                    // 58 is field 7. An existing urlPackage is reused, so a repeated field merges
                    // into it.
                    case 58: {
                        if (this.urlPackage == null) {
                            this.urlPackage = new UrlPackage();
                        }
                        input.readMessage(this.urlPackage);
                        break;
                    }
                    case 66: {
                        if (this.elementPackage == null) {
                            this.elementPackage = new ElementPackage();
                        }
                        input.readMessage(this.elementPackage);
                        break;
                    }
                    case 74: {
                        if (this.referUrlPackage == null) {
                            this.referUrlPackage = new UrlPackage();
                        }
                        input.readMessage(this.referUrlPackage);
                        break;
                    }
                    // 82 is field 10 (10 × 8 + 2). It merges into any existing
                    // referElementPackage.
                    case 82: {
                        if (this.referElementPackage == null) {
                            this.referElementPackage = new ElementPackage();
                        }
                        input.readMessage(this.referElementPackage);
                        break;
                    }
                    case 90: {
                        this.contentPackage = input.readString();
                        break;
                    }
                }
            }
        }

        public static TaskEvent parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new TaskEvent(), data);
        }

        public static TaskEvent parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new TaskEvent().mergeFrom(input);
        }

        /**
         * Each constant set below must match the range accepted by the matching case in mergeFrom.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
            int UNKNOWN_TYPE = 0;
            int USER_OPERATION = 1;
            int STAY_LENGTH_STAT_EVENT = 2;
            int BACKGROUND_TASK_EVENT = 3;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface ElementType {
            int UNKNOWN_ELEMENT_TYPE = 0;
            int BUTTON = 1;
            int LABEL = 2;
            int ICON = 3;
            int IMAGE = 4;
            int MENU = 5;
            int LINK = 6;
            int TAB = 7;
            int INPUT_BOX = 8;
            int OPTION_BOX = 9;
            int NOTIFICATION = 10;
            int CARD = 11;
            int VIEW = 12;
            int PAGE = 13;
            int VIDEO = 14;
            int CELL = 15;
            int BANNER = 16;
            int BUBBLE = 17;
            int POPUP_WINDOW = 18;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Status {
            int UNKNOWN_STATUS = 0;
            int START = 1;
            int RETRY = 2;
            int PAUSE = 3;
            int RESUME = 4;
            int PENDING = 5;
            int PROCESSING = 6;
            int SUCCESS = 7;
            int FAIL = 8;
            int CANCEL = 9;
            int FINISH = 10;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface OperationType {
            int UNKNOWN_OPERATION = 0;
            int CLICK = 1;
            int DOUBLE_CLICK = 2;
            int TRIPLE_CLICK = 3;
            int LONG_PRESS = 4;
            int PULL = 5;
            int DRAG = 6;
            int SCALE = 7;
            int PULL_DOWN = 8;
            int PULL_UP = 9;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface OperationDirection {
            int UNKNOWN_OPERATION_DIRECTION = 0;
            int UP = 1;
            int DOWN = 2;
            int LEFT = 3;
            int RIGHT = 4;
        }
    }

    /**
     * <pre>
     * 页面URL信息
     * </pre>
     */
    public static final class UrlPackage extends
            MessageNano {
        /** <pre>
         * 页面ID
         * </pre>
         */
        public String page;
        /** <pre>
         * 页面参数
         * </pre>
         */
        public String params;
        /** <pre>
         * 唯一标识
         * </pre>
         */
        public String identity;
        /** <pre>
         * 页面类型
         * </pre>
         */
        public int pageType;

        private static volatile UrlPackage[] _emptyArray;

        public static UrlPackage[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UrlPackage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UrlPackage() {
            clear();
        }

        /**
         * All three strings start as "" and must stay non-null, because writeTo calls equals on
         * them.
         */
        public UrlPackage clear() {
            page = "";
            params = "";
            identity = "";
            pageType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Only non-empty strings are written. An empty page, params or identity is not written
            // at all.
            if (!this.page.equals("")) {
                output.writeString(1, this.page);
            }
            if (!this.params.equals("")) {
                output.writeString(2, this.params);
            }
            if (!this.identity.equals("")) {
                output.writeString(3, this.identity);
            }
            if (this.pageType != 0) {
                output.writeInt32(4, this.pageType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.page.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.page);
            }
            if (!this.params.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.params);
            }
            if (!this.identity.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, this.identity);
            }
            if (this.pageType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, this.pageType);
            }
            return size;
        }

        @Override
        public UrlPackage mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // 10 is field 1 with wire type 2. The last occurrence wins.
                        this.page = input.readString();
                        break;
                    }
                    case 18: {
                        this.params = input.readString();
                        break;
                    }
                    case 26: {
                        this.identity = input.readString();
                        break;
                    }
                    // 32 is field 4 as a varint. Only 0..3, the PageType constants, are kept.
                    case 32: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.pageType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public static UrlPackage parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UrlPackage(), data);
        }

        public static UrlPackage parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UrlPackage().mergeFrom(input);
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface PageType {
            int UNKNOWN_PAGE_TYPE = 0;
            int NATIVE = 1;
            int H5 = 2;
            int MINA = 3;
        }
    }

    /**
     * <pre>
     * 元素信息
     * </pre>
     */
    public static final class ElementPackage extends
            MessageNano {
        /** <pre>
         * 位置编号
         * </pre>
         */
        public int index;
        /** <pre>
         * 数值
         * </pre>
         */
        public double value;
        /** <pre>
         * 被选中(Switch)
         * </pre>
         */
        public int status;
        /** <pre>
         * 操作类型
         * </pre>
         */
        public String action;
        /** <pre>
         * 扩展
         * </pre>
         */
        public String params;

        private static volatile ElementPackage[] _emptyArray;

        public static ElementPackage[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ElementPackage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ElementPackage() {
            clear();
        }

        /**
         * value is reset to positive zero. Its bit pattern is the one writeTo treats as absent.
         */
        public ElementPackage clear() {
            index = 0;
            value = 0D;
            status = 0;
            action = "";
            params = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.index != 0) {
                // index is written as unsigned 32-bit. For example, -1 goes out as 4294967295 in 5
                // value bytes, and readUInt32 gives back -1.
                output.writeUInt32(1, this.index);
            }
            // The check compares bit patterns, because 0.0 == -0.0 in Java. With this test, -0.0
            // is written and survives a round trip. A written double always takes 9 bytes: 1 for
            // the tag and 8 fixed.
            if (Double.doubleToLongBits(this.value)
                    != Double.doubleToLongBits(0D)) {
                output.writeDouble(2, this.value);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (!this.action.equals("")) {
                output.writeString(4, this.action);
            }
            if (!this.params.equals("")) {
                output.writeString(5, this.params);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.index != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.index);
            }
            // This uses the same bit test as writeTo, so -0.0 is counted here exactly when it is
            // written there.
            if (Double.doubleToLongBits(this.value)
                    != Double.doubleToLongBits(0D)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeDoubleSize(2, this.value);
            }
            if (this.status != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.status);
            }
            if (!this.action.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, this.action);
            }
            if (!this.params.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.params);
            }
            return size;
        }

        @Override
        public ElementPackage mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 as a varint. There is no range check.
                    case 8: {
                        this.index = input.readUInt32();
                        break;
                    }
                    // 17 is field 2 with wire type 1, 64-bit fixed (2 × 8 + 1). A double sent with
                    // any other wire type falls to the default case.
                    case 17: {
                        this.value = input.readDouble();
                        break;
                    }
                    // 24 is field 3. Only 0..2, the Status constants, are kept.
                    case 24: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.status = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // 34 is field 4 (4 × 8 + 2), and 42 below is field 5. For both strings the
                    // last occurrence wins.
                    case 34: {
                        this.action = input.readString();
                        break;
                    }
                    case 42: {
                        this.params = input.readString();
                        break;
                    }
                }
            }
        }

        public static ElementPackage parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ElementPackage(), data);
        }

        public static ElementPackage parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ElementPackage().mergeFrom(input);
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Status {
            int UNKNOWN_STATUS = 0;
            int CHECKED = 1;
            int UNCHECKED = 2;
        }
    }
}
