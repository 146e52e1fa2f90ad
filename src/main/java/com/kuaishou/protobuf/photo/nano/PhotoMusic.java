/*
 * Describes music attached to a photo: four identity strings, a type code limited to the Type
 * constants, a channel id, a used start and duration commented as milliseconds, a source photo id
 * and an experiment tag. clear() sets strings to "" and numbers to zero. writeTo and
 * computeSerializedSize skip any field still at that default, so a default value and an absent
 * field look the same on the wire. mergeFrom reads tags until the input ends, and a later
 * occurrence of a field replaces an earlier one.
 */
package com.kuaishou.protobuf.photo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PhotoMusic {
  public static final class Music extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray(); volatile so the double-checked test
     * reads a fully published value.
     */
    private static volatile Music[] _emptyArray;
    public String id;
    public String name;
    public String url;
    public String artist;
    /**
     * optional int32 type = 5;
     */
    public int type;
    /**
     * optional int64 channelId = 6;
     */
    public long channelId;
    /**
     * <pre>
     * ms
     * </pre>
     *
     * optional int64 usedStart = 7;
     */
    public long usedStart;
    /**
     * <pre>
     * ms
     * </pre>
     *
     * optional int64 usedDuration = 8;
     */
    public long usedDuration;
    /**
     * <pre>
     * 从哪个视频抽取的背景音乐
     * </pre>
     *
     * optional string tagSourcePhotoId = 9;
     */
    public String tagSourcePhotoId;
    /**
     * <pre>
     * 实验标签, 用来表示是哪个类型的实验
     * </pre>
     *
     * optional string expTag = 10;
     */
    public String expTag;

    /**
     * Returns one shared empty array, created under the nano runtime's shared init lock with a
     * second null check inside it.
     */
    public static Music[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Music[0];
          }
        }
      }
      return _emptyArray;
    }

    public Music() {
      clear();
    }

    public Music clear() {
      id = "";
      name = "";
      url = "";
      artist = "";
      type = 0;
      channelId = 0L;
      usedStart = 0L;
      usedDuration = 0L;
      tagSourcePhotoId = "";
      expTag = "";
      // -1 invalidates the cached size so it is recomputed after the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields go out in field-number order 1 to 10; a string equal to "" or a number equal to 0
      // is skipped.
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      if (!this.url.equals("")) {
        output.writeString(3, this.url);
      }
      if (!this.artist.equals("")) {
        output.writeString(4, this.artist);
      }
      if (this.type != 0) {
        // type is written as an int32 varint; a negative value would take ten bytes because int32
        // values are sign-extended to 64 bits on the wire.
        output.writeInt32(5, this.type);
      }
      if (this.channelId != 0L) {
        output.writeInt64(6, this.channelId);
      }
      if (this.usedStart != 0L) {
        output.writeInt64(7, this.usedStart);
      }
      if (this.usedDuration != 0L) {
        output.writeInt64(8, this.usedDuration);
      }
      if (!this.tagSourcePhotoId.equals("")) {
        output.writeString(9, this.tagSourcePhotoId);
      }
      if (!this.expTag.equals("")) {
        output.writeString(10, this.expTag);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Sums the tagged size of each field under exactly the conditions writeTo uses, so both
      // methods must be edited together.
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
      }
      if (!this.artist.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.artist);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);
      }
      if (this.channelId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, this.channelId);
      }
      if (this.usedStart != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, this.usedStart);
      }
      if (this.usedDuration != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, this.usedDuration);
      }
      if (!this.tagSourcePhotoId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.tagSourcePhotoId);
      }
      if (!this.expTag.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.expTag);
      }
      return size;
    }

    @Override
    public Music mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tags are the field number times 8 plus the wire type: strings use type 2 (field 1 gives
      // 10, field 10 gives 82) and integers use type 0 (field 5 gives 40, field 8 gives 64).
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped; a false result stops parsing and returns the fields read
            // so far.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Each string read replaces the field, so a repeated field keeps the last value seen.
            this.id = input.readString();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
          case 26: {
            this.url = input.readString();
            break;
          }
          case 34: {
            this.artist = input.readString();
            break;
          }
          case 40: {
            int value = input.readInt32();
            // Only the ten Type constants 0 to 9 are accepted; any other value, such as 12, is
            // dropped and type keeps whatever it held before this tag.
            switch (value) {
              case Type.UNKNOWN:
              case Type.BGM:
              case Type.KARA:
              case Type.LIP:
              case Type.ELECTRICAL:
              case Type.BAIDU:
              case Type.LOCAL:
              case Type.ORIGINAL:
              case Type.COVER:
              case Type.SOUND_TRACK:
                this.type = value;
                break;
            }
            break;
          }
          case 48: {
            // int64 fields are read as signed 64-bit varints and overwrite the previous value.
            this.channelId = input.readInt64();
            break;
          }
          case 56: {
            this.usedStart = input.readInt64();
            break;
          }
          case 64: {
            this.usedDuration = input.readInt64();
            break;
          }
          case 74: {
            this.tagSourcePhotoId = input.readString();
            break;
          }
          case 82: {
            this.expTag = input.readString();
            break;
          }
        }
      }
    }

    public static Music parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete byte array into a new Music, throwing InvalidProtocolBufferNanoException
      // on malformed data.
      return MessageNano.mergeFrom(new Music(), data);
    }

    public static Music parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads from an already positioned stream into a new instance until the input ends.
      return new Music().mergeFrom(input);
    }

    /**
     * Source-retention annotation that groups the allowed type codes for tooling; it adds no
     * runtime check, so the range is enforced only by the switch in mergeFrom.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      /**
       * UNKNOWN = 0;
       */
      int UNKNOWN = 0;
      /**
       * BGM = 1;
       */
      int BGM = 1;
      /**
       * <pre>
       * #Kara#
       * </pre>
       *
       * KARA = 2;
       */
      int KARA = 2;
      /**
       * <pre>
       * Lip
       * </pre>
       *
       * LIP = 3;
       */
      int LIP = 3;
      /**
       * <pre>
       * Electrical
       * </pre>
       *
       * ELECTRICAL = 4;
       */
      int ELECTRICAL = 4;
      /**
       * <pre>
       * Baidu
       * </pre>
       *
       * BAIDU = 5;
       */
      int BAIDU = 5;
      /**
       * <pre>
       * 本地音频
       * </pre>
       *
       * LOCAL = 6;
       */
      int LOCAL = 6;
      /**
       * <pre>
       * 原创音频
       * </pre>
       *
       * ORIGINAL = 7;
       */
      int ORIGINAL = 7;
      /**
       * <pre>
       * 翻唱音频
       * </pre>
       *
       * COVER = 8;
       */
      int COVER = 8;
      /**
       * <pre>
       * 从别的视频里提取的音乐
       * </pre>
       *
       * SOUND_TRACK = 9;
       */
      int SOUND_TRACK = 9;
    }
  }
}
