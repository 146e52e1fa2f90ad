/*
 * Records one download attempt as a resource URL string and an int32 code (fields 1 and 2) and
 * converts it to and from protobuf wire format. An empty URL and a zero code count as absent and
 * are left out of the output.
 */
package com.kuaishou.sf2018.upload.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SFCdnDownloadDetail extends
    MessageNano {
  // optional string resource_url = 1;
  public String resourceUrl;

  // optional int32 code = 2;
  public int code;

  public SFCdnDownloadDetail() {
    clear();
  }

  public SFCdnDownloadDetail clear() {
    // resourceUrl must stay non-null, because both serialization paths call equals on it.
    resourceUrl = "";
    code = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (!resourceUrl.equals("")) {
      output.writeString(1, resourceUrl);
    }
    // A zero code is not written, so a parsed message cannot tell an explicit 0 from a missing
    // code.
    if (code != 0) {
      output.writeInt32(2, code);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!resourceUrl.equals("")) {
      size += CodedOutputByteBufferNano
          .computeStringSize(1, resourceUrl);
    }
    if (code != 0) {
      // int32 is encoded as a varint sign-extended to 64 bits. A negative code such as -1
      // therefore takes 10 bytes plus 1 tag byte, while 200 takes 2 bytes plus 1.
      size += CodedOutputByteBufferNano
          .computeInt32Size(2, code);
    }
    return size;
  }

  @Override
  public SFCdnDownloadDetail mergeFrom(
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
          resourceUrl = input.readString();
          break;
        }
        // 16 is field 2 with the varint wire type.
        case 16: {
          code = input.readInt32();
          break;
        }
      }
    }
  }

  public static SFCdnDownloadDetail parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new SFCdnDownloadDetail(), data);
  }

  public static SFCdnDownloadDetail parseFrom(
      CodedInputByteBufferNano input)
      throws IOException {
    return new SFCdnDownloadDetail().mergeFrom(input);
  }

  private static volatile SFCdnDownloadDetail[] _emptyArray;
  /**
   * Double-checked locking on the volatile field creates the shared zero-length array only once;
   * SFCdnDownloadResponse.clear() uses it.
   */
  public static SFCdnDownloadDetail[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SFCdnDownloadDetail[0];
        }
      }
    }
    return _emptyArray;
  }
}
