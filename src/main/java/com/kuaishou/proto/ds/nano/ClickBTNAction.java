package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 当前用户点击按钮的操作信息
 */
public final class ClickBTNAction extends MessageNano {

    /**
     * Volatile, so a thread that sees the array outside the lock also sees it fully built.
     */
    private static volatile ClickBTNAction[] _emptyArray;

    /**
     * Returns one shared zero-length array, created on first use with double-checked locking on
     * the library-wide lock.
     */
    public static ClickBTNAction[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ClickBTNAction[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * 按钮名称
     */

    // Click Button ELementName
    public String elementName;

    /**
     * 按钮点击时 Reco/Follow列表的参数
     */
    public long[] clickListParams;

    public ClickBTNAction() {
        clear();
    }

    public ClickBTNAction clear() {
        // An empty string is the default value, and writeTo omits it, so "" and an unset name read
        // back the same.
        elementName = "";
        clickListParams = WireFormatNano.EMPTY_LONG_ARRAY;
        cachedSize = -1;
        return this;
    }

    /**
     * Fields are written in field-number order, followed by any unknown fields the superclass
     * keeps.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!this.elementName.equals("")) {
            output.writeString(1, this.elementName);
        }
        // Written unpacked, with one tag 16 (field 2, varint) before each element. A null or empty
        // array writes nothing.
        if (this.clickListParams != null && this.clickListParams.length > 0) {
            for (int i = 0; i < this.clickListParams.length; i++) {
                output.writeInt64(2, this.clickListParams[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.elementName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.elementName);
        }
        if (this.clickListParams != null && this.clickListParams.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.clickListParams.length; i++) {
                dataSize += CodedOutputByteBufferNano
                        .computeInt64SizeNoTag(this.clickListParams[i]);
            }
            size += dataSize;
            // Field 2's tag fits in one byte, so each element costs one tag byte. For example, [1,
            // 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 in all. This must stay in step with
            // the unpacked writeTo.
            size += 1 * this.clickListParams.length;
        }
        return size;
    }

    @Override
    public ClickBTNAction mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped. A false result means an end-group tag was read,
                    // which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.elementName = input.readString();
                    break;
                }
                // Unpacked form. The library counts the run of consecutive tag-16 entries and
                // rewinds, so that count sets the array size.
                case 16: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 16);
                    // New values are appended to any already parsed rather than replacing them.
                    int i = this.clickListParams == null ? 0 : this.clickListParams.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.clickListParams, 0, newArray, 0, i);
                    }
                    // readTag consumes the tag of the next element in the run.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readInt64();
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readInt64();
                    this.clickListParams = newArray;
                    break;
                }
                // Packed form (field 2, length-delimited) is also accepted. A first pass counts
                // the varints inside the limit, then the input is rewound to read them.
                case 18: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    // First pass to compute array length.
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.clickListParams == null ? 0 : this.clickListParams.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.clickListParams, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; ++i) {
                        newArray[i] = input.readInt64();
                    }
                    this.clickListParams = newArray;
                    // Restores the enclosing limit so that reading continues after the packed
                    // block.
                    input.popLimit(limit);
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete buffer into a new instance. Malformed data throws
     * InvalidProtocolBufferNanoException.
     */
    public static ClickBTNAction parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ClickBTNAction(), data);
    }

    public static ClickBTNAction parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        return new ClickBTNAction().mergeFrom(input);
    }
}
