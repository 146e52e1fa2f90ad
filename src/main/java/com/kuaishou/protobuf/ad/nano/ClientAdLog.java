/*
 * Holds one client ad log record as a protobuf nano message and converts it to and from the
 * protobuf wire format. Callers set the public fields directly. clear(), which the constructor
 * also runs, puts every field at its default; writeTo and computeSerializedSize then skip any
 * field still at that default, so the two methods must test the same conditions with the same
 * field numbers and encodings. mergeFrom reads tags until the input ends, stores each known field
 * and skips unknown ones, and enum-like int fields take only the values it lists. The parseFrom
 * helpers build a fresh instance and run mergeFrom, which creates the nested ClientParams and
 * UniverseClientAdLog only when their fields appear.
 */
package com.kuaishou.protobuf.ad.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Instances hold no lock and expose every field publicly; writeTo, computeSerializedSize and
 * mergeFrom read and write those fields directly, so one instance should not be changed while
 * another thread serializes it.
 */
public final class ClientAdLog extends MessageNano {
    /**
     * Single shared zero-length array built on the first emptyArray call; volatile makes sure a
     * thread that sees it non-null also sees the finished array.
     */
    private static volatile ClientAdLog[] _emptyArray;
    /**
     * String fields must stay non-null, because writeTo and computeSerializedSize call equals on
     * them and a null would throw NullPointerException; the empty string means the field is absent
     * and is not written.
     */
    public String advertisingId;
    /**
     * Field 1. mergeFrom keeps only the values listed under tag 8, so an incoming 7 is read and
     * dropped, and the previous actionType stays.
     */
    public int actionType;
    /**
     * Field 5. mergeFrom accepts only 0 through 5 and silently drops any other number.
     */
    public int conversionType;
    /**
     * Field 36. Accepted values on parse are 0 to 7, 10 to 13 and 100 to 109.
     */
    public int displayType;
    /**
     * Field 23. Like the other long ids it is written as an unsigned 64-bit varint, so a negative
     * value takes ten bytes on the wire.
     */
    public long orderId;
    public long coverId;
    public long totalLength;
    public long authorId;
    public long photoId;
    public String imei;
    public long feedId;
    /**
     * Field 37, a nested message. Null means absent and it is skipped on write; mergeFrom creates
     * an instance when the field first appears.
     */
    public UniverseClientAdLog universeClientAdLog;
    /**
     * Field 40. It is written only when true, so false and absent look the same on the wire.
     */
    public boolean hideLabel;
    public long downloadedLength;
    public long llsid;
    public long creativeId;
    /**
     * Field 24. mergeFrom accepts only 0 through 5.
     */
    public int reportType;
    public String ftt;
    public String expTag;
    public String mac;
    public String androidId;
    public String clientExtData;
    public String chargeInfo;
    public String idfa;
    public String extData;
    /**
     * Field 28, encoded as an unsigned 32-bit varint on both write and read.
     */
    public int captionUrlIndex;
    public String sAuthorId;
    public String reportDetail;
    /**
     * Field 33. mergeFrom accepts only 0 through 4.
     */
    public int adPosition;
    /**
     * Field 32, a nested message that behaves like universeClientAdLog: null is skipped on write
     * and it is created on demand during parsing.
     */
    public ClientParams clientParams;
    public String liveStreamId;
    public String sPhotoId;
    public String photoPage;
    /**
     * Field 4. mergeFrom accepts only 0 through 30.
     */
    public int sourceType;
    /**
     * Field 22. mergeFrom accepts only 0 through 9.
     */
    public int itemClickType;

