/*
 * Wraps a single string field, number 1, as a protobuf-nano message. writeTo emits the field only
 * when it is non-empty, computeSerializedSize counts the same bytes, and mergeFrom reads the field
 * back and skips any other fields.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserSearchParam extends MessageNano {
    private static volatile UserSearchParam[] _emptyArray;
    public String keyword; // 1

    /**
     * Builds the shared zero-length array once; volatile plus the shared lock guard the
     * double-checked read.
     */
    public static UserSearchParam[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserSearchParam[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserSearchParam() {
        clear();
    }

    public UserSearchParam clear() {
        // Empty rather than null because writeTo calls equals on keyword.
        keyword = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null keyword would throw here; an empty one is omitted, so it parses back as empty.
        if (!keyword.equals("")) {
            output.writeString(1, keyword);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!keyword.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, keyword);
        }
        return size;
    }

    @Override
    public UserSearchParam mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Tag 10 is field 1 with the length-delimited wire type; if keyword appears twice, the
            // later value wins.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10:
                    keyword = input.readString();
                    break;
                default: {
                    // Other fields are discarded; a false result ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array; malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static UserSearchParam parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserSearchParam(), data);
    }

    public static UserSearchParam parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UserSearchParam().mergeFrom(input);
    }
}
