/*
 * Holds a nano-protobuf message made of a 64-bit checksum and an opaque byte payload, written and
 * parsed through the protobuf nano runtime. Fields still at their defaults (zero, empty bytes) are
 * left out both when writing and when computing size, so writeTo and computeSerializedSize stay in
 * step. Parsing reads tags until end of input and skips fields it does not know. The static
 * parseFrom methods merge into a freshly cleared instance.
 */
package com.kuaishou.protobuf.pipeline.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface PipelineProto {

    public static final class PipelineSegmentMetadata extends MessageNano {
    
        /**
         * A shared zero-length array is created lazily, once, under the runtime's global lock;
         * volatile lets the double-checked read see the finished array.
         */
        private static volatile PipelineSegmentMetadata[] _emptyArray;
        
        public static PipelineSegmentMetadata[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PipelineSegmentMetadata[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long crc32;
        public byte[] editorSdkMetadata;

        public  PipelineSegmentMetadata() {
            clear();
        }
        
        /**
         * Setting cachedSize to -1 marks the size as not computed, so the next size query
         * recomputes it.
         */
        public PipelineSegmentMetadata clear() {
            crc32 = 0L;
            editorSdkMetadata = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }
        
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.crc32 != 0L) {
                output.writeInt64(1, this.crc32);
            }
            // Compares contents, so a distinct zero-length array is also omitted.
            if (!Arrays.equals(this.editorSdkMetadata, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.editorSdkMetadata);
            }
            super.writeTo(output);
        }
        
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.crc32 != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.crc32);
            }
            if (!Arrays.equals(this.editorSdkMetadata, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.editorSdkMetadata);
            }
            return size;
        }
        
        @Override
        public PipelineSegmentMetadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits OR the wire type: 8 is field 1
                // as a varint, 18 is field 2 length-delimited, and 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false return, such as for an end-group tag, stops parsing here.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.crc32 = input.readInt64();
                        break;
                    }
                    case 18: {
                        this.editorSdkMetadata = input.readBytes();
                        break;
                    }
                }
            }
        }
        
        public static PipelineSegmentMetadata parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PipelineSegmentMetadata(), data);
        }
        
        public static PipelineSegmentMetadata parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PipelineSegmentMetadata().mergeFrom(input);
        }
    }
}
