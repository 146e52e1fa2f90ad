/*
 * Holds one entry of three strings, two int32 values and a repeated list of RepresentPhoto
 * sub-messages as a protobuf-nano message, and converts it to and from wire format. clear resets
 * every field to its default. writeTo emits only fields that differ from their default, and
 * computeSerializedSize adds up exactly the same fields, so the cached size matches the written
 * bytes. mergeFrom overwrites scalar fields and appends incoming photos to any photos already
 * held.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecoUserParams extends MessageNano {
    /**
     * volatile so the double-checked lazy initialisation in emptyArray publishes the finished
     * array to other threads.
     */
    private static volatile RecoUserParams[] _emptyArray;
    public int followLocation;
    public int index;
    public String profileUserId;
    public RepresentPhoto[] photo;
    public String recoUserId;
    public String recoOpenLocation;

    /**
     * Returns one shared zero-length array, built once under the library-wide lock, so cleared
     * messages can use it as the empty list without allocating.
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

    public RecoUserParams clear() {
        recoUserId = "";
        profileUserId = "";
        recoOpenLocation = "";
        index = 0;
        photo = RepresentPhoto.emptyArray();
        followLocation = 0;
        // -1 marks the serialized size as not yet computed, so the base class recomputes it on the
        // next size request.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // String fields must be non-null here because equals is called on them; an empty string
        // counts as absent and writes nothing.
        if (!recoUserId.equals("")) {
            output.writeString(1, recoUserId);
        }
        if (!profileUserId.equals("")) {
            output.writeString(2, profileUserId);
        }
        if (!recoOpenLocation.equals("")) {
            output.writeString(3, recoOpenLocation);
        }
        if (index != 0) {
            output.writeInt32(4, index);
        }
        if (photo != null && photo.length > 0) {
            for (int i = 0; i < photo.length; i++) {
                RepresentPhoto element = photo[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (followLocation != 0) {
            output.writeInt32(6, followLocation);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo branch for branch; a field added to one but not the other leaves the
        // cached size disagreeing with the bytes written.
        int size = super.computeSerializedSize();
        if (!recoUserId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, recoUserId);
        }
        if (!profileUserId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, profileUserId);
        }
        if (!recoOpenLocation.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, recoOpenLocation);
        }
        if (index != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, index);
        }
        if (photo != null && photo.length > 0) {
            for (int i = 0; i < photo.length; i++) {
                RepresentPhoto element = photo[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        if (followLocation != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, followLocation);
        }
        return size;
    }

    @Override
    public RecoUserParams mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type, so 10 is field
            // 1 length-delimited and 32 is field 4 varint; 0 means the input or current limit is
            // exhausted.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10:
                    recoUserId = input.readString();
                    break;
                case 18:
                    profileUserId = input.readString();
                    break;
                case 26:
                    recoOpenLocation = input.readString();
                    break;
                case 32:
                    index = input.readInt32();
                    break;
                case 42: {
                    // Counts the run of consecutive field-5 records, the current one included,
                    // without consuming them. Example: 2 photos held and 3 on the wire give 5
                    // slots, with i starting at 2.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = photo == null ? 0 : photo.length;
                    RepresentPhoto[] newArray =
                            new RepresentPhoto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(photo, 0, newArray, 0, i);
                    }
                    // In that example this fills slots 2 and 3; readTag consumes the next record's
                    // tag, already known to be field 5.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new RepresentPhoto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new RepresentPhoto();
                    // Fills slot 4 and leaves the tag after the run for the outer loop to read.
                    input.readMessage(newArray[i]);
                    photo = newArray;
                    break;
                }
                case 48:
                    int value = input.readInt32();
                    // Only values 0 to 5 are stored; any other value is read and dropped, leaving
                    // followLocation unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            followLocation = value;
                            break;
                    }
                    break;
                default: {
                    // Skips a field this class does not know; a false result, as for an end-group
                    // tag, ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static RecoUserParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RecoUserParams(), data);
    }

    public static RecoUserParams parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new RecoUserParams().mergeFrom(input);
    }
}