    /**
     * Returns the same zero-length array on every call. The first null check avoids the lock once
     * the array exists, and the second check inside the lock stops two threads that both saw null
     * from each building their own array.
     */
    public static ClientAdLog[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ClientAdLog[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Running clear here means a new instance starts with strings at "" rather than null, which
     * writeTo depends on.
     */
    public ClientAdLog() {
        clear();
    }

    /**
     * Resets every field to its wire default: 0 for numbers, "" for strings, false for the boolean
     * and null for nested messages. After this a reused instance serializes to no field bytes. It
     * returns this so calls can be chained.
     */
    public ClientAdLog clear() {
        actionType = 0;
        creativeId = 0L;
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

        totalLength = 0L;
        downloadedLength = 0L;
        itemClickType = 0;
        orderId = 0L;
        reportType = 0;
        reportDetail = "";

        extData = "";

        photoPage = "";
        captionUrlIndex = 0;

        sPhotoId = "";
        sAuthorId = "";
        clientExtData = "";
        // Nested messages are dropped rather than cleared in place; a later mergeFrom builds fresh
        // ones.
        clientParams = null;

        adPosition = 0;

        liveStreamId = "";

        coverId = 0L;

        displayType = 0;

        universeClientAdLog = null;

        ftt = "";

        feedId = 0L;

        hideLabel = false;

        // -1 marks the cached size as unknown, so the next size request recomputes it instead of
        // reusing a value from before the reset.
        cachedSize = -1;
        return this;
    }

    /**
     * Writes fields in ascending field number, each one only when it differs from its clear()
     * default. A freshly cleared message therefore emits no field bytes.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Int32 encoding sign-extends negative values to ten bytes. For example, actionType 1
        // writes tag byte 8 then value byte 1, two bytes in all.
        if (this.actionType != 0) {
            output.writeInt32(1, this.actionType);
        }
        if (this.creativeId != 0L) {
            output.writeUInt64(2, this.creativeId);
        }
        if (!this.chargeInfo.equals("")) {
            output.writeString(3, this.chargeInfo);
        }
        if (this.sourceType != 0) {
            output.writeInt32(4, this.sourceType);
        }
        if (this.conversionType != 0) {
            output.writeInt32(5, this.conversionType);
        }
        if (this.photoId != 0L) {
            output.writeUInt64(6, this.photoId);
        }
        if (this.authorId != 0L) {
            output.writeUInt64(7, this.authorId);
        }
        if (this.llsid != 0L) {
            output.writeUInt64(8, this.llsid);
        }
        if (!this.expTag.equals("")) {
            output.writeString(9, this.expTag);
        }
        if (!this.idfa.equals("")) {
            output.writeString(10, this.idfa);
        }
        if (!this.imei.equals("")) {
            output.writeString(11, this.imei);
        }
        if (!this.androidId.equals("")) {
            output.writeString(12, this.androidId);
        }
        if (!this.mac.equals("")) {
            output.writeString(13, this.mac);
        }
        if (!this.advertisingId.equals("")) {
            output.writeString(14, this.advertisingId);
        }

        // Field numbers 15 to 19 are not written here. From field 16 on, each tag needs two varint
        // bytes; for example, field 20 has tag 160, which is above 127.
        if (this.totalLength != 0L) {
            output.writeUInt64(20, this.totalLength);
        }
        if (this.downloadedLength != 0L) {
            output.writeUInt64(21, this.downloadedLength);
        }
        if (itemClickType != 0) {
            output.writeInt32(22, itemClickType);
        }
        if (this.orderId != 0L) {
            output.writeUInt64(23, this.orderId);
        }
        if (this.reportType != 0) {
            output.writeInt32(24, this.reportType);
        }
        if (!this.reportDetail.equals("")) {
            output.writeString(25, this.reportDetail);
        }

        if (!this.extData.equals("")) {
            output.writeString(26, this.extData);
        }

        if (!this.photoPage.equals("")) {
            output.writeString(27, this.photoPage);
        }
        if (captionUrlIndex != 0) {
            output.writeUInt32(28, captionUrlIndex);
        }

        if (!sPhotoId.equals("")) {
            output.writeString(29, sPhotoId);
        }
        if (!sAuthorId.equals("")) {
            output.writeString(30, sAuthorId);
        }
        if (!clientExtData.equals("")) {
            output.writeString(31, clientExtData);
        }
        // A nested message is written as its length followed by its bytes. The nested object
        // should not change between sizing the outer message and writing it, or the prefix will
        // not match the body.
        if (clientParams != null) {
            output.writeMessage(32, clientParams);
        }

        if (this.adPosition != 0) {
            output.writeInt32(33, this.adPosition);
        }

        if (!liveStreamId.equals("")) {
            output.writeString(34, liveStreamId);
        }
        if (coverId != 0L) {
            output.writeUInt64(35, coverId);
        }
        if (displayType != 0) {
            output.writeInt32(36, displayType);
        }
        if (this.universeClientAdLog != null) {
            output.writeMessage(37, this.universeClientAdLog);
        }
        if (!this.ftt.equals("")) {
            output.writeString(38, this.ftt);
        }

        if (this.feedId != 0L) {
            output.writeUInt64(39, this.feedId);
        }
        // The tag for field 40 is 320, which takes two bytes, plus one value byte, so a true
        // hideLabel adds three bytes.
        if (this.hideLabel) {
            output.writeBool(40, this.hideLabel);
        }
        // The base class output follows this message's own fields.
        super.writeTo(output);
    }

    /**
     * Must mirror writeTo check for check and encoding for encoding. If a field is added to only
     * one of them, the length prefixes that enclosing messages write will be wrong. For example,
     * creativeId 300 costs one tag byte plus two varint bytes, because 300 is above 127, for 3
     * bytes.
     */
    @Override
    protected int computeSerializedSize() {
        // The running total starts from whatever the base class contributes.
        int i = super.computeSerializedSize();
        if (this.actionType != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(1, this.actionType);
        }
        if (this.creativeId != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(2, this.creativeId);
        }
        if (!this.chargeInfo.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.chargeInfo);
        }
        if (this.sourceType != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(4, this.sourceType);
        }
        if (this.conversionType != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(5, this.conversionType);
        }
        if (this.photoId != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(6, this.photoId);
        }
        if (this.authorId != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(7, this.authorId);
        }
        if (this.llsid != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(8, this.llsid);
        }
        if (!this.expTag.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(9, this.expTag);
        }
        if (!this.idfa.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(10, this.idfa);
        }
        if (!this.imei.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(11, this.imei);
        }
        if (!this.androidId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(12, this.androidId);
        }
        if (!this.mac.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(13, this.mac);
        }
        if (!this.advertisingId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(14, this.advertisingId);
        }

        // Fields 20 and up are each charged a two-byte tag, matching what writeTo emits.
        if (this.totalLength != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(20, this.totalLength);
        }
        if (this.downloadedLength != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(21, this.downloadedLength);
        }
        if (itemClickType != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(22, itemClickType);
        }
        if (this.orderId != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(23, this.orderId);
        }
        if (this.reportType != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(24, this.reportType);
        }
        if (!this.reportDetail.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(25, this.reportDetail);
        }

        if (!this.extData.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(26, this.extData);
        }

        if (!this.photoPage.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(27, this.photoPage);
        }
        if (captionUrlIndex != 0) {
            i += CodedOutputByteBufferNano.computeUInt32Size(28, captionUrlIndex);
        }

        if (!sPhotoId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(29, sPhotoId);
        }
        if (!sAuthorId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(30, sAuthorId);
        }
        if (!clientExtData.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(31, clientExtData);
        }
        // computeMessageSize counts the tag, the length prefix and the nested message's body
        // together.
        if (clientParams != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(32, clientParams);
        }

        if (this.adPosition != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(33, this.adPosition);
        }
        if (!liveStreamId.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(34, liveStreamId);
        }

        if (coverId != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(35, coverId);
        }
        if (displayType != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(36, displayType);
        }
        if (universeClientAdLog != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(37, universeClientAdLog);
        }
        if (!ftt.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(38, ftt);
        }
        if (this.feedId != 0L) {
            i += CodedOutputByteBufferNano.computeUInt64Size(39, this.feedId);
        }
        if (this.hideLabel) {
            i += CodedOutputByteBufferNano.computeBoolSize(40, this.hideLabel);
        }
        return i;
    }

    /**
     * Merges into the current values rather than resetting them. Scalars and strings take the last
     * occurrence read, and nested messages merge with any existing instance. Call clear first, or
     * use parseFrom, to decode into an empty record.
     */
    @Override
    public ClientAdLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, combined with the wire type. For
            // example, 26 is field 3 with type 2 (length-delimited), and 8 is field 1 with type 0
            // (varint).
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 when the input is used up, and that ends the parse normally.
                case 0:
                    return this;
                case 8:
                    // The value is read before it is checked, so its bytes are consumed even when
                    // the number is rejected. Rejected values are not kept anywhere.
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
                            // Only numbers in the case list above reach this assignment; any other
                            // value falls out of the switch and leaves actionType unchanged.
                            this.actionType = value;
                            break;
                    }
                    break;
                case 16:
                    this.creativeId = input.readUInt64();
                    break;
                case 26:
                    this.chargeInfo = input.readString();
                    break;
                case 32:
                    // value was declared under case 8, but it shares the scope of the whole switch
                    // block, so later cases assign it without declaring it again.
                    value = input.readInt32();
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
                case 40:
                    value = input.readInt32();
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
                case 48:
                    this.photoId = input.readUInt64();
                    break;
                case 56:
                    this.authorId = input.readUInt64();
                    break;
                case 64:
                    this.llsid = input.readUInt64();
                    break;
                case 74:
                    this.expTag = input.readString();
                    break;
                case 82:
                    this.idfa = input.readString();
                    break;
                case 90:
                    this.imei = input.readString();
                    break;
                case 98:
                    this.androidId = input.readString();
                    break;
                case 106:
                    this.mac = input.readString();
                    break;
                case 114:
                    this.advertisingId = input.readString();
                    break;

