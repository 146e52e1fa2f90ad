/*
 * Carries one client log record and converts it to and from protobuf wire format through the nano
 * runtime. The record holds action, source and conversion codes, the ids photoId, authorId, llsid
 * and poiId, and a set of string fields including device identifiers. The constructor runs
 * clear(), which sets all sixteen fields to 0, 0L or the empty string. writeTo and
 * computeSerializedSize share the same skip-if-default tests over fields 1 to 16. mergeFrom reads
 * tags until the input ends and stores only listed codes for actionType, sourceType and
 * conversionType.
 */
package com.kuaishou.protobuf.ad.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Field numbers 1 to 16 follow declaration order and are hard-coded in writeTo,
 * computeSerializedSize and mergeFrom alike.
 */
public final class ClientPoiLog extends MessageNano {
  /**
   * Shared zero-length array from emptyArray(); volatile so its lazy creation is seen complete by
   * other threads.
   */
  private static volatile ClientPoiLog[] _emptyArray;
  /**
   * Field 1; mergeFrom stores only the sparse set of codes listed in its tag-8 branch.
   */
  public int actionType;
  /**
   * -- 本次消耗的计费指标json
   */
  public java.lang.String chargeInfo;
  /**
   * Field 3; mergeFrom accepts only 0 to 30.
   */
  public int sourceType;
  /**
   * 转化行为
   */
  public int conversionType;
  /**
   * -- 广告作品商品
   */
  public long photoId;
  /**
   * -- 广告主id
   */
  public long authorId;
  /**
   * -- llsid广告日志透传
   */
  public long llsid;
  /**
   * -- 版本标识
   */
  public java.lang.String expTag;
  /**
   * -- 激活指标集合
   * 苹果设备信息
   */
  public java.lang.String idfa;
  /**
   * 安卓设备信息
   */
  public java.lang.String imei;
  /**
   * Fields 11 to 14 are strings, each written only when non-empty.
   */
  public java.lang.String androidId;
  public java.lang.String mac;
  public java.lang.String advertisingId;
  public java.lang.String photoPage;
  /**
   * Field 15, sent as a signed int64 varint; a negative value occupies ten bytes.
   */
  public long poiId;
  /**
   * Field 16; its tag 130 (16*8+2) is above 127, so it takes two bytes on the wire.
   */
  public java.lang.String rPoiId;

