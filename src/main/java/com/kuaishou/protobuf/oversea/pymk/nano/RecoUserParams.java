/*
 * Holds one recommended-user record as a protobuf nano message of seven fields, and converts it to
 * and from the wire format. computeSerializedSize must add up exactly the bytes that writeTo
 * emits, so both apply the same skip-if-default tests. mergeFrom reads tags until input ends; it
 * overwrites scalar fields and appends repeated RepresentPhoto entries. The constructor and any
 * reuse go through clear(), which also drops the cached size so a stale length is not reused.
 */
package com.kuaishou.protobuf.oversea.pymk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecoUserParams extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray(); volatile so the double-checked lazy
     * initialisation publishes it fully to other threads.
     */
    private static volatile RecoUserParams[] _emptyArray;
    public String recoUserId;
    public String profileUserId;
    public String recoOpenLocation;
    public int index;
    public RepresentPhoto[] photo;
    public int followLocation;
    public String expTag;

    /**
     * Every caller gets the same instance; a zero-length array has no slots, so sharing it is
     * harmless.
     */
    public static RecoUserParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecoUserParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public RecoUserParams() {
        clear();
    }

    /**
     * Strings reset to "" rather than null because writeTo and computeSerializedSize call equals
     * on them. A cachedSize of -1 makes the next size query recompute.
     */
    public RecoUserParams clear() {
        recoUserId = "";
        profileUserId = "";
        recoOpenLocation = "";
        index = 0;
        photo = RepresentPhoto.emptyArray();
        followLocation = 0;
        expTag = "";
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.recoUserId.equals("")) {
            output.writeString(1, this.recoUserId);
        }
        if (!this.profileUserId.equals("")) {
            output.writeString(2, this.profileUserId);
        }
        if (!this.recoOpenLocation.equals("")) {
            output.writeString(3, this.recoOpenLocation);
        }
        if (this.index != 0) {
            output.writeInt32(4, this.index);
        }
        if (this.photo != null && this.photo.length > 0) {
            for (int i = 0; i < this.photo.length; i++) {
                RepresentPhoto element = this.photo[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (this.followLocation != 0) {
            output.writeInt32(6, this.followLocation);
        }
        if (!this.expTag.equals("")) {
            output.writeString(7, this.expTag);
        }
        super.writeTo(output);
    }

    /**
     * Each branch mirrors one in writeTo; a mismatch would make the length prefix wrong when this
     * message is nested in another.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.recoUserId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.recoUserId);
        }
        if (!this.profileUserId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.profileUserId);
        }
        if (!this.recoOpenLocation.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.recoOpenLocation);
        }
        if (this.index != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.index);
        }
        if (this.photo != null && this.photo.length > 0) {
            for (int i = 0; i < this.photo.length; i++) {
                RepresentPhoto element = this.photo[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        if (this.followLocation != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.followLocation);
        }
        if (!this.expTag.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(7, this.expTag);
        }
        return size;
    }

    public RecoUserParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is number<<3 plus wire type: 10 is field 1 length-delimited (1<<3|2), 32 is
            // field 4 varint, and 0 means input is exhausted.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.recoUserId = input.readString();
            } else if (tag == 18) {
                this.profileUserId = input.readString();
            } else if (tag == 26) {
                this.recoOpenLocation = input.readString();
            } else if (tag == 32) {
                this.index = input.readInt32();
            } else if (tag == 42) {
                // Counts the field-5 entries that follow in a row, including the one just tagged,
                // without consuming them, then grows the array once to fit them all.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                int i = this.photo == null ? 0 : this.photo.length;
                RepresentPhoto[] newArray = new RepresentPhoto[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.photo, 0, newArray, 0, i);
                }
                // Each element but the last is followed by readTag to consume the next field-5
                // tag; the last is not, so the outer loop reads the following tag. Example: 2
                // existing photos and 3 on the wire give 5 slots, with slots 2 and 3 filled here
                // and slot 4 below.
                while (i < newArray.length - 1) {
                    newArray[i] = new RepresentPhoto();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new RepresentPhoto();
                input.readMessage(newArray[i]);
                this.photo = newArray;
            } else if (tag == 48) {
                int value = input.readInt32();
                // Values outside 0..4 are read and dropped, leaving followLocation unchanged.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        this.followLocation = value;
                        break;
                    default:
                        break;
                }
            } else if (tag == 58) {
                this.expTag = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static RecoUserParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RecoUserParams(), data);
    }

    public static RecoUserParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RecoUserParams().mergeFrom(input);
    }
}
