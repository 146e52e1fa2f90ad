/*
 * Holds one UTF-8 string field, cacheDir (field 1), as an immutable protobuf-lite message whose
 * Builder changes a private copy. Building goes through Builder, whose setters call copyOnWrite
 * and then the private mutators here. Parsing goes through the static parseFrom overloads, which
 * hand DEFAULT_INSTANCE to GeneratedMessageLite, and the library then fills a fresh instance
 * through the MERGE_FROM_STREAM branch of dynamicMethod. Serialization writes the field only when
 * it is non-empty, and the computed size is cached in memoizedSerializedSize. DEFAULT_INSTANCE and
 * the lazily created PARSER are the shared static state.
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
 * Protobuf type {@code com.kwai.flutter.videoplayer.channel.SetCacheDirRequest}
 */
public  final class SetCacheDirRequest extends
        GeneratedMessageLite<SetCacheDirRequest,
                SetCacheDirRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.kwai.flutter.videoplayer.channel.SetCacheDirRequest)
        SetCacheDirRequestOrBuilder {
    private SetCacheDirRequest() {
        // Starting from an empty string keeps cacheDir_ non-null, so the isEmpty checks in
        // writeTo, getSerializedSize and the VISIT branch never meet null.
        cacheDir_ = "";
    }
    public static final int CACHEDIR_FIELD_NUMBER = 1;
    /**
     * Only the private mutators and the VISIT and MERGE_FROM_STREAM branches of dynamicMethod
     * assign this, so outside code can change it only through Builder.
     */
    private String cacheDir_;
    /**
     * <code>string cacheDir = 1;</code>
     */
    public String getCacheDir() {
        return cacheDir_;
    }
    /**
     * <code>string cacheDir = 1;</code>
     */
    public ByteString
    getCacheDirBytes() {
        // Nothing caches the encoded form, so each call builds a new ByteString from the current
        // string.
        return ByteString.copyFromUtf8(cacheDir_);
    }
    /**
     * <code>string cacheDir = 1;</code>
     */
    private void setCacheDir(
            String value) {
        // Rejecting null keeps the non-null invariant that the isEmpty checks depend on.
        if (value == null) { throw new NullPointerException(); }

        cacheDir_ = value;
    }
    /**
     * <code>string cacheDir = 1;</code>
     */
    private void clearCacheDir() {

        // Resets to whatever the default instance holds, which is the value the private
        // constructor set.
        cacheDir_ = getDefaultInstance().getCacheDir();
    }
    /**
     * <code>string cacheDir = 1;</code>
     */
    private void setCacheDirBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding them, so the stored string
        // encodes back to the same bytes.
        checkByteStringIsUtf8(value);

        cacheDir_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Proto3 omits a field at its default value, so an empty cacheDir writes zero bytes and
        // parses back as empty.
        if (!cacheDir_.isEmpty()) {
            output.writeString(1, getCacheDir());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Once it is set, it is returned
        // as is, which holds because a built message is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!cacheDir_.isEmpty()) {
            // The size is the tag byte, then the length varint, then the UTF-8 bytes; for "abc"
            // this is 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeStringSize(1, getCacheDir());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SetCacheDirRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the library
        // creates a new mutable instance from it and fills it through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SetCacheDirRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetCacheDirRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SetCacheDirRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetCacheDirRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SetCacheDirRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetCacheDirRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SetCacheDirRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetCacheDirRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SetCacheDirRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the builder copies it before its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetCacheDirRequest prototype) {
        // Fields of prototype that hold a non-default value replace the builder's, so an empty
        // cacheDir in prototype leaves the builder's value unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.kwai.flutter.videoplayer.channel.SetCacheDirRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SetCacheDirRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.kwai.flutter.videoplayer.channel.SetCacheDirRequest)
            SetCacheDirRequestOrBuilder {
        // Construct using com.kwai.flutter.videoplayer.channel.SetCacheDirRequest.newBuilder()
        private Builder() {
            // Builder wraps an instance of the message. Its getters read that instance directly,
            // and each setter calls copyOnWrite first, so a message already returned by build is
            // copied instead of changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string cacheDir = 1;</code>
         */
        @Override
        public String getCacheDir() {
            return instance.getCacheDir();
        }
        /**
         * <code>string cacheDir = 1;</code>
         */
        @Override
        public ByteString
        getCacheDirBytes() {
            return instance.getCacheDirBytes();
        }
        /**
         * <code>string cacheDir = 1;</code>
         */
        public Builder setCacheDir(
                String value) {
            // This call must come before the mutation; without it a setter could change the shared
            // default or a message already handed out.
            copyOnWrite();
            instance.setCacheDir(value);
            return this;
        }
        /**
         * <code>string cacheDir = 1;</code>
         */
        public Builder clearCacheDir() {
            copyOnWrite();
            instance.clearCacheDir();
            return this;
        }
        /**
         * <code>string cacheDir = 1;</code>
         */
        public Builder setCacheDirBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCacheDirBytes(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This is the single entry point the lite runtime uses for creating instances, builders,
        // merging, parsing and parser lookup; any other MethodToInvoke value ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetCacheDirRequest();
            }
            case IS_INITIALIZED: {
                // The message declares no required fields, so this answers with a fixed non-null
                // value instead of checking anything.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because the only field is an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SetCacheDirRequest other = (SetCacheDirRequest) arg1;
                // The flags tell the visitor which side holds a non-default value. Proto3 has no
                // presence bit here, so a non-empty string counts as set, and merging keeps this
                // value when other's cacheDir is empty.
                cacheDir_ = visitor.visitString(!cacheDir_.isEmpty(), cacheDir_,
                        !other.cacheDir_.isEmpty(), other.cacheDir_);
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
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field number 1 combined with wire type 2 (length-delimited): 1
                            // << 3 | 2.
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here, which
                                // is caught below.
                                String s = input.readStringRequireUtf8();

                                cacheDir_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so this wraps the error in an
                    // unchecked one, with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException first, so
                    // callers see one error type with the partial message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to this case, so a finished parse
            // returns DEFAULT_INSTANCE while the parsed field stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking. PARSER is volatile, so a thread that sees it
                // non-null sees a fully built parser, and the lock ensures only one parser is
                // created.
                if (PARSER == null) {    synchronized (SetCacheDirRequest.class) {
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


    // @@protoc_insertion_point(class_scope:com.kwai.flutter.videoplayer.channel.SetCacheDirRequest)
    private static final SetCacheDirRequest DEFAULT_INSTANCE;
    static {

        // Runs once when the class loads; every parseFrom, newBuilder and clearCacheDir call
        // relies on this instance existing.
        DEFAULT_INSTANCE = new SetCacheDirRequest();
        // Freezes the shared default so that no caller can change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetCacheDirRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SetCacheDirRequest> PARSER;

    public static Parser<SetCacheDirRequest> parser() {
        // Goes through the GET_PARSER branch of dynamicMethod, which creates the shared parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
