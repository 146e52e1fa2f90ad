/*
 * Holds six optional sub-messages about a photo (common data, video info, record, edit, share and
 * live clip) and converts them to and from the protobuf wire format through the nano runtime.
 * clear() sets every field to null. writeTo and computeSerializedSize emit only the non-null
 * fields, in field-number order 3 to 8. mergeFrom reads tags until the input ends, filling or
 * merging into the matching field, and both parseFrom helpers hand a fresh instance to it.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PhotoMetaForHive extends MessageNano {
  /**
   * Shared zero-length array, created once by emptyArray(); volatile so the unlocked null test in
   * emptyArray sees a fully published value.
   */
  private static volatile PhotoMetaForHive[] _emptyArray;
  public Common common;
  public PhotoVideoInfo.VideoInfo videoInfo;
  /**
   * optional .PhotoRecord.Record record = 5;
   */
  public PhotoRecord.Record record;
  /**
   * optional .PhotoEdit.Edit edit = 6;
   */
  public PhotoEdit.Edit edit;
  /**
   * optional .PhotoShare.Share share = 7;
   */
  public PhotoShare.Share share;
  /**
   * optional .PhotoLiveClip.LiveClip liveClip = 8;
   */
  public PhotoLiveClip.LiveClip liveClip;

  public static PhotoMetaForHive[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        // Second null check under the lock keeps two racing threads from each creating an array.
        if (_emptyArray == null) {
          _emptyArray = new PhotoMetaForHive[0];
        }
      }
    }
    return _emptyArray;
  }

  public PhotoMetaForHive() {
    clear();
  }

  public PhotoMetaForHive clear() {
    common = null;
    videoInfo = null;
    record = null;
    edit = null;
    share = null;
    liveClip = null;
    // -1 marks the cached serialized size as stale, so the next size query recomputes it after the
    // reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // A null sub-message is left out of the output; this class writes nothing under field numbers
    // 1 or 2.
    if (common != null) {
      output.writeMessage(3, common);
    }
    if (videoInfo != null) {
      output.writeMessage(4, videoInfo);
    }
    if (record != null) {
      output.writeMessage(5, record);
    }
    if (edit != null) {
      output.writeMessage(6, edit);
    }
    if (share != null) {
      output.writeMessage(7, share);
    }
    if (liveClip != null) {
      output.writeMessage(8, liveClip);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Field sizes are added under the same null checks writeTo uses, so the reported size matches
    // the bytes written; the two methods must change together.
    int size = super.computeSerializedSize();
    if (common != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, common);
    }
    if (videoInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, videoInfo);
    }
    if (record != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, record);
    }
    if (edit != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, edit);
    }
    if (share != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, share);
    }
    if (liveClip != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(8, liveClip);
    }
    return size;
  }

  @Override
  public PhotoMetaForHive mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Each tag is the field number times 8 plus the wire type; all six fields are length-delimited
    // (type 2), so field 3 gives 3*8+2 = 26 and field 8 gives 66.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are skipped; a false result ends parsing and returns what has been
          // read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 26: {
          // An existing sub-message is reused, so a field that appears twice in the input has both
          // occurrences merged into one object rather than replaced.
          if (common == null) {
            common = new Common();
          }
          input.readMessage(common);
          break;
        }
        case 34: {
          if (videoInfo == null) {
            videoInfo = new PhotoVideoInfo.VideoInfo();
          }
          input.readMessage(videoInfo);
          break;
        }
        case 42: {
          if (record == null) {
            record = new PhotoRecord.Record();
          }
          input.readMessage(record);
          break;
        }
        case 50: {
          if (edit == null) {
            edit = new PhotoEdit.Edit();
          }
          input.readMessage(edit);
          break;
        }
        case 58: {
          if (share == null) {
            share = new PhotoShare.Share();
          }
          input.readMessage(share);
          break;
        }
        case 66: {
          if (liveClip == null) {
            liveClip = new PhotoLiveClip.LiveClip();
          }
          input.readMessage(liveClip);
          break;
        }
      }
    }
  }

  public static PhotoMetaForHive parseFrom(
      byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Parses a complete byte array into a new instance, throwing
    // InvalidProtocolBufferNanoException on malformed data.
    return MessageNano.mergeFrom(new PhotoMetaForHive(), data);
  }

  public static PhotoMetaForHive parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Reads from an already positioned stream until it yields tag 0 or the unknown-field parser
    // stops it.
    return new PhotoMetaForHive().mergeFrom(input);
  }
}
