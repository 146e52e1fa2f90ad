/*
 * Aggregates several nested nano protobuf messages (common data, video info, record, edit, share,
 * live clip) plus a repeated list of further PhotoMeta instances, so the structure can nest to any
 * depth. Unset sub-messages are null and are skipped on write. writeTo and computeSerializedSize
 * visit the same fields in the same order, which keeps each nested length prefix equal to the
 * bytes emitted. mergeFrom creates each sub-message the first time its tag appears and lets it
 * parse itself, while the inherit array grows by whole runs of consecutive entries.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PhotoMeta extends MessageNano {
  // optional Common common = 3;
  public Common common;
  // optional PhotoVideoInfo.VideoInfo videoInfo = 4;
  public PhotoVideoInfo.VideoInfo videoInfo;
  // optional PhotoRecord.Record record = 5;
  public PhotoRecord.Record record;
  // optional PhotoEdit.Edit edit = 6;
  public PhotoEdit.Edit edit;
  // optional PhotoShare.Share share = 7;
  public PhotoShare.Share share;
  // repeated PhotoMeta inherit = 8;
  public PhotoMeta[] inherit;
  // optional PhotoLiveClip.LiveClip liveClip = 9;
  public PhotoLiveClip.LiveClip liveClip;

  private static volatile PhotoMeta[] _emptyArray;

  public static PhotoMeta[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new PhotoMeta[0];
        }
      }
    }
    return _emptyArray;
  }

  public PhotoMeta() {
    clear();
  }

  /**
   * Sub-messages reset to null rather than to empty instances, so writeTo can tell an absent one
   * from a present but empty one, which is still written as a zero-length message; inherit gets
   * the shared zero-length array.
   */
  public PhotoMeta clear() {
    common = null;
    videoInfo = null;
    record = null;
    edit = null;
    share = null;
    liveClip = null;
    inherit = emptyArray();
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (this.common != null) {
      output.writeMessage(3, this.common);
    }
    if (this.videoInfo != null) {
      output.writeMessage(4, this.videoInfo);
    }
    if (this.record != null) {
      output.writeMessage(5, this.record);
    }
    if (this.edit != null) {
      output.writeMessage(6, this.edit);
    }
    if (this.share != null) {
      output.writeMessage(7, this.share);
    }
    // Null entries in inherit are skipped; each non-null one is written as its own field-8
    // message, recursing into that PhotoMeta's writeTo.
    if (this.inherit != null && this.inherit.length > 0) {
      for (int i = 0; i < this.inherit.length; i++) {
        PhotoMeta element = this.inherit[i];
        if (element != null) {
          output.writeMessage(8, element);
        }
      }
    }
    if (this.liveClip != null) {
      output.writeMessage(9, this.liveClip);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.common != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.common);
    }
    if (this.videoInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.videoInfo);
    }
    if (this.record != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, this.record);
    }
    if (this.edit != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, this.edit);
    }
    if (this.share != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, this.share);
    }
    if (this.inherit != null && this.inherit.length > 0) {
      for (int i = 0; i < this.inherit.length; i++) {
        PhotoMeta element = this.inherit[i];
        if (element != null) {
          // The size is computed recursively too: each nested PhotoMeta sums its own fields, so
          // every level of an inherit chain adds one more call.
          size += CodedOutputByteBufferNano.computeMessageSize(8, element);
        }
      }
    }
    if (this.liveClip != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(9, this.liveClip);
    }
    return size;
  }

  @Override
  public PhotoMeta mergeFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      // Tags 26 through 74 step by 8; they are fields 3 through 9, each with wire type 2, the
      // length-delimited form used for every sub-message.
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
        case 26: {
          // The sub-message is created only if absent. A second occurrence of field 3 is merged
          // into the existing Common, so scalars it carries overwrite earlier values and the rest
          // keep theirs.
          if (this.common == null) {
            this.common = new Common();
          }
          input.readMessage(this.common);
          break;
        }
        case 34: {
          if (this.videoInfo == null) {
            this.videoInfo = new PhotoVideoInfo.VideoInfo();
          }
          input.readMessage(this.videoInfo);
          break;
        }
        case 42: {
          if (this.record == null) {
            this.record = new PhotoRecord.Record();
          }
          input.readMessage(this.record);
          break;
        }
        case 50: {
          if (this.edit == null) {
            this.edit = new PhotoEdit.Edit();
          }
          input.readMessage(this.edit);
          break;
        }
        case 58: {
          if (this.share == null) {
            this.share = new PhotoShare.Share();
          }
          input.readMessage(this.share);
          break;
        }
        case 66: {
          // Counts the run of consecutive field-8 tags and rewinds, then extends inherit by that
          // many and copies the entries already parsed. For example, 1 held plus 2 on the wire
          // gives length 3: index 1 is read in the loop, which also consumes the following tag,
          // and index 2 is read after it.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int i = this.inherit == null ? 0 : this.inherit.length;
          PhotoMeta[] newArray = new PhotoMeta[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.inherit, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new PhotoMeta();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new PhotoMeta();
          // The tag after the final entry is left for the outer readTag, so the next field is
          // dispatched normally.
          input.readMessage(newArray[i]);
          this.inherit = newArray;
          break;
        }
        case 74: {
          if (this.liveClip == null) {
            this.liveClip = new PhotoLiveClip.LiveClip();
          }
          input.readMessage(this.liveClip);
          break;
        }
      }
    }
  }

  public static PhotoMeta parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Throws InvalidProtocolBufferNanoException when the data is malformed or truncated.
    return MessageNano.mergeFrom(new PhotoMeta(), data);
  }

  public static PhotoMeta parseFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    return new PhotoMeta().mergeFrom(input);
  }
}
