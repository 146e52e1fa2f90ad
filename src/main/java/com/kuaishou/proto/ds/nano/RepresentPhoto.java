/*
 * Stores two strings and an int32 as a protobuf-nano message and reads and writes them in wire
 * format. writeTo and computeSerializedSize apply the same default checks in the same field order,
 * so the cached size matches the written bytes.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RepresentPhoto extends MessageNano {
    private static volatile RepresentPhoto[] _emptyArray;
    public int index;
    public String photoId;
    public String liveId;

    /**
     * Lazily builds one shared zero-length array, which RecoUserParams uses as the default for its
     * photo list.
     */
    public static RepresentPhoto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RepresentPhoto[0];
                }
            }
        }
        return _emptyArray;
    }

    public RepresentPhoto() {
        clear();
    }

    public RepresentPhoto clear() {
        // Strings start empty rather than null because writeTo and computeSerializedSize call
        // equals on them.
        photoId = "";
        index = 0;
        liveId = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!photoId.equals("")) {
            output.writeString(1, photoId);
        }
        // Zero is the default and is omitted; a negative int32 still costs ten bytes as a
        // sign-extended varint.
        if (index != 0) {
            output.writeInt32(2, index);
        }

        if (!liveId.equals("")) {
            output.writeString(3, liveId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!photoId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, photoId);
        }
        if (index != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, index);
        }
        if (!liveId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, liveId);
        }
        return size;
    }

    @Override
    public RepresentPhoto mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Tags are 10 for photoId, 16 for index (field 2, varint) and 26 for liveId; a field
            // seen twice keeps the last value.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10:
                    photoId = input.readString();
                    break;
                case 16:
                    index = input.readInt32();
                    break;
                case 26:
                    liveId = input.readString();
                    break;
                default: {
                    // Other field numbers are skipped, so input carrying them still parses.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static RepresentPhoto parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RepresentPhoto(), data);
    }

    /**
     * Consumes fields until the input ends or its current limit is reached.
     */
    public static RepresentPhoto parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new RepresentPhoto().mergeFrom(input);
    }
}
