/*
 * Defines a family of message classes on the protocol buffer nano runtime that together describe
 * one video record: VideoInfo is the root and holds ExifInfo, Origin, Encode, SameFrame,
 * PhotoMovie, Atlas, ThirdParty, Karaoke and FollowShoot as nested messages, plus a repeated list
 * of ImportPart. Every class follows the same cycle: the constructor calls clear() to set defaults
 * and mark the cached size unknown, computeSerializedSize() sums exactly the bytes writeTo() will
 * emit under identical skip-if-default tests, and mergeFrom() reads tags until the input ends.
 * While merging, scalars are overwritten, nested messages are merged into any existing instance,
 * and repeated fields are appended to. Several int fields are filtered in mergeFrom to a fixed
 * range, mostly matching the source-retention constant sets declared beside them; values outside
 * the range are consumed and dropped.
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

/**
 * Serves only as a container: member classes of an interface are implicitly public and static, so
 * callers write PhotoVideoInfo.VideoInfo, and the message types can refer to one another directly,
 * as ImportPart does with Origin, ExifInfo and Atlas.Element.
 */
public interface PhotoVideoInfo {
  /**
   * Root message with field numbers 1 through 33, each written only when it differs from its
   * default. Field numbers run in declaration order, so the order of the fields below matches the
   * order of the checks in writeTo, computeSerializedSize and the tag cases in mergeFrom.
   */
  final class VideoInfo extends MessageNano {
    /**
     * Holds the zero-length array that emptyArray() hands out. It is volatile so that the
     * double-checked locking in emptyArray() publishes the fully built array to other threads.
     */
    private static volatile VideoInfo[] _emptyArray;
    public String meta;
    public long createTime;
    public String filePath;
    public String album;
    /**
     * Nested messages default to null rather than an empty instance. writeTo omits a null one
     * entirely, while mergeFrom creates the instance the first time its tag appears and merges any
     * later occurrences into that same object.
     */
    public ExifInfo exif;
    public Origin origin;
    public Encode encode;
    public String encodeCrc;
    public String uploadCrc;
    public boolean pipelineUpload;
    public int rotationDegree;
    /**
     * Field 12, encoded as a fixed four-byte float rather than a varint. Its default-value test
     * compares bit patterns, so the written size is either 0 or 5 bytes (one tag byte plus four
     * data bytes).
     */
    public float speedRate;
    public String title;
    public String taskId;
    public boolean importedVideo;
    public boolean glass;
    public boolean longVideo;
    public boolean hasSound;
    /**
     * Field 19. mergeFrom stores only 0, 1 or 2, the values of the VideoCombination constants; any
     * other value read from the wire leaves this field at whatever it held before.
     */
    public int videoCombination;
    public SameFrame sameFrame;
    public PhotoMovie photoMovie;
    public Atlas atlas;
    public ThirdParty thirdParty;
    public String activity;
    /**
     * Field 25. mergeFrom accepts 0 to 8, the values of the MusicSource constants, and drops
     * anything else.
     */
    public int musicSource;
    public Karaoke karaoke;
    public FollowShoot followShoot;
    /**
     * Field 28. mergeFrom accepts 0 to 2, the values of the nested PayPhoto constants.
     */
    public int payPhoto;
    public boolean localAlbumImportedVideo;
    public String wishWord;
    /**
     * Field 31, a repeated message. clear() sets it to the shared empty array, yet writeTo and
     * computeSerializedSize still accept a null array and skip null slots, so callers may leave
     * gaps without breaking serialization.
     */
    public ImportPart[] importPart;
    /**
     * Field 32, a repeated int written unpacked. mergeFrom accepts both the unpacked encoding (tag
     * 256) and the packed one (tag 258), and in both keeps only values 0 to 9, the values of the
     * Transition constants.
     */
    public int[] transition;
    public boolean fromLocalAlbum;

