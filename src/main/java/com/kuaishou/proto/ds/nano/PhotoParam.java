/*
 * Holds a photo reference (two 64-bit ids, their string forms and a list of 32-bit source-page
 * values) and converts it to and from protobuf wire format through the nano runtime. clear() puts
 * every field at its default, and writeTo and computeSerializedSize both skip fields still at that
 * default, so an all-default message adds no bytes beyond the base class. computeSerializedSize
 * must agree byte for byte with writeTo, because the runtime sizes output from it. mergeFrom reads
 * tags until end of input and overlays or appends onto the current values instead of resetting
 * them, so call clear() first for a fresh parse into a reused object.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PhotoParam extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray(); volatile so a thread that sees it
     * non-null also sees the finished array after the double-checked lazy init.
     */
    private static volatile PhotoParam[] _emptyArray;
    public long authorId;
    public long photoId;
    public String sAuthorId;
    public String sPhotoId;
    public int[] sourcePage;

    public static PhotoParam[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PhotoParam[0];
                }
            }
        }
        return _emptyArray;
    }

    public PhotoParam() {
        clear();
    }

    public PhotoParam clear() {
        this.photoId = 0L;
        this.authorId = 0L;
        // A shared empty array instead of null, so loops see length 0; writeTo and
        // computeSerializedSize still guard against null in case a caller assigns it.
        this.sourcePage = WireFormatNano.EMPTY_INT_ARRAY;
        this.sPhotoId = "";
        this.sAuthorId = "";
        // -1 marks the cached serialized size as stale, so the next size query recomputes it after
        // the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = 0;
        if (this.photoId != 0) {
            output.writeUInt64(1, this.photoId);
        }
        if (this.authorId != 0) {
            output.writeUInt64(2, this.authorId);
        }
        // Each element goes out under its own tag-3 varint (unpacked form); mergeFrom accepts both
        // this form and the packed one.
        if (this.sourcePage != null && this.sourcePage.length > 0) {
            while (i < this.sourcePage.length) {
                output.writeUInt32(3, this.sourcePage[i]);
                i++;
            }
        }
        // equals is called on the field itself, so sPhotoId and sAuthorId must not be null when
        // writing or sizing.
        if (!this.sPhotoId.equals("")) {
            output.writeString(4, this.sPhotoId);
        }
        if (!this.sAuthorId.equals("")) {
            output.writeString(5, this.sAuthorId);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.photoId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.photoId);
        }
        if (this.authorId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.authorId);
        }
        if (this.sourcePage != null && this.sourcePage.length > 0) {
            int dataSize = 0;
            while (i < this.sourcePage.length) {
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.sourcePage[i]);
                i++;
            }
            // Adds one tag byte per element: field 3 with varint type encodes as tag 24, which
            // fits in one byte. E.g. values {1, 300} give 1 + 2 = 3 data bytes plus 2 tag bytes, 5
            // in all.
            size = (size + dataSize) + (this.sourcePage.length * 1);
        }
        if (!this.sPhotoId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.sPhotoId);
        }
        if (!this.sAuthorId.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(5, this.sAuthorId);
        }
        return size;
    }

    public PhotoParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int i;
            if (tag == 0) {
                return this;
            }
            // Tags are (field number << 3) | wire type: 8 and 16 are fields 1 and 2 as varints, 24
            // is field 3 unpacked, 26 is field 3 packed (length-delimited), and 34 and 42 are the
            // strings in fields 4 and 5.
            if (tag == 8) {
                this.photoId = input.readUInt64();
            } else if (tag == 16) {
                this.authorId = input.readUInt64();
            } else if (tag == 24) {
                // Counts the run of consecutive tag-24 entries starting here, this one included,
                // and rewinds, so the array is grown once; new values go after any already held,
                // so repeated merges concatenate.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                i = this.sourcePage == null ? 0 : this.sourcePage.length;
                int[] newArray = new int[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.sourcePage, 0, newArray, 0, i);
                }
                // The first tag was consumed before the loop, so each value but the last is
                // followed by reading the next tag 24; the last value is read after the loop,
                // leaving the outer readTag to see whatever follows the run.
                while (i < newArray.length - 1) {
                    newArray[i] = input.readUInt32();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readUInt32();
                this.sourcePage = newArray;
            } else if (tag == 26) {
                // pushLimit confines reads to the packed payload; the first pass only counts
                // varints, rewindToPosition returns to the start to fill the array, and popLimit
                // restores the outer limit. E.g. payload bytes 01 AC 02 count as 2 values, 1 and
                // 300.
                int length = input.pushLimit(input.readRawVarint32());
                int arrayLength2 = 0;
                int startPos = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt32();
                    arrayLength2++;
                }
                input.rewindToPosition(startPos);
                i = this.sourcePage == null ? 0 : this.sourcePage.length;
                int[] packedArray = new int[(i + arrayLength2)];
                if (i != 0) {
                    System.arraycopy(this.sourcePage, 0, packedArray, 0, i);
                }
                while (i < packedArray.length) {
                    packedArray[i] = input.readUInt32();
                    i++;
                }
                this.sourcePage = packedArray;
                input.popLimit(length);
            } else if (tag == 34) {
                this.sPhotoId = input.readString();
            } else if (tag == 42) {
                this.sAuthorId = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PhotoParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Fills a new instance from the whole array; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new PhotoParam(), data);
    }

    public static PhotoParam parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the current position until end of input or an end-group tag.
        return new PhotoParam().mergeFrom(input);
    }
}
