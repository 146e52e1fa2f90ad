/*
 * A protobuf nano message with a repeated Participant field (field 1) and a string msg (field 2).
 * clear sets the defaults used by both the constructor and reuse. writeTo and
 * computeSerializedSize apply the same skip rules, so the computed size matches the bytes written.
 * mergeFrom reads tags until input ends and appends participants to any already present. The
 * parseFrom helpers merge into a fresh instance.
 */
package com.kuaishou.protobuf.signal.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UpdateParticipantList extends MessageNano {
    /**
     * Shared zero-length array, created once under the library lock; volatile lets other threads
     * see the finished array.
     */
    private static volatile UpdateParticipantList[] _emptyArray;
    public Participant[] participant;
    public String msg;

    public static UpdateParticipantList[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateParticipantList[0];
                }
            }
        }
        return _emptyArray;
    }

    public UpdateParticipantList() {
        clear();
    }

    public UpdateParticipantList clear() {
        participant = Participant.emptyArray();
        msg = "";
        // -1 marks the cached size as not computed, so it is computed again after a reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Null elements are skipped, so they add nothing to the output.
        if (participant != null && participant.length > 0) {
            for (int i = 0; i < participant.length; i++) {
                Participant element = participant[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // An empty msg is the default and is not written; msg must be non-null or equals throws.
        if (!msg.equals("")) {
            output.writeString(2, msg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must skip exactly what writeTo skips, or an enclosing length prefix would be wrong.
        if (participant != null && participant.length > 0) {
            for (int i = 0; i < participant.length; i++) {
                Participant element = participant[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        if (!msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, msg);
        }
        return size;
    }

    @Override
    public UpdateParticipantList mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 10 is field 1 with wire type 2 (1<<3 | 2); 18 below is field 2, same type.
                case 10: {
                    // Counts the run of consecutive tag-10 entries, so one allocation covers them.
                    // With 2 existing participants and a run of 3, the new array has length 5, and
                    // indices 2 to 4 are filled.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = participant == null ? 0 : participant.length;
                    Participant[] newArray =
                            new Participant[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(participant, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Participant();
                        input.readMessage(newArray[i]);
                        // Consumes the next tag 10 already counted; the last element skips this so
                        // the outer loop reads the following tag.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new Participant();
                    input.readMessage(newArray[i]);
                    participant = newArray;
                    break;
                }
                case 18: {
                    msg = input.readString();
                    break;
                }
            }
        }
    }

    public static UpdateParticipantList parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateParticipantList(), data);
    }

    public static UpdateParticipantList parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateParticipantList().mergeFrom(input);
    }
}