  /**
   * Creates the shared empty array once, under the library-wide lazy-init lock.
   */
  public static ClientPoiLog[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ClientPoiLog[0];
        }
      }
    }
    return _emptyArray;
  }

  public ClientPoiLog() {
    // clear() leaves no null strings, which the equals calls in writeTo and computeSerializedSize
    // require.
    clear();
  }

  public ClientPoiLog clear() {
    actionType = 0;
    chargeInfo = "";
    sourceType = 0;
    conversionType = 0;
    photoId = 0L;
    authorId = 0L;
    llsid = 0L;
    expTag = "";
    idfa = "";
    imei = "";
    androidId = "";
    mac = "";
    advertisingId = "";
    photoPage = "";
    poiId = 0L;
    rPoiId = "";
    // -1 makes the next getCachedSize recompute the size instead of trusting an old value.
    cachedSize = -1;
    return this;
  }

  /**
   * Writes fields 1 to 16 in order, skipping each one that holds its default; every string field
   * must be non-null since equals is called on it.
   */
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.actionType != 0) {
      output.writeInt32(1, this.actionType);
    }
    if (!this.chargeInfo.equals("")) {
      output.writeString(2, this.chargeInfo);
    }
    if (this.sourceType != 0) {
      output.writeInt32(3, this.sourceType);
    }
    if (this.conversionType != 0) {
      output.writeInt32(4, this.conversionType);
    }
    // The three ids use uint64 encoding; Java long has no unsigned form, so values above
    // Long.MAX_VALUE sit in the field as negatives but encode the same 64 bits.
    if (this.photoId != 0L) {
      output.writeUInt64(5, this.photoId);
    }
    if (this.authorId != 0L) {
      output.writeUInt64(6, this.authorId);
    }
    if (this.llsid != 0L) {
      output.writeUInt64(7, this.llsid);
    }
    if (!this.expTag.equals("")) {
      output.writeString(8, this.expTag);
    }
    if (!this.idfa.equals("")) {
      output.writeString(9, this.idfa);
    }
    if (!this.imei.equals("")) {
      output.writeString(10, this.imei);
    }
    if (!this.androidId.equals("")) {
      output.writeString(11, this.androidId);
    }
    if (!this.mac.equals("")) {
      output.writeString(12, this.mac);
    }
    if (!this.advertisingId.equals("")) {
      output.writeString(13, this.advertisingId);
    }
    if (!this.photoPage.equals("")) {
      output.writeString(14, this.photoPage);
    }
    if (this.poiId != 0L) {
      output.writeInt64(15, this.poiId);
    }
    if (!this.rPoiId.equals("")) {
      output.writeString(16, this.rPoiId);
    }
    // Base-class output comes last, in step with the super call that starts the size count.
    super.writeTo(output);
  }

  /**
   * Mirrors writeTo field for field. Example: with only poiId = 300 set, that is 1 tag byte plus 2
   * varint bytes, so 3.
   */
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.actionType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.actionType);
    }
    if (!this.chargeInfo.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.chargeInfo);
    }
    if (this.sourceType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.sourceType);
    }
    if (this.conversionType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.conversionType);
    }
    if (this.photoId != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(5, this.photoId);
    }
    if (this.authorId != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(6, this.authorId);
    }
    if (this.llsid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(7, this.llsid);
    }
    if (!this.expTag.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.expTag);
    }
    if (!this.idfa.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.idfa);
    }
    if (!this.imei.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(10, this.imei);
    }
    if (!this.androidId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(11, this.androidId);
    }
    if (!this.mac.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.mac);
    }
    if (!this.advertisingId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(13, this.advertisingId);
    }
    if (!this.photoPage.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(14, this.photoPage);
    }
    if (this.poiId != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(15, this.poiId);
    }
    if (!this.rPoiId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(16, this.rPoiId);
    }
    return size;
  }

  /**
   * Stops when readTag returns 0 or parseUnknownField hits an end-group tag. Each field read
   * overwrites the current value, so duplicates end with the last one.
   */
  @Override
  public ClientPoiLog mergeFrom(
      CodedInputByteBufferNano input)
      throws java.io.IOException {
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
        // Only the listed codes are stored; a value the list skips, such as 7, is read and
        // discarded, so actionType keeps its earlier value.
        case 8: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 45:
            case 46:
            case 50:
            case 51:
            case 52:
            case 53:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 70:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 150:
            case 160:
            case 170:
            case 180:
            case 190:
            case 200:
            case 210:
            case 300:
            case 301:
            case 302:
            case 303:
            case 304:
            case 305:
            case 306:
            case 307:
            case 308:
            case 310:
            case 311:
            case 312:
            case 313:
            case 314:
            case 320:
            case 321:
            case 322:
            case 330:
            case 340:
            case 341:
            case 342:
            case 343:
            case 344:
              this.actionType = value;
              break;
          }
          break;
        }
        case 18: {
          this.chargeInfo = input.readString();
          break;
        }
        // Tag 24 is field 3; any value in the range 0 to 30 is accepted.
        case 24: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
              this.sourceType = value;
              break;
          }
          break;
        }
        // Tag 32 is field 4; only 0 to 5 are stored.
        case 32: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.conversionType = value;
              break;
          }
          break;
        }
        // Tag 40 is field 5 (5*8+0); the ids are stored as read, with no range check.
        case 40: {
          this.photoId = input.readUInt64();
          break;
        }
        case 48: {
          this.authorId = input.readUInt64();
          break;
        }
        case 56: {
          this.llsid = input.readUInt64();
          break;
        }
        // Tags 66 to 114 are fields 8 to 14, all length-delimited strings (n*8+2).
        case 66: {
          this.expTag = input.readString();
          break;
        }
        case 74: {
          this.idfa = input.readString();
          break;
        }
        case 82: {
          this.imei = input.readString();
          break;
        }
        case 90: {
          this.androidId = input.readString();
          break;
        }
        case 98: {
          this.mac = input.readString();
          break;
        }
        case 106: {
          this.advertisingId = input.readString();
          break;
        }
        case 114: {
          this.photoPage = input.readString();
          break;
        }
        // Tag 120 is field 15 as a varint (15*8+0).
        case 120: {
          this.poiId = input.readInt64();
          break;
        }
        // Tag 130 is field 16, length-delimited (16*8+2).
        case 130: {
          this.rPoiId = input.readString();
          break;
        }
      }
    }
  }

  public static ClientPoiLog parseFrom(
      byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Parses into a fresh instance; bad bytes raise InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new ClientPoiLog(), data);
  }

  public static ClientPoiLog parseFrom(
      CodedInputByteBufferNano input)
      throws java.io.IOException {
    // A new instance means no earlier values leak into the result.
    return new ClientPoiLog().mergeFrom(input);
  }
}