                // Tags 160 and 168 are fields 20 and 21 with the varint wire type.
                case 160:
                    this.totalLength = input.readUInt64();
                    break;
                case 168:
                    this.downloadedLength = input.readUInt64();
                    break;

                case 176:
                    value = input.readInt32();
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
                            this.itemClickType = value;
                            break;
                    }
                    break;

                case 184:
                    this.orderId = input.readUInt64();
                    break;

                case 192:
                    value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.reportType = value;
                            break;
                    }
                    break;
                case 202:
                    this.reportDetail = input.readString();
                    break;

                case 210:
                    this.extData = input.readString();
                    break;

                case 218:
                    this.photoPage = input.readString();
                    break;
                case 224:
                    this.captionUrlIndex = input.readUInt32();
                    break;

                case 234:
                    this.sPhotoId = input.readString();
                    break;
                case 242:
                    this.sAuthorId = input.readString();
                    break;
                case 250:
                    this.clientExtData = input.readString();
                    break;
                case 258:
                    // Reusing an existing instance means repeated occurrences of field 32 merge
                    // into one object instead of the last one replacing the others.
                    if (this.clientParams == null) {
                        this.clientParams = new ClientParams();
                    }
                    // readMessage reads the length prefix and limits the nested parse to that many
                    // bytes before returning here.
                    input.readMessage(this.clientParams);
                    break;

                case 264:
                    value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.adPosition = value;
                            break;
                    }
                    break;

                case 274:
                    this.liveStreamId = input.readString();
                    break;
                case 280:
                    this.coverId = input.readUInt64();
                    break;
                // The braces only add a block scope and do not change control flow; the break
                // after them still ends this case.
                case 288: {
                    value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 106:
                        case 107:
                        case 108:
                        case 109:
                            displayType = value;
                            break;
                    }
                }
                break;

                case 298:
                    // Same create-on-demand and merge behaviour as clientParams, for field 37.
                    if (this.universeClientAdLog == null) {
                        this.universeClientAdLog = new UniverseClientAdLog();
                    }
                    input.readMessage(this.universeClientAdLog);
                    break;
                case 306:
                    this.ftt = input.readString();
                    break;
                case 312:
                    this.feedId = input.readUInt64();
                    break;
                // Tag 320 is field 40 with the varint wire type.
                case 320:
                    this.hideLabel = input.readBool();
                    break;
                // parseUnknownField skips the bytes of an unrecognised field. It returns false for
                // an end-group tag, which ends this message. Skipped fields are not stored, so
                // re-serializing drops them.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Decodes a whole byte array into a new instance; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static ClientAdLog parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ClientAdLog(), data);
    }

    /**
     * Reads from the stream until it ends or an end-group tag appears, so the caller decides where
     * this message stops.
     */
    public static ClientAdLog parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new ClientAdLog().mergeFrom(input);
    }
}
