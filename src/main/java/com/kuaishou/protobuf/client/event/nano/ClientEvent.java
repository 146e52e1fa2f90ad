/*
 * Declares a protobuf nano request message with eight fields, plus a source-only annotation whose
 * constants list the accepted values of the event-type field. clear, writeTo,
 * computeSerializedSize and mergeFrom follow the same contract throughout: default values are not
 * written, the computed size must match the bytes written, and parsing overwrites fields tag by
 * tag until the input ends. The one addition is in mergeFrom, which filters the event type and
 * keeps only the six values 0 to 5 that the annotation defines.
 */
package com.kuaishou.protobuf.client.event.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ClientEvent {
    public static final class ClientEventRequest extends MessageNano {
        /**
         * A lazily created shared zero-length array, guarded by a double check on the volatile
         * field under the runtime's lock.
         */
        private static volatile ClientEventRequest[] _emptyArray;
        public boolean awake;
        public int clientEventType;
        public String deviceId;
        public boolean isBack;
        public long serverTime;
        public String startSource;
        public long time;
        public long userId;

        public static ClientEventRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ClientEventRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientEventRequest() {
            this.clear();
        }

        /**
         * Resets every field to the default that writeTo omits. deviceId and startSource must stay
         * non-null, because writeTo and computeSerializedSize call equals on them.
         */
        public ClientEventRequest clear() {
            this.userId = 0L;
            this.deviceId = "";
            this.clientEventType = 0;
            this.time = 0L;
            this.serverTime = 0L;
            this.isBack = false;
            this.startSource = "";
            this.awake = false;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.userId != 0) {
                output.writeUInt64(1, this.userId);
            }
            if (!this.deviceId.equals("")) {
                output.writeString(2, this.deviceId);
            }
            if (this.clientEventType != 0) {
                output.writeInt32(3, this.clientEventType);
            }
            if (this.time != 0) {
                output.writeUInt64(4, this.time);
            }
            if (this.serverTime != 0) {
                output.writeUInt64(5, this.serverTime);
            }
            if (this.isBack) {
                output.writeBool(6, this.isBack);
            }
            if (!this.startSource.equals("")) {
                output.writeString(7, this.startSource);
            }
            if (this.awake) {
                output.writeBool(8, this.awake);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.userId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.userId);
            }
            if (!this.deviceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.deviceId);
            }
            if (this.clientEventType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.clientEventType);
            }
            if (this.time != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.time);
            }
            if (this.serverTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.serverTime);
            }
            if (this.isBack) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.isBack);
            }
            if (!this.startSource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.startSource);
            }
            if (this.awake) {
                return size + CodedOutputByteBufferNano.computeBoolSize(8, this.awake);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ClientEventRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (tag != 48) {
                                        if (tag != 58) {
                                            if (tag != 64) {
                                                // Any other tag is skipped; false signals an
                                                // end-group tag and ends parsing.
                                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                    return this;
                                                }
                                            } else {
                                                this.awake = input.readBool();
                                            }
                                        } else {
                                            this.startSource = input.readString();
                                        }
                                    } else {
                                        this.isBack = input.readBool();
                                    }
                                } else {
                                    this.serverTime = input.readUInt64();
                                }
                            } else {
                                this.time = input.readUInt64();
                            }
                        } else {
                            // The value is always consumed from the input, even when it is then
                            // rejected.
                            int value = input.readInt32();
                            // Values outside 0 to 5 are dropped, and clientEventType keeps
                            // whatever it held before. For example, a 3 followed later by a 7
                            // leaves 3.
                            if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                                this.clientEventType = value;
                            }
                        }
                    } else {
                        this.deviceId = input.readString();
                    }
                } else {
                    this.userId = input.readUInt64();
                }
            }
        }

        /**
         * Parses a whole byte array into a new, cleared request.
         */
        public static ClientEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ClientEventRequest(), data);
        }

        /**
         * Reads until the stream or its current limit ends, or until an end-group tag appears.
         */
        public static ClientEventRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ClientEventRequest().mergeFrom(input);
        }
    }

    /**
     * With SOURCE retention the annotation does not survive compilation. It only records which
     * ints clientEventType may hold, and its constants are the same 0 to 5 that mergeFrom accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ClientEventType {
        public static final int BRIGHT_SCREEN = 2;
        public static final int DEBLOCK = 1;
        public static final int PERIOD_EVENT = 5;
        public static final int PRESS_HOME = 3;
        public static final int START_SERVICE = 4;
        public static final int UNKNOWN = 0;
    }
}
