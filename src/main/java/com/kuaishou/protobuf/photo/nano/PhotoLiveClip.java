/*
 * Encodes and decodes a live-clip record as a nano protobuf message: two unsigned 64-bit ids, an
 * enum-like type, a double score and an unsigned 32-bit source. Each field is written only when it
 * differs from the default set in clear(), and the size calculation applies the same tests so the
 * two stay in step. mergeFrom dispatches on wire tags and keeps only known type values.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PhotoLiveClip {
  final class LiveClip extends MessageNano {
    // optional uint64 liveStreamId = 1;
    public long liveStreamId;
    // optional uint64 liveStreamUserId = 2;
    public long liveStreamUserId;
    // optional LiveClipType type = 3;
    public int type;
    // optional double musicStationScore = 4;
    public double musicStationScore;
    // optional uint32 musicStationSource = 5;
    public int musicStationSource;
  
    private static volatile LiveClip[] _emptyArray;
  
    public static LiveClip[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LiveClip[0];
          }
        }
      }
      return _emptyArray;
    }
  
    public LiveClip() {
      clear();
    }
  
    public LiveClip clear() {
      liveStreamId = 0L;
      liveStreamUserId = 0L;
      type = 0;
      musicStationScore = 0.0;
      musicStationSource = 0;
      cachedSize = -1;
      return this;
    }
  
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // liveStreamId and liveStreamUserId are uint64 values kept in longs; ids at or above 2^63
      // show as negative in Java yet encode as their unsigned value.
      if (this.liveStreamId != 0L) {
        output.writeUInt64(1, this.liveStreamId);
      }
      if (this.liveStreamUserId != 0L) {
        output.writeUInt64(2, this.liveStreamUserId);
      }
      if (this.type != 0) {
        output.writeInt32(3, this.type);
      }
      // Comparing raw bits instead of using != means -0.0 is written, because its sign bit differs
      // from that of 0.0, and NaN is written too, while plain 0.0 is left out. In Java, -0.0 !=
      // 0.0 is false, so a numeric test would drop -0.0.
      if (Double.doubleToLongBits(this.musicStationScore)
          != Double.doubleToLongBits(0.0)) {
        output.writeDouble(4, this.musicStationScore);
      }
      if (this.musicStationSource != 0) {
        output.writeUInt32(5, this.musicStationSource);
      }
      super.writeTo(output);
    }
  
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.liveStreamId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.liveStreamId);
      }
      if (this.liveStreamUserId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.liveStreamUserId);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
      }
      if (Double.doubleToLongBits(this.musicStationScore)
          != Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(4, this.musicStationScore);
      }
      if (this.musicStationSource != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.musicStationSource);
      }
      return size;
    }
  
    @Override
    public LiveClip mergeFrom(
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
          // Tags 8, 16, 24 and 40 are varint fields 1, 2, 3 and 5; tag 33 is field 4 with wire
          // type 1, the fixed 64-bit encoding used for doubles.
          case 8: {
            this.liveStreamId = input.readUInt64();
            break;
          }
          case 16: {
            this.liveStreamUserId = input.readUInt64();
            break;
          }
          case 24: {
            int value = input.readInt32();
            // Only 0, 1 and 2 from LiveClipType are kept; any other value is discarded and type
            // keeps whatever it held before.
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.type = value;
                break;
            }
            break;
          }
          case 33: {
            this.musicStationScore = input.readDouble();
            break;
          }
          case 40: {
            // Read as uint32 into an int, matching writeUInt32 in writeTo; large values show as
            // negative ints.
            this.musicStationSource = input.readUInt32();
            break;
          }
        }
      }
    }
  
    public static LiveClip parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiveClip(), data);
    }
  
    public static LiveClip parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LiveClip().mergeFrom(input);
    }
  
    /**
     * Source-only constants naming exactly the values mergeFrom accepts for type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LiveClipType {
      int UNKNOWN = 0;
      int LIVE_WEB = 1;
      int SINGER = 2;
    }
  }
}
