/*
 * Wraps a list of SfPhoneHash messages as repeated field 1 and converts it to and from protobuf
 * wire format. Serialization writes each non-null element as its own length-delimited entry.
 * Parsing appends runs of consecutive entries to the existing array instead of replacing it.
 */
package com.kuaishou.sf2018.contacts.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SfContacts extends
    MessageNano {
  // repeated .SfPhoneHash phone_hash = 1;
  public SfPhoneHash[] phoneHash;

  public SfContacts() {
    clear();
  }

  public SfContacts clear() {
    // Starts from the shared zero-length array rather than null, though the write and size paths
    // also accept null.
    phoneHash = SfPhoneHash.emptyArray();
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (phoneHash != null && phoneHash.length > 0) {
      for (int i = 0; i < phoneHash.length; i++) {
        SfPhoneHash element = phoneHash[i];
        // Null slots are skipped here and in computeSerializedSize, so the number of entries on
        // the wire can be lower than the array length.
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
    if (phoneHash != null && phoneHash.length > 0) {
      for (int i = 0; i < phoneHash.length; i++) {
        SfPhoneHash element = phoneHash[i];
        if (element != null) {
          size += CodedOutputByteBufferNano
              .computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public SfContacts mergeFrom(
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
          // Counts how many field-1 entries follow back to back without moving the read position,
          // so the array is sized in one step.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = phoneHash == null ? 0 : phoneHash.length;
          SfPhoneHash[] newArray = new SfPhoneHash[i + arrayLength];
          if (i != 0) {
            System.arraycopy(phoneHash, 0, newArray, 0, i);
          }
          // Every element but the last is followed by a tag that the lookahead proved is 10, and
          // it is consumed here. The last element leaves the next tag for the outer loop. Example:
          // 2 existing items plus 3 incoming gives length 5; this loop reads slots 2 and 3, and
          // slot 4 is read below.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new SfPhoneHash();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new SfPhoneHash();
          input.readMessage(newArray[i]);
          phoneHash = newArray;
          break;
        }
      }
    }
  }

  public static SfContacts parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new SfContacts(), data);
  }

  public static SfContacts parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new SfContacts().mergeFrom(input);
  }

  private static volatile SfContacts[] _emptyArray;
  /**
   * The volatile read and the second null check under the lock mean only one array is ever created
   * and handed out.
   */
  public static SfContacts[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SfContacts[0];
        }
      }
    }
    return _emptyArray;
  }
}
