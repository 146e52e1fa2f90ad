/*
 * Holds one photo reference, a string id and an int index, as a protobuf nano message.
 * computeSerializedSize predicts exactly what writeTo emits, and mergeFrom overwrites fields from
 * the wire until input ends. RecoUserParams nests instances as its field 5 and uses emptyArray()
 * when it clears.
 */
package com.kuaishou.protobuf.oversea.pymk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RepresentPhoto extends MessageNano {
    private static volatile RepresentPhoto[] _emptyArray;
    public String photoId;
    public int index;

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

    /**
     * Resets to the defaults that writeTo skips, so a cleared photo writes no bytes of its own; -1
     * forces the size to be recomputed.
     */
    public RepresentPhoto clear() {
        photoId = "";
        index = 0;
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.photoId.equals("")) {
            output.writeString(1, this.photoId);
        }
        if (this.index != 0) {
            output.writeInt32(2, this.index);
        }
        super.writeTo(output);
    }

    /**
     * Must mirror writeTo's skip tests, since the parent uses this size as the length prefix when
     * it nests the photo.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.photoId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.photoId);
        }
        if (this.index != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.index);
        }
        return size;
    }

    public RepresentPhoto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited and 16 is field 2 varint; a later occurrence of
            // either overwrites an earlier one.
            if (tag == 10) {
                this.photoId = input.readString();
            } else if (tag == 16) {
                this.index = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static RepresentPhoto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RepresentPhoto(), data);
    }

    public static RepresentPhoto parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RepresentPhoto().mergeFrom(input);
    }
}
