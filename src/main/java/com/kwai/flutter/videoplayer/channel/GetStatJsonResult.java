/*
 * Carries one UTF-8 text value as protobuf-lite field 1 and converts it to and from the protobuf
 * binary format. Callers build or change it only through Builder, which copies its working
 * instance before each edit. Parsing goes through the static parse methods, which hand
 * DEFAULT_INSTANCE to GeneratedMessageLite; the library then calls dynamicMethod to make an
 * instance and read the stream into it. The frozen DEFAULT_INSTANCE and the lazily created PARSER
 * are static and shared.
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

public final class GetStatJsonResult extends
        GeneratedMessageLite<GetStatJsonResult, GetStatJsonResult.Builder> implements
        GetStatJsonResultOrBuilder {
    /**
     * Private so that only Builder, parsing and dynamicMethod create instances; json_ starts
     * empty.
     */
    private GetStatJsonResult() {
    }

    /**
     * Field number 1; with length-delimited wire type 2 it forms tag 10, matched by the stream
     * loop.
     */
    public static final int JSON_FIELD_NUMBER = 1;
    /**
     * Never null: setters reject null and the clear method restores the default value, so
     * serialization can call isEmpty without a check.
     */
    private String json_ = "";

    public String getJson() {
        return json_;
    }

    /**
     * Encodes the string into a new UTF-8 ByteString on every call instead of caching it.
     */
    public ByteString getJsonBytes() {
        return ByteString.copyFromUtf8(json_);
    }

    /**
     * Throws NullPointerException for null so json_ never holds null; reached only via Builder
     * after copyOnWrite.
     */
    private void setJson(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        json_ = value;
    }

    /**
     * Takes its value from the default instance, which is the same empty string the field starts
     * with.
     */
    private void clearJson() {

        json_ = getDefaultInstance().getJson();
    }

    /**
     * Rejects bytes that are not valid UTF-8 with an exception before decoding, so the stored
     * string always round-trips to the same bytes.
     */
    private void setJsonBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        json_ = value.toStringUtf8();
    }

    /**
     * An empty string is treated as unset and writes nothing; otherwise it writes tag 10, a varint
     * byte length, then the UTF-8 bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!json_.isEmpty()) {
            output.writeString(1, getJson());
        }
    }

    /**
     * Caches the result, with -1 meaning not computed. Example: "{}" costs 1 tag byte + 1 length
     * byte + 2 data bytes = 4; a 200-byte string needs a 2-byte length, so 1 + 2 + 200 = 203.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!json_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getJson());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetStatJsonResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetStatJsonResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStatJsonResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetStatJsonResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetStatJsonResult parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetStatJsonResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, letting several length-prefixed
     * messages share one stream.
     */
    public static GetStatJsonResult parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetStatJsonResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetStatJsonResult parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetStatJsonResult parseFrom(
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
     * Merges the prototype into a builder made from the default instance; later builder edits
     * leave the prototype as it was.
     */
    public static Builder newBuilder(GetStatJsonResult prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Dispatch hook through which GeneratedMessageLite creates, merges, parses and looks up this
     * type.
     */
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetStatJsonResult();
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
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetStatJsonResult other = (GetStatJsonResult) arg1;
                // A non-empty string counts as present; when merging, a non-empty other string
                // replaces this one and an empty other keeps it, e.g. merging "" into "{\"a\":1}"
                // keeps "{\"a\":1}".
                json_ = visitor.visitString(!json_.isEmpty(),
                        json_, !other.json_.isEmpty(), other.json_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads until tag 0 ends the input. Tag 10 is (1 << 3) | 2, field 1 as
                // length-delimited; readStringRequireUtf8 fails on invalid UTF-8. Other tags are
                // skipped, and skipField returning false (an end-group tag) ends the loop.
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
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                json_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions that carry the partly read
                        // message; I/O errors are first recast as InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case above has no return, so it also ends up here once reading stops; the
            // text read in stays on the working instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // exactly one parser.
                if (PARSER == null) {
                    synchronized (GetStatJsonResult.class) {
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

    private static final GetStatJsonResult DEFAULT_INSTANCE;

    static {
        // Created once when the class loads and made immutable; it is the shared empty template
        // for parsing, builders and clearJson.
        DEFAULT_INSTANCE = new GetStatJsonResult();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetStatJsonResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetStatJsonResult> PARSER;

    public static Parser<GetStatJsonResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    /**
     * Holds a working instance; each mutator calls copyOnWrite first, so it never changes a
     * message that was already built and handed out.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetStatJsonResult, Builder> implements
            GetStatJsonResultOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * the stat json content
         * </pre>
         *
         * <code>string json = 1;</code>
         */
        public String getJson() {
            return instance.getJson();
        }

        /**
         * <pre>
         * the stat json content
         * </pre>
         *
         * <code>string json = 1;</code>
         */
        public ByteString getJsonBytes() {
            return instance.getJsonBytes();
        }

        /**
         * <pre>
         * the stat json content
         * </pre>
         *
         * <code>string json = 1;</code>
         */
        public Builder setJson(String value) {
            copyOnWrite();
            instance.setJson(value);
            return this;
        }

        /**
         * <pre>
         * the stat json content
         * </pre>
         *
         * <code>string json = 1;</code>
         */
        public Builder clearJson() {
            copyOnWrite();
            instance.clearJson();
            return this;
        }

        /**
         * <pre>
         * the stat json content
         * </pre>
         *
         * <code>string json = 1;</code>
         */
        public Builder setJsonBytes(ByteString value) {
            copyOnWrite();
            instance.setJsonBytes(value);
            return this;
        }
    }


}
