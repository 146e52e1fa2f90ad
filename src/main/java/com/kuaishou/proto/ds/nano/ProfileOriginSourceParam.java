/*
 * Carries a source code from ProfileOriginSource plus optional nested messages with details for
 * that source, encoded as protobuf fields 1 through 6. Each nested field is null until set or
 * parsed; writeTo and computeSerializedSize emit only non-null ones and a non-zero source, in the
 * same field order. mergeFrom reads until end of input, creating a nested object on first sight
 * and merging later occurrences into it. Nothing here ties which nested message is filled to the
 * value of source, so callers must keep the two consistent themselves.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProfileOriginSourceParam extends MessageNano {
    private static volatile ProfileOriginSourceParam[] _emptyArray;
    public LiveStreamParam liveStreamParam;
    public OtherSourceParam otherSourceParam;
    public PhotoParam photoParam;
    public PymkParam pymkParam;
    /**
     * Holds one of the ProfileOriginSource codes; stays 0 when absent from the input.
     */
    public int source;
    public UserSearchParam userSearchParam;

    public static ProfileOriginSourceParam[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ProfileOriginSourceParam[0];
                }
            }
        }
        return _emptyArray;
    }

    public ProfileOriginSourceParam() {
        clear();
    }

    public ProfileOriginSourceParam clear() {
        this.source = 0;
        // Nulls rather than empty instances, so a cleared message writes no nested fields at all.
        this.liveStreamParam = null;
        this.photoParam = null;
        this.userSearchParam = null;
        this.pymkParam = null;
        this.otherSourceParam = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.source != 0) {
            output.writeInt32(1, this.source);
        }
        if (this.liveStreamParam != null) {
            // writeMessage prefixes the nested message with its length, which is why the size
            // calculation uses computeMessageSize for the same fields.
            output.writeMessage(2, this.liveStreamParam);
        }
        if (this.photoParam != null) {
            output.writeMessage(3, this.photoParam);
        }
        if (this.userSearchParam != null) {
            output.writeMessage(4, this.userSearchParam);
        }
        if (this.pymkParam != null) {
            output.writeMessage(5, this.pymkParam);
        }
        if (this.otherSourceParam != null) {
            output.writeMessage(6, this.otherSourceParam);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.source != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.source);
        }
        if (this.liveStreamParam != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.liveStreamParam);
        }
        if (this.photoParam != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.photoParam);
        }
        if (this.userSearchParam != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.userSearchParam);
        }
        if (this.pymkParam != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.pymkParam);
        }
        if (this.otherSourceParam != null) {
            // Must mirror writeTo field for field, or the byte count reported for writeTo would be
            // wrong.
            return size + CodedOutputByteBufferNano.computeMessageSize(6, this.otherSourceParam);
        }
        return size;
    }

    public ProfileOriginSourceParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags encode (field << 3) | wire type: 8 is field 1 as a varint, and 18, 26, 34,
                // 42 and 50 are fields 2 to 6 as length-delimited messages.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 42) {
                                    if (tag != 50) {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // Reusing an existing instance means a field seen twice is
                                        // merged into it rather than replaced, as protobuf merge
                                        // rules require.
                                        if (this.otherSourceParam == null) {
                                            this.otherSourceParam = new OtherSourceParam();
                                        }
                                        input.readMessage(this.otherSourceParam);
                                    }
                                } else {
                                    if (this.pymkParam == null) {
                                        this.pymkParam = new PymkParam();
                                    }
                                    input.readMessage(this.pymkParam);
                                }
                            } else {
                                if (this.userSearchParam == null) {
                                    this.userSearchParam = new UserSearchParam();
                                }
                                input.readMessage(this.userSearchParam);
                            }
                        } else {
                            if (this.photoParam == null) {
                                this.photoParam = new PhotoParam();
                            }
                            input.readMessage(this.photoParam);
                        }
                    } else {
                        if (this.liveStreamParam == null) {
                            this.liveStreamParam = new LiveStreamParam();
                        }
                        input.readMessage(this.liveStreamParam);
                    }
                } else {
                    // Only codes 0 to 18, the ProfileOriginSource range, are stored; any other
                    // value is read and dropped, leaving source as it was. E.g. a 19 arriving
                    // after a 5 leaves source at 5.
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
                            this.source = value;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                return this;
            }
        }
    }

    public static ProfileOriginSourceParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new instance; malformed input raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ProfileOriginSourceParam(), data);
    }

    public static ProfileOriginSourceParam parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the current position until end of input or an end-group tag, so the caller
        // controls how much is consumed.
        return new ProfileOriginSourceParam().mergeFrom(input);
    }
}
