/*
 * Top-level protocol-buffer nano log record tying the other messages together: a string user id, a
 * nested ClientInfo, a time, an ActionType code, optional RecoListParams, a repeated list of
 * RecoUserParams, a bucket string, a RepresentPhoto and a ClickBTNAction. Nested messages stay
 * null until set or parsed, and writeTo emits each non-null one length-prefixed after asking it
 * for its size. mergeFrom merges into nested objects it already holds rather than replacing them,
 * appends repeated user entries, and drops action codes outside ActionType.
 */
package com.kuaishou.protobuf.oversea.pymk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Oversea PYMK日志上报结构
 */
public final class OverseaPymkClientLog extends MessageNano {

    /**
     * Shared zero-length array created once under InternalNano.LAZY_INIT_LOCK; volatile so threads
     * that read it as non-null see the finished array.
     */
    private static volatile OverseaPymkClientLog[] _emptyArray;

    public static OverseaPymkClientLog[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OverseaPymkClientLog[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Field 1, a string id, unlike the long userId in ClientInfo; omitted while empty.
     */
    public String userId;

    public ClientInfo clientInfo;

    /**
     * Field 3, written as an unsigned varint only when nonzero.
     */
    public long time;

    /**
     * Field 4 holds an ActionType code; 0 is both the default and UNKNOW_ACTION, so that code is
     * never written.
     */
    public int actionType;

    public RecoListParams listParams;

    /**
     * User Entity Info
     */
    public RecoUserParams[] userParam;

    public String bucket;

    public RepresentPhoto photoParams;

    public ClickBTNAction clickBtnParams;

    /**
     * clear leaves the string fields non-null and userParam non-null, which writeTo's equals calls
     * and length checks depend on.
     */
    public OverseaPymkClientLog() {
        clear();
    }

    /**
     * Nested messages reset to null rather than fresh instances, so a cleared record writes none
     * of fields 2, 5, 8 or 9; userParam gets the shared empty array.
     */
    public OverseaPymkClientLog clear() {
        userId = "";
        clientInfo = null;
        time = 0L;
        actionType = 0;
        listParams = null;
        userParam = RecoUserParams.emptyArray();
        bucket = "";
        photoParams = null;
        clickBtnParams = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!this.userId.equals("")) {
            output.writeString(1, this.userId);
        }
        if (this.clientInfo != null) {
            output.writeMessage(2, this.clientInfo);
        }
        if (this.time != 0L) {
            output.writeUInt64(3, this.time);
        }
        if (this.actionType != 0) {
            output.writeInt32(4, this.actionType);
        }
        if (this.listParams != null) {
            output.writeMessage(5, this.listParams);
        }
        // Every non-null element is written as its own field-6 entry; null elements are skipped,
        // so they are lost on a round trip.
        if (this.userParam != null && this.userParam.length > 0) {
            for (int i = 0; i < this.userParam.length; i++) {
                RecoUserParams element = this.userParam[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (!this.bucket.equals("")) {
            output.writeString(7, this.bucket);
        }
        if (this.photoParams != null) {
            output.writeMessage(8, this.photoParams);
        }
        if (this.clickBtnParams != null) {
            output.writeMessage(9, this.clickBtnParams);
        }
        super.writeTo(output);
    }

    /**
     * Sums the same fields writeTo emits; computeMessageSize includes each nested message's own
     * size plus its tag and length prefix.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.userId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.userId);
        }
        if (this.clientInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo);
        }
        if (this.time != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.time);
        }
        if (this.actionType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.actionType);
        }
        if (this.listParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.listParams);
        }
        if (this.userParam != null && this.userParam.length > 0) {
            for (int i = 0; i < this.userParam.length; i++) {
                RecoUserParams element = this.userParam[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        if (!this.bucket.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.bucket);
        }
        if (this.photoParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.photoParams);
        }
        if (this.clickBtnParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.clickBtnParams);
        }
        return size;
    }

    @Override
    public OverseaPymkClientLog mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.userId = input.readString();
                    break;
                }
                // 18 = field 2, length-delimited; an existing ClientInfo is merged into, so a
                // second field-2 entry updates only the fields it carries.
                case 18: {
                    if (this.clientInfo == null) {
                        this.clientInfo = new ClientInfo();
                    }
                    input.readMessage(this.clientInfo);
                    break;
                }
                case 24: {
                    this.time = input.readUInt64();
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    // A decoded value outside 0 to 12 is dropped and actionType keeps its previous
                    // value; e.g. 13 leaves it unchanged.
                    switch (value) {
                        case ActionType.UNKNOW_ACTION:
                        case ActionType.ENTER_PROFILE_ACTION:
                        case ActionType.FOLLOW_ACTION:
                        case ActionType.DELETE_ACTION:
                        case ActionType.SHOW_ACTION:
                        case ActionType.PROFILE_RECO_OPEN:
                        case ActionType.REFRESH_ACTION:
                        case ActionType.CLICK_PHOTO_ACTION:
                        case ActionType.DELETE_ALL_ACTION:
                        case ActionType.CLICK_BTN_ACTION:
                        case ActionType.UNFOLLOW_ACTION:
                        case ActionType.SWITCH_PHOTO_ACTION:
                        case ActionType.SEND_MESSAGE_ACTION:
                            this.actionType = value;
                            break;
                    }
                    break;
                }

                case 42: {
                    if (this.listParams == null) {
                        this.listParams = new RecoListParams();
                    }
                    input.readMessage(this.listParams);
                    break;
                }
                // Counts the run of consecutive tag-50 entries starting here so the array grows
                // once, appending after any existing elements; e.g. 2 existing plus a run of 3
                // gives 5.
                case 50: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 50);
                    int i = this.userParam == null ? 0 : this.userParam.length;
                    RecoUserParams[] newArray = new RecoUserParams[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.userParam, 0, newArray, 0, i);
                    }
                    // readTag between elements consumes the next tag-50 header; the last element
                    // skips it so the outer loop reads the tag after the run.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new RecoUserParams();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new RecoUserParams();
                    input.readMessage(newArray[i]);
                    this.userParam = newArray;
                    break;
                }
                case 58: {
                    this.bucket = input.readString();
                    break;
                }
                // 66 = field 8; as with fields 2, 5 and 9, an existing instance absorbs the new
                // data instead of being replaced.
                case 66: {
                    if (this.photoParams == null) {
                        this.photoParams = new RepresentPhoto();
                    }
                    input.readMessage(this.photoParams);
                    break;
                }
                case 74: {
                    if (this.clickBtnParams == null) {
                        this.clickBtnParams = new ClickBTNAction();
                    }
                    input.readMessage(this.clickBtnParams);
                    break;
                }
            }
        }
    }

    /**
     * Decodes a complete byte array into a new record, with malformed input reported as
     * InvalidProtocolBufferNanoException.
     */
    public static OverseaPymkClientLog parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OverseaPymkClientLog(), data);
    }

    /**
     * Parses from an open stream until readTag returns 0 or an unknown field cannot be skipped.
     */
    public static OverseaPymkClientLog parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        return new OverseaPymkClientLog().mergeFrom(input);
    }
}
