/*
 * Holds a protobuf-nano message with one int32 field, number 1, that carries a stop reason code,
 * and encodes and decodes it. writeTo and computeSerializedSize both skip the field while it is
 * zero, so a default message adds no bytes for it. mergeFrom reads tags until input ends and keeps
 * only recognised reason codes.
 */
package com.kuaishou.protobuf.signal.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class StopJoinRoom extends MessageNano {
    /**
     * Shared zero-length array, created lazily with a double check under the library lock;
     * volatile so other threads see the finished array.
     */
    private static volatile StopJoinRoom[] _emptyArray;
    public int stopReason;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StopReason {
        public static final int AUTHOR_CLOSED = 1;
        public static final int CLEANED_UP = 2;
        public static final int UNKNOWN = 0;
    }

    public static StopJoinRoom[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StopJoinRoom[0];
                }
            }
        }
        return _emptyArray;
    }

    public StopJoinRoom() {
        clear();
    }

    public StopJoinRoom clear() {
        this.stopReason = 0;
        // -1 marks the cached size as not yet computed, so the next size request recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.stopReason != 0) {
            output.writeInt32(1, this.stopReason);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.stopReason != 0) {
            // For example, stopReason 2 costs one tag byte plus one varint byte, 2 bytes in all.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.stopReason);
        }
        return size;
    }

    @Override
    public StopJoinRoom mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
            if (tag == 8) {
                int value = input.readInt32();
                // Values outside the known StopReason constants are ignored.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                        this.stopReason = value;
                        break;
                    default:
                        break;
                }
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // parseUnknownField returns false on an end-group tag, which ends this merge.
                return this;
            }
        }
    }

    /**
     * Fields absent from data keep their defaults, so stopReason stays 0 (UNKNOWN).
     */
    public static StopJoinRoom parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new StopJoinRoom(), data);
    }

    public static StopJoinRoom parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StopJoinRoom().mergeFrom(input);
    }
}
