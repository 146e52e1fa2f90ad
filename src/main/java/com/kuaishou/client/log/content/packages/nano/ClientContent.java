/*
 * Nano protobuf message with no declared fields. Serializing writes nothing of its own, and
 * parsing skips every field it meets. Instances come from the constructor, from parseFrom, or from
 * the shared empty array.
 */
package com.kuaishou.client.log.content.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ClientContent {
  final class TagPackage extends MessageNano {
    private static volatile TagPackage[] _emptyArray;

    /**
     * Double-checked lazy creation under the library's shared lock; the volatile field makes the
     * single array visible to every thread.
     */
    public static TagPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TagPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    public TagPackage() {
      clear();
    }

    public TagPackage clear() {
      // -1 marks the cached serialized size as unknown, so it is recomputed on next use.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // With no fields, the size is whatever the base class counts.
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public TagPackage mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are read past and dropped. parseUnknownField returns false on an
            // end-group tag, which ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TagPackage parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Parses a whole byte array; malformed bytes raise InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new TagPackage(), data);
    }

    public static TagPackage parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new TagPackage().mergeFrom(input);
    }
  }
}
