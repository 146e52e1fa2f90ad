/*
 * Carries a list of SFCdnDownloadDetail entries as repeated field 1 and converts it to and from
 * protobuf wire format. Each non-null entry is written as a separate length-delimited record.
 * Parsing grows the array once for each run of such records, appending to entries already present.
 */
package com.kuaishou.sf2018.upload.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SFCdnDownloadResponse extends
    MessageNano {
  // repeated .SFCdnDownloadDetail download_detail = 1;
  public SFCdnDownloadDetail[] downloadDetail;

  public SFCdnDownloadResponse() {
    clear();
  }

  public SFCdnDownloadResponse clear() {
    // Defaults to the detail type's shared empty array, so a new response has length zero rather
    // than null.
    downloadDetail = SFCdnDownloadDetail.emptyArray();
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // A null array and null elements are both accepted: nothing is written for them, and
    // computeSerializedSize skips the same cases.
    if (downloadDetail != null && downloadDetail.length > 0) {
      for (int i = 0; i < downloadDetail.length; i++) {
        SFCdnDownloadDetail element = downloadDetail[i];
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
    if (downloadDetail != null && downloadDetail.length > 0) {
      for (int i = 0; i < downloadDetail.length; i++) {
        SFCdnDownloadDetail element = downloadDetail[i];
        if (element != null) {
          size += CodedOutputByteBufferNano
              .computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public SFCdnDownloadResponse mergeFrom(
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
          // Looks ahead to count the run of consecutive tag-10 records without moving the read
          // position, so one allocation covers the whole run.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = downloadDetail == null ? 0 : downloadDetail.length;
          // Merging onto existing data appends: the old elements are copied to the front and the
          // new ones fill the rest.
          SFCdnDownloadDetail[] newArray = new SFCdnDownloadDetail[i + arrayLength];
          if (i != 0) {
            System.arraycopy(downloadDetail, 0, newArray, 0, i);
          }
          // After each record here, the following tag is read and discarded, because the lookahead
          // proved it is 10. After the final record, the next tag is left for the outer readTag.
          // With three incoming records and an empty array, slots 0 and 1 are read here and slot 2
          // below.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new SFCdnDownloadDetail();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new SFCdnDownloadDetail();
          input.readMessage(newArray[i]);
          downloadDetail = newArray;
          break;
        }
      }
    }
  }

  public static SFCdnDownloadResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new SFCdnDownloadResponse(), data);
  }

  public static SFCdnDownloadResponse parseFrom(
      CodedInputByteBufferNano input)
      throws IOException {
    return new SFCdnDownloadResponse().mergeFrom(input);
  }

  private static volatile SFCdnDownloadResponse[] _emptyArray;
  /**
   * Creates the shared zero-length array at most once, using double-checked locking on the
   * runtime's lazy-init lock.
   */
  public static SFCdnDownloadResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SFCdnDownloadResponse[0];
        }
      }
    }
    return _emptyArray;
  }
}
