/*
 * Defines the wire format of chat message bodies as nano protocol-buffer classes. The bodies cover
 * plain and rich text, images, profiles, photos, links, multi-image links, notices, emoticons and
 * voice clips, plus a Message container with its own nested variants. Every class follows one
 * cycle: the constructor calls clear() to set defaults, writeTo emits only fields that differ from
 * those defaults in rising field-number order, computeSerializedSize counts exactly the same
 * bytes, and mergeFrom reads tags until the input ends. Each class lazily creates one shared empty
 * array under InternalNano.LAZY_INIT_LOCK. Picture lists reuse UserInfos.PicUrl messages.
 */
package com.kuaishou.protobuf.message.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.socket.nano.UserInfos;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * Holds nothing but nested types, so it acts as a namespace; classes and annotations declared
 * inside an interface are implicitly public and static.
 */
public interface MessageProto {
  /**
   * Source-only annotation grouping int constants for message kinds; it is dropped after
   * compilation, so nothing at runtime restricts an int to these values. The values are not
   * contiguous (0 to 4, 6 to 13, then 100, 101 and 200), so code should compare against the
   * constants rather than assume a range.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface MessageType {
    int TEXT = 0;
    int HTML_TEXT = 1;
    int IMAGE = 2;
    int PROFILE = 3;
    int PHOTO = 4;
    int PLACE_HOLDER = 100;
    int REPLACE = 101;
    int OFFICIAL_FEEDBACK = 6;
    int USER_FEEDBACK = 7;
    int EMOTICON = 8;
    int LINK = 9;
    int MULTI_IMAGE_LINK = 10;
    int TYPE_RICH_TEXT = 11;
    int VOICE = 12;
    int RECALLED = 13;
    int NOTICE = 200;
  }

  /**
   * Source-only constants whose values 0, 1 and 2 are exactly the ones MultiImageLink.mergeFrom
   * accepts for sourceType; a constant added here without widening that filter would be dropped
   * whenever it is parsed.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface SourceType {
    int UNKNOWN_SOURCE_TYPE = 0;
    int NORMAL = 1;
    int GAME_WEB = 2;
  }

  /**
   * Picture attachment with uri (field 1), width and height (fields 2 and 3, int32) and
   * lengthInBytes (field 4, int64); every field is a scalar, so parsing allocates no nested
   * objects.
   */
  public static final class Image extends MessageNano {
    /**
     * One zero-length array per class, created on first use and then shared; volatile so the
     * unlocked first check in emptyArray sees a fully published array.
     */
    private static volatile Image[] _emptyArray;
    public int height;
    public long lengthInBytes;
    public String uri;
    public int width;

    /**
     * Double-checked locking: the outer null test avoids taking the lock on later calls, and the
     * inner test stops two racing threads from each creating an array. Every caller receives the
     * same instance, which works because a zero-length array has no slots anyone could overwrite.
     */
    public static Image[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Image[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Runs clear() so no String field is null after construction; writeTo and
     * computeSerializedSize call equals on those fields directly and depend on that.
     */
    public Image() {
      clear();
    }

    /**
     * Resets every field to the value writeTo treats as absent, so a freshly cleared Image encodes
     * to zero bytes of its own and can be reused for another mergeFrom.
     */
    public Image clear() {
      this.uri = "";
      this.width = 0;
      this.height = 0;
      this.lengthInBytes = 0L;
      // -1 marks the cached size as unknown, so the next getSerializedSize call recomputes it
      // instead of returning the size measured before the reset.
      this.cachedSize = -1;
      return this;
    }

    /**
     * Emits each field only when it differs from its clear() default, in ascending field number. A
     * field set back to "" or 0 disappears from the output, and a reader sees its default rather
     * than an explicit value.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.uri.equals("")) {
        output.writeString(1, this.uri);
      }
      // A negative width is still written, and as an int32 varint it is sign-extended to 10 bytes
      // on the wire.
      int width = this.width;
      if (width != 0) {
        output.writeInt32(2, width);
      }
      int height = this.height;
      if (height != 0) {
        output.writeInt32(3, height);
      }
      long lengthInBytes = this.lengthInBytes;
      if (lengthInBytes != 0) {
        output.writeInt64(4, lengthInBytes);
      }
      // The base call comes last, matching the base call that starts computeSerializedSize, so
      // both methods cover the same bytes.
      super.writeTo(output);
    }

    /**
     * Counts the exact bytes writeTo produces, using the same default tests; when an Image is
     * nested, this count becomes its length prefix, so the two methods must change together.
     * Example: uri "abc" costs 1 tag byte + 1 length byte + 3 = 5, and width 300 costs 1 tag byte
     * + 2 varint bytes = 3.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.uri.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.uri);
      }
      int width = this.width;
      if (width != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, width);
      }
      int height = this.height;
      if (height != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, height);
      }
      long lengthInBytes = this.lengthInBytes;
      // lengthInBytes is an int64 varint; 5,000,000 needs 4 varint bytes, so with its tag it adds
      // 5.
      return lengthInBytes != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(4, lengthInBytes) : size;
    }

    /**
     * Reads tags until readTag returns 0, which marks the end of the input or of the enclosing
     * length limit. Each tag is the field number shifted left three bits plus the wire type: 10 is
     * field 1 length-delimited, and 16, 24 and 32 are fields 2, 3 and 4 as varints. A repeated
     * scalar overwrites the earlier value, and fields absent from the input keep what this object
     * already held.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public Image mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.uri = input.readString();
        } else if (tag == 16) {
          this.width = input.readInt32();
        } else if (tag == 24) {
          this.height = input.readInt32();
        } else if (tag == 32) {
          this.lengthInBytes = input.readInt64();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }

    /**
     * Runs MessageNano.mergeFrom on a fresh Image, so malformed bytes surface as
     * InvalidProtocolBufferNanoException rather than a bare IOException.
     */
    public static Image parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Image(), data);
    }

