/*
 * Holds five optional fields of a nano protobuf message and converts them to and from the wire
 * format. clear() sets every field to its proto default. writeTo emits only the fields that differ
 * from those defaults, and computeSerializedSize counts exactly the same fields, so the length
 * prefix is correct when this message is nested. mergeFrom reads tags until the end of input and
 * overwrites each scalar field it meets; both parseFrom methods start from a fresh instance and
 * call it.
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

public final class Common extends MessageNano {
  // optional string author = 1;
  public String author;
  // optional string latitude = 2;
  public String latitude;
  // optional string longitude = 3;
  public String longitude;
  // optional NetworkType networkType = 4;
  public int networkType;
  // optional int64 time = 5;
  public long time;

  /**
   * Shared zero-length array, created once under InternalNano.LAZY_INIT_LOCK; it is volatile so
   * the double-checked null test in emptyArray sees a fully built array.
   */
  private static volatile Common[] _emptyArray;

  public static Common[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Common[0];
        }
      }
    }
    return _emptyArray;
  }

  public Common() {
    clear();
  }

  /**
   * Resets every field to its proto default and sets cachedSize to -1, which marks any cached
   * serialized size as stale so the next size request recomputes it; the constructor relies on
   * this for initial values.
   */
  public Common clear() {
    author = "";
    latitude = "";
    longitude = "";
    networkType = 0;
    time = 0L;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // An empty string counts as unset and is not written; a reader gets it back through its own
    // clear().
    if (!this.author.equals("")) {
      output.writeString(1, this.author);
    }
    if (!this.latitude.equals("")) {
      output.writeString(2, this.latitude);
    }
    if (!this.longitude.equals("")) {
      output.writeString(3, this.longitude);
    }
    if (this.networkType != 0) {
      output.writeInt32(4, this.networkType);
    }
    if (this.time != 0L) {
      output.writeInt64(5, this.time);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Each test here must match the one in writeTo; if they differ, the size used as a nested
    // message's length prefix will not match the bytes actually written.
    int size = super.computeSerializedSize();
    if (!this.author.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.author);
    }
    if (!this.latitude.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.latitude);
    }
    if (!this.longitude.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.longitude);
    }
    if (this.networkType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.networkType);
    }
    if (this.time != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(5, this.time);
    }
    return size;
  }

  @Override
  public Common mergeFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      // A tag packs field number and wire type as (field << 3) | type: 10, 18 and 26 are fields 1
      // to 3 as length-delimited strings, and 32 and 40 are fields 4 and 5 as varints. A tag of 0
      // means the input is exhausted.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are skipped rather than stored, and a false result ends the merge
          // early.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.author = input.readString();
          break;
        }
        case 18: {
          this.latitude = input.readString();
          break;
        }
        case 26: {
          this.longitude = input.readString();
          break;
        }
        case 32: {
          int value = input.readInt32();
          // Only 0, 1 and 2, the NetworkType constants, are kept; any other number is dropped and
          // networkType keeps its earlier value, so a 7 read into a freshly cleared message leaves
          // it at 0.
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.networkType = value;
              break;
          }
          break;
        }
        case 40: {
          this.time = input.readInt64();
          break;
        }
      }
    }
  }

  public static Common parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Throws InvalidProtocolBufferNanoException when the bytes are malformed or truncated.
    return MessageNano.mergeFrom(new Common(), data);
  }

  public static Common parseFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    return new Common().mergeFrom(input);
  }

  /**
   * Source-only constants; they are exactly the values mergeFrom accepts for networkType.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface NetworkType {
    int UNKNOWN = 0;
    int WIFI = 1;
    int CELLULAR = 2;
  }

}
