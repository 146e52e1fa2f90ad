/*
 * Wraps a single int32, recoReason, as protobuf field 1: writeTo and computeSerializedSize include
 * it only when non-zero, and mergeFrom keeps the last value seen while skipping unknown fields.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PymkParam extends MessageNano {
    private static volatile PymkParam[] _emptyArray;
    public int recoReason;

    public static PymkParam[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PymkParam[0];
                }
            }
        }
        return _emptyArray;
    }

    public PymkParam() {
        clear();
    }

    public PymkParam clear() {
        // 0 doubles as absent: a message with recoReason 0 serializes to nothing of its own.
        this.recoReason = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.recoReason != 0) {
            output.writeInt32(1, this.recoReason);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.recoReason != 0) {
            // The size covers one tag byte plus the varint; a negative value takes ten bytes
            // because int32 is sign-extended to 64 bits on the wire.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.recoReason);
        }
        return size;
    }

    public PymkParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Any int32 is accepted here, unlike the range-checked codes in other
                    // messages; a later tag 8 overwrites an earlier one.
                    this.recoReason = input.readInt32();
                }
            } else {
                return this;
            }
        }
    }

    public static PymkParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PymkParam(), data);
    }

    public static PymkParam parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PymkParam().mergeFrom(input);
    }
}
