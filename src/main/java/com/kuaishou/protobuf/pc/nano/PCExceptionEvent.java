/*
 * Carries one exception-report record as a protobuf nano message and converts it to and from the
 * wire format. The record has a type, user and device ids, version and message strings, a file
 * key, a timestamp and two labels. computeSerializedSize and writeTo share the same
 * skip-if-default tests, so the predicted size matches the bytes written. mergeFrom overwrites
 * fields in whatever order they arrive until input ends. clear() resets every field for the
 * constructor and for reuse, and drops the cached size.
 */
package com.kuaishou.protobuf.pc.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PCExceptionEvent extends MessageNano {
    /**
     * Shared zero-length array, lazily created under double-checked locking; volatile makes the
     * published reference visible to all threads.
     */
    private static volatile PCExceptionEvent[] _emptyArray;
    public int type;

    /**
     * Names the values that mergeFrom accepts for type; under source retention only the inlined
     * int constants survive compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        public static final int CRASH = 1;
        public static final int EXCEPTION = 2;
        public static final int LAUNCH = 3;
        public static final int UNKNOWN = 0;
    }

    /**
     * Written as uint64, so a negative long is sent as its unsigned bit pattern, a 10-byte varint.
     */
    public long userId;
    public String deviceId;
    public String version;
    public String systemVersion;
    public String exceptionMessage;
    public String fileKey;
    public long timestamp;
    public String application;
    public String channel;

    public static PCExceptionEvent[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PCExceptionEvent[0];
                }
            }
        }
        return _emptyArray;
    }

    public PCExceptionEvent() {
        clear();
    }

    /**
     * Strings go to "" and not null because writeTo calls equals on each of them. A cachedSize of
     * -1 makes the next size query recompute instead of reusing a size from before the change.
     */
    public PCExceptionEvent clear() {
        type = 0;
        userId = 0;
        deviceId = "";
        version = "";
        systemVersion = "";
        exceptionMessage = "";
        fileKey = "";
        timestamp = 0;
        application = "";
        channel = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A type of 0 is not written, and a parse that finds no field 1 leaves type at its cleared
        // 0, so the value still round-trips.
        if (this.type != 0) {
            output.writeInt32(1, this.type);
        }
        if (this.userId != 0) {
            output.writeUInt64(2, this.userId);
        }
        if (!this.deviceId.equals("")) {
            output.writeString(3, this.deviceId);
        }
        if (!this.version.equals("")) {
            output.writeString(4, this.version);
        }
        if (!this.systemVersion.equals("")) {
            output.writeString(5, this.systemVersion);
        }
        if (!this.exceptionMessage.equals("")) {
            output.writeString(6, this.exceptionMessage);
        }
        if (!this.fileKey.equals("")) {
            output.writeString(7, this.fileKey);
        }
        if (this.timestamp != 0) {
            output.writeUInt64(8, this.timestamp);
        }
        if (!this.application.equals("")) {
            output.writeString(9, this.application);
        }
        if (!this.channel.equals("")) {
            output.writeString(10, this.channel);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if (this.userId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.userId);
        }
        if (!this.deviceId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.deviceId);
        }
        if (!this.version.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.version);
        }
        if (!this.systemVersion.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.systemVersion);
        }
        if (!this.exceptionMessage.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.exceptionMessage);
        }
        if (!this.fileKey.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.fileKey);
        }
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, this.timestamp);
        }
        if (!this.application.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.application);
        }
        if (!this.channel.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(10, this.channel);
        }
        return size;
    }

    @Override
    public PCExceptionEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are number<<3 plus wire type: 8 is field 1 varint, 26 is field 3
            // length-delimited, and 64 is field 8 varint; 0 marks end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int value = input.readInt32();
                // Only 0 to 3, the Type constants, are stored; any other number is consumed and
                // dropped, and type keeps its previous value.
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
            } else if (tag == 16) {
                this.userId = input.readUInt64();
            } else if (tag == 26) {
                this.deviceId = input.readString();
            } else if (tag == 34) {
                this.version = input.readString();
            } else if (tag == 42) {
                this.systemVersion = input.readString();
            } else if (tag == 50) {
                this.exceptionMessage = input.readString();
            } else if (tag == 58) {
                this.fileKey = input.readString();
            } else if (tag == 64) {
                this.timestamp = input.readUInt64();
            } else if (tag == 74) {
                this.application = input.readString();
            } else if (tag == 82) {
                this.channel = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PCExceptionEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PCExceptionEvent(), data);
    }

    /**
     * Reads until readTag returns 0 at the end of input or the current limit, or until an
     * end-group tag.
     */
    public static PCExceptionEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PCExceptionEvent().mergeFrom(input);
    }
}
