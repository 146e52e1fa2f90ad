/*
 * Serializes and parses a message made of a string id, a uint64 time, an int32 action code, five
 * optional sub-messages and two repeated lists of RecoUserParams. Sub-message fields are null when
 * absent and are emitted only when set. List fields default to the shared empty array. mergeFrom
 * merges into existing sub-messages and appends to existing lists, so calling it on a populated
 * instance combines data rather than replacing it; clear resets everything.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.protobuf.oversea.pymk.nano.ClickBTNAction;
import com.kuaishou.protobuf.oversea.pymk.nano.ClientInfo;

import java.io.IOException;

public final class UserRecoNewClientLog extends MessageNano {

    private static volatile UserRecoNewClientLog[] _emptyArray;
    /**
     * Only codes 0 to 13 are accepted from the wire; see mergeFrom.
     */
    public int actionType;
    public String userId;
    public ClickBTNAction clickBtnParams;
    public ClientInfo dsUserRecoClientInfo;
    public RecoListParams listParams;
    public RecoUserParams userParams;
    public RecoUserParams[] showUserParams;
    public RecoUserParams[] followingUserParams;
    public RepresentPhoto photoParams;
    /**
     * Written as an unsigned 64-bit varint, so a negative value takes ten bytes and reads back as
     * the same long bits.
     */
    public long time;

    /**
     * Returns one shared zero-length array created lazily under the library's shared lock.
     */
    public static UserRecoNewClientLog[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserRecoNewClientLog[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserRecoNewClientLog() {
        clear();
    }

    /**
     * Sub-messages are dropped rather than cleared, so objects still referenced elsewhere keep
     * their contents.
     */
    public UserRecoNewClientLog clear() {
        userId = "";
        dsUserRecoClientInfo = null;
        time = 0;
        actionType = 0;
        listParams = null;
        showUserParams = RecoUserParams.emptyArray();
        userParams = null;
        photoParams = null;
        clickBtnParams = null;
        followingUserParams = RecoUserParams.emptyArray();
        // -1 forces the size to be recomputed on the next request.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // userId must be non-null; an empty string is omitted.
        if (!userId.equals("")) {
            output.writeString(1, userId);
        }
        if (dsUserRecoClientInfo != null) {
            output.writeMessage(2, dsUserRecoClientInfo);
        }
        if (time != 0) {
            output.writeUInt64(3, time);
        }
        if (actionType != 0) {
            output.writeInt32(4, actionType);
        }
        if (listParams != null) {
            output.writeMessage(5, listParams);
        }
        // Each non-null element becomes a separate field-6 record; nulls are skipped without
        // leaving a gap in the output.
        if (showUserParams != null && showUserParams.length > 0) {
            for (int i = 0; i < showUserParams.length; i++) {
                RecoUserParams element = showUserParams[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (userParams != null) {
            output.writeMessage(7, userParams);
        }
        if (photoParams != null) {
            output.writeMessage(8, photoParams);
        }
        if (clickBtnParams != null) {
            output.writeMessage(9, clickBtnParams);
        }
        // Field 10 is written after the single-valued fields 7 to 9, so the two lists are not
        // adjacent on the wire.
        if (followingUserParams != null && followingUserParams.length > 0) {
            for (int i = 0; i < followingUserParams.length; i++) {
                RecoUserParams element = followingUserParams[i];
                if (element != null) {
                    output.writeMessage(10, element);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Mirrors writeTo branch for branch; a field added to one without the other leaves the
        // cached size wrong and breaks framing when this message is nested in another.
        int size = super.computeSerializedSize();
        if (!userId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, userId);
        }
        if (dsUserRecoClientInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, dsUserRecoClientInfo);
        }
        if (time != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, time);
        }
        if (actionType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, actionType);
        }
        if (listParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, listParams);
        }
        if (showUserParams != null && showUserParams.length > 0) {
            for (int i = 0; i < showUserParams.length; i++) {
                RecoUserParams element = showUserParams[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        if (userParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, userParams);
        }
        if (photoParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, photoParams);
        }
        if (clickBtnParams != null) {
            size +=
                    CodedOutputByteBufferNano.computeMessageSize(9, clickBtnParams);
        }
        if (followingUserParams != null && followingUserParams.length > 0) {
            for (int i = 0; i < followingUserParams.length; i++) {
                RecoUserParams element = followingUserParams[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                }
            }
        }
        return size;
    }

    @Override
    public UserRecoNewClientLog mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends parsing when the input or the enclosing limit is exhausted. Other tags
            // combine field number and wire type, e.g. 58 = 7 × 8 + 2 for the length-delimited
            // field 7.
            switch (tag) {
                case 0:
                    return this;

                case 10:
                    userId = input.readString();
                    break;

                case 18:
                    // Creates the sub-message only on first sight; a second field-2 record merges
                    // into the same object, so its set fields overwrite and its lists append.
                    if (dsUserRecoClientInfo == null) {
                        dsUserRecoClientInfo = new ClientInfo();
                    }
                    input.readMessage(dsUserRecoClientInfo);
                    break;

                case 24:
                    time = input.readUInt64();
                    break;

                case 32:
                    // Values outside 0 to 13 are consumed and discarded, keeping the previous
                    // actionType (0 after clear).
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
                            actionType = value;
                            break;
                    }
                    break;

                case 42:
                    if (listParams == null) {
                        listParams = new RecoListParams();
                    }
                    input.readMessage(listParams);
                    break;

                case 50: {
                    // Counts the run of consecutive field-6 records, the current one included,
                    // without moving the input position.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                            50);

                    // New records are appended after the elements already held. Example: 1 held
                    // and 2 on the wire give a 3-slot array; the loop fills slot 1 and consumes
                    // the next field-6 tag, and slot 2 is read last.
                    int i = showUserParams == null ? 0 : showUserParams.length;
                    RecoUserParams[] newArray =
                            new RecoUserParams[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(showUserParams, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new RecoUserParams();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    // The last record is read without readTag so the outer loop sees the tag after
                    // the run.
                    newArray[i] = new RecoUserParams();
                    input.readMessage(newArray[i]);
                    // Replaces the field with a new array, so a caller holding the old array does
                    // not see the appended records.
                    showUserParams = newArray;
                    break;
                }

                case 58:
                    if (userParams == null) {
                        userParams = new RecoUserParams();
                    }
                    input.readMessage(userParams);
                    break;

                case 66:
                    if (photoParams == null) {
                        photoParams = new RepresentPhoto();
                    }
                    input.readMessage(photoParams);
                    break;

                case 74:
                    if (clickBtnParams == null) {
                        clickBtnParams = new ClickBTNAction();
                    }
                    input.readMessage(clickBtnParams);
                    break;

                case 82: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                            82);
                    // Same append scheme as field 6, kept separate so field-10 records never mix
                    // into showUserParams.
                    int i = followingUserParams == null ? 0 : followingUserParams.length;
                    RecoUserParams[] newArray =
                            new RecoUserParams[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(followingUserParams, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new RecoUserParams();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    // Last one without readTag.
                    newArray[i] = new RecoUserParams();
                    input.readMessage(newArray[i]);
                    followingUserParams = newArray;
                    break;
                }

                default: {
                    // Unknown field numbers are skipped; a false result, as for an end-group tag,
                    // stops parsing and returns what has been read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array; malformed input raises InvalidProtocolBufferNanoException.
     */
    public static UserRecoNewClientLog parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserRecoNewClientLog(), data);
    }

    public static UserRecoNewClientLog parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UserRecoNewClientLog().mergeFrom(input);
    }

}
