/*
 * Carries share metadata for a photo: the page the share came from and three on/off flags,
 * serialised with the protobuf nano runtime. As in the other messages, clear() resets to "" and
 * false. writeTo and computeSerializedSize omit fields left at those defaults. mergeFrom fills
 * fields from tags until the input ends.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface PhotoShare {
  public static final class Share extends MessageNano {
    /**
     * Shared zero-length array, created once under the runtime's init lock by emptyArray().
     */
    private static volatile Share[] _emptyArray;
    /**
     * <pre>
     * 分享的来源页
     * </pre>
     *
     * optional string fromPage = 1;
     */
    public String fromPage;
    /**
     * <pre>
     * 魔法表情拍摄标记
     * </pre>
     *
     * optional bool magicFaceTagEnabled = 2;
     */
    public boolean magicFaceTagEnabled;
    /**
     * <pre>
     * 音乐拍摄标记
     * </pre>
     *
     * optional bool musicTagEnabled = 3;
     */
    public boolean musicTagEnabled;
    /**
     * <pre>
     * 同款拍摄,true表示支持同款
     * </pre>
     *
     * optional bool sameFrameEnabled = 4;
     */
    public boolean sameFrameEnabled;

    public static Share[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Share[0];
          }
        }
      }
      return _emptyArray;
    }

    public Share() {
      clear();
    }

    public Share clear() {
      fromPage = "";
      magicFaceTagEnabled = false;
      musicTagEnabled = false;
      sameFrameEnabled = false;
      // -1 marks the cached size stale so it is recomputed after the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.fromPage.equals("")) {
        output.writeString(1, this.fromPage);
      }
      // A false flag is never written, so a reader cannot tell an explicit false from a missing
      // field.
      if (this.magicFaceTagEnabled != false) {
        output.writeBool(2, this.magicFaceTagEnabled);
      }
      if (this.musicTagEnabled != false) {
        output.writeBool(3, this.musicTagEnabled);
      }
      if (this.sameFrameEnabled != false) {
        output.writeBool(4, this.sameFrameEnabled);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Uses the same conditions as writeTo so the computed size matches the bytes actually
      // written.
      int size = super.computeSerializedSize();
      if (!this.fromPage.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.fromPage);
      }
      if (this.magicFaceTagEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.magicFaceTagEnabled);
      }
      if (this.musicTagEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.musicTagEnabled);
      }
      if (this.sameFrameEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.sameFrameEnabled);
      }
      return size;
    }

    @Override
    public Share mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tags are the field number times 8 plus the wire type: fromPage is type 2 (tag 10), and the
      // three flags are type 0 varints (tags 16, 24, 32).
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped; a false result ends parsing with the fields read so far.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.fromPage = input.readString();
            break;
          }
          case 16: {
            // readBool treats any nonzero varint as true; a later occurrence of the same flag
            // overwrites an earlier one.
            this.magicFaceTagEnabled = input.readBool();
            break;
          }
          case 24: {
            this.musicTagEnabled = input.readBool();
            break;
          }
          case 32: {
            this.sameFrameEnabled = input.readBool();
            break;
          }
        }
      }
    }

    public static Share parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete byte array into a new Share, throwing InvalidProtocolBufferNanoException
      // on malformed data.
      return MessageNano.mergeFrom(new Share(), data);
    }

    public static Share parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads from an already positioned stream into a new instance until the input ends.
      return new Share().mergeFrom(input);
    }
  }
}
