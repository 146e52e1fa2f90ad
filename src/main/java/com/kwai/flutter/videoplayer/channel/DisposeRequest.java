/*
 * Holds one 64-bit integer as protobuf-lite field 1 and converts it to and from the protobuf wire
 * format. Callers change the value only through Builder, which copies the working instance before
 * each write. The static parse methods pass DEFAULT_INSTANCE to the library, and the library calls
 * dynamicMethod to create a mutable instance and fill it from the stream. Two pieces of static
 * state are shared: the frozen empty DEFAULT_INSTANCE, and a PARSER that is created on first
 * request.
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

public final class DisposeRequest extends
        GeneratedMessageLite<DisposeRequest, DisposeRequest.Builder> implements
        DisposeRequestOrBuilder {
    /**
     * Private so that instances come only from Builder, the parse methods or dynamicMethod; a new
     * instance holds 0.
     */
    private DisposeRequest() {
    }

    /**
     * Wire field number; combined with varint wire type 0 it yields the tag 8 that the stream
     * parser matches.
     */
    public static final int TEXTUREID_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "not set": writeTo emits nothing for 0, so a message parsed from empty input
     * and a cleared one both read back 0.
     */
    private long textureId_;

    public long getTextureId() {
        return textureId_;
    }

    /**
     * Reached only through Builder, which calls copyOnWrite first so that already-built messages
     * are not altered.
     */
    private void setTextureId(long value) {

        textureId_ = value;
    }

    private void clearTextureId() {

        textureId_ = 0L;
    }

    /**
     * Writes nothing when the value is 0, so the default message serializes to zero bytes; any
     * other value, negative included, goes out as tag then varint.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (textureId_ != 0) {
            output.writeInt64(1, textureId_);
        }
    }

    /**
     * Caches the byte count in memoizedSerializedSize, where -1 means not yet computed. Example: 5
     * costs 1 tag byte plus 1 varint byte = 2; 300 costs 1 + 2 = 3; a negative value needs a
     * 10-byte varint, so 11.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (textureId_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(1, textureId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DisposeRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DisposeRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisposeRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DisposeRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisposeRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DisposeRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many message bytes, so several messages can
     * follow one another in one stream.
     */
    public static DisposeRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DisposeRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisposeRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DisposeRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a builder based on the default instance, so later edits leave the
     * prototype untouched.
     */
    public static Builder newBuilder(DisposeRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Library dispatch hook: GeneratedMessageLite calls it to create, merge, parse and look up
     * instances instead of using reflection.
     */
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DisposeRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Presence is judged as value != 0; when merging, a non-zero other value replaces this
            // one and a zero other value keeps it, e.g. 7 merged into 3 gives 7, 0 merged into 3
            // keeps 3.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DisposeRequest other = (DisposeRequest) arg1;
                textureId_ = visitor.visitLong(textureId_ != 0,
                        textureId_, other.textureId_ != 0, other.textureId_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 marks end of input. Tag 8 is (1 << 3) | 0, field 1 as varint;
                // other tags are skipped, and skipField returning false (an end-group tag) also
                // ends the loop.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                textureId_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions that carry the partly filled
                        // message; plain I/O errors are first wrapped as
                        // InvalidProtocolBufferException so callers see one kind.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case has no return, so when its loop ends control continues here; the
            // parsed value stays on the instance that was merged into.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read without the lock, then again
                // under the class lock, so concurrent first calls build one parser.
                if (PARSER == null) {
                    synchronized (DisposeRequest.class) {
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

    private static final DisposeRequest DEFAULT_INSTANCE;

    static {
        // Created once at class load and frozen; parse methods and builders all start from this
        // shared empty message.
        DEFAULT_INSTANCE = new DisposeRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DisposeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DisposeRequest> PARSER;

    public static Parser<DisposeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    /**
     * Keeps a working instance; each mutator calls copyOnWrite first so it never edits a message
     * that may already be in use elsewhere.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<DisposeRequest, Builder> implements
            DisposeRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * the texture id
         * </pre>
         *
         * <code>int64 textureId = 1;</code>
         */
        public long getTextureId() {
            return instance.getTextureId();
        }

        /**
         * <pre>
         * the texture id
         * </pre>
         *
         * <code>int64 textureId = 1;</code>
         */
        public Builder setTextureId(long value) {
            copyOnWrite();
            instance.setTextureId(value);
            return this;
        }

        /**
         * <pre>
         * the texture id
         * </pre>
         *
         * <code>int64 textureId = 1;</code>
         */
        public Builder clearTextureId() {
            copyOnWrite();
            instance.clearTextureId();
            return this;
        }
    }


}
