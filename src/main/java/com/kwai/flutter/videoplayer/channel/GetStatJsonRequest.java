/*
 * Wraps a single signed 64-bit value, protobuf-lite field 1, and encodes it to and decodes it from
 * the protobuf binary format. Builder is the only way to change the value; it copies its working
 * instance before every change. Static parseFrom and parseDelimitedFrom variants pass the frozen
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into dynamicMethod to make a fresh
 * instance and merge stream data into it. DEFAULT_INSTANCE and the lazily built PARSER are static
 * and shared by every caller.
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

public final class GetStatJsonRequest extends
        GeneratedMessageLite<GetStatJsonRequest, GetStatJsonRequest.Builder> implements
        GetStatJsonRequestOrBuilder {
    /**
     * Private so that instances are made only by Builder, parsing or dynamicMethod; the value
     * starts at 0.
     */
    private GetStatJsonRequest() {
    }

    /**
     * Field number 1; with varint wire type 0 it forms tag 8, the one the stream loop looks for.
     */
    public static final int TEXTUREID_FIELD_NUMBER = 1;
    /**
     * Zero means unset: it is never written, so parsing an empty byte array gives back 0.
     */
    private long textureId_;

    public long getTextureId() {
        return textureId_;
    }

    /**
     * Called only via Builder after copyOnWrite, so messages already returned to callers keep
     * their value.
     */
    private void setTextureId(long value) {

        textureId_ = value;
    }

    private void clearTextureId() {

        textureId_ = 0L;
    }

    /**
     * Skips the field when it is 0, giving an empty encoding; otherwise writes tag byte 8 and the
     * value as a varint, where negatives take ten bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (textureId_ != 0) {
            output.writeInt64(1, textureId_);
        }
    }

    /**
     * Result is memoized; -1 in memoizedSerializedSize means not computed yet. Example: value 1
     * gives 1 + 1 = 2 bytes, value 200 gives 1 + 2 = 3, value -1 gives 1 + 10 = 11.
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

    public static GetStatJsonRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetStatJsonRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStatJsonRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetStatJsonRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStatJsonRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetStatJsonRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint byte length before the message body, matching streams where messages are
     * written one after another with length prefixes.
     */
    public static GetStatJsonRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetStatJsonRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetStatJsonRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetStatJsonRequest parseFrom(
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
     * Starts from the empty default and merges the prototype in, giving an independent builder
     * whose edits leave the prototype as it was.
     */
    public static Builder newBuilder(GetStatJsonRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Called by GeneratedMessageLite for each library operation, selected by the MethodToInvoke
     * value.
     */
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetStatJsonRequest();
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
            // Treats a field as present when it is non-zero; for a merge the other message's value
            // wins only if non-zero, so merging 0 into 42 leaves 42 and merging 9 into 42 gives 9.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetStatJsonRequest other = (GetStatJsonRequest) arg1;
                textureId_ = visitor.visitLong(textureId_ != 0,
                        textureId_, other.textureId_ != 0, other.textureId_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until 0 signals end of data. Tag 8 reads the value; any other
                // tag is skipped with its payload, and a false return from skipField, as for an
                // end-group tag, stops reading.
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
                        // Turns parse failures into unchecked exceptions with the partly parsed
                        // message attached; I/O errors are converted to
                        // InvalidProtocolBufferException first so both paths carry the same type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Control reaches here from the stream case too, since that case has no return; the
            // merged value is already stored on the working instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Volatile field plus a second null check under the class lock ensures concurrent
                // first callers share a single parser.
                if (PARSER == null) {
                    synchronized (GetStatJsonRequest.class) {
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

    private static final GetStatJsonRequest DEFAULT_INSTANCE;

    static {
        // Built and frozen once during class initialization; it serves as the empty template for
        // parsing and for new builders.
        DEFAULT_INSTANCE = new GetStatJsonRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetStatJsonRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetStatJsonRequest> PARSER;

    public static Parser<GetStatJsonRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    /**
     * Wraps a working instance; setters and clear call copyOnWrite before changing it, so a
     * message handed out earlier keeps its value.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetStatJsonRequest, Builder> implements
            GetStatJsonRequestOrBuilder {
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
