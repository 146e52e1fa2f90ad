/*
 * Holds a pair of strings, prefix and suffix, as protobuf fields 1 and 2, and converts them to and
 * from wire format. Empty strings count as absent: they are neither written nor counted in the
 * size. Parsing leaves a string empty unless its field appears.
 */
package com.kuaishou.sf2018.contacts.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SfPhoneHash extends
    MessageNano {
  // optional string prefix = 1;
  public String prefix;

  // optional string suffix = 2;
  public String suffix;

  public SfPhoneHash() {
    clear();
  }

  public SfPhoneHash clear() {
    // Both strings must stay non-null, since writeTo and computeSerializedSize call equals on
    // them.
    prefix = "";
    suffix = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (!prefix.equals("")) {
      output.writeString(1, prefix);
    }
    if (!suffix.equals("")) {
      output.writeString(2, suffix);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Mirrors the conditions in writeTo exactly; any mismatch would make the cached size disagree
    // with the bytes written.
    int size = super.computeSerializedSize();
    if (!prefix.equals("")) {
      size += CodedOutputByteBufferNano
          .computeStringSize(1, prefix);
    }
    if (!suffix.equals("")) {
      size += CodedOutputByteBufferNano
          .computeStringSize(2, suffix);
    }
    return size;
  }

  @Override
  public SfPhoneHash mergeFrom(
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
        // 10 is field 1 and 18 is field 2, both length-delimited. If a field appears again, the
        // later value replaces the earlier one.
        case 10: {
          prefix = input.readString();
          break;
        }
        case 18: {
          suffix = input.readString();
          break;
        }
      }
    }
  }

  public static SfPhoneHash parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Parses a whole byte array into a new instance; malformed input raises
    // InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new SfPhoneHash(), data);
  }

  public static SfPhoneHash parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new SfPhoneHash().mergeFrom(input);
  }

  private static volatile SfPhoneHash[] _emptyArray;
  /**
   * SfContacts.clear() uses this as the default for its list, so every cleared SfContacts shares
   * this same zero-length array.
   */
  public static SfPhoneHash[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SfPhoneHash[0];
        }
      }
    }
    return _emptyArray;
  }
}
