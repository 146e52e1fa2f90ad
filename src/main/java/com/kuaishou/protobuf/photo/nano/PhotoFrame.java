/*
 * Defines two nano protobuf messages: a single frame holding a byte payload and an unsigned time
 * offset, and a request that carries a repeated list of such frames. The request's writeTo and
 * computeSerializedSize loop over its array and hand each element to the frame's own encoding as
 * length-delimited field 1. Parsing runs the other way. The request's mergeFrom counts a run of
 * frame tags, grows its array once for that run, and has each new frame read itself through its
 * own mergeFrom.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface PhotoFrame {
  final class PhotoUploadFrame extends MessageNano {
    // optional bytes imageData = 1;
    public byte[] imageData;
    // optional uint32 timeOffset = 2;
    public int timeOffset;
  
    /**
     * Lazily built shared empty array; PhotoFrameUploadRequest.clear uses it as the default for
     * its repeated field.
     */
    private static volatile PhotoUploadFrame[] _emptyArray;
  
    public static PhotoUploadFrame[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PhotoUploadFrame[0];
          }
        }
      }
      return _emptyArray;
    }
  
    public PhotoUploadFrame() {
      clear();
    }
  
    public PhotoUploadFrame clear() {
      // EMPTY_BYTES is the default; writeTo compares contents with Arrays.equals, so any
      // zero-length array is treated as unset and not written.
      imageData = WireFormatNano.EMPTY_BYTES;
      timeOffset = 0;
      cachedSize = -1;
      return this;
    }
  
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(this.imageData, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.imageData);
      }
      if (this.timeOffset != 0) {
        // timeOffset is a uint32 held in a Java int, so values above Integer.MAX_VALUE appear
        // negative here but still encode as the unsigned number.
        output.writeUInt32(2, this.timeOffset);
      }
      super.writeTo(output);
    }
  
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.imageData, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.imageData);
      }
      if (this.timeOffset != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.timeOffset);
      }
      return size;
    }
  
    @Override
    public PhotoUploadFrame mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
          // Tag 10 is field 1, length-delimited; tag 16 is field 2 as a varint.
          case 10: {
            // If field 1 appears more than once, the later bytes replace the earlier ones rather
            // than being appended.
            this.imageData = input.readBytes();
            break;
          }
          case 16: {
            this.timeOffset = input.readUInt32();
            break;
          }
        }
      }
    }
  
    public static PhotoUploadFrame parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PhotoUploadFrame(), data);
    }
  
    public static PhotoUploadFrame parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new PhotoUploadFrame().mergeFrom(input);
    }
  }

  final class PhotoFrameUploadRequest extends MessageNano {
    // repeated PhotoUploadFrame frame = 1;
    public PhotoUploadFrame[] frame;
  
    private static volatile PhotoFrameUploadRequest[] _emptyArray;
  
    public static PhotoFrameUploadRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PhotoFrameUploadRequest[0];
          }
        }
      }
      return _emptyArray;
    }
  
    public PhotoFrameUploadRequest() {
      clear();
    }
  
    public PhotoFrameUploadRequest clear() {
      frame = PhotoUploadFrame.emptyArray();
      cachedSize = -1;
      return this;
    }
  
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Null elements are skipped, so an array with holes writes only its non-null frames;
      // computeSerializedSize skips the same ones so the two stay equal.
      if (this.frame != null && this.frame.length > 0) {
        for (int i = 0; i < this.frame.length; i++) {
          PhotoUploadFrame element = this.frame[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }
  
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.frame != null && this.frame.length > 0) {
        for (int i = 0; i < this.frame.length; i++) {
          PhotoUploadFrame element = this.frame[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }
  
    @Override
    public PhotoFrameUploadRequest mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
            // getRepeatedFieldArrayLength counts how many field-1 tags follow back to back from
            // the current one, then rewinds, so the array grows once for the whole run; new frames
            // are appended after any already parsed.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.frame == null ? 0 : this.frame.length;
            PhotoUploadFrame[] newArray = new PhotoUploadFrame[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.frame, 0, newArray, 0, i);
            }
            // For example, with 2 frames already held and 3 consecutive on the wire, newArray has
            // length 5. Here i takes 2 and 3, each time reading a frame and then consuming the
            // next field-1 tag, and the frame at index 4 is read below.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PhotoUploadFrame();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new PhotoUploadFrame();
            // The tag after the last frame is left for the outer loop's readTag, which then
            // dispatches whatever field follows the run.
            input.readMessage(newArray[i]);
            this.frame = newArray;
            break;
          }
        }
      }
    }
  
    public static PhotoFrameUploadRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PhotoFrameUploadRequest(), data);
    }
  
    public static PhotoFrameUploadRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new PhotoFrameUploadRequest().mergeFrom(input);
    }
  }
}
