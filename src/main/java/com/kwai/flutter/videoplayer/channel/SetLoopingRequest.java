/*
 * Carries a texture id (int64, field 1) and a looping flag (bool, field 2) as an immutable
 * protobuf-lite message. Builder setters copy the wrapped instance on write and then call the
 * private mutators. The static parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite,
 * which fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and
 * getSerializedSize both skip fields at their defaults, so a zero id with a false flag encodes to
 * no bytes, and the computed size is cached. DEFAULT_INSTANCE and the lazily created PARSER are
 * the shared static state.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.kwai.flutter.videoplayer.channel.SetLoopingRequest}
 */
public final class SetLoopingRequest extends
        GeneratedMessageLite<SetLoopingRequest,
                SetLoopingRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.kwai.flutter.videoplayer.channel.SetLoopingRequest)
        SetLoopingRequestOrBuilder {
    /**
     * The fields start at the Java defaults, 0 and false, which are also the proto3 defaults that
     * the encoder skips.
     */
    private SetLoopingRequest() {
    }

    public static final int TEXTUREID_FIELD_NUMBER = 1;
    private long textureId_;

    /**
     * <code>int64 textureId = 1;</code>
     */
    public long getTextureId() {
        return textureId_;
    }

    /**
     * <code>int64 textureId = 1;</code>
     */
    private void setTextureId(long value) {

        textureId_ = value;
    }

    /**
     * <code>int64 textureId = 1;</code>
     */
    private void clearTextureId() {

        // Zero is the proto3 default, so a cleared id is left out of the encoding, as is a looping
        // flag cleared to false.
        textureId_ = 0L;
    }

    public static final int LOOPING_FIELD_NUMBER = 2;
    private boolean looping_;

    /**
     * <code>bool looping = 2;</code>
     */
    public boolean getLooping() {
        return looping_;
    }

    /**
     * <code>bool looping = 2;</code>
     */
    private void setLooping(boolean value) {

        looping_ = value;
    }

    /**
     * <code>bool looping = 2;</code>
     */
    private void clearLooping() {

        looping_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Each field is written only when it is not at its default, so a message with id 0 and
        // looping false serializes to zero bytes and parses back unchanged.
        if (textureId_ != 0L) {
            output.writeInt64(1, textureId_);
        }
        if (looping_ != false) {
            output.writeBool(2, looping_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The cached value is reused
        // afterwards, which is valid because built messages are not changed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (textureId_ != 0L) {
            // The size is a tag byte plus a varint. An id of 300 takes 1 + 2 = 3 bytes, and a
            // negative id takes 1 + 10 = 11, because int64 is not zigzag-encoded.
            size += CodedOutputStream
                    .computeInt64Size(1, textureId_);
        }
        if (looping_ != false) {
            // A true flag costs 2 bytes: the tag plus a one-byte varint.
            size += CodedOutputStream
                    .computeBoolSize(2, looping_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SetLoopingRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library builds a
        // new mutable instance from it and fills it through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SetLoopingRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetLoopingRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SetLoopingRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetLoopingRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SetLoopingRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetLoopingRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then parses exactly that many bytes, so several messages
        // can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetLoopingRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetLoopingRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SetLoopingRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance with id 0 and looping false; the builder copies it
        // before its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SetLoopingRequest prototype) {
        // Only fields of prototype that hold a non-default value replace the builder's, so a
        // prototype with looping false cannot clear a true flag.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.kwai.flutter.videoplayer.channel.SetLoopingRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SetLoopingRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.kwai.flutter.videoplayer.channel.SetLoopingRequest)
            SetLoopingRequestOrBuilder {
        // Construct using com.kwai.flutter.videoplayer.channel.SetLoopingRequest.newBuilder()
        private Builder() {
            // Builder wraps an instance of the message. Getters read it directly, and every setter
            // calls copyOnWrite first, so messages already built stay unchanged.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 textureId = 1;</code>
         */
        @Override
        public long getTextureId() {
            return instance.getTextureId();
        }

        /**
         * <code>int64 textureId = 1;</code>
         */
        public Builder setTextureId(long value) {
            // This call must come before the mutation, or a setter could change the shared default
            // or a message already handed out.
            copyOnWrite();
            instance.setTextureId(value);
            return this;
        }

        /**
         * <code>int64 textureId = 1;</code>
         */
        public Builder clearTextureId() {
            copyOnWrite();
            instance.clearTextureId();
            return this;
        }

        /**
         * <code>bool looping = 2;</code>
         */
        @Override
        public boolean getLooping() {
            return instance.getLooping();
        }

        /**
         * <code>bool looping = 2;</code>
         */
        public Builder setLooping(boolean value) {
            copyOnWrite();
            instance.setLooping(value);
            return this;
        }

        /**
         * <code>bool looping = 2;</code>
         */
        public Builder clearLooping() {
            copyOnWrite();
            instance.clearLooping();
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime reaches creation, builders, merging, parsing and parser lookup through
        // this switch; any other MethodToInvoke value ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetLoopingRequest();
            }
            case IS_INITIALIZED: {
                // No required fields are declared, so a fixed non-null value is returned without
                // checking anything.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Both fields are primitives, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SetLoopingRequest other = (SetLoopingRequest) arg1;
                // The flags mark which side holds a non-default value; when merging, a zero id or
                // a false flag in other leaves this side's value in place.
                textureId_ = visitor.visitLong(textureId_ != 0L, textureId_,
                        other.textureId_ != 0L, other.textureId_);
                looping_ = visitor.visitBoolean(looping_ != false, looping_,
                        other.looping_ != false, other.looping_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 signals the end of input and ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                            case 8: {

                                textureId_ = input.readInt64();
                                break;
                            }
                            // 16 is field 2 with wire type 0: 2 << 3 | 0.
                            case 16: {

                                looping_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so this wraps the error in an
                    // unchecked one, with the partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are converted to InvalidProtocolBufferException, so callers
                    // see a single error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM falls through to this case, so a finished parse returns
            // DEFAULT_INSTANCE while the read values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking on the volatile PARSER field, so only one parser
                // is created and other threads see it fully built.
                if (PARSER == null) {
                    synchronized (SetLoopingRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.kwai.flutter.videoplayer.channel.SetLoopingRequest)
    private static final SetLoopingRequest DEFAULT_INSTANCE;

    static {

        // Runs once at class load; parseFrom, newBuilder and parser all depend on this instance.
        DEFAULT_INSTANCE = new SetLoopingRequest();
        // Freezes the shared default so that callers cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetLoopingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SetLoopingRequest> PARSER;

    public static Parser<SetLoopingRequest> parser() {
        // Goes through GET_PARSER in dynamicMethod, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