    /**
     * Reads from the current position until the input's end or limit; embedded in a larger stream,
     * it needs an enclosing length limit such as readMessage sets, or it keeps consuming later
     * fields.
     */
    public static Image parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Image().mergeFrom(input);
    }
  }

  /**
   * Two-string body: text in field 1 (tag 10) and extraInfo in field 2 (tag 18). Both default to
   * "", so on the wire an empty string cannot be told apart from an unset field.
   */
  public static final class RichText extends MessageNano {
    private static volatile RichText[] _emptyArray;
    public String extraInfo;
    public String text;

    public static RichText[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RichText[0];
          }
        }
      }
      return _emptyArray;
    }

    public RichText() {
      clear();
    }

    public RichText clear() {
      this.text = "";
      this.extraInfo = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.text.equals("")) {
        output.writeString(1, this.text);
      }
      if (!this.extraInfo.equals("")) {
        output.writeString(2, this.extraInfo);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.text.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
      }
      // Field 2 costs one tag byte, a varint length and the UTF-8 bytes; extraInfo "xy" adds 1 + 1
      // + 2 = 4.
      return !this.extraInfo.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.extraInfo) : size;
    }

    /**
     * Tag 18 is field 2 with wire type 2 (2 << 3 | 2); unknown fields are skipped, so input
     * carrying extra fields still parses.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public RichText mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.text = input.readString();
        } else if (tag == 18) {
          this.extraInfo = input.readString();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static RichText parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RichText(), data);
    }

    public static RichText parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new RichText().mergeFrom(input);
    }
  }

  /**
   * Smallest body here: a single string in field 1, so an empty text encodes to no bytes at all.
   */
  public static final class Text extends MessageNano {
    private static volatile Text[] _emptyArray;
    public String text;

    public static Text[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Text[0];
          }
        }
      }
      return _emptyArray;
    }

    public Text() {
      clear();
    }

    public Text clear() {
      this.text = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.text.equals("")) {
        output.writeString(1, this.text);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A 200-character ASCII text costs 1 tag byte + 2 length bytes (200 needs two varint bytes)
      // + 200 = 203.
      return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.text) : size;
    }

    /**
     * Same loop as the other classes with the test inverted: any tag but 10 goes to the skip path,
     * and tag 10 overwrites text.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public Text mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          this.text = input.readString();
        }
      }
    }

    public static Text parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Text(), data);
    }

    public static Text parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Text().mergeFrom(input);
    }
  }

  /**
   * Rich text tagged with a kind: type as field 1 (int32 varint, tag 8), text as field 2 (tag 18),
   * extraInfo as field 3 (tag 26).
   */
  public static final class TypeRichText extends MessageNano {
    private static volatile TypeRichText[] _emptyArray;
    public String extraInfo;
    public String text;
    public int type;

    /**
     * Lists the only two type values mergeFrom keeps; any other number read from the wire is
     * discarded.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      public static final int REVERSE_FOLLOW = 1;
      public static final int UNKNOWN = 0;
    }

    public static TypeRichText[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TypeRichText[0];
          }
        }
      }
      return _emptyArray;
    }

    public TypeRichText() {
      clear();
    }

    public TypeRichText clear() {
      this.type = 0;
      this.text = "";
      this.extraInfo = "";
      this.cachedSize = -1;
      return this;
    }

    /**
     * type is written only when nonzero, so UNKNOWN never reaches the wire; writeTo does not check
     * the range, so any other int set by a caller is serialized as is, and this class's mergeFrom
     * would drop it on reading.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      int type = this.type;
      if (type != 0) {
        output.writeInt32(1, type);
      }
      if (!this.text.equals("")) {
        output.writeString(2, this.text);
      }
      if (!this.extraInfo.equals("")) {
        output.writeString(3, this.extraInfo);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int type = this.type;
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, type);
      }
      if (!this.text.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
      }
      return !this.extraInfo.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(3, this.extraInfo) : size;
    }

    /**
     * Nested negated tests dispatch the tags: 8 to type, 18 to text, 26 to extraInfo, everything
     * else to the skip path, and tag 0 ends the loop in the outermost else.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public TypeRichText mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag != 0) {
          if (tag != 8) {
            if (tag != 18) {
              if (tag != 26) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                  return this;
                }
              } else {
                this.extraInfo = input.readString();
              }
            } else {
              this.text = input.readString();
            }
          } else {
            // The varint is consumed even when rejected, keeping the stream aligned; a value such
            // as 5 leaves type at what it held before, which is 0 on a fresh object.
            int value = input.readInt32();
            if (value == 0 || value == 1) {
              this.type = value;
            }
          }
        } else {
          return this;
        }
      }
    }

    public static TypeRichText parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TypeRichText(), data);
    }

    public static TypeRichText parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new TypeRichText().mergeFrom(input);
    }
  }

  /**
   * User card with userId, userName, userSignature and headUrl as strings in fields 1 to 4, and
   * headUrls as a repeated UserInfos.PicUrl message in field 5 (tag 42).
   */
  public static final class Profile extends MessageNano {
    private static volatile Profile[] _emptyArray;
    public String headUrl;
    public UserInfos.PicUrl[] headUrls;
    public String userId;
    public String userName;
    public String userSignature;

    public static Profile[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Profile[0];
          }
        }
      }
      return _emptyArray;
    }

    public Profile() {
      clear();
    }

    public Profile clear() {
      this.userId = "";
      this.userName = "";
      this.userSignature = "";
      this.headUrl = "";
      // Starts from the shared empty PicUrl array; mergeFrom builds a new array instead of writing
      // into the old one, so the shared instance is not modified.
      this.headUrls = UserInfos.PicUrl.emptyArray();
      this.cachedSize = -1;
      return this;
    }

    /**
     * Each headUrls element goes out as its own field-5 entry with tag and length prefix, in array
     * order; null elements are skipped, and a null or empty array writes nothing.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.userId.equals("")) {
        output.writeString(1, this.userId);
      }
      if (!this.userName.equals("")) {
        output.writeString(2, this.userName);
      }
      if (!this.userSignature.equals("")) {
        output.writeString(3, this.userSignature);
      }
      if (!this.headUrl.equals("")) {
        output.writeString(4, this.headUrl);
      }
      UserInfos.PicUrl[] urls = this.headUrls;
      if (urls != null && urls.length > 0) {
        int i = 0;
        while (true) {
          UserInfos.PicUrl[] currentUrls = this.headUrls;
          if (i >= currentUrls.length) {
            break;
          }
          UserInfos.PicUrl element = currentUrls[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
          i++;
        }
      }
      super.writeTo(output);
    }

    /**
     * Adds computeMessageSize per non-null element, which covers the one-byte tag, the length
     * varint and the nested message's size; a PicUrl with no set fields still costs 2 bytes.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.userId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.userId);
      }
      if (!this.userName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.userName);
      }
      if (!this.userSignature.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.userSignature);
      }
      if (!this.headUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.headUrl);
      }
      UserInfos.PicUrl[] urls = this.headUrls;
      if (urls != null && urls.length > 0) {
        for (int i = 0; i < this.headUrls.length; i++) {
          UserInfos.PicUrl element = this.headUrls[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
        return size;
      }
      return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Profile mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.userId = input.readString();
        } else if (tag == 18) {
          this.userName = input.readString();
        } else if (tag == 26) {
          this.userSignature = input.readString();
        } else if (tag == 34) {
          this.headUrl = input.readString();
        } else if (tag == 42) {
          // getRepeatedFieldArrayLength counts this entry plus every tag-42 entry directly after
          // it, then rewinds, so the array grows once instead of once per element. Example: 2 URLs
          // already held and 3 consecutive entries on the wire give a 5-slot array, with indices 2
          // to 4 read from the input.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          int i = this.headUrls == null ? 0 : this.headUrls.length;
          UserInfos.PicUrl[] newArray = new UserInfos.PicUrl[arrayLength + i];
          // Keeps the URLs gathered so far, so separate runs of field 5 and merges into an
          // uncleared object append rather than replace.
          if (i != 0) {
            System.arraycopy(this.headUrls, 0, newArray, 0, i);
          }
          // Reads every element but the last, consuming the following tag each time; that tag is
          // known to be 42 because the counted run was consecutive.
          while (i < newArray.length - 1) {
            newArray[i] = new UserInfos.PicUrl();
            input.readMessage(newArray[i]);
            input.readTag();
            i++;
          }
          // The last element is read without consuming the next tag, so the outer loop's readTag
          // sees whatever field follows the run.
          newArray[i] = new UserInfos.PicUrl();
          input.readMessage(newArray[i]);
          this.headUrls = newArray;
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static Profile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Profile(), data);
    }

    public static Profile parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Profile().mergeFrom(input);
    }
  }

  /**
   * Media card with id (1), type (2), coverUrl (3), repeated coverUrls (4, PicUrl), an optional
   * nested Profile (5), and coverWidth and coverHeight (6 and 7). Profile here resolves to the
   * top-level MessageProto.Profile.
   */
  public static final class Photo extends MessageNano {
    private static volatile Photo[] _emptyArray;
    public String coverUrl;
    public UserInfos.PicUrl[] coverUrls;
    public int coverWidth;
    public int coverHeight;
    public String id;
    public Profile profile;
    public int type;

    /**
     * Nine values, 0 to 8, exactly the set mergeFrom keeps for field 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      public static final int UNKNOWN = 0;
      public static final int VIDEO = 1;
      public static final int LIVE = 2;
      public static final int IMAGE = 3;
      public static final int IMAGE_ATLAS_HORIZONTAL = 4;
      public static final int IMAGE_ATLAS_VERTICAL = 5;
      public static final int KTV_SONG = 6;
      public static final int KTV_MV = 7;
      public static final int KTV_DUET = 8;
    }

    public static Photo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Photo[0];
          }
        }
      }
      return _emptyArray;
    }

    public Photo() {
      clear();
    }

    public Photo clear() {
      this.id = "";
      this.type = 0;
      this.coverUrl = "";
      this.coverUrls = UserInfos.PicUrl.emptyArray();
      // null means no profile; writeTo and computeSerializedSize test the reference, so clear()
      // drops the whole nested message.
      this.profile = null;
      this.coverWidth = 0;
      this.coverHeight = 0;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      int type = this.type;
      if (type != 0) {
        output.writeInt32(2, type);
      }
      if (!this.coverUrl.equals("")) {
        output.writeString(3, this.coverUrl);
      }
      UserInfos.PicUrl[] urls = this.coverUrls;
      if (urls != null && urls.length > 0) {
        int index = 0;
        while (true) {
          UserInfos.PicUrl[] currentUrls = this.coverUrls;
          if (index >= currentUrls.length) {
            break;
          }
          UserInfos.PicUrl element = currentUrls[index];
          if (element != null) {
            output.writeMessage(4, element);
          }
          index++;
        }
      }
      // A non-null profile is written even when all its fields are empty, because the test is on
      // the reference, not its content; an empty Profile costs 2 bytes, a tag and a zero length.
      Profile profile = this.profile;
      if (profile != null) {
        output.writeMessage(5, profile);
      }
      int coverWidth = this.coverWidth;
      if (coverWidth != 0) {
        output.writeInt32(6, coverWidth);
      }
      int coverHeight = this.coverHeight;
      if (coverHeight != 0) {
        output.writeInt32(7, coverHeight);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      int type = this.type;
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      }
      if (!this.coverUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.coverUrl);
      }
      UserInfos.PicUrl[] urls = this.coverUrls;
      if (urls != null && urls.length > 0) {
        for (int index = 0; index < this.coverUrls.length; index++) {
          UserInfos.PicUrl element = this.coverUrls[index];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      Profile profile = this.profile;
      if (profile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, profile);
      }
      int coverWidth = this.coverWidth;
      if (coverWidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, coverWidth);
      }
      int coverHeight = this.coverHeight;
      return coverHeight != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(7, coverHeight) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Photo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.id = input.readString();
        } else if (tag != 16) {
          if (tag == 26) {
            this.coverUrl = input.readString();
          } else if (tag == 34) {
            // Same grow-and-copy scheme as Profile.headUrls: count the consecutive tag-34 entries,
            // allocate once, copy old elements, then read new ones, consuming a tag between each.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.coverUrls == null ? 0 : this.coverUrls.length;
            UserInfos.PicUrl[] newArray = new UserInfos.PicUrl[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.coverUrls, 0, newArray, 0, i);
            }
            while (i < newArray.length - 1) {
              newArray[i] = new UserInfos.PicUrl();
              input.readMessage(newArray[i]);
              input.readTag();
              i++;
            }
            newArray[i] = new UserInfos.PicUrl();
            input.readMessage(newArray[i]);
            this.coverUrls = newArray;
          } else if (tag == 42) {
            // Merges into an existing profile instead of replacing it, so when field 5 appears
            // twice the later one overwrites scalars and appends to headUrls of the same object.
            if (this.profile == null) {
              this.profile = new Profile();
            }
            input.readMessage(this.profile);
          } else if (tag == 48) {
            this.coverWidth = input.readInt32();
          } else if (tag == 56) {
            this.coverHeight = input.readInt32();
          } else if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          // Only 0 to 8 are kept; a value of 9 is read and discarded, leaving type unchanged.
          int value = input.readInt32();
          if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5 || value == 6 || value == 7 || value == 8) {
            this.type = value;
          }
        }
      }
    }

    public static Photo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Photo(), data);
    }

    public static Photo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Photo().mergeFrom(input);
    }
  }

  /**
   * Link preview of five strings in fields 1 to 5 (url, iconUrl, title, desc, name), each written
   * only when nonempty.
   */
  public static final class Link extends MessageNano {
    private static volatile Link[] _emptyArray;
    public String desc;
    public String iconUrl;
    public String name;
    public String title;
    public String url;

    public static Link[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Link[0];
          }
        }
      }
      return _emptyArray;
    }

    public Link() {
      clear();
    }

    public Link clear() {
      this.url = "";
      this.iconUrl = "";
      this.title = "";
      this.desc = "";
      this.name = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.url.equals("")) {
        output.writeString(1, this.url);
      }
      if (!this.iconUrl.equals("")) {
        output.writeString(2, this.iconUrl);
      }
      if (!this.title.equals("")) {
        output.writeString(3, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(4, this.desc);
      }
      if (!this.name.equals("")) {
        output.writeString(5, this.name);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.url);
      }
      if (!this.iconUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.iconUrl);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
      }
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.desc);
      }
      // Every field is a string, so the size is the sum of computeStringSize over the nonempty
      // ones; title "Hi" adds 1 + 1 + 2 = 4 bytes.
      return !this.name.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(5, this.name) : size;
    }

    /**
     * Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with the length-delimited wire type (field << 3
     * | 2).
     */
    @Override // com.google.protobuf.nano.MessageNano
    public Link mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.url = input.readString();
        } else if (tag == 18) {
          this.iconUrl = input.readString();
        } else if (tag == 26) {
          this.title = input.readString();
        } else if (tag == 34) {
          this.desc = input.readString();
        } else if (tag == 42) {
          this.name = input.readString();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static Link parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Link(), data);
    }

    public static Link parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Link().mergeFrom(input);
    }
  }

  /**
   * Link preview with several pictures: strings url, sourceName, title, iconUrl and desc in fields
   * 1 and 3 to 6, sourceType as int32 in field 2, repeated imageUrls strings in field 7, and
   * errImageUrl in field 8.
   */
  public static final class MultiImageLink extends MessageNano {
    private static volatile MultiImageLink[] _emptyArray;
    public String desc;
    public String errImageUrl;
    public String iconUrl;
    public String[] imageUrls;
    public String sourceName;
    public int sourceType;
    public String title;
    public String url;

    public static MultiImageLink[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MultiImageLink[0];
          }
        }
      }
      return _emptyArray;
    }

    public MultiImageLink() {
      clear();
    }

    public MultiImageLink clear() {
      this.url = "";
      this.sourceType = 0;
      this.sourceName = "";
      this.title = "";
      this.iconUrl = "";
      this.desc = "";
      // Shared zero-length string array from the library; like the other repeated defaults,
      // mergeFrom replaces it rather than filling it.
      this.imageUrls = WireFormatNano.EMPTY_STRING_ARRAY;
      this.errImageUrl = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.url.equals("")) {
        output.writeString(1, this.url);
      }
      int sourceType = this.sourceType;
      if (sourceType != 0) {
        output.writeInt32(2, sourceType);
      }
      if (!this.sourceName.equals("")) {
        output.writeString(3, this.sourceName);
      }
      if (!this.title.equals("")) {
        output.writeString(4, this.title);
      }
      if (!this.iconUrl.equals("")) {
        output.writeString(5, this.iconUrl);
      }
      if (!this.desc.equals("")) {
        output.writeString(6, this.desc);
      }
      // Writes each non-null URL as a separate field-7 string, between desc and errImageUrl to
      // keep field order ascending; a null element is skipped, so a reader's array can be shorter
      // than the writer's.
      String[] urls = this.imageUrls;
      if (urls != null && urls.length > 0) {
        int index = 0;
        while (true) {
          String[] currentUrls = this.imageUrls;
          if (index >= currentUrls.length) {
            break;
          }
          String element = currentUrls[index];
          if (element != null) {
            output.writeString(7, element);
          }
          index++;
        }
      }
      if (!this.errImageUrl.equals("")) {
        output.writeString(8, this.errImageUrl);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.url);
      }
      int sourceType = this.sourceType;
      if (sourceType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, sourceType);
      }
      if (!this.sourceName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.sourceName);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.title);
      }
      if (!this.iconUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.iconUrl);
      }
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.desc);
      }
      // Counts payload bytes with computeStringSizeNoTag and adds one byte per element for the
      // tag, which holds because tag 58 is below 128 and fits one varint byte. Example: "ab" and
      // "cde" give (1 + 2) + (1 + 3) = 7 payload bytes plus 2 tag bytes, 9 in total.
      String[] urls = this.imageUrls;
      if (urls != null && urls.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int index = 0; index < this.imageUrls.length; index++) {
          String element = this.imageUrls[index];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size = size + dataSize + (dataCount * 1);
      }
      return !this.errImageUrl.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(8, this.errImageUrl) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MultiImageLink mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.url = input.readString();
        } else if (tag == 16) {
          // Only SourceType values 0, 1 and 2 are kept; other numbers are read and dropped.
          int value = input.readInt32();
          if (value == 0 || value == 1 || value == 2) {
            this.sourceType = value;
          }
        } else if (tag == 26) {
          this.sourceName = input.readString();
        } else if (tag == 34) {
          this.title = input.readString();
        } else if (tag == 42) {
          this.iconUrl = input.readString();
        } else if (tag == 50) {
          this.desc = input.readString();
        } else if (tag == 58) {
          // String form of the repeated-field scheme: count the consecutive tag-58 entries, copy
          // the existing URLs, read all but the last with the following tag consumed, then read
          // the last without it.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
          int i = this.imageUrls == null ? 0 : this.imageUrls.length;
          String[] newArray = new String[arrayLength + i];
          if (i != 0) {
            System.arraycopy(this.imageUrls, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.readString();
            input.readTag();
            i++;
          }
          newArray[i] = input.readString();
          this.imageUrls = newArray;
        } else if (tag == 66) {
          this.errImageUrl = input.readString();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static MultiImageLink parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MultiImageLink(), data);
    }

    public static MultiImageLink parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new MultiImageLink().mergeFrom(input);
    }
  }

  /**
   * Notice body with text in field 1 and an opaque payload byte array in field 2 (tag 18).
   */
  public static final class Notice extends MessageNano {
    private static volatile Notice[] _emptyArray;
    public byte[] payload;
    public String text;

    public static Notice[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Notice[0];
          }
        }
      }
      return _emptyArray;
    }

    public Notice() {
      clear();
    }

    public Notice clear() {
      this.text = "";
      // Shared empty byte array as the default; writeTo compares by content, so any zero-length
      // array counts as absent, not only this instance.
      this.payload = WireFormatNano.EMPTY_BYTES;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.text.equals("")) {
        output.writeString(1, this.text);
      }
      // Arrays.equals compares contents, so new byte[0] is skipped too, while a payload of a
      // single zero byte is not empty and is written as tag, length 1 and that byte.
      if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.payload);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.text.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
      }
      return !Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.payload) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Notice mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.text = input.readString();
        } else if (tag == 18) {
          // A second field-2 entry replaces the payload instead of appending to it.
          this.payload = input.readBytes();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static Notice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Notice(), data);
    }

    public static Notice parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Notice().mergeFrom(input);
    }
  }

  /**
   * Sticker description with id, packageId and name strings (fields 1 to 3), a filtered type (4),
   * repeated large pictures as PicUrl (5), width and height (6 and 7), and repeated Code entries
   * (8).
   */
  public static final class Emoticon extends MessageNano {
    private static volatile Emoticon[] _emptyArray;
    public UserInfos.PicUrl[] bigUrl;
    public Code[] emoticonCode;
    public String id;
    public String name;
    public String packageId;
    public int type;
    public int width;
    public int height;

    /**
     * Six values, 0 to 5, matching the set mergeFrom keeps for field 4.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      public static final int UNKNOWN = 0;
      public static final int BASIC = 1;
      public static final int IMAGE = 2;
      public static final int GIF = 3;
      public static final int SPECIAL_EFFECT = 4;
      public static final int SCRIPT = 5;
    }

    /**
     * Nested message pairing a language string (field 1) with a repeated list of code strings
     * (field 2, tag 18); it is the element type of emoticonCode.
     */
    public static final class Code extends MessageNano {
      private static volatile Code[] _emptyArray;
      public String[] code;
      public String language;

      public static Code[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Code[0];
            }
          }
        }
        return _emptyArray;
      }

      public Code() {
        clear();
      }

      /**
       * code starts as the library's shared empty string array, so writeTo and
       * computeSerializedSize meet no null on a fresh object.
       */
      public Code clear() {
        this.language = "";
        this.code = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
      }

      /**
       * Writes language, then each non-null code string as its own field-2 entry in array order.
       */
      @Override // com.google.protobuf.nano.MessageNano
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.language.equals("")) {
          output.writeString(1, this.language);
        }
        String[] codes = this.code;
        if (codes != null && codes.length > 0) {
          int i = 0;
          while (true) {
            String[] currentCodes = this.code;
            if (i >= currentCodes.length) {
              break;
            }
            String element = currentCodes[i];
            if (element != null) {
              output.writeString(2, element);
            }
            i++;
          }
        }
        super.writeTo(output);
      }

      @Override // com.google.protobuf.nano.MessageNano
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.language.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.language);
        }
        String[] codes = this.code;
        // One tag byte per element is enough because tag 18 is below 128; three one-letter codes
        // cost 3 × 2 payload bytes plus 3 tag bytes = 9.
        if (codes != null && codes.length > 0) {
          int dataCount = 0;
          int dataSize = 0;
          for (int i = 0; i < this.code.length; i++) {
            String element = this.code[i];
            if (element != null) {
              dataCount++;
              dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
          }
          return size + dataSize + (dataCount * 1);
        }
        return size;
      }

      /**
       * Dispatch with inverted tests: tag 10 sets language, anything except 18 goes to the skip
       * path, and 18 lands in the final else that reads the repeated run.
       */
      @Override // com.google.protobuf.nano.MessageNano
      public Code mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag != 0) {
            if (tag == 10) {
              this.language = input.readString();
            } else if (tag != 18) {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
            } else {
              // Counts this tag-18 entry and those directly after it, grows the array once and
              // appends, reading a tag between elements but not after the last.
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
              int i = this.code == null ? 0 : this.code.length;
              String[] newArray = new String[arrayLength + i];
              if (i != 0) {
                System.arraycopy(this.code, 0, newArray, 0, i);
              }
              while (i < newArray.length - 1) {
                newArray[i] = input.readString();
                input.readTag();
                i++;
              }
              newArray[i] = input.readString();
              this.code = newArray;
            }
          } else {
            return this;
          }
        }
      }

      public static Code parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Code(), data);
      }

      public static Code parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Code().mergeFrom(input);
      }
    }

    public static Emoticon[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Emoticon[0];
          }
        }
      }
      return _emptyArray;
    }

    public Emoticon() {
      clear();
    }

    /**
     * Both repeated fields start as shared empty arrays, of PicUrl and of Code, and mergeFrom
     * replaces rather than modifies them.
     */
    public Emoticon clear() {
      this.id = "";
      this.packageId = "";
      this.name = "";
      this.type = 0;
      this.bigUrl = UserInfos.PicUrl.emptyArray();
      this.width = 0;
      this.height = 0;
      this.emoticonCode = Code.emptyArray();
      this.cachedSize = -1;
      return this;
    }

    /**
     * Fields go out in order 1 to 8, so the two repeated groups land at positions 5 and 8 with
     * width and height between them; nulls in either array are skipped.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      if (!this.packageId.equals("")) {
        output.writeString(2, this.packageId);
      }
      if (!this.name.equals("")) {
        output.writeString(3, this.name);
      }
      int type = this.type;
      if (type != 0) {
        output.writeInt32(4, type);
      }
      UserInfos.PicUrl[] urls = this.bigUrl;
      if (urls != null && urls.length > 0) {
        int urlIndex = 0;
        while (true) {
          UserInfos.PicUrl[] currentUrls = this.bigUrl;
          if (urlIndex >= currentUrls.length) {
            break;
          }
          UserInfos.PicUrl element = currentUrls[urlIndex];
          if (element != null) {
            output.writeMessage(5, element);
          }
          urlIndex++;
        }
      }
      int width = this.width;
      if (width != 0) {
        output.writeInt32(6, width);
      }
      int height = this.height;
      if (height != 0) {
        output.writeInt32(7, height);
      }
      Code[] codes = this.emoticonCode;
      if (codes != null && codes.length > 0) {
        int codeIndex = 0;
        while (true) {
          Code[] currentCodes = this.emoticonCode;
          if (codeIndex >= currentCodes.length) {
            break;
          }
          Code element2 = currentCodes[codeIndex];
          if (element2 != null) {
            output.writeMessage(8, element2);
          }
          codeIndex++;
        }
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field; each bigUrl and emoticonCode element costs its nested size
     * plus a length varint plus one tag byte.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      if (!this.packageId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.packageId);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
      }
      int type = this.type;
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, type);
      }
      UserInfos.PicUrl[] urls = this.bigUrl;
      if (urls != null && urls.length > 0) {
        for (int urlIndex = 0; urlIndex < this.bigUrl.length; urlIndex++) {
          UserInfos.PicUrl element = this.bigUrl[urlIndex];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      int width = this.width;
      if (width != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, width);
      }
      int height = this.height;
      if (height != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, height);
      }
      Code[] codes = this.emoticonCode;
      if (codes != null && codes.length > 0) {
        for (int codeIndex = 0; codeIndex < this.emoticonCode.length; codeIndex++) {
          Code element2 = this.emoticonCode[codeIndex];
          if (element2 != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element2);
          }
        }
        return size;
      }
      return size;
    }

    /**
     * Tag 10 sets id, tag 18 (packageId) lands in the inner else, and the middle chain covers tags
     * 26, 32, 42, 48, 56 and 66 before falling back to skipping.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public Emoticon mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag != 0) {
          if (tag == 10) {
            this.id = input.readString();
          } else if (tag != 18) {
            if (tag == 26) {
              this.name = input.readString();
            } else if (tag == 32) {
              // Keeps only 0 to 5; any other number is read and discarded, leaving type unchanged.
              int value = input.readInt32();
              if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                this.type = value;
              }
            } else if (tag == 42) {
              // Field 5 run: count consecutive tag-42 entries, copy the existing pictures, then
              // read new PicUrl messages, consuming the next tag between elements but not after
              // the last.
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
              int i = this.bigUrl == null ? 0 : this.bigUrl.length;
              UserInfos.PicUrl[] newArray = new UserInfos.PicUrl[arrayLength + i];
              if (i != 0) {
                System.arraycopy(this.bigUrl, 0, newArray, 0, i);
              }
              while (i < newArray.length - 1) {
                newArray[i] = new UserInfos.PicUrl();
                input.readMessage(newArray[i]);
                input.readTag();
                i++;
              }
              newArray[i] = new UserInfos.PicUrl();
              input.readMessage(newArray[i]);
              this.bigUrl = newArray;
            } else if (tag == 48) {
              this.width = input.readInt32();
            } else if (tag == 56) {
              this.height = input.readInt32();
            } else if (tag == 66) {
              // Same scheme for field 8 (tag 66) with Code elements appended after any already
              // held.
              int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
              int codeIndex = this.emoticonCode == null ? 0 : this.emoticonCode.length;
              Code[] newArray2 = new Code[arrayLength2 + codeIndex];
              if (codeIndex != 0) {
                System.arraycopy(this.emoticonCode, 0, newArray2, 0, codeIndex);
              }
              while (codeIndex < newArray2.length - 1) {
                newArray2[codeIndex] = new Code();
                input.readMessage(newArray2[codeIndex]);
                input.readTag();
                codeIndex++;
              }
              newArray2[codeIndex] = new Code();
              input.readMessage(newArray2[codeIndex]);
              this.emoticonCode = newArray2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
          } else {
            this.packageId = input.readString();
          }
        } else {
          return this;
        }
      }
    }

    public static Emoticon parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Emoticon(), data);
    }

    public static Emoticon parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Emoticon().mergeFrom(input);
    }
  }

  /**
   * Audio clip with a uri string in field 1 and duration as int32 in field 2 (tag 16).
   */
  public static final class Voice extends MessageNano {
    private static volatile Voice[] _emptyArray;
    public int duration;
    public String uri;

    public static Voice[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Voice[0];
          }
        }
      }
      return _emptyArray;
    }

    public Voice() {
      clear();
    }

    public Voice clear() {
      this.uri = "";
      this.duration = 0;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.uri.equals("")) {
        output.writeString(1, this.uri);
      }
      int duration = this.duration;
      if (duration != 0) {
        output.writeInt32(2, duration);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.uri.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.uri);
      }
      int duration = this.duration;
      // A duration of 60 fits one varint byte, so with its tag it costs 2 bytes; 0 costs nothing
      // because it is not written.
      return duration != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, duration) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Voice mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.uri = input.readString();
        } else if (tag == 16) {
          this.duration = input.readInt32();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static Voice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Voice(), data);
    }

    public static Voice parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Voice().mergeFrom(input);
    }
  }

  /**
   * Container with no fields of its own: clear only resets the cached size, writeTo and
   * computeSerializedSize are inherited, and mergeFrom skips every field, so parsing keeps none of
   * the input.
   */
  public static final class Message extends MessageNano {
    private static volatile Message[] _emptyArray;

    public static Message[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Message[0];
          }
        }
      }
      return _emptyArray;
    }

    public Message() {
      clear();
    }

    public Message clear() {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Same layout as the top-level Photo for fields 1 to 5 but without coverWidth and coverHeight,
     * so tags 48 and 56 are skipped here. Inside Message the simple name Profile resolves to
     * Message.Profile, so this profile field has a different class from the top-level Photo's.
     */
    public static final class Photo extends MessageNano {
      private static volatile Photo[] _emptyArray;
      public String coverUrl;
      public UserInfos.PicUrl[] coverUrls;
      public String id;
      public Profile profile;
      public int type;

      @Retention(RetentionPolicy.SOURCE)
      public @interface Type {
        public static final int UNKNOWN = 0;
        public static final int VIDEO = 1;
        public static final int LIVE = 2;
        public static final int IMAGE = 3;
        public static final int IMAGE_ATLAS_HORIZONTAL = 4;
        public static final int IMAGE_ATLAS_VERTICAL = 5;
        public static final int KTV_SONG = 6;
        public static final int KTV_MV = 7;
        public static final int KTV_DUET = 8;
      }

      public static Photo[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Photo[0];
            }
          }
        }
        return _emptyArray;
      }

      public Photo() {
        clear();
      }

      public Photo clear() {
        this.id = "";
        this.type = 0;
        this.coverUrl = "";
        this.coverUrls = UserInfos.PicUrl.emptyArray();
        this.profile = null;
        this.cachedSize = -1;
        return this;
      }

      @Override // com.google.protobuf.nano.MessageNano
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.id.equals("")) {
          output.writeString(1, this.id);
        }
        int type = this.type;
        if (type != 0) {
          output.writeInt32(2, type);
        }
        if (!this.coverUrl.equals("")) {
          output.writeString(3, this.coverUrl);
        }
        UserInfos.PicUrl[] urls = this.coverUrls;
        if (urls != null && urls.length > 0) {
          int index = 0;
          while (true) {
            UserInfos.PicUrl[] currentUrls = this.coverUrls;
            if (index >= currentUrls.length) {
              break;
            }
            UserInfos.PicUrl element = currentUrls[index];
            if (element != null) {
              output.writeMessage(4, element);
            }
            index++;
          }
        }
        // Written whenever the reference is non-null, even with every field empty, costing at
        // least 2 bytes.
        Profile profile = this.profile;
        if (profile != null) {
          output.writeMessage(5, profile);
        }
        super.writeTo(output);
      }

      @Override // com.google.protobuf.nano.MessageNano
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.id.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
        }
        int type = this.type;
        if (type != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, type);
        }
        if (!this.coverUrl.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(3, this.coverUrl);
        }
        UserInfos.PicUrl[] urls = this.coverUrls;
        if (urls != null && urls.length > 0) {
          for (int index = 0; index < this.coverUrls.length; index++) {
            UserInfos.PicUrl element = this.coverUrls[index];
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(4, element);
            }
          }
        }
        Profile profile = this.profile;
        return profile != null ? size + CodedOutputByteBufferNano.computeMessageSize(5, profile) : size;
      }

      /**
       * Same dispatch as the top-level Photo: tag 16 falls to the final else, tags 10, 26, 34 and
       * 42 are handled in the chain, and anything else is skipped.
       */
      @Override // com.google.protobuf.nano.MessageNano
      public Photo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          if (tag == 10) {
            this.id = input.readString();
          } else if (tag != 16) {
            if (tag == 26) {
              this.coverUrl = input.readString();
            } else if (tag == 34) {
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
              int i = this.coverUrls == null ? 0 : this.coverUrls.length;
              UserInfos.PicUrl[] newArray = new UserInfos.PicUrl[arrayLength + i];
              if (i != 0) {
                System.arraycopy(this.coverUrls, 0, newArray, 0, i);
              }
              while (i < newArray.length - 1) {
                newArray[i] = new UserInfos.PicUrl();
                input.readMessage(newArray[i]);
                input.readTag();
                i++;
              }
              newArray[i] = new UserInfos.PicUrl();
              input.readMessage(newArray[i]);
              this.coverUrls = newArray;
            } else if (tag == 42) {
              if (this.profile == null) {
                this.profile = new Profile();
              }
              input.readMessage(this.profile);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
          } else {
            // Values outside 0 to 8 are read and dropped, leaving type as it was.
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5 || value == 6 || value == 7 || value == 8) {
              this.type = value;
            }
          }
        }
      }

      public static Photo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Photo(), data);
      }

      public static Photo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Photo().mergeFrom(input);
      }
    }

    /**
     * Field-for-field copy of the top-level Profile, but a distinct class, so an instance of one
     * cannot be assigned where the other is expected.
     */
    public static final class Profile extends MessageNano {
      private static volatile Profile[] _emptyArray;
      public String headUrl;
      public UserInfos.PicUrl[] headUrls;
      public String userId;
      public String userName;
      public String userSignature;

      public static Profile[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Profile[0];
            }
          }
        }
        return _emptyArray;
      }

      public Profile() {
        clear();
      }

      public Profile clear() {
        this.userId = "";
        this.userName = "";
        this.userSignature = "";
        this.headUrl = "";
        this.headUrls = UserInfos.PicUrl.emptyArray();
        this.cachedSize = -1;
        return this;
      }

      @Override // com.google.protobuf.nano.MessageNano
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.userId.equals("")) {
          output.writeString(1, this.userId);
        }
        if (!this.userName.equals("")) {
          output.writeString(2, this.userName);
        }
        if (!this.userSignature.equals("")) {
          output.writeString(3, this.userSignature);
        }
        if (!this.headUrl.equals("")) {
          output.writeString(4, this.headUrl);
        }
        UserInfos.PicUrl[] urls = this.headUrls;
        if (urls != null && urls.length > 0) {
          int i = 0;
          while (true) {
            UserInfos.PicUrl[] currentUrls = this.headUrls;
            if (i >= currentUrls.length) {
              break;
            }
            UserInfos.PicUrl element = currentUrls[i];
            if (element != null) {
              output.writeMessage(5, element);
            }
            i++;
          }
        }
        super.writeTo(output);
      }

      @Override // com.google.protobuf.nano.MessageNano
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.userId.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.userId);
        }
        if (!this.userName.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.userName);
        }
        if (!this.userSignature.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(3, this.userSignature);
        }
        if (!this.headUrl.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(4, this.headUrl);
        }
        UserInfos.PicUrl[] urls = this.headUrls;
        if (urls != null && urls.length > 0) {
          for (int i = 0; i < this.headUrls.length; i++) {
            UserInfos.PicUrl element = this.headUrls[i];
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(5, element);
            }
          }
          return size;
        }
        return size;
      }

      @Override // com.google.protobuf.nano.MessageNano
      public Profile mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          if (tag == 10) {
            this.userId = input.readString();
          } else if (tag == 18) {
            this.userName = input.readString();
          } else if (tag == 26) {
            this.userSignature = input.readString();
          } else if (tag == 34) {
            this.headUrl = input.readString();
          } else if (tag == 42) {
            // Same append scheme as the top-level Profile: count the run of tag 42, copy old
            // elements, read the new ones with a tag consumed between each but not after the last.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.headUrls == null ? 0 : this.headUrls.length;
            UserInfos.PicUrl[] newArray = new UserInfos.PicUrl[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.headUrls, 0, newArray, 0, i);
            }
            while (i < newArray.length - 1) {
              newArray[i] = new UserInfos.PicUrl();
              input.readMessage(newArray[i]);
              input.readTag();
              i++;
            }
            newArray[i] = new UserInfos.PicUrl();
            input.readMessage(newArray[i]);
            this.headUrls = newArray;
          } else if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        }
      }

      public static Profile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Profile(), data);
      }

      public static Profile parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Profile().mergeFrom(input);
      }
    }

    /**
     * Same four fields and tags as the top-level Image, declared as a separate class.
     */
    public static final class Image extends MessageNano {
      private static volatile Image[] _emptyArray;
      public int height;
      public long lengthInBytes;
      public String uri;
      public int width;

      public static Image[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Image[0];
            }
          }
        }
        return _emptyArray;
      }

      public Image() {
        clear();
      }

      public Image clear() {
        this.uri = "";
        this.width = 0;
        this.height = 0;
        this.lengthInBytes = 0L;
        this.cachedSize = -1;
        return this;
      }

      @Override // com.google.protobuf.nano.MessageNano
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.uri.equals("")) {
          output.writeString(1, this.uri);
        }
        int width = this.width;
        if (width != 0) {
          output.writeInt32(2, width);
        }
        int height = this.height;
        if (height != 0) {
          output.writeInt32(3, height);
        }
        long lengthInBytes = this.lengthInBytes;
        if (lengthInBytes != 0) {
          output.writeInt64(4, lengthInBytes);
        }
        super.writeTo(output);
      }

      @Override // com.google.protobuf.nano.MessageNano
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.uri.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.uri);
        }
        int width = this.width;
        if (width != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, width);
        }
        int height = this.height;
        if (height != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, height);
        }
        long lengthInBytes = this.lengthInBytes;
        return lengthInBytes != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(4, lengthInBytes) : size;
      }

      @Override // com.google.protobuf.nano.MessageNano
      public Image mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          if (tag == 10) {
            this.uri = input.readString();
          } else if (tag == 16) {
            this.width = input.readInt32();
          } else if (tag == 24) {
            this.height = input.readInt32();
          } else if (tag == 32) {
            this.lengthInBytes = input.readInt64();
          } else if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        }
      }

      public static Image parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Image(), data);
      }

      public static Image parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Image().mergeFrom(input);
      }
    }

    /**
     * Unlike the top-level Notice, holds only a type enum in field 1 (tag 8), with no text or
     * payload.
     */
    public static final class Notice extends MessageNano {
      private static volatile Notice[] _emptyArray;
      public int type;

      /**
       * The three values mergeFrom keeps for field 1.
       */
      @Retention(RetentionPolicy.SOURCE)
      public @interface Type {
        public static final int UNKNOWN = 0;
        public static final int NOTICE = 1;
        public static final int FOLLOW_GUIDE = 2;
      }

      public static Notice[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Notice[0];
            }
          }
        }
        return _emptyArray;
      }

      public Notice() {
        clear();
      }

      public Notice clear() {
        this.type = 0;
        this.cachedSize = -1;
        return this;
      }

      @Override // com.google.protobuf.nano.MessageNano
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int type = this.type;
        if (type != 0) {
          output.writeInt32(1, type);
        }
        super.writeTo(output);
      }

      @Override // com.google.protobuf.nano.MessageNano
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int type = this.type;
        return type != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, type) : size;
      }

      @Override // com.google.protobuf.nano.MessageNano
      public Notice mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag != 0) {
            if (tag != 8) {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
            } else {
              // Values other than 0, 1 and 2 are read and discarded, leaving type unchanged.
              int value = input.readInt32();
              if (value == 0 || value == 1 || value == 2) {
                this.type = value;
              }
            }
          } else {
            return this;
          }
        }
      }

      public static Notice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Notice(), data);
      }

      public static Notice parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Notice().mergeFrom(input);
      }
    }

    /**
     * Differs from MessageType: NOTICE is 5 here but 200 there, and only seven kinds are listed,
     * so the two sets cannot stand in for each other.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      public static final int TEXT = 0;
      public static final int HTML_TEXT = 1;
      public static final int IMAGE = 2;
      public static final int PROFILE = 3;
      public static final int PHOTO = 4;
      public static final int NOTICE = 5;
      public static final int PLACE_HOLDER = 100;
    }

    /**
     * Because mergeFrom keeps nothing, the returned Message carries no data; truncated or
     * malformed input still fails with InvalidProtocolBufferNanoException while fields are
     * skipped.
     */
    public static Message parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Message(), data);
    }

    public static Message parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Message().mergeFrom(input);
    }

    /**
     * Skips field after field until readTag returns 0 or parseUnknownField reports an end-group
     * tag; the do-while reads a tag first and only then decides whether to skip.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public Message mergeFrom(CodedInputByteBufferNano input) throws IOException {
      int readTag;
      do {
        readTag = input.readTag();
        if (readTag == 0) {
          return this;
        }
      } while (WireFormatNano.parseUnknownField(input, readTag));
      return this;
    }
  }
}
