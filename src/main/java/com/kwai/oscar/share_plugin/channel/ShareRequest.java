/*
 * Defines a protobuf-lite share request message with two enum fields (platform and share type) and
 * four UTF-8 string fields (url, image url, title and text). Callers cannot change an instance:
 * the private setters are reached only through Builder, which calls copyOnWrite before each
 * change. writeTo and getSerializedSize apply the same skip rules, and the size is cached. The
 * static parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite, which calls
 * dynamicMethod with MERGE_FROM_STREAM to read tags into the fields.
 */
package com.kwai.oscar.share_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ShareRequest extends
        GeneratedMessageLite<ShareRequest, ShareRequest.Builder> implements
        ShareRequestOrBuilder {
    /**
     * Private, so in the code shown instances come only from the static initializer and from
     * dynamicMethod's NEW_MUTABLE_INSTANCE case.
     */
    private ShareRequest() {
    }

    public static final int PLATFORM_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number, which may be a number with no Platform constant because
     * setPlatformValue and stream parsing store it unchecked.
     */
    private int platform_;

    @java.lang.Override
    public int getPlatformValue() {
        return platform_;
    }

    @java.lang.Override
    public Platform getPlatform() {
        // forNumber gives null for a number with no constant, and that case is mapped to
        // UNRECOGNIZED, so this getter never returns null.
        Platform result = Platform.forNumber(platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    /**
     * No range check, so any int is kept as is and is written out by writeTo unless it equals QQ's
     * number.
     */
    private void setPlatformValue(int value) {
        platform_ = value;
    }

    private void setPlatform(Platform value) {
        if (value == null) {
            throw new NullPointerException();
        }
        platform_ = value.getNumber();
    }

    private void clearPlatform() {

        // Resets to 0, the value that VISIT treats as not set.
        platform_ = 0;
    }

    public static final int SHARETYPE_FIELD_NUMBER = 2;
    private int shareType_;

    @java.lang.Override
    public int getShareTypeValue() {
        return shareType_;
    }

    @java.lang.Override
    public ShareType getShareType() {
        ShareType result = ShareType.forNumber(shareType_);
        return result == null ? ShareType.UNRECOGNIZED : result;
    }

    private void setShareTypeValue(int value) {
        shareType_ = value;
    }

    private void setShareType(ShareType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        shareType_ = value.getNumber();
    }

    private void clearShareType() {

        shareType_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 3;
    private String url_ = "";

    @java.lang.Override
    public String getUrl() {
        return url_;
    }

    @java.lang.Override
    public ByteString getUrlBytes() {
        // Encodes the String again on each call, so every call returns a new ByteString.
        return ByteString.copyFromUtf8(url_);
    }

    private void setUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        url_ = value;
    }

    private void clearUrl() {

        // Takes the value from the immutable default instance, so after clearing, the field is
        // again one that writeTo skips.
        url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before decoding, so broken bytes are not stored in the String
        // field.
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();
    }

    public static final int IMAGEURL_FIELD_NUMBER = 4;
    private String imageUrl_ = "";

    @java.lang.Override
    public String getImageUrl() {
        return imageUrl_;
    }

    @java.lang.Override
    public ByteString getImageUrlBytes() {
        return ByteString.copyFromUtf8(imageUrl_);
    }

    private void setImageUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        imageUrl_ = value;
    }

    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }

    private void setImageUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 5;
    private String title_ = "";

    @java.lang.Override
    public String getTitle() {
        return title_;
    }

    @java.lang.Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    private void setTitle(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        title_ = value;
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int TEXT_FIELD_NUMBER = 6;
    private String text_ = "";

    @java.lang.Override
    public String getText() {
        return text_;
    }

    @java.lang.Override
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }

    private void setText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        text_ = value;
    }

    private void clearText() {

        text_ = getDefaultInstance().getText();
    }

    private void setTextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        text_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field is left off the wire when it holds its default. For platform the test is
        // equality with QQ's number, while VISIT tests against 0.
        if (platform_ != Platform.QQ.getNumber()) {
            output.writeEnum(1, platform_);
        }
        if (shareType_ != ShareType.SHARE_UNKNOWN.getNumber()) {
            output.writeEnum(2, shareType_);
        }
        // An empty string is never written, so an empty value and an unset value look the same to
        // a reader.
        if (!url_.isEmpty()) {
            output.writeString(3, getUrl());
        }
        if (!imageUrl_.isEmpty()) {
            output.writeString(4, getImageUrl());
        }
        if (!title_.isEmpty()) {
            output.writeString(5, getTitle());
        }
        if (!text_.isEmpty()) {
            output.writeString(6, getText());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Any other value is returned
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (platform_ != Platform.QQ.getNumber()) {
            // Each condition here must match the one in writeTo, or the cached size will disagree
            // with the bytes written. For example, a platform value of 3 costs 1 tag byte plus 1
            // varint byte, which is 2.
            size += CodedOutputStream.computeEnumSize(1, platform_);
        }
        if (shareType_ != ShareType.SHARE_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, shareType_);
        }
        if (!url_.isEmpty()) {
            // A string costs the tag, a varint length and the UTF-8 bytes. For example, "abc" in
            // field 3 costs 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(3, getUrl());
        }
        if (!imageUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getImageUrl());
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getTitle());
        }
        if (!text_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getText());
        }
        // Cached on the instance so that later calls return early at the check above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the runtime builds a
     * new instance from it and fills it through MERGE_FROM_STREAM.
     */
    public static ShareRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ShareRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length prefix and then parses exactly that many
     * bytes as one message.
     */
    public static ShareRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShareRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ShareRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the shared default instance. Their first mutation copies it through
        // copyOnWrite, so the default stays unchanged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ShareRequest prototype) {
        // Starts from the defaults and then merges the prototype's fields in, which yields a
        // builder holding a copy of the prototype's values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps an instance of the message. Getters read that instance directly, and every setter or
     * clear first calls copyOnWrite and then delegates to the message's private method of the same
     * name.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ShareRequest, Builder> implements
            ShareRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getPlatformValue() {
            return instance.getPlatformValue();
        }

        public Builder setPlatformValue(int value) {
            // copyOnWrite must come first, so that the change lands on the builder's own mutable
            // copy and not on DEFAULT_INSTANCE or on a message that build already handed out.
            copyOnWrite();
            instance.setPlatformValue(value);
            return this;
        }

        @java.lang.Override
        public Platform getPlatform() {
            return instance.getPlatform();
        }

        public Builder setPlatform(Platform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        @java.lang.Override
        public int getShareTypeValue() {
            return instance.getShareTypeValue();
        }

        public Builder setShareTypeValue(int value) {
            copyOnWrite();
            instance.setShareTypeValue(value);
            return this;
        }

        @java.lang.Override
        public ShareType getShareType() {
            return instance.getShareType();
        }

        public Builder setShareType(ShareType value) {
            copyOnWrite();
            instance.setShareType(value);
            return this;
        }

        public Builder clearShareType() {
            copyOnWrite();
            instance.clearShareType();
            return this;
        }

        @java.lang.Override
        public String getUrl() {
            return instance.getUrl();
        }

        @java.lang.Override
        public ByteString getUrlBytes() {
            return instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        @java.lang.Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }

        @java.lang.Override
        public ByteString getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }

        public Builder setImageUrl(String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }

        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }

        public Builder setImageUrlBytes(ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        @java.lang.Override
        public String getTitle() {
            return instance.getTitle();
        }

        @java.lang.Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        @java.lang.Override
        public String getText() {
            return instance.getText();
        }

        @java.lang.Override
        public ByteString getTextBytes() {
            return instance.getTextBytes();
        }

        public Builder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }

        public Builder setTextBytes(ByteString value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime sends every lifecycle request through this switch, so each MethodToInvoke
        // case it needs must be handled here. Any other case reaches the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ShareRequest();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value for every instance, because no field of this message is
                // checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze: all fields are ints or Strings, and these are
                // replaced rather than mutated.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ShareRequest other = (ShareRequest) arg1;
                // Each field's presence is passed to the visitor as non-zero for ints or non-empty
                // for strings, and the visitor's result replaces the field, which is how merging
                // picks between this value and other's.
                platform_ = visitor.visitInt(platform_ != 0, platform_, other.platform_ != 0,
                        other.platform_);
                shareType_ = visitor.visitInt(shareType_ != 0, shareType_, other.shareType_ != 0,
                        other.shareType_);
                url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_,
                        !other.imageUrl_.isEmpty(), other.imageUrl_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(),
                        other.title_);
                text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(),
                        other.text_);
                // Read the result of mergeFromVisitor before adding anything below this point: it
                // is created here and never referenced before the return.
                GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop in the
                        // else branch below.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left by 3, OR'd with the wire
                            // type. Field 1 as a varint (type 0) gives 1 << 3 | 0 = 8, and field 2
                            // gives 16.
                            if (tag == 8) {
                                int rawValue = input.readEnum();

                                // The enum number is stored unchecked, so getPlatform maps an
                                // unknown value to UNRECOGNIZED while getPlatformValue returns it
                                // unchanged.
                                platform_ = rawValue;
                                continue;
                            }
                            if (tag == 16) {
                                int rawValue = input.readEnum();

                                shareType_ = rawValue;
                                continue;
                            }
                            // Length-delimited wire type 2 for field 3 gives 3 << 3 | 2 = 26.
                            // Fields 4, 5 and 6 give 34, 42 and 50 in the same way.
                            if (tag == 26) {
                                // Invalid UTF-8 makes this read throw
                                // InvalidProtocolBufferException, which is wrapped in the first
                                // catch below.
                                String s = input.readStringRequireUtf8();

                                url_ = s;
                                continue;
                            }
                            if (tag == 34) {
                                String s = input.readStringRequireUtf8();

                                imageUrl_ = s;
                                continue;
                            }
                            if (tag == 42) {
                                String s = input.readStringRequireUtf8();

                                title_ = s;
                                continue;
                            }
                            if (tag == 50) {
                                String s = input.readStringRequireUtf8();

                                text_ = s;
                                continue;
                            }
                            // A tag for another field is skipped so that data from a newer sender
                            // can still be read. skipField returns false on an end-group tag,
                            // which stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // setUnfinishedMessage attaches the fields read so far to the exception.
                        // It is wrapped unchecked because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is turned into InvalidProtocolBufferException
                        // carrying its message, so callers meet only one kind of wrapped cause.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return after its loop, so after a successful parse control
            // falls into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, and the lock with a second null test
                // makes sure only one parser is created even when threads race here.
                if (PARSER == null) {
                    synchronized (ShareRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ShareRequest>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    private static final ShareRequest DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, then made immutable. newBuilder, clear and the
        // parseFrom overloads all rely on this shared instance.
        DEFAULT_INSTANCE = new ShareRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShareRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case. It is volatile so that a thread that finds it
     * non-null also sees a fully built parser.
     */
    private static volatile Parser<ShareRequest> PARSER;

    public static Parser<ShareRequest> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case above and so shares its
        // single lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
