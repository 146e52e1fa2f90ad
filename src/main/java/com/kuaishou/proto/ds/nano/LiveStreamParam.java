/*
 * Defines a protobuf nano message with no fields of its own. Writing it emits only what the
 * MessageNano base writes, and its size is just the base size. Parsing reads tag after tag and
 * skips each one, so any bytes handed to parseFrom are consumed and dropped, and the result is
 * always an empty message.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LiveStreamParam extends MessageNano {
  private static volatile LiveStreamParam[] _emptyArray;

  public static LiveStreamParam[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LiveStreamParam[0];
        }
      }
    }
    return _emptyArray;
  }

  public LiveStreamParam() {
    clear();
  }

  public LiveStreamParam clear() {
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    return size;
  }

  @Override
  public LiveStreamParam mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    // A tag of 0 marks the end of the input. Any other tag is skipped by the library helper
    // according to its wire type, and a false result from that helper also ends the loop. In every
    // case this object comes back unchanged.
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
      }
    }
  }

  public static LiveStreamParam parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LiveStreamParam(), data);
  }

  public static LiveStreamParam parseFrom(
      CodedInputByteBufferNano input) throws IOException {
    return new LiveStreamParam().mergeFrom(input);
  }
}
