/*
 * Holds two booleans, a string and a RecoPortal code as protobuf fields 1 to 4. writeTo and
 * computeSerializedSize both skip false booleans, the empty string and a zero portal, and must
 * stay in step because the runtime sizes output from the latter. mergeFrom reads until end of
 * input, overwriting each scalar with its last occurrence; the portal is kept only when it is a
 * known RecoPortal code.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecoListParams extends MessageNano {
    private static volatile RecoListParams[] _emptyArray;
    public boolean isManualRefresh;
    public boolean isMorePage;
    public String prsid;
    /**
     * Holds one of the RecoPortal codes, 0 through 30.
     */
    public int userRecoPortal;

    public static RecoListParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecoListParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public RecoListParams() {
        clear();
    }

    public RecoListParams clear() {
        this.isMorePage = false;
        this.isManualRefresh = false;
        // The empty string is the default and also means absent; equals is called on the field, so
        // prsid must not be null when writing or sizing.
        this.prsid = "";
        this.userRecoPortal = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.isMorePage) {
            // Only true is written; false is the default and would add two bytes, one tag byte (8)
            // and one value byte, for nothing.
            output.writeBool(1, this.isMorePage);
        }
        if (this.isManualRefresh) {
            output.writeBool(2, this.isManualRefresh);
        }
        if (!this.prsid.equals("")) {
            output.writeString(3, this.prsid);
        }
        if (this.userRecoPortal != 0) {
            output.writeInt32(4, this.userRecoPortal);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.isMorePage) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.isMorePage);
        }
        if (this.isManualRefresh) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.isManualRefresh);
        }
        if (!this.prsid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.prsid);
        }
        if (this.userRecoPortal != 0) {
            // Last field returns directly; the order and conditions must match writeTo exactly.
            return size + CodedOutputByteBufferNano.computeInt32Size(4, this.userRecoPortal);
        }
        return size;
    }

    public RecoListParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag values: 8 and 16 are booleans in fields 1 and 2, 26 is the length-delimited
                // string in field 3, and 32 is field 4 as a varint.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (tag != 32) {
                                // parseUnknownField skips the field's bytes; a false return marks
                                // an end-group tag and stops parsing this message.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                // Codes 0 to 30 match RecoPortal exactly; any other value is
                                // consumed and ignored, so userRecoPortal keeps its previous
                                // value, e.g. a 31 arriving after a 4 leaves 4.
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
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 23:
                                    case 24:
                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                    case 30:
                                        this.userRecoPortal = value;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            this.prsid = input.readString();
                        }
                    } else {
                        this.isManualRefresh = input.readBool();
                    }
                } else {
                    this.isMorePage = input.readBool();
                }
            } else {
                return this;
            }
        }
    }

    public static RecoListParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new instance; malformed input raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new RecoListParams(), data);
    }

    public static RecoListParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RecoListParams().mergeFrom(input);
    }
}
