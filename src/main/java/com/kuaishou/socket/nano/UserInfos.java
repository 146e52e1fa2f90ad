/*
 * Serves as a container for the nano message PicUrl, which declares no fields. Its mergeFrom reads
 * and skips every field until the input ends, so a parsed PicUrl holds nothing. writeTo and
 * computeSerializedSize therefore add nothing beyond the base class. The emptyArray method hands
 * out one shared zero-length array, created under a lock.
 */
package com.kuaishou.socket.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface UserInfos {
  /**
   * A class nested in an interface is implicitly static, so PicUrl needs no enclosing instance.
   */
  final class PicUrl extends MessageNano {
    private static volatile PicUrl[] _emptyArray;

    /**
     * Double-checked under InternalNano.LAZY_INIT_LOCK; the volatile field makes the array visible
     * to every thread once it is set.
     */
    public static PicUrl[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PicUrl[0];
          }
        }
      }
      return _emptyArray;
    }

    public PicUrl() {
      clear();
    }

    public PicUrl clear() {
      // Resets the cached size to -1, so the size is computed again the next time it is needed.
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
    public PicUrl mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag of 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Fields are discarded, not kept; a false result, which an end-group tag produces,
            // stops reading.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static PicUrl parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Malformed bytes cause an InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new PicUrl(), data);
    }

    public static PicUrl parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new PicUrl().mergeFrom(input);
    }
  }
}
