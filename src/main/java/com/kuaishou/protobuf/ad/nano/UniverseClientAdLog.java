/*
 * Defines a protobuf nano message with twelve scalar fields numbered 1 to 12: two int64, four
 * int32 and six strings. clear sets every field to its zero value. writeTo emits only the fields
 * that are non-zero or non-empty, in field-number order, and computeSerializedSize must apply the
 * same tests so that the size it reports matches the bytes written. mergeFrom reads tags until the
 * input ends and overwrites the matching field, and both parseFrom variants merge into a freshly
 * cleared instance.
 */
package com.kuaishou.protobuf.ad.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UniverseClientAdLog extends MessageNano {
    /**
     * One shared zero-length array, created on first use. The volatile field and the second null
     * check under the runtime's shared lock let concurrent callers get a fully built instance
     * without taking the lock after the first call.
     */
    private static volatile UniverseClientAdLog[] _emptyArray;
    public String appId;
    public int action;
    public int adPos;
    public long pageId;
    public String extField;
    public String sdkVersion;
    public int gridPos;
    public String gridUnitId;
    public String protocolVersion;
    public int type;
    public String vistorId;
    public long subPageId;

    public static UniverseClientAdLog[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniverseClientAdLog[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniverseClientAdLog() {
        this.clear();
    }

    /**
     * Sets each field to exactly the value that writeTo skips, so a cleared message writes none of
     * its own fields. The string fields must stay non-null afterwards, because writeTo and
     * computeSerializedSize call equals on them.
     */
    public UniverseClientAdLog clear() {
        this.pageId = 0L;
        this.subPageId = 0L;
        this.gridUnitId = "";
        this.gridPos = 0;
        this.adPos = 0;
        this.action = 0;
        this.type = 0;
        this.extField = "";
        this.appId = "";
        this.vistorId = "";
        this.sdkVersion = "";
        this.protocolVersion = "";
        // -1 marks the cached size as unknown, so the next size request recomputes it from the
        // reset fields.
        this.cachedSize = -1;
        return this;
    }

    /**
     * A field equal to its default is omitted, so a reader cannot tell an unset field from one set
     * to 0 or "". For example, pageId 0 together with gridUnitId "" contributes no bytes at all.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.pageId != 0L) {
            output.writeInt64(1, this.pageId);
        }

        if (this.subPageId != 0L) {
            output.writeInt64(2, this.subPageId);
        }

        if (!this.gridUnitId.equals("")) {
            output.writeString(3, this.gridUnitId);
        }

        if (this.gridPos != 0) {
            // int32 values are written as varints, so a negative value such as -1 takes ten bytes
            // rather than one.
            output.writeInt32(4, this.gridPos);
        }

        if (this.adPos != 0) {
            output.writeInt32(5, this.adPos);
        }

        if (this.action != 0) {
            output.writeInt32(6, this.action);
        }

        if (this.type != 0) {
            output.writeInt32(7, this.type);
        }

        if (!this.extField.equals("")) {
            output.writeString(8, this.extField);
        }

        if (!this.appId.equals("")) {
            output.writeString(9, this.appId);
        }

        if (!this.vistorId.equals("")) {
            output.writeString(10, this.vistorId);
        }

        if (!this.sdkVersion.equals("")) {
            output.writeString(11, this.sdkVersion);
        }

        if (!this.protocolVersion.equals("")) {
            output.writeString(12, this.protocolVersion);
        }

        // The base class's output is appended after all the known fields.
        super.writeTo(output);
    }

    /**
     * This must mirror writeTo field for field. A size that differs from the bytes actually
     * written would break any length prefix computed from it when this message is nested.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.pageId != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.pageId);
        }

        if (this.subPageId != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.subPageId);
        }

        if (!this.gridUnitId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.gridUnitId);
        }

        if (this.gridPos != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.gridPos);
        }

        if (this.adPos != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.adPos);
        }

        if (this.action != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.action);
        }

        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.type);
        }

        if (!this.extField.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.extField);
        }

        if (!this.appId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.appId);
        }

        if (!this.vistorId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.vistorId);
        }

        if (!this.sdkVersion.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.sdkVersion);
        }

        if (!this.protocolVersion.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.protocolVersion);
        }

        return size;
    }

    public UniverseClientAdLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            // Each tag is the field number shifted left by three, ORed with the wire type. A tag
            // of 0 means the input is exhausted.
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint). The string cases use wire type 2;
                // for example, 26 is 3<<3|2, which is field 3.
                case 8:
                    // If the same field appears more than once, each occurrence overwrites the
                    // previous one, so the last value in the input wins.
                    this.pageId = input.readInt64();
                    break;
                case 16:
                    this.subPageId = input.readInt64();
                    break;
                case 26:
                    this.gridUnitId = input.readString();
                    break;
                case 32:
                    this.gridPos = input.readInt32();
                    break;
                case 40:
                    this.adPos = input.readInt32();
                    break;
                case 48:
                    this.action = input.readInt32();
                    break;
                case 56:
                    this.type = input.readInt32();
                    break;
                case 66:
                    this.extField = input.readString();
                    break;
                case 74:
                    this.appId = input.readString();
                    break;
                case 82:
                    this.vistorId = input.readString();
                    break;
                case 90:
                    this.sdkVersion = input.readString();
                    break;
                case 98:
                    this.protocolVersion = input.readString();
                    break;
                // Fields with unrecognised tags are skipped. parseUnknownField returns false on an
                // end-group tag, which ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses a complete byte array into a new instance; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static UniverseClientAdLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniverseClientAdLog(), data);
    }

    /**
     * Reads from the stream's current position until the stream or its current limit is reached,
     * or until an end-group tag appears.
     */
    public static UniverseClientAdLog parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new UniverseClientAdLog()).mergeFrom(input);
    }
}