    /**
     * Returns one shared empty array for this type, so repeated fields of this type can be reset
     * without allocating. The outer null check skips locking once the array exists; the inner
     * check, made under the lock, stops two threads that both saw null from each installing a
     * different array.
     */
    public static VideoInfo[] emptyArray() {
      if (_emptyArray == null) {
        // Locks on the runtime-wide lazy-initialisation lock, the same one every emptyArray() in
        // this file uses, rather than on this class.
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VideoInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Starts each instance from the same defaults that clear() sets, so a freshly built VideoInfo
     * has no field that writeTo would emit.
     */
    public VideoInfo() {
      clear();
    }

    /**
     * Resets all 33 fields in place and returns this for chaining. Strings become empty rather
     * than null, because writeTo and computeSerializedSize call equals on every string field
     * without a null check; a caller that sets a string field to null must reset it before
     * serializing.
     */
    public VideoInfo clear() {
      meta = "";
      createTime = 0L;
      filePath = "";
      album = "";
      exif = null;
      origin = null;
      encode = null;
      encodeCrc = "";
      uploadCrc = "";
      pipelineUpload = false;
      rotationDegree = 0;
      speedRate = 0F;
      title = "";
      taskId = "";
      importedVideo = false;
      glass = false;
      longVideo = false;
      hasSound = false;
      videoCombination = 0;
      sameFrame = null;
      photoMovie = null;
      atlas = null;
      thirdParty = null;
      activity = "";
      musicSource = 0;
      karaoke = null;
      followShoot = null;
      payPhoto = 0;
      localAlbumImportedVideo = false;
      wishWord = "";
      // Repeated fields get empty arrays, not null, so code reading a cleared message can loop
      // over them without a null check.
      importPart = ImportPart.emptyArray();
      transition = WireFormatNano.EMPTY_INT_ARRAY;
      fromLocalAlbum = false;
      // A cached size of -1 tells MessageNano the size is unknown, so the next getSerializedSize()
      // recomputes it instead of reusing a total computed before the reset.
      cachedSize = -1;
      return this;
    }

    /**
     * Emits the fields in ascending field-number order, skipping any field equal to its default:
     * an empty string, zero, false or null. The skip conditions must stay identical to those in
     * computeSerializedSize, because an enclosing message writes that computed size as this
     * message's length prefix; a mismatch would misalign everything read after it.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // The writer takes the field number and derives the tag itself; here (1 << 3) | 2 = 10,
      // length-delimited, which is the case value mergeFrom matches for meta.
      if (!this.meta.equals("")) {
        output.writeString(1, this.meta);
      }
      if (this.createTime != 0L) {
        output.writeInt64(2, this.createTime);
      }
      if (!this.filePath.equals("")) {
        output.writeString(3, this.filePath);
      }
      if (!this.album.equals("")) {
        output.writeString(4, this.album);
      }
      if (this.exif != null) {
        output.writeMessage(5, this.exif);
      }
      if (this.origin != null) {
        output.writeMessage(6, this.origin);
      }
      if (this.encode != null) {
        output.writeMessage(7, this.encode);
      }
      if (!this.encodeCrc.equals("")) {
        output.writeString(8, this.encodeCrc);
      }
      if (!this.uploadCrc.equals("")) {
        output.writeString(9, this.uploadCrc);
      }
      if (this.pipelineUpload != false) {
        output.writeBool(10, this.pipelineUpload);
      }
      if (this.rotationDegree != 0) {
        output.writeInt32(11, this.rotationDegree);
      }
      // Comparing raw bits rather than using != makes -0.0f count as non-default: -0.0f == 0F is
      // true, but their bit patterns differ, so a negative zero is written while a positive zero
      // is skipped.
      if (Float.floatToIntBits(this.speedRate)
              != Float.floatToIntBits(0F)) {
        output.writeFloat(12, this.speedRate);
      }
      if (!this.title.equals("")) {
        output.writeString(13, this.title);
      }
      if (!this.taskId.equals("")) {
        output.writeString(14, this.taskId);
      }
      if (this.importedVideo != false) {
        output.writeBool(15, this.importedVideo);
      }
      if (this.glass != false) {
        output.writeBool(16, this.glass);
      }
      if (this.longVideo != false) {
        output.writeBool(17, this.longVideo);
      }
      if (this.hasSound != false) {
        output.writeBool(18, this.hasSound);
      }
      if (this.videoCombination != 0) {
        output.writeInt32(19, this.videoCombination);
      }
      if (this.sameFrame != null) {
        output.writeMessage(20, this.sameFrame);
      }
      if (this.photoMovie != null) {
        output.writeMessage(21, this.photoMovie);
      }
      if (this.atlas != null) {
        output.writeMessage(22, this.atlas);
      }
      if (this.thirdParty != null) {
        output.writeMessage(23, this.thirdParty);
      }
      if (!this.activity.equals("")) {
        output.writeString(24, this.activity);
      }
      if (this.musicSource != 0) {
        output.writeInt32(25, this.musicSource);
      }
      if (this.karaoke != null) {
        output.writeMessage(26, this.karaoke);
      }
      if (this.followShoot != null) {
        output.writeMessage(27, this.followShoot);
      }
      if (this.payPhoto != 0) {
        output.writeInt32(28, this.payPhoto);
      }
      if (this.localAlbumImportedVideo != false) {
        output.writeBool(29, this.localAlbumImportedVideo);
      }
      if (!this.wishWord.equals("")) {
        output.writeString(30, this.wishWord);
      }
      // Each non-null element becomes its own tag-31 record with a length prefix. Null slots are
      // skipped, so the number of records written can be smaller than the array length, and a
      // reader will see a shorter, gap-free list.
      if (this.importPart != null && this.importPart.length > 0) {
        for (int i = 0; i < this.importPart.length; i++) {
          ImportPart element = this.importPart[i];
          if (element != null) {
            output.writeMessage(31, element);
          }
        }
      }
      // Written unpacked: every element, zeros included, gets its own tag and varint. A zero
      // inside the array therefore survives a round trip, even though a zero in a scalar field is
      // never written.
      if (this.transition != null && this.transition.length > 0) {
        for (int i = 0; i < this.transition.length; i++) {
          output.writeInt32(32, this.transition[i]);
        }
      }
      if (this.fromLocalAlbum != false) {
        output.writeBool(33, this.fromLocalAlbum);
      }
      // Runs after all known fields, so whatever the base class writes comes last in the output.
      super.writeTo(output);
    }

    /**
     * Adds up exactly what writeTo emits, field by field under the same tests. writeMessage takes
     * each child's length prefix from the child's cached size and computes it only when that cache
     * is -1. So after a child that was already sized is changed, the root's getSerializedSize()
     * must run again before writeTo. That call reaches every child through computeMessageSize and
     * refreshes its cache.
     */
    @Override
    protected int computeSerializedSize() {
      // Starts from the base class's contribution, matching writeTo, which also ends with the base
      // class's output.
      int size = super.computeSerializedSize();
      if (!this.meta.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.meta);
      }
      if (this.createTime != 0L) {
        // Int64 values are varints of 1 to 10 bytes; for example 1,700,000,000,000 needs 41 bits,
        // so 6 value bytes plus 1 tag byte, 7 in total. A negative value always takes 10 value
        // bytes.
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.createTime);
      }
      if (!this.filePath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.filePath);
      }
      if (!this.album.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.album);
      }
      // computeMessageSize counts the tag, the length varint and the child's own size. Because it
      // calls the child's getSerializedSize, it also stores that size in the child's cache, which
      // writeMessage reads later.
      if (this.exif != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.exif);
      }
      if (this.origin != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.origin);
      }
      if (this.encode != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.encode);
      }
      if (!this.encodeCrc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.encodeCrc);
      }
      if (!this.uploadCrc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.uploadCrc);
      }
      if (this.pipelineUpload != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.pipelineUpload);
      }
      if (this.rotationDegree != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.rotationDegree);
      }
      if (Float.floatToIntBits(this.speedRate)
              != Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(12, this.speedRate);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.title);
      }
      if (!this.taskId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, this.taskId);
      }
      if (this.importedVideo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(15, this.importedVideo);
      }
      if (this.glass != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(16, this.glass);
      }
      if (this.longVideo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(17, this.longVideo);
      }
      if (this.hasSound != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(18, this.hasSound);
      }
      if (this.videoCombination != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(19, this.videoCombination);
      }
      if (this.sameFrame != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(20, this.sameFrame);
      }
      if (this.photoMovie != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(21, this.photoMovie);
      }
      if (this.atlas != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(22, this.atlas);
      }
      if (this.thirdParty != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(23, this.thirdParty);
      }
      if (!this.activity.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(24, this.activity);
      }
      if (this.musicSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(25, this.musicSource);
      }
      if (this.karaoke != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(26, this.karaoke);
      }
      if (this.followShoot != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(27, this.followShoot);
      }
      if (this.payPhoto != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(28, this.payPhoto);
      }
      if (this.localAlbumImportedVideo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(29, this.localAlbumImportedVideo);
      }
      if (!this.wishWord.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(30, this.wishWord);
      }
      if (this.importPart != null && this.importPart.length > 0) {
        for (int i = 0; i < this.importPart.length; i++) {
          ImportPart element = this.importPart[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(31, element);
          }
        }
      }
      // Sums the varint bytes of each element, then adds the tag bytes for every element. Example:
      // [1, 5, 9] gives 3 value bytes plus 2 * 3 = 6 tag bytes, 9 in total. A negative element
      // would take 10 value bytes, because int32 varints sign-extend to 64 bits.
      if (this.transition != null && this.transition.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.transition.length; i++) {
          int element = this.transition[i];
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 32's tag is (32 << 3) | 0 = 256. That is at least 128 and below 16384, so it
        // encodes as exactly two varint bytes, which is why a constant 2 per element is correct
        // here.
        size += 2 * this.transition.length;
      }
      if (this.fromLocalAlbum != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(33, this.fromLocalAlbum);
      }
      return size;
    }

    /**
     * Reads tag after tag until readTag() returns 0 at the end of input, or until
     * parseUnknownField reports an end-group tag. Cases match the full tag, which is the field
     * number shifted left by 3 plus the wire type. A known field number that arrives with a
     * different wire type therefore falls into the unknown-field path and is skipped. Scalars
     * overwrite, nested messages merge and repeated fields append, so merging the same bytes twice
     * doubles every repeated list.
     */
    @Override
    public VideoInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unknown tags are skipped according to their wire type and discarded, since this class
          // keeps no store of unknown fields. A false return signals an end-group tag, which ends
          // this message.
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.meta = input.readString();
            break;
          }
          // Tag 16 is field 2 with wire type 0, a varint.
          case 16: {
            this.createTime = input.readInt64();
            break;
          }
          case 26: {
            this.filePath = input.readString();
            break;
          }
          case 34: {
            this.album = input.readString();
            break;
          }
          case 42: {
            if (this.exif == null) {
              this.exif = new ExifInfo();
            }
            input.readMessage(this.exif);
            break;
          }
          case 50: {
            if (this.origin == null) {
              this.origin = new Origin();
            }
            input.readMessage(this.origin);
            break;
          }
          case 58: {
            if (this.encode == null) {
              this.encode = new Encode();
            }
            input.readMessage(this.encode);
            break;
          }
          case 66: {
            this.encodeCrc = input.readString();
            break;
          }
          case 74: {
            this.uploadCrc = input.readString();
            break;
          }
          case 80: {
            this.pipelineUpload = input.readBool();
            break;
          }
          case 88: {
            this.rotationDegree = input.readInt32();
            break;
          }
          // Tag 101 is field 12 with wire type 5: (12 << 3) | 5, followed by four fixed bytes read
          // as a float.
          case 101: {
            this.speedRate = input.readFloat();
            break;
          }
          case 106: {
            this.title = input.readString();
            break;
          }
          case 114: {
            this.taskId = input.readString();
            break;
          }
          case 120: {
            this.importedVideo = input.readBool();
            break;
          }
          // From field 16 upward the tag is 128 or more and takes two bytes on the wire; this is
          // field 16 with wire type 0, (16 << 3) | 0 = 128.
          case 128: {
            this.glass = input.readBool();
            break;
          }
          case 136: {
            this.longVideo = input.readBool();
            break;
          }
          case 144: {
            this.hasSound = input.readBool();
            break;
          }
          // The varint is consumed either way, but only 0 to 2 are stored. For example, a 3 on the
          // wire leaves videoCombination unchanged rather than resetting it to 0.
          case 152: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.videoCombination = value;
                break;
              default:
                break;
            }
            break;
          }
          case 162: {
            if (this.sameFrame == null) {
              this.sameFrame = new SameFrame();
            }
            input.readMessage(this.sameFrame);
            break;
          }
          case 170: {
            if (this.photoMovie == null) {
              this.photoMovie = new PhotoMovie();
            }
            input.readMessage(this.photoMovie);
            break;
          }
          case 178: {
            if (this.atlas == null) {
              this.atlas = new Atlas();
            }
            input.readMessage(this.atlas);
            break;
          }
          case 186: {
            if (this.thirdParty == null) {
              this.thirdParty = new ThirdParty();
            }
            input.readMessage(this.thirdParty);
            break;
          }
          case 194: {
            this.activity = input.readString();
            break;
          }
          // Same filtering pattern with the range 0 to 8; an out-of-range value keeps the previous
          // musicSource.
          case 200: {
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
                this.musicSource = value;
                break;
              default:
                break;
            }
            break;
          }
          case 210: {
            if (this.karaoke == null) {
              this.karaoke = new Karaoke();
            }
            input.readMessage(this.karaoke);
            break;
          }
          case 218: {
            if (this.followShoot == null) {
              this.followShoot = new FollowShoot();
            }
            input.readMessage(this.followShoot);
            break;
          }
          // Accepts 0 to 2, the PayPhoto constants; anything else is read and ignored.
          case 224: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.payPhoto = value;
                break;
              default:
                break;
            }
            break;
          }
          case 232: {
            this.localAlbumImportedVideo = input.readBool();
            break;
          }
          case 242: {
            this.wishWord = input.readString();
            break;
          }
          // getRepeatedFieldArrayLength looks ahead, counts how many consecutive tag-250 records
          // begin here, including the current one, and then rewinds, so the array grows once by
          // that count. Example: with 2 existing parts and a run of 3 records, the new array has 5
          // slots. Slots 2 and 3 are read together with the tag that follows each of them, and
          // slot 4 is read alone, leaving the next, different tag for the outer readTag.
          case 250: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 250);
            int i = this.importPart == null ? 0 : this.importPart.length;
            ImportPart[] newArray = new ImportPart[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.importPart, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImportPart();
              input.readMessage(newArray[i]);
              // Consumes the tag of the next record in the run, which the look-ahead has already
              // shown to be 250, so readMessage can follow directly on the next iteration.
              input.readTag();
            }
            // The last record of the run is read without consuming a trailing tag, so the outer
            // loop's readTag sees whatever follows the run.
            newArray[i] = new ImportPart();
            input.readMessage(newArray[i]);
            this.importPart = newArray;
            break;
          }
          // Handles the unpacked form: it counts the run of consecutive tag-256 varints, reads all
          // of them, and keeps only 0 to 9, packing the accepted ones at the front of newArray
          // while i counts them.
          case 256: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 256);
            int[] newArray = new int[arrayLength];
            int i = 0;
            for (int j = 0; j < arrayLength; j++) {
              // The first value's tag was already read by the outer loop; every later value in the
              // run is preceded by its own tag, which must be consumed before readInt32.
              if (j != 0) {
                input.readTag();
              }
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
                  newArray[i++] = value;
                  break;
                default:
                  break;
              }
            }
            // Nothing is stored if every value in the run was rejected. newArray is used directly
            // only when there was no earlier content and nothing was rejected; otherwise an
            // exact-size array is built. Example: existing [1] and a run 2, 12, 3 give i = 2, so
            // the result is [1, 2, 3].
            if (i != 0) {
              int j = this.transition == null ? 0 : this.transition.length;
              if (j == 0 && i == newArray.length) {
                this.transition = newArray;
              } else {
                int[] newArray2 = new int[j + i];
                if (j != 0) {
                  System.arraycopy(this.transition, 0, newArray2, 0, j);
                }
                System.arraycopy(newArray, 0, newArray2, j, i);
                this.transition = newArray2;
              }
            }
            break;
          }
          // Handles the packed form: tag 258 is field 32 with wire type 2, a byte length followed
          // by back-to-back varints. A first pass counts the accepted values so the array can be
          // sized exactly; then the reader rewinds to the start of the payload and a second pass
          // fills the array.
          case 258: {
            int length = input.readRawVarint32();
            // Confines reads to the packed payload so getBytesUntilLimit() reaches 0 at its end.
            // The previous limit that this returns is restored by popLimit below on both the empty
            // and the non-empty path.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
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
                  arrayLength++;
                  break;
                default:
                  break;
              }
            }
            // If no value is accepted, the first pass has already consumed the payload up to the
            // limit, so no rewind is needed and transition keeps its old content. Example: a
            // payload 1, 20, 4 counts 2, and after the rewind [1, 4] is appended to any existing
            // values.
            if (arrayLength != 0) {
              input.rewindToPosition(startPos);
              int i = this.transition == null ? 0 : this.transition.length;
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.transition, 0, newArray, 0, i);
              }
              for (; input.getBytesUntilLimit() > 0;) {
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
                    newArray[i++] = value;
                    break;
                  default:
                    break;
                }
              }
              this.transition = newArray;
            }
            input.popLimit(limit);
            break;
          }
          // Tag 264 is field 33 with wire type 0; like all field numbers from 16 up, it takes two
          // bytes.
          case 264: {
            this.fromLocalAlbum = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Decodes a complete byte array into a new instance through the MessageNano helper, which
     * reports malformed input as InvalidProtocolBufferNanoException.
     */
    public static VideoInfo parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VideoInfo(), data);
    }

    /**
     * Reads from the stream's current position until readTag() returns 0, so the caller must bound
     * the input to exactly one message. Read errors propagate as IOException.
     */
    public static VideoInfo parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new VideoInfo().mergeFrom(input);
    }

    /**
     * Constants for payPhoto, kept only in source. Their values 0 to 2 are exactly the set
     * mergeFrom accepts for tag 224, so adding a constant also needs a new case there, or the new
     * value will be dropped on read.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayPhoto {
      int NONE = 0;
      int COURSE = 1;
      int HORIZON = 2;
    }
  }

  /**
   * Holds 22 scalar fields numbered 1 to 22: int32s, strings and two fixed 64-bit doubles. Unlike
   * VideoInfo, no int field here is range-filtered on read, so any int32 on the wire is stored as
   * is.
   */
  final class ExifInfo extends MessageNano {
    private static volatile ExifInfo[] _emptyArray;
    public int orientation;
    public String datetime;
    public String make;
    public String model;
    public int flash;
    public int imageWidth;
    public int imageLength;
    /**
     * Coordinates and their reference markers are carried as strings, so no numeric parsing or
     * range check happens anywhere in this class; the text is written and read back unchanged.
     */
    public String gpsLatitude;
    public String gpsLongitude;
    public String gpsLatitudeRef;
    public String gpsLongitudeRef;
    public String exposureTime;
    public String aperture;
    public String iso;
    /**
     * Field 15, a fixed eight-byte double. Its default test compares bit patterns, so -0.0 is
     * written while 0.0 is skipped, the same rule the float fields follow.
     */
    public double gpsAltitude;
    public int gpsAltitudeRef;
    public String gpsTimestamp;
    public String gpsDatestamp;
    public int whiteBalance;
    public double focalLength;
    public String gpsProcessingMethod;
    public String exifStringInfo;

    public static ExifInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExifInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public ExifInfo() {
      clear();
    }

    /**
     * Resets every field and invalidates the cached size. All string fields become empty, which
     * writeTo relies on, since it calls equals on them without a null check.
     */
    public ExifInfo clear() {
      orientation = 0;
      datetime = "";
      make = "";
      model = "";
      flash = 0;
      imageWidth = 0;
      imageLength = 0;
      gpsLatitude = "";
      gpsLongitude = "";
      gpsLatitudeRef = "";
      gpsLongitudeRef = "";
      exposureTime = "";
      aperture = "";
      iso = "";
      gpsAltitude = 0D;
      gpsAltitudeRef = 0;
      gpsTimestamp = "";
      gpsDatestamp = "";
      whiteBalance = 0;
      focalLength = 0D;
      gpsProcessingMethod = "";
      exifStringInfo = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 22 in order, each only when it is non-default. The conditions mirror
     * computeSerializedSize one for one, so a field added to one method must be added to the
     * other.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.orientation != 0) {
        output.writeInt32(1, this.orientation);
      }
      if (!this.datetime.equals("")) {
        output.writeString(2, this.datetime);
      }
      if (!this.make.equals("")) {
        output.writeString(3, this.make);
      }
      if (!this.model.equals("")) {
        output.writeString(4, this.model);
      }
      if (this.flash != 0) {
        output.writeInt32(5, this.flash);
      }
      if (this.imageWidth != 0) {
        output.writeInt32(6, this.imageWidth);
      }
      if (this.imageLength != 0) {
        output.writeInt32(7, this.imageLength);
      }
      if (!this.gpsLatitude.equals("")) {
        output.writeString(8, this.gpsLatitude);
      }
      if (!this.gpsLongitude.equals("")) {
        output.writeString(9, this.gpsLongitude);
      }
      if (!this.gpsLatitudeRef.equals("")) {
        output.writeString(10, this.gpsLatitudeRef);
      }
      if (!this.gpsLongitudeRef.equals("")) {
        output.writeString(11, this.gpsLongitudeRef);
      }
      if (!this.exposureTime.equals("")) {
        output.writeString(12, this.exposureTime);
      }
      if (!this.aperture.equals("")) {
        output.writeString(13, this.aperture);
      }
      if (!this.iso.equals("")) {
        output.writeString(14, this.iso);
      }
      // Bitwise comparison for the same reason as the float fields: -0.0 == 0D is true, but the
      // bit patterns differ, so negative zero is written.
      if (Double.doubleToLongBits(this.gpsAltitude)
              != Double.doubleToLongBits(0D)) {
        output.writeDouble(15, this.gpsAltitude);
      }
      if (this.gpsAltitudeRef != 0) {
        output.writeInt32(16, this.gpsAltitudeRef);
      }
      if (!this.gpsTimestamp.equals("")) {
        output.writeString(17, this.gpsTimestamp);
      }
      if (!this.gpsDatestamp.equals("")) {
        output.writeString(18, this.gpsDatestamp);
      }
      if (this.whiteBalance != 0) {
        output.writeInt32(19, this.whiteBalance);
      }
      if (Double.doubleToLongBits(this.focalLength)
              != Double.doubleToLongBits(0D)) {
        output.writeDouble(20, this.focalLength);
      }
      if (!this.gpsProcessingMethod.equals("")) {
        output.writeString(21, this.gpsProcessingMethod);
      }
      if (!this.exifStringInfo.equals("")) {
        output.writeString(22, this.exifStringInfo);
      }
      super.writeTo(output);
    }

    /**
     * Each double that passes its test adds 9 bytes (1 tag byte and 8 data bytes); for example,
     * both doubles set and everything else default gives 18.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.orientation != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.orientation);
      }
      if (!this.datetime.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.datetime);
      }
      if (!this.make.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.make);
      }
      if (!this.model.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.model);
      }
      if (this.flash != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.flash);
      }
      if (this.imageWidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.imageWidth);
      }
      if (this.imageLength != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.imageLength);
      }
      if (!this.gpsLatitude.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.gpsLatitude);
      }
      if (!this.gpsLongitude.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.gpsLongitude);
      }
      if (!this.gpsLatitudeRef.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.gpsLatitudeRef);
      }
      if (!this.gpsLongitudeRef.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.gpsLongitudeRef);
      }
      if (!this.exposureTime.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.exposureTime);
      }
      if (!this.aperture.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.aperture);
      }
      if (!this.iso.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, this.iso);
      }
      if (Double.doubleToLongBits(this.gpsAltitude)
              != Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(15, this.gpsAltitude);
      }
      if (this.gpsAltitudeRef != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.gpsAltitudeRef);
      }
      if (!this.gpsTimestamp.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(17, this.gpsTimestamp);
      }
      if (!this.gpsDatestamp.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(18, this.gpsDatestamp);
      }
      if (this.whiteBalance != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(19, this.whiteBalance);
      }
      if (Double.doubleToLongBits(this.focalLength)
              != Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(20, this.focalLength);
      }
      if (!this.gpsProcessingMethod.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(21, this.gpsProcessingMethod);
      }
      if (!this.exifStringInfo.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(22, this.exifStringInfo);
      }
      return size;
    }

    /**
     * Same tag loop as VideoInfo.mergeFrom, but every case here is a plain overwrite, so if a tag
     * repeats, the last value wins.
     */
    @Override
    public ExifInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          case 8: {
            this.orientation = input.readInt32();
            break;
          }
          case 18: {
            this.datetime = input.readString();
            break;
          }
          case 26: {
            this.make = input.readString();
            break;
          }
          case 34: {
            this.model = input.readString();
            break;
          }
          case 40: {
            this.flash = input.readInt32();
            break;
          }
          case 48: {
            this.imageWidth = input.readInt32();
            break;
          }
          case 56: {
            this.imageLength = input.readInt32();
            break;
          }
          case 66: {
            this.gpsLatitude = input.readString();
            break;
          }
          case 74: {
            this.gpsLongitude = input.readString();
            break;
          }
          case 82: {
            this.gpsLatitudeRef = input.readString();
            break;
          }
          case 90: {
            this.gpsLongitudeRef = input.readString();
            break;
          }
          case 98: {
            this.exposureTime = input.readString();
            break;
          }
          case 106: {
            this.aperture = input.readString();
            break;
          }
          case 114: {
            this.iso = input.readString();
            break;
          }
          // Tag 121 is field 15 with wire type 1, eight fixed bytes read as a double.
          case 121: {
            this.gpsAltitude = input.readDouble();
            break;
          }
          // Tag 128 is field 16 with wire type 0, a two-byte tag.
          case 128: {
            this.gpsAltitudeRef = input.readInt32();
            break;
          }
          case 138: {
            this.gpsTimestamp = input.readString();
            break;
          }
          case 146: {
            this.gpsDatestamp = input.readString();
            break;
          }
          case 152: {
            this.whiteBalance = input.readInt32();
            break;
          }
          // Tag 161 is field 20 with wire type 1, another eight-byte double.
          case 161: {
            this.focalLength = input.readDouble();
            break;
          }
          case 170: {
            this.gpsProcessingMethod = input.readString();
            break;
          }
          case 178: {
            this.exifStringInfo = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Builds a new ExifInfo from a complete byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static ExifInfo parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExifInfo(), data);
    }

    /**
     * Reads from the given stream until its end, which the caller must bound to one ExifInfo.
     */
    public static ExifInfo parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new ExifInfo().mergeFrom(input);
    }
  }

  /**
   * Four numeric fields, two int32 and two int64, each skipped on write when zero. It is
   * referenced both as VideoInfo field 6 and as ImportPart field 4, so any change to its numbering
   * affects both.
   */
  final class Origin extends MessageNano {
    private static volatile Origin[] _emptyArray;
    public int width;
    public int height;
    public long duration;
    public long fileLength;

    public static Origin[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Origin[0];
          }
        }
      }
      return _emptyArray;
    }

    public Origin() {
      clear();
    }

    /**
     * Zeroes the four numbers and marks the size unknown; a cleared Origin serializes to no field
     * bytes.
     */
    public Origin clear() {
      width = 0;
      height = 0;
      duration = 0L;
      fileLength = 0L;
      cachedSize = -1;
      return this;
    }

    /**
     * For example, with width 1280 and everything else zero, this emits tag 8 and then a two-byte
     * varint, since 1280 needs 11 bits, making 3 bytes in total.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.width != 0) {
        output.writeInt32(1, this.width);
      }
      if (this.height != 0) {
        output.writeInt32(2, this.height);
      }
      if (this.duration != 0L) {
        output.writeInt64(3, this.duration);
      }
      if (this.fileLength != 0L) {
        output.writeInt64(4, this.fileLength);
      }
      super.writeTo(output);
    }

    /**
     * Must agree with writeTo. For example, width 1280 and height 720 each need a 1-byte tag and a
     * 2-byte varint, so 3 + 3 = 6.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.width != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.width);
      }
      if (this.height != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.height);
      }
      if (this.duration != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.duration);
      }
      if (this.fileLength != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.fileLength);
      }
      return size;
    }

    /**
     * Overwrites a field on each occurrence of its tag, so a repeated field number keeps its last
     * value; unknown tags are skipped.
     */
    @Override
    public Origin mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          case 8: {
            this.width = input.readInt32();
            break;
          }
          case 16: {
            this.height = input.readInt32();
            break;
          }
          case 24: {
            this.duration = input.readInt64();
            break;
          }
          case 32: {
            this.fileLength = input.readInt64();
            break;
          }
        }
      }
    }

    public static Origin parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Origin(), data);
    }

    public static Origin parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new Origin().mergeFrom(input);
    }
  }

  /**
   * Mirrors Origin's first three fields, then adds an int64 field 4 and a boolean field 5. It is
   * held by VideoInfo as field 7.
   */
  final class Encode extends MessageNano {
    private static volatile Encode[] _emptyArray;
    public int width;
    public int height;
    public long duration;
    public long configId;
    public boolean transcode;

    public static Encode[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Encode[0];
          }
        }
      }
      return _emptyArray;
    }

    public Encode() {
      clear();
    }

    public Encode clear() {
      width = 0;
      height = 0;
      duration = 0L;
      configId = 0L;
      transcode = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.width != 0) {
        output.writeInt32(1, this.width);
      }
      if (this.height != 0) {
        output.writeInt32(2, this.height);
      }
      if (this.duration != 0L) {
        output.writeInt64(3, this.duration);
      }
      if (this.configId != 0L) {
        output.writeInt64(4, this.configId);
      }
      // A boolean is written only when true, as tag 40 followed by the single byte 1, two bytes in
      // all.
      if (this.transcode != false) {
        output.writeBool(5, this.transcode);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.width != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.width);
      }
      if (this.height != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.height);
      }
      if (this.duration != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.duration);
      }
      if (this.configId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.configId);
      }
      if (this.transcode != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.transcode);
      }
      return size;
    }

    /**
     * Plain overwrite for each of the five tags; readBool treats any non-zero varint as true.
     */
    @Override
    public Encode mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          case 8: {
            this.width = input.readInt32();
            break;
          }
          case 16: {
            this.height = input.readInt32();
            break;
          }
          case 24: {
            this.duration = input.readInt64();
            break;
          }
          case 32: {
            this.configId = input.readInt64();
            break;
          }
          case 40: {
            this.transcode = input.readBool();
            break;
          }
        }
      }
    }

    public static Encode parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Encode(), data);
    }

    public static Encode parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new Encode().mergeFrom(input);
    }
  }

  /**
   * Holds a count and a string, fields 1 and 2, both skipped when default; held by VideoInfo as
   * field 21.
   */
  final class PhotoMovie extends MessageNano {
    private static volatile PhotoMovie[] _emptyArray;
    public int count;
    public String theme;

    public static PhotoMovie[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PhotoMovie[0];
          }
        }
      }
      return _emptyArray;
    }

    public PhotoMovie() {
      clear();
    }

    public PhotoMovie clear() {
      count = 0;
      theme = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.count != 0) {
        output.writeInt32(1, this.count);
      }
      if (!this.theme.equals("")) {
        output.writeString(2, this.theme);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.count);
      }
      if (!this.theme.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.theme);
      }
      return size;
    }

    @Override
    public PhotoMovie mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          case 8: {
            this.count = input.readInt32();
            break;
          }
          case 18: {
            this.theme = input.readString();
            break;
          }
        }
      }
    }

    public static PhotoMovie parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PhotoMovie(), data);
    }

    public static PhotoMovie parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new PhotoMovie().mergeFrom(input);
    }
  }

  /**
   * Holds a count, a range-checked type, and two independent repeated lists of Element as fields 3
   * and 4. Both lists are decoded with the same run-and-append scheme as VideoInfo.importPart.
   */
  final class Atlas extends MessageNano {
    private static volatile Atlas[] _emptyArray;
    public int count;
    public int type;
    /**
     * Both lists start as the same shared empty Element array after clear(). mergeFrom never
     * writes into that array; it always allocates a new one before storing elements.
     */
    public Element[] element;
    public Element[] croppedElement;

    public static Atlas[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Atlas[0];
          }
        }
      }
      return _emptyArray;
    }

    public Atlas() {
      clear();
    }

    public Atlas clear() {
      count = 0;
      type = 0;
      element = Element.emptyArray();
      croppedElement = Element.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.count != 0) {
        output.writeInt32(1, this.count);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      // Inside the loops the local variable element shadows the field of the same name, so
      // this.element is needed to reach the array.
      if (this.element != null && this.element.length > 0) {
        for (int i = 0; i < this.element.length; i++) {
          Element element = this.element[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.croppedElement != null && this.croppedElement.length > 0) {
        for (int i = 0; i < this.croppedElement.length; i++) {
          Element element = this.croppedElement[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.count);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.element != null && this.element.length > 0) {
        for (int i = 0; i < this.element.length; i++) {
          Element element = this.element[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.croppedElement != null && this.croppedElement.length > 0) {
        for (int i = 0; i < this.croppedElement.length; i++) {
          Element element = this.croppedElement[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public Atlas mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          case 8: {
            this.count = input.readInt32();
            break;
          }
          // Only 0 to 4, the values of the Type constants, are stored; other values are consumed
          // and dropped, keeping the previous type.
          case 16: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                this.type = value;
                break;
              default:
                break;
            }
            break;
          }
          // Tag 26 is field 3 with wire type 2. The run is counted, the array grows once, and
          // every element but the last consumes the following tag inside the loop.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.element == null ? 0 : this.element.length;
            Element[] newArray = new Element[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.element, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Element();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Element();
            input.readMessage(newArray[i]);
            this.element = newArray;
            break;
          }
          // Tag 34 is field 4 and fills croppedElement the same way, kept separate from element
          // even when both tags are interleaved on the wire.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.croppedElement == null ? 0 : this.croppedElement.length;
            Element[] newArray = new Element[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.croppedElement, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Element();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Element();
            input.readMessage(newArray[i]);
            this.croppedElement = newArray;
            break;
          }
        }
      }
    }

    public static Atlas parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Atlas(), data);
    }

    public static Atlas parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new Atlas().mergeFrom(input);
    }

    /**
     * A width and height pair, each omitted when zero. Besides Atlas, ImportPart reuses it as
     * originElement, field 6.
     */
    public static final class Element extends MessageNano {
      private static volatile Element[] _emptyArray;
      public int width;
      public int height;

      public static Element[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Element[0];
            }
          }
        }
        return _emptyArray;
      }

      public Element() {
        clear();
      }

      public Element clear() {
        width = 0;
        height = 0;
        cachedSize = -1;
        return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.width != 0) {
          output.writeInt32(1, this.width);
        }
        if (this.height != 0) {
          output.writeInt32(2, this.height);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.width != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.width);
        }
        if (this.height != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.height);
        }
        return size;
      }

      @Override
      public Element mergeFrom(
              CodedInputByteBufferNano input) throws IOException {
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
            case 8: {
              this.width = input.readInt32();
              break;
            }
            case 16: {
              this.height = input.readInt32();
              break;
            }
          }
        }
      }

      public static Element parseFrom(
              byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Element(), data);
      }

      public static Element parseFrom(
              CodedInputByteBufferNano input) throws IOException {
        return new Element().mergeFrom(input);
      }
    }

    /**
     * Source-only constants whose values 0 to 4 match the set accepted for Atlas.type in
     * mergeFrom.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      int UNKNOWN = 0;
      int LONG_PHOTOS = 1;
      int ATLAS = 2;
      int SINGLE = 3;
      int KARAOKE = 4;
    }
  }

  /**
   * Holds seven fields: a range-checked layout int, a string, two unfiltered ints and three
   * booleans, all skipped when default.
   */
  final class SameFrame extends MessageNano {
    private static volatile SameFrame[] _emptyArray;
    public int layoutType;
    public String sameFrameOriginPhotoId;
    public int joinVideoTimes;
    public int availableDepth;
    public boolean hasLrc;
    public boolean allow;
    public boolean recordAudioSwitch;

    public static SameFrame[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SameFrame[0];
          }
        }
      }
      return _emptyArray;
    }

    public SameFrame() {
      clear();
    }

    public SameFrame clear() {
      layoutType = 0;
      sameFrameOriginPhotoId = "";
      joinVideoTimes = 0;
      availableDepth = 0;
      hasLrc = false;
      allow = false;
      recordAudioSwitch = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.layoutType != 0) {
        output.writeInt32(1, this.layoutType);
      }
      if (!this.sameFrameOriginPhotoId.equals("")) {
        output.writeString(2, this.sameFrameOriginPhotoId);
      }
      if (this.joinVideoTimes != 0) {
        output.writeInt32(3, this.joinVideoTimes);
      }
      if (this.availableDepth != 0) {
        output.writeInt32(4, this.availableDepth);
      }
      if (this.hasLrc != false) {
        output.writeBool(5, this.hasLrc);
      }
      if (this.allow != false) {
        output.writeBool(6, this.allow);
      }
      if (this.recordAudioSwitch != false) {
        output.writeBool(7, this.recordAudioSwitch);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.layoutType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.layoutType);
      }
      if (!this.sameFrameOriginPhotoId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.sameFrameOriginPhotoId);
      }
      if (this.joinVideoTimes != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.joinVideoTimes);
      }
      if (this.availableDepth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.availableDepth);
      }
      if (this.hasLrc != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.hasLrc);
      }
      if (this.allow != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, this.allow);
      }
      if (this.recordAudioSwitch != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.recordAudioSwitch);
      }
      return size;
    }

    @Override
    public SameFrame mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          // Accepts 0 to 5, the LayoutType constants; any other value is consumed and ignored.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                this.layoutType = value;
                break;
              default:
                break;
            }
            break;
          }
          case 18: {
            this.sameFrameOriginPhotoId = input.readString();
            break;
          }
          case 24: {
            this.joinVideoTimes = input.readInt32();
            break;
          }
          case 32: {
            this.availableDepth = input.readInt32();
            break;
          }
          case 40: {
            this.hasLrc = input.readBool();
            break;
          }
          case 48: {
            this.allow = input.readBool();
            break;
          }
          case 56: {
            this.recordAudioSwitch = input.readBool();
            break;
          }
        }
      }
    }

    public static SameFrame parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SameFrame(), data);
    }

    public static SameFrame parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new SameFrame().mergeFrom(input);
    }

    /**
     * Constants for layoutType; values 0 to 5 match what mergeFrom stores for tag 8.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutType {
      int UNKNOWN = 0;
      int LEFT_RIGHT = 1;
      int RIGHT_LEFT = 2;
      int UP_DOWN = 3;
      int DOWN_UP = 4;
      int PICTURE_IN_PICTURE = 5;
    }
  }

  /**
   * Two string fields, 1 and 2, each written only when non-empty; held by VideoInfo as field 23.
   */
  final class ThirdParty extends MessageNano {
    private static volatile ThirdParty[] _emptyArray;
    public String source;
    public String appIdFromShare;

    public static ThirdParty[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ThirdParty[0];
          }
        }
      }
      return _emptyArray;
    }

    public ThirdParty() {
      clear();
    }

    public ThirdParty clear() {
      source = "";
      appIdFromShare = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.source.equals("")) {
        output.writeString(1, this.source);
      }
      if (!this.appIdFromShare.equals("")) {
        output.writeString(2, this.appIdFromShare);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.source.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.source);
      }
      if (!this.appIdFromShare.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.appIdFromShare);
      }
      return size;
    }

    @Override
    public ThirdParty mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            this.source = input.readString();
            break;
          }
          case 18: {
            this.appIdFromShare = input.readString();
            break;
          }
        }
      }
    }

    public static ThirdParty parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ThirdParty(), data);
    }

    public static ThirdParty parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new ThirdParty().mergeFrom(input);
    }
  }

  /**
   * The largest nested message. It holds range-checked ints, two nested messages (Volume and
   * HumanvoiceAdjust), int64 fields 10 to 13, three repeated message lists, and fields 20 to 22
   * carried as unsigned 32-bit varints.
   */
  final class Karaoke extends MessageNano {
    private static volatile Karaoke[] _emptyArray;
    public int recordMode;
    public int recordRange;
    public Volume volume;
    public int voiceEffect;
    public int voiceChange;
    public boolean noiseReductionSwitch;
    public HumanvoiceAdjust humanvoiceAdjust;
    public String musicId;
    public int musicType;
    public long realStart;
    public long realEnd;
    public long singStart;
    public long singEnd;
    public int separate;
    public OriginalPart[] originalPart;
    /**
     * PhotoRecord.RecordPart is used here with the same emptyArray(), constructor and readMessage
     * calls as the message types declared in this file, and it backs both field 16 and field 19.
     */
    public PhotoRecord.RecordPart[] recordPart;
    public int pitch;
    public String duetOriginPhotoId;
    public PhotoRecord.RecordPart[] duetSungPart;
    /**
     * Fields 20 to 22 use uint32 encoding: a negative int is written as its unsigned 32-bit
     * pattern in 5 varint bytes, where an int32 field would take 10.
     */
    public int duet;
    public int voiceEffectOption;
    public int voiceChangeOption;

    public static Karaoke[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Karaoke[0];
          }
        }
      }
      return _emptyArray;
    }

    public Karaoke() {
      clear();
    }

    public Karaoke clear() {
      recordMode = 0;
      recordRange = 0;
      volume = null;
      voiceEffect = 0;
      voiceChange = 0;
      noiseReductionSwitch = false;
      humanvoiceAdjust = null;
      musicId = "";
      musicType = 0;
      realStart = 0L;
      realEnd = 0L;
      singStart = 0L;
      singEnd = 0L;
      separate = 0;
      originalPart = OriginalPart.emptyArray();
      recordPart = PhotoRecord.RecordPart.emptyArray();
      pitch = 0;
      duetOriginPhotoId = "";
      duetSungPart = PhotoRecord.RecordPart.emptyArray();
      duet = 0;
      voiceEffectOption = 0;
      voiceChangeOption = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.recordMode != 0) {
        output.writeInt32(1, this.recordMode);
      }
      if (this.recordRange != 0) {
        output.writeInt32(2, this.recordRange);
      }
      if (this.volume != null) {
        output.writeMessage(3, this.volume);
      }
      if (this.voiceEffect != 0) {
        output.writeInt32(4, this.voiceEffect);
      }
      if (this.voiceChange != 0) {
        output.writeInt32(5, this.voiceChange);
      }
      if (this.noiseReductionSwitch != false) {
        output.writeBool(6, this.noiseReductionSwitch);
      }
      if (this.humanvoiceAdjust != null) {
        output.writeMessage(7, this.humanvoiceAdjust);
      }
      if (!this.musicId.equals("")) {
        output.writeString(8, this.musicId);
      }
      if (this.musicType != 0) {
        output.writeInt32(9, this.musicType);
      }
      if (this.realStart != 0L) {
        output.writeInt64(10, this.realStart);
      }
      if (this.realEnd != 0L) {
        output.writeInt64(11, this.realEnd);
      }
      if (this.singStart != 0L) {
        output.writeInt64(12, this.singStart);
      }
      if (this.singEnd != 0L) {
        output.writeInt64(13, this.singEnd);
      }
      if (this.separate != 0) {
        output.writeInt32(14, this.separate);
      }
      if (this.originalPart != null && this.originalPart.length > 0) {
        for (int i = 0; i < this.originalPart.length; i++) {
          OriginalPart element = this.originalPart[i];
          if (element != null) {
            output.writeMessage(15, element);
          }
        }
      }
      if (this.recordPart != null && this.recordPart.length > 0) {
        for (int i = 0; i < this.recordPart.length; i++) {
          PhotoRecord.RecordPart element = this.recordPart[i];
          if (element != null) {
            output.writeMessage(16, element);
          }
        }
      }
      if (this.pitch != 0) {
        output.writeInt32(17, this.pitch);
      }
      if (!this.duetOriginPhotoId.equals("")) {
        output.writeString(18, this.duetOriginPhotoId);
      }
      if (this.duetSungPart != null && this.duetSungPart.length > 0) {
        for (int i = 0; i < this.duetSungPart.length; i++) {
          PhotoRecord.RecordPart element = this.duetSungPart[i];
          if (element != null) {
            output.writeMessage(19, element);
          }
        }
      }
      // writeUInt32 must pair with computeUInt32Size below and readUInt32 in mergeFrom; switching
      // only one of them to the int32 form would change the byte count for negative values.
      if (this.duet != 0) {
        output.writeUInt32(20, this.duet);
      }
      if (this.voiceEffectOption != 0) {
        output.writeUInt32(21, this.voiceEffectOption);
      }
      if (this.voiceChangeOption != 0) {
        output.writeUInt32(22, this.voiceChangeOption);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.recordMode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.recordMode);
      }
      if (this.recordRange != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.recordRange);
      }
      if (this.volume != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.volume);
      }
      if (this.voiceEffect != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.voiceEffect);
      }
      if (this.voiceChange != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.voiceChange);
      }
      if (this.noiseReductionSwitch != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, this.noiseReductionSwitch);
      }
      if (this.humanvoiceAdjust != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.humanvoiceAdjust);
      }
      if (!this.musicId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.musicId);
      }
      if (this.musicType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.musicType);
      }
      if (this.realStart != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(10, this.realStart);
      }
      if (this.realEnd != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(11, this.realEnd);
      }
      if (this.singStart != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(12, this.singStart);
      }
      if (this.singEnd != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(13, this.singEnd);
      }
      if (this.separate != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.separate);
      }
      if (this.originalPart != null && this.originalPart.length > 0) {
        for (int i = 0; i < this.originalPart.length; i++) {
          OriginalPart element = this.originalPart[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, element);
          }
        }
      }
      if (this.recordPart != null && this.recordPart.length > 0) {
        for (int i = 0; i < this.recordPart.length; i++) {
          PhotoRecord.RecordPart element = this.recordPart[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, element);
          }
        }
      }
      if (this.pitch != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(17, this.pitch);
      }
      if (!this.duetOriginPhotoId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(18, this.duetOriginPhotoId);
      }
      if (this.duetSungPart != null && this.duetSungPart.length > 0) {
        for (int i = 0; i < this.duetSungPart.length; i++) {
          PhotoRecord.RecordPart element = this.duetSungPart[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(19, element);
          }
        }
      }
      // Each of the three uint32 fields adds 2 tag bytes, as field numbers 20 to 22 exceed 15,
      // plus 1 to 5 value bytes; for example duet = 1 adds 3.
      if (this.duet != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(20, this.duet);
      }
      if (this.voiceEffectOption != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(21, this.voiceEffectOption);
      }
      if (this.voiceChangeOption != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(22, this.voiceChangeOption);
      }
      return size;
    }

    @Override
    public Karaoke mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          // Accepts 0 to 2, the RecordMode constants.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.recordMode = value;
                break;
              default:
                break;
            }
            break;
          }
          // Accepts 0 to 4, the RecordRange constants.
          case 16: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                this.recordRange = value;
                break;
              default:
                break;
            }
            break;
          }
          case 26: {
            if (this.volume == null) {
              this.volume = new Volume();
            }
            input.readMessage(this.volume);
            break;
          }
          // Accepts 0 to 18, matching the VoiceEffect constants; values outside that range keep
          // the previous voiceEffect.
          case 32: {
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
                this.voiceEffect = value;
                break;
              default:
                break;
            }
            break;
          }
          // Accepts 0 to 14, matching the VoiceChange constants.
          case 40: {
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
                this.voiceChange = value;
                break;
              default:
                break;
            }
            break;
          }
          case 48: {
            this.noiseReductionSwitch = input.readBool();
            break;
          }
          case 58: {
            if (this.humanvoiceAdjust == null) {
              this.humanvoiceAdjust = new HumanvoiceAdjust();
            }
            input.readMessage(this.humanvoiceAdjust);
            break;
          }
          case 66: {
            this.musicId = input.readString();
            break;
          }
          // Accepts 0 to 9. Only this check defines the range for musicType; no constant set in
          // this file covers it.
          case 72: {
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
                this.musicType = value;
                break;
              default:
                break;
            }
            break;
          }
          case 80: {
            this.realStart = input.readInt64();
            break;
          }
          case 88: {
            this.realEnd = input.readInt64();
            break;
          }
          case 96: {
            this.singStart = input.readInt64();
            break;
          }
          case 104: {
            this.singEnd = input.readInt64();
            break;
          }
          // Unlike the neighbouring int fields, field 14 is stored unfiltered, so any int32 value
          // read from the wire is kept.
          case 112: {
            this.separate = input.readInt32();
            break;
          }
          // Tag 122 is field 15 with wire type 2; appends a run of OriginalPart records using the
          // same count, grow, read loop as the other repeated message fields.
          case 122: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
            int i = this.originalPart == null ? 0 : this.originalPart.length;
            OriginalPart[] newArray = new OriginalPart[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.originalPart, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OriginalPart();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new OriginalPart();
            input.readMessage(newArray[i]);
            this.originalPart = newArray;
            break;
          }
          // Tag 130 is field 16 with wire type 2. Consecutive records are appended to recordPart
          // after any existing entries.
          case 130: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
            int i = this.recordPart == null ? 0 : this.recordPart.length;
            PhotoRecord.RecordPart[] newArray = new PhotoRecord.RecordPart[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.recordPart, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PhotoRecord.RecordPart();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new PhotoRecord.RecordPart();
            input.readMessage(newArray[i]);
            this.recordPart = newArray;
            break;
          }
          case 136: {
            this.pitch = input.readInt32();
            break;
          }
          case 146: {
            this.duetOriginPhotoId = input.readString();
            break;
          }
          // Tag 154 is field 19; fills duetSungPart with the same element type as recordPart but
          // as a separate list.
          case 154: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
            int i = this.duetSungPart == null ? 0 : this.duetSungPart.length;
            PhotoRecord.RecordPart[] newArray = new PhotoRecord.RecordPart[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.duetSungPart, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PhotoRecord.RecordPart();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new PhotoRecord.RecordPart();
            input.readMessage(newArray[i]);
            this.duetSungPart = newArray;
            break;
          }
          // Tag 160 is field 20 read as an unsigned varint; a value above the int range comes back
          // negative in the Java int.
          case 160: {
            this.duet = input.readUInt32();
            break;
          }
          case 168: {
            this.voiceEffectOption = input.readUInt32();
            break;
          }
          case 176: {
            this.voiceChangeOption = input.readUInt32();
            break;
          }
        }
      }
    }

    public static Karaoke parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Karaoke(), data);
    }

    public static Karaoke parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new Karaoke().mergeFrom(input);
    }

    /**
     * Two int32 fields, each omitted when zero; held by Karaoke as field 3 and merged into the
     * existing instance on repeat.
     */
    public static final class Volume extends MessageNano {
      private static volatile Volume[] _emptyArray;
      public int record;
      public int accompany;

      public static Volume[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Volume[0];
            }
          }
        }
        return _emptyArray;
      }

      public Volume() {
        clear();
      }

      public Volume clear() {
        record = 0;
        accompany = 0;
        cachedSize = -1;
        return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.record != 0) {
          output.writeInt32(1, this.record);
        }
        if (this.accompany != 0) {
          output.writeInt32(2, this.accompany);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.record != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.record);
        }
        if (this.accompany != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.accompany);
        }
        return size;
      }

      @Override
      public Volume mergeFrom(
              CodedInputByteBufferNano input) throws IOException {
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
            case 8: {
              this.record = input.readInt32();
              break;
            }
            case 16: {
              this.accompany = input.readInt32();
              break;
            }
          }
        }
      }

      public static Volume parseFrom(
              byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Volume(), data);
      }

      public static Volume parseFrom(
              CodedInputByteBufferNano input) throws IOException {
        return new Volume().mergeFrom(input);
      }
    }

    /**
     * A start and a duration as int64, plus a range-checked mode; repeated as Karaoke field 15.
     */
    public static final class OriginalPart extends MessageNano {
      private static volatile OriginalPart[] _emptyArray;
      public long start;
      public long duration;
      public int mode;

      public static OriginalPart[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new OriginalPart[0];
            }
          }
        }
        return _emptyArray;
      }

      public OriginalPart() {
        clear();
      }

      public OriginalPart clear() {
        start = 0L;
        duration = 0L;
        mode = 0;
        cachedSize = -1;
        return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.start != 0L) {
          output.writeInt64(1, this.start);
        }
        if (this.duration != 0L) {
          output.writeInt64(2, this.duration);
        }
        if (this.mode != 0) {
          output.writeInt32(3, this.mode);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.start != 0L) {
          size += CodedOutputByteBufferNano.computeInt64Size(1, this.start);
        }
        if (this.duration != 0L) {
          size += CodedOutputByteBufferNano.computeInt64Size(2, this.duration);
        }
        if (this.mode != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, this.mode);
        }
        return size;
      }

      @Override
      public OriginalPart mergeFrom(
              CodedInputByteBufferNano input) throws IOException {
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
            case 8: {
              this.start = input.readInt64();
              break;
            }
            case 16: {
              this.duration = input.readInt64();
              break;
            }
            // Accepts 0 to 2, the Mode constants declared below; other values are consumed and
            // ignored.
            case 24: {
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                  this.mode = value;
                  break;
                default:
                  break;
              }
              break;
            }
          }
        }
      }

      public static OriginalPart parseFrom(
              byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OriginalPart(), data);
      }

      public static OriginalPart parseFrom(
              CodedInputByteBufferNano input) throws IOException {
        return new OriginalPart().mergeFrom(input);
      }

      /**
       * Source-only constants for OriginalPart.mode; they must stay in step with the accepted
       * cases in mergeFrom.
       */
      @Retention(RetentionPolicy.SOURCE)
      public @interface Mode {
        int UNKNOWN = 0;
        int ORIGINAL = 1;
        int ACCOMPANY = 2;
      }
    }

    /**
     * Constants for Karaoke.recordMode, values 0 to 2, as accepted by mergeFrom.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordMode {
      int UNKNOWN = 0;
      int SONG = 1;
      int MV = 2;
    }

    /**
     * Constants for Karaoke.recordRange, values 0 to 4, as accepted by mergeFrom.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordRange {
      int UNKNOWN1 = 0;
      int FREE_CUT = 1;
      int WHOLE_SONG = 2;
      int HOT_CLIP = 3;
      int DUET = 4;
    }

    /**
     * Constants for Karaoke.voiceEffect, values 0 to 18. The mergeFrom case for tag 32 lists the
     * same numbers, so a new constant needs a new case there too.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoiceEffect {
      int UNKNOWN2 = 0;
      int NONE = 1;
      int CHORUS = 2;
      int CLASSIC = 3;
      int POP = 4;
      int HEAVY = 5;
      int REVERB = 6;
      int KTV = 7;
      int BATH_ROOM = 8;
      int RECORD = 9;
      int STUDIO = 10;
      int STAGE = 11;
      int CONCERT = 12;
      int LIGHT = 13;
      int SUPER_STAR = 14;
      int AMAZING = 15;
      int AMAZING2 = 16;
      int OLDTIME_RADIO = 17;
      int USER_DEFINE = 18;
    }

    /**
     * Constants for Karaoke.voiceChange, values 0 to 14, matching the cases for tag 40.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoiceChange {
      int UNKNOWN3 = 0;
      int NONE1 = 1;
      int ECHO = 2;
      int THRILLER = 3;
      int ROBOT = 4;
      int LORIE = 5;
      int UNCLE = 6;
      int FATASS = 7;
      int BADBOY = 8;
      int MINIONS = 9;
      int HEAVY_METAL = 10;
      int DEMON = 11;
      int HEAVY_MACHINERY = 12;
      int POWER_CURRENT = 13;
      int CUTE = 14;
    }

    /**
     * Two int32 offsets, each skipped when zero; held by Karaoke as field 7.
     */
    public static final class HumanvoiceAdjust extends MessageNano {
      private static volatile HumanvoiceAdjust[] _emptyArray;
      public int defaultOffset;
      public int adjustOffset;

      public static HumanvoiceAdjust[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new HumanvoiceAdjust[0];
            }
          }
        }
        return _emptyArray;
      }

      public HumanvoiceAdjust() {
        clear();
      }

      public HumanvoiceAdjust clear() {
        defaultOffset = 0;
        adjustOffset = 0;
        cachedSize = -1;
        return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.defaultOffset != 0) {
          output.writeInt32(1, this.defaultOffset);
        }
        if (this.adjustOffset != 0) {
          output.writeInt32(2, this.adjustOffset);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.defaultOffset != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.defaultOffset);
        }
        if (this.adjustOffset != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.adjustOffset);
        }
        return size;
      }

      @Override
      public HumanvoiceAdjust mergeFrom(
              CodedInputByteBufferNano input) throws IOException {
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
            case 8: {
              this.defaultOffset = input.readInt32();
              break;
            }
            case 16: {
              this.adjustOffset = input.readInt32();
              break;
            }
          }
        }
      }

      public static HumanvoiceAdjust parseFrom(
              byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new HumanvoiceAdjust(), data);
      }

      public static HumanvoiceAdjust parseFrom(
              CodedInputByteBufferNano input) throws IOException {
        return new HumanvoiceAdjust().mergeFrom(input);
      }
    }
  }

  /**
   * A string and two booleans, fields 1 to 3, each written only when non-default; held by
   * VideoInfo as field 27.
   */
  final class FollowShoot extends MessageNano {
    private static volatile FollowShoot[] _emptyArray;
    public String followShootOriginPhotoId;
    public boolean hasLrc;
    public boolean hasShownOriginPhoto;

    public static FollowShoot[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FollowShoot[0];
          }
        }
      }
      return _emptyArray;
    }

    public FollowShoot() {
      clear();
    }

    public FollowShoot clear() {
      followShootOriginPhotoId = "";
      hasLrc = false;
      hasShownOriginPhoto = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.followShootOriginPhotoId.equals("")) {
        output.writeString(1, this.followShootOriginPhotoId);
      }
      if (this.hasLrc != false) {
        output.writeBool(2, this.hasLrc);
      }
      if (this.hasShownOriginPhoto != false) {
        output.writeBool(3, this.hasShownOriginPhoto);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.followShootOriginPhotoId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.followShootOriginPhotoId);
      }
      if (this.hasLrc != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.hasLrc);
      }
      if (this.hasShownOriginPhoto != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasShownOriginPhoto);
      }
      return size;
    }

    @Override
    public FollowShoot mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            this.followShootOriginPhotoId = input.readString();
            break;
          }
          case 16: {
            this.hasLrc = input.readBool();
            break;
          }
          case 24: {
            this.hasShownOriginPhoto = input.readBool();
            break;
          }
        }
      }
    }

    public static FollowShoot parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FollowShoot(), data);
    }

    public static FollowShoot parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new FollowShoot().mergeFrom(input);
    }
  }

  /**
   * Holds fields 1 to 11 and reuses Origin, ExifInfo and Atlas.Element. Several names repeat
   * VideoInfo's under different field numbers; for example filePath is field 3 in VideoInfo but 7
   * here, so the two encodings cannot be read as each other.
   */
  final class ImportPart extends MessageNano {
    private static volatile ImportPart[] _emptyArray;
    public int importMediaType;
    public long clippedDuration;
    public String meta;
    public Origin origin;
    public ExifInfo exif;
    /**
     * An Atlas.Element, declared inside Atlas, is used here as a standalone nested message in
     * field 6.
     */
    public Atlas.Element originElement;
    public String filePath;
    public String album;
    public int rotationDegree;
    public float speedRate;
    public long createTime;

    public static ImportPart[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImportPart[0];
          }
        }
      }
      return _emptyArray;
    }

    public ImportPart() {
      clear();
    }

    public ImportPart clear() {
      importMediaType = 0;
      clippedDuration = 0L;
      meta = "";
      origin = null;
      exif = null;
      originElement = null;
      filePath = "";
      album = "";
      rotationDegree = 0;
      speedRate = 0F;
      createTime = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.importMediaType != 0) {
        output.writeInt32(1, this.importMediaType);
      }
      if (this.clippedDuration != 0L) {
        output.writeInt64(2, this.clippedDuration);
      }
      if (!this.meta.equals("")) {
        output.writeString(3, this.meta);
      }
      if (this.origin != null) {
        output.writeMessage(4, this.origin);
      }
      if (this.exif != null) {
        output.writeMessage(5, this.exif);
      }
      if (this.originElement != null) {
        output.writeMessage(6, this.originElement);
      }
      if (!this.filePath.equals("")) {
        output.writeString(7, this.filePath);
      }
      if (!this.album.equals("")) {
        output.writeString(8, this.album);
      }
      if (this.rotationDegree != 0) {
        output.writeInt32(9, this.rotationDegree);
      }
      // Same bitwise float test as VideoInfo.speedRate, so -0.0f is written and +0.0f is skipped.
      if (Float.floatToIntBits(this.speedRate)
              != Float.floatToIntBits(0F)) {
        output.writeFloat(10, this.speedRate);
      }
      if (this.createTime != 0L) {
        output.writeInt64(11, this.createTime);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.importMediaType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.importMediaType);
      }
      if (this.clippedDuration != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.clippedDuration);
      }
      if (!this.meta.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.meta);
      }
      if (this.origin != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.origin);
      }
      if (this.exif != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.exif);
      }
      if (this.originElement != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.originElement);
      }
      if (!this.filePath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.filePath);
      }
      if (!this.album.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.album);
      }
      if (this.rotationDegree != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.rotationDegree);
      }
      if (Float.floatToIntBits(this.speedRate)
              != Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(10, this.speedRate);
      }
      if (this.createTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(11, this.createTime);
      }
      return size;
    }

    @Override
    public ImportPart mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          // Accepts 0 to 2, the ImportMediaType constants; other values leave importMediaType
          // unchanged.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.importMediaType = value;
                break;
              default:
                break;
            }
            break;
          }
          case 16: {
            this.clippedDuration = input.readInt64();
            break;
          }
          case 26: {
            this.meta = input.readString();
            break;
          }
          case 34: {
            if (this.origin == null) {
              this.origin = new Origin();
            }
            input.readMessage(this.origin);
            break;
          }
          case 42: {
            if (this.exif == null) {
              this.exif = new ExifInfo();
            }
            input.readMessage(this.exif);
            break;
          }
          case 50: {
            if (this.originElement == null) {
              this.originElement = new Atlas.Element();
            }
            input.readMessage(this.originElement);
            break;
          }
          case 58: {
            this.filePath = input.readString();
            break;
          }
          case 66: {
            this.album = input.readString();
            break;
          }
          case 72: {
            this.rotationDegree = input.readInt32();
            break;
          }
          // Tag 85 is field 10 with wire type 5, a four-byte float.
          case 85: {
            this.speedRate = input.readFloat();
            break;
          }
          case 88: {
            this.createTime = input.readInt64();
            break;
          }
        }
      }
    }

    public static ImportPart parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ImportPart(), data);
    }

    public static ImportPart parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new ImportPart().mergeFrom(input);
    }

    /**
     * Source-only constants for importMediaType; values 0 to 2 match the accepted cases in
     * mergeFrom.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImportMediaType {
      int UNKNOWN4 = 0;
      int VIDEO = 1;
      int PICTURE = 2;
    }
  }

  /**
   * As an interface member this annotation type is implicitly public even without the modifier.
   * Its values 0 to 8 match the set mergeFrom accepts for VideoInfo.musicSource.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface MusicSource {
    int UNKNOWN1 = 0;
    int CLOUD_MUSIC = 1;
    int TAG = 2;
    int LOCAL = 3;
    int DETAIL = 4;
    int RECORD = 5;
    int DEFAULT = 6;
    int RECOMMEND_MUSIC = 7;
    int PROFILE_MUSIC = 8;
  }

  /**
   * Constants for VideoInfo.videoCombination; values 0 to 2 match the cases for tag 152.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface VideoCombination {
    int UNKNOWN = 0;
    int LEFT_RIGHT = 1;
    int UP_DOWN = 2;
  }

  /**
   * Constants for the elements of VideoInfo.transition. The values 0 to 9 are repeated in three
   * places in mergeFrom (the unpacked case and both packed passes), and all three must change
   * together.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface Transition {
    int UNKNOWN6 = 0;
    int EDIT_TRANSITION_NONE = 1;
    int EDIT_TRANSITION_MIX = 2;
    int EDIT_TRANSITION_FADE_BLACK = 3;
    int EDIT_TRANSITION_FADE_WHITE = 4;
    int EDIT_TRANSITION_BLUR = 5;
    int EDIT_TRANSITION_SLIDE_LEFT = 6;
    int EDIT_TRANSITION_SLIDE_RIGHT = 7;
    int EDIT_TRANSITION_ZOOM_IN = 8;
    int EDIT_TRANSITION_ROTATE = 9;
  }
}
