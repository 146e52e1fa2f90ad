/*
 * Defines a protocol buffer lite message that carries five request fields: a source path, a
 * destination path, an optional source rectangle, and a destination width and height. Field values
 * live in private fields that the message's private setters change; outside code reaches those
 * setters only through the nested Builder, which first calls copyOnWrite. Serialization is split
 * between writeTo and getSerializedSize, which must agree field by field. Parsing runs through the
 * static parseFrom methods into dynamicMethod's MERGE_FROM_STREAM branch, which reads tags until
 * the stream ends.
 */
package com.kwai.oscar.image_clip_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ImageClipRequest extends GeneratedMessageLite<ImageClipRequest, ImageClipRequest.Builder> implements ImageClipRequestOrBuilder {
    /**
     * These numbers are the field numbers used in writeTo, getSerializedSize and the parsing tags;
     * changing one breaks compatibility with data already encoded.
     */
    public static final int DSTHEIGHT_FIELD_NUMBER = 5;
    public static final int DSTPATH_FIELD_NUMBER = 2;
    public static final int DSTWIDTH_FIELD_NUMBER = 4;
    /**
     * This is a shared empty prototype; every parseFrom, newBuilder and parser call starts from
     * it, and clear methods copy its field values.
     */
    private static final ImageClipRequest DEFAULT_INSTANCE = new ImageClipRequest();
    /**
     * The parser is created lazily in GET_PARSER; volatile lets the double-checked lock there
     * publish it safely across threads.
     */
    private static volatile Parser<ImageClipRequest> PARSER = null;
    public static final int SRCPATH_FIELD_NUMBER = 1;
    public static final int SRCRECT_FIELD_NUMBER = 3;
    private int dstHeight_;
    private int dstWidth_;
    /**
     * A null value means unset, which is how hasSrcRect tells an absent rectangle from a default
     * one.
     */
    private Rect srcRect_;
    /**
     * Both strings start empty and never become null, because the setters throw on null.
     */
    private String srcPath_ = "";
    private String dstPath_ = "";

    private ImageClipRequest() {
    }

    @Override
    public String getSrcPath() {
        return this.srcPath_;
    }

    @Override
    public ByteString getSrcPathBytes() {
        // The string is encoded to UTF-8 again on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.srcPath_);
    }

    /**
     * Passing null throws NullPointerException through the throw null statement; the same applies
     * to every other object setter here.
     */
    private void setSrcPath(String srcPath) {
        if (srcPath != null) {
            this.srcPath_ = srcPath;
            return;
        }
        throw null;
    }

    private void clearSrcPath() {
        // This resets the field to the default instance's value, which is the empty string, so
        // writeTo omits field 1.
        this.srcPath_ = getDefaultInstance().getSrcPath();
    }

    private void setSrcPathBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        // Bytes that are not valid UTF-8 are rejected here, before the field is changed.
        checkByteStringIsUtf8(value);
        this.srcPath_ = value.toStringUtf8();
    }

    @Override
    public String getDstPath() {
        return this.dstPath_;
    }

    @Override
    public ByteString getDstPathBytes() {
        return ByteString.copyFromUtf8(this.dstPath_);
    }

    private void setDstPath(String dstPath) {
        if (dstPath != null) {
            this.dstPath_ = dstPath;
            return;
        }
        throw null;
    }

    private void clearDstPath() {
        this.dstPath_ = getDefaultInstance().getDstPath();
    }

    private void setDstPathBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        this.dstPath_ = value.toStringUtf8();
    }

    @Override
    public boolean hasSrcRect() {
        return this.srcRect_ != null;
    }

    @Override
    public Rect getSrcRect() {
        Rect rect = this.srcRect_;
        // This never returns null; an unset rectangle reads as the default Rect, so call
        // hasSrcRect to test presence.
        return rect == null ? Rect.getDefaultInstance() : rect;
    }

    private void setSrcRect(Rect value) {
        if (value != null) {
            this.srcRect_ = value;
            return;
        }
        throw null;
    }

    private void setSrcRect(Rect.Builder builderForValue) {
        // The builder's state is captured at this call; later changes to that builder do not reach
        // this message.
        this.srcRect_ = (Rect) builderForValue.build();
    }

    private void mergeSrcRect(Rect value) {
        Rect rect = this.srcRect_;
        // An unset or default rectangle is replaced outright; otherwise the fields of value are
        // merged over the existing rectangle, so fields set in value win.
        if (rect == null || rect == Rect.getDefaultInstance()) {
            this.srcRect_ = value;
        } else {
            this.srcRect_ = (Rect) ((Rect.Builder) Rect.newBuilder(this.srcRect_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearSrcRect() {
        // Setting the field back to null makes hasSrcRect false and drops field 3 from the output.
        this.srcRect_ = null;
    }

    @Override
    public int getDstWidth() {
        return this.dstWidth_;
    }

    private void setDstWidth(int value) {
        // Zero is the same as unset: a width of 0 is not serialized and reads back as 0.
        this.dstWidth_ = value;
    }

    private void clearDstWidth() {
        this.dstWidth_ = 0;
    }

    @Override
    public int getDstHeight() {
        return this.dstHeight_;
    }

    private void setDstHeight(int value) {
        this.dstHeight_ = value;
    }

    private void clearDstHeight() {
        this.dstHeight_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in order 1 through 5, and empty strings and zero ints are skipped, so
        // a default message encodes to zero bytes.
        if (!this.srcPath_.isEmpty()) {
            output.writeString(1, getSrcPath());
        }
        if (!this.dstPath_.isEmpty()) {
            output.writeString(2, getDstPath());
        }
        // Presence is decided by the null check, so a rectangle set to the default Rect is still
        // written as an empty field 3.
        if (this.srcRect_ != null) {
            output.writeMessage(3, getSrcRect());
        }
        int dstWidth = this.dstWidth_;
        if (dstWidth != 0) {
            output.writeInt32(4, dstWidth);
        }
        int dstHeight = this.dstHeight_;
        if (dstHeight != 0) {
            output.writeInt32(5, dstHeight);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; otherwise the cached size is
        // returned without walking the fields.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.srcPath_.isEmpty()) {
            // For example, srcPath "a.jpg" costs 1 tag byte, 1 length byte and 5 data bytes, which
            // is 7 bytes.
            size = 0 + CodedOutputStream.computeStringSize(1, getSrcPath());
        }
        if (!this.dstPath_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getDstPath());
        }
        if (this.srcRect_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getSrcRect());
        }
        int dstWidth = this.dstWidth_;
        if (dstWidth != 0) {
            // For example, a width of 100 fits in a one-byte varint, giving 2 bytes with the tag,
            // while 300 needs a two-byte varint, giving 3; a negative int32 takes a 10-byte
            // varint.
            size += CodedOutputStream.computeInt32Size(4, dstWidth);
        }
        int dstHeight = this.dstHeight_;
        if (dstHeight != 0) {
            size += CodedOutputStream.computeInt32Size(5, dstHeight);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ImageClipRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype;
        // malformed input raises InvalidProtocolBufferException.
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageClipRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageClipRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageClipRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageClipRequest parseFrom(InputStream input) throws IOException {
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageClipRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageClipRequest parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited form first reads a varint length prefix and then parses only that many
        // bytes, so several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageClipRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageClipRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageClipRequest parseFrom(CodedInputStream input) throws IOException {
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageClipRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageClipRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default, so every field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageClipRequest prototype) {
        // The prototype's set fields are merged onto an empty builder; prototype itself is left
        // unchanged.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean otherHasDstWidth = true;
        boolean otherHasDstHeight = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageClipRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ImageClipRequest other = (ImageClipRequest) arg1;
                // Each field is combined with the same field of other according to the visitor; a
                // non-empty string or a non-zero int counts as present.
                this.srcPath_ = visitor.visitString(!this.srcPath_.isEmpty(), this.srcPath_, !other.srcPath_.isEmpty(), other.srcPath_);
                this.dstPath_ = visitor.visitString(!this.dstPath_.isEmpty(), this.dstPath_, !other.dstPath_.isEmpty(), other.dstPath_);
                this.srcRect_ = (Rect) visitor.visitMessage(this.srcRect_, other.srcRect_);
                boolean hasDstWidth = this.dstWidth_ != 0;
                int dstWidth = this.dstWidth_;
                if (other.dstWidth_ == 0) {
                    otherHasDstWidth = false;
                }
                this.dstWidth_ = visitor.visitInt(hasDstWidth, dstWidth, otherHasDstWidth, other.dstWidth_);
                boolean hasDstHeight = this.dstHeight_ != 0;
                int dstHeight = this.dstHeight_;
                if (other.dstHeight_ != 0) {
                    otherHasDstHeight = true;
                }
                this.dstHeight_ = visitor.visitInt(hasDstHeight, dstHeight, otherHasDstHeight, other.dstHeight_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, combined with the wire
                        // type: 10 = 1<<3|2 and 18 = 2<<3|2 are length-delimited strings, 26 =
                        // 3<<3|2 is the embedded Rect, and 32 = 4<<3|0 and 40 = 5<<3|0 are
                        // varints. Tag 0 marks the end of the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.srcPath_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.dstPath_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // If field 3 appears more than once, each later occurrence is merged
                            // into the rectangle already read instead of replacing it.
                            Rect.Builder subBuilder = this.srcRect_ != null ? this.srcRect_.toBuilder() : null;
                            this.srcRect_ = (Rect) input.readMessage(Rect.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Rect) this.srcRect_);
                                this.srcRect_ = (Rect) subBuilder.buildPartial();
                            }
                        } else if (tag == 32) {
                            this.dstWidth_ = input.readInt32();
                        } else if (tag == 40) {
                            this.dstHeight_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped in a RuntimeException and carries the partly filled
                        // message, so callers can inspect what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // After the loop, control falls through to return DEFAULT_INSTANCE, as
                // GET_DEFAULT_INSTANCE also does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The lock is taken only on first use, and the second null check stops two threads
                // from both creating a parser.
                if (PARSER == null) {
                    synchronized (ImageClipRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static ImageClipRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImageClipRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The shared default instance is frozen once the class loads, before any parse or builder
        // can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The getters read the builder's current instance. Each setter calls copyOnWrite and then the
     * message's private method, and returns this so that calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageClipRequest, Builder> implements ImageClipRequestOrBuilder {
        private Builder() {
            super(ImageClipRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getSrcPath() {
            return ((ImageClipRequest) this.instance).getSrcPath();
        }

        @Override
        public ByteString getSrcPathBytes() {
            return ((ImageClipRequest) this.instance).getSrcPathBytes();
        }

        public Builder setSrcPath(String value) {
            // copyOnWrite gives the builder its own instance before the change, so a message that
            // was already built is not altered.
            copyOnWrite();
            ((ImageClipRequest) this.instance).setSrcPath(value);
            return this;
        }

        public Builder clearSrcPath() {
            copyOnWrite();
            ((ImageClipRequest) this.instance).clearSrcPath();
            return this;
        }

        public Builder setSrcPathBytes(ByteString value) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).setSrcPathBytes(value);
            return this;
        }

        @Override
        public String getDstPath() {
            return ((ImageClipRequest) this.instance).getDstPath();
        }

        @Override
        public ByteString getDstPathBytes() {
            return ((ImageClipRequest) this.instance).getDstPathBytes();
        }

        public Builder setDstPath(String value) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).setDstPath(value);
            return this;
        }

        public Builder clearDstPath() {
            copyOnWrite();
            ((ImageClipRequest) this.instance).clearDstPath();
            return this;
        }

        public Builder setDstPathBytes(ByteString value) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).setDstPathBytes(value);
            return this;
        }

        @Override
        public boolean hasSrcRect() {
            return ((ImageClipRequest) this.instance).hasSrcRect();
        }

        @Override
        public Rect getSrcRect() {
            return ((ImageClipRequest) this.instance).getSrcRect();
        }

        public Builder setSrcRect(Rect value) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).setSrcRect(value);
            return this;
        }

        public Builder setSrcRect(Rect.Builder builderForValue) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).setSrcRect(builderForValue);
            return this;
        }

        public Builder mergeSrcRect(Rect value) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).mergeSrcRect(value);
            return this;
        }

        public Builder clearSrcRect() {
            copyOnWrite();
            ((ImageClipRequest) this.instance).clearSrcRect();
            return this;
        }

        @Override
        public int getDstWidth() {
            return ((ImageClipRequest) this.instance).getDstWidth();
        }

        public Builder setDstWidth(int value) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).setDstWidth(value);
            return this;
        }

        public Builder clearDstWidth() {
            copyOnWrite();
            ((ImageClipRequest) this.instance).clearDstWidth();
            return this;
        }

        @Override
        public int getDstHeight() {
            return ((ImageClipRequest) this.instance).getDstHeight();
        }

        public Builder setDstHeight(int value) {
            copyOnWrite();
            ((ImageClipRequest) this.instance).setDstHeight(value);
            return this;
        }

        public Builder clearDstHeight() {
            copyOnWrite();
            ((ImageClipRequest) this.instance).clearDstHeight();
            return this;
        }
    }
}
