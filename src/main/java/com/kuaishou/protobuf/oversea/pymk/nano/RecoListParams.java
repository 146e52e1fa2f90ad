/*
 * Protocol-buffer nano message holding two flags, a string and a request source code, carried as
 * field 5 of OverseaPymkClientLog. writeTo and computeSerializedSize omit any field at its default
 * of false, empty or 0, and must test the same conditions to agree. mergeFrom overwrites fields as
 * their tags appear, and for the source code keeps only values from a fixed accepted set.
 */
package com.kuaishou.protobuf.oversea.pymk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 请求列表Params
 */
public final class RecoListParams extends MessageNano {

    /**
     * Shared zero-length array built lazily with a double null check under
     * InternalNano.LAZY_INIT_LOCK; volatile publishes the finished array to other threads.
     */
    private static volatile RecoListParams[] _emptyArray;

    public static RecoListParams[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecoListParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Field 1, written only when true, so a false flag produces no bytes.
     */
    public boolean isMorePage;

    /**
     * 是否为手动refresh
     */
    public boolean isManualRefresh;

    /**
     * PRSID
     */
    public String prsid;

    /**
     * 请求reco来源
     */

    // Request Reco Source Type
    public int requestSourceType;

    public RecoListParams() {
        clear();
    }

    /**
     * Defaults match what writeTo treats as absent, and cachedSize -1 forces the next size query
     * to recompute.
     */
    public RecoListParams clear() {
        isMorePage = false;
        isManualRefresh = false;
        prsid = "";
        requestSourceType = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        // Each bool costs one tag byte plus one value byte, so setting both flags adds four bytes.
        if (this.isMorePage != false) {
            output.writeBool(1, this.isMorePage);
        }
        if (this.isManualRefresh != false) {
            output.writeBool(2, this.isManualRefresh);
        }
        if (!this.prsid.equals("")) {
            output.writeString(3, this.prsid);
        }
        if (this.requestSourceType != 0) {
            // Written as a signed int32 varint; a negative value would take ten bytes, and
            // mergeFrom keeps no negative value.
            output.writeInt32(4, this.requestSourceType);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.isMorePage != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.isMorePage);
        }
        if (this.isManualRefresh != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.isManualRefresh);
        }
        if (!this.prsid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.prsid);
        }
        if (this.requestSourceType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.requestSourceType);
        }
        return size;
    }

    @Override
    public RecoListParams mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            // A 0 tag ends the message at the end of input or of the current limit.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped; false, as for an end-group tag, ends parsing
                    // early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.isMorePage = input.readBool();
                    break;
                }
                case 16: {
                    this.isManualRefresh = input.readBool();
                    break;
                }
                case 26: {
                    this.prsid = input.readString();
                    break;
                }
                // Field 4 as a varint; a value outside the accepted cases leaves requestSourceType
                // at its previous value.
                case 32: {
                    int value = input.readInt32();
                    // Only known request source values are accepted
                    switch (value) {
                        // Accepted values are 0 through 14 and 16 through 18; for example 15 or 19
                        // is dropped.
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
                        case 14:
                        case 16:
                        case 17:
                        case 18:
                            this.requestSourceType = value;
                            break;
                    }
                    break;
                }

            }
        }
    }

    /**
     * Decodes a full byte array into a new instance; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static RecoListParams parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RecoListParams(), data);
    }

    /**
     * Parses from an open stream until readTag returns 0 or an unknown field cannot be skipped.
     */
    public static RecoListParams parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        return new RecoListParams().mergeFrom(input);
    }
}
