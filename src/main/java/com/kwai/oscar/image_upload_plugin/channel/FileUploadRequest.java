/*
 * Defines an immutable protobuf-lite message that carries three UTF-8 string fields: token,
 * endpoint list and file path. Its Builder is the only public way to set them. The Builder
 * forwards each set or clear to private mutators on its own copy of the wrapped instance, so
 * messages that were already built stay unchanged. Serialization writes only non-empty fields,
 * under field numbers 1 to 3. Parsing, through the static parseFrom overloads or parser(), runs
 * the stream loop in dynamicMethod, using the shared default instance as the template.
 */
package com.kwai.oscar.image_upload_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class FileUploadRequest extends GeneratedMessageLite<FileUploadRequest, FileUploadRequest.Builder> implements FileUploadRequestOrBuilder {
    /**
     * All three fields of this prototype are empty strings, which is why the clear methods read
     * from it to reset a field.
     */
    private static final FileUploadRequest DEFAULT_INSTANCE = new FileUploadRequest();
    public static final int ENDPOINTLIST_FIELD_NUMBER = 2;
    public static final int FILEPATH_FIELD_NUMBER = 3;
    /**
     * Created on the first GET_PARSER request; volatile so that the double-checked lock in
     * dynamicMethod publishes a fully built parser.
     */
    private static volatile Parser<FileUploadRequest> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * An empty string means unset, and writeTo and getSerializedSize skip any field that is empty.
     */
    private String endPointList_ = "";
    private String filePath_ = "";
    private String token_ = "";

    static {
        // Freezes the prototype when the class loads, before any builder or parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private FileUploadRequest() {
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        // Encodes a fresh UTF-8 ByteString on every call instead of caching one.
        return ByteString.copyFromUtf8(this.token_);
    }

    /**
     * A null value throws NullPointerException rather than clearing the field; clearToken is the
     * way to reset it to empty.
     */
    private void setToken(String value) {
        if (value != null) {
            this.token_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearToken() {
        // Resets the field to the default instance's empty string, so it is no longer serialized.
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding them, so the stored String
            // matches the input exactly.
            checkByteStringIsUtf8(value);
            this.token_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getEndPointList() {
        return this.endPointList_;
    }

    public ByteString getEndPointListBytes() {
        return ByteString.copyFromUtf8(this.endPointList_);
    }

    private void setEndPointList(String value) {
        if (value != null) {
            this.endPointList_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearEndPointList() {
        this.endPointList_ = getDefaultInstance().getEndPointList();
    }

    private void setEndPointListBytes(ByteString value) {
        if (value != null) {
            // Same UTF-8 check as in setTokenBytes.
            checkByteStringIsUtf8(value);
            this.endPointList_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getFilePath() {
        return this.filePath_;
    }

    public ByteString getFilePathBytes() {
        return ByteString.copyFromUtf8(this.filePath_);
    }

    private void setFilePath(String value) {
        if (value != null) {
            this.filePath_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFilePath() {
        this.filePath_ = getDefaultInstance().getFilePath();
    }

    private void setFilePathBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.filePath_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Writes fields in ascending field-number order and omits empty ones, so a message with all
     * fields empty serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.token_.isEmpty()) {
            output.writeString(1, getToken());
        }
        if (!this.endPointList_.isEmpty()) {
            output.writeString(2, getEndPointList());
        }
        if (!this.filePath_.isEmpty()) {
            output.writeString(3, getFilePath());
        }
    }

    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; once it is computed, later calls
        // return the cached value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.token_.isEmpty()) {
            // Each computeStringSize call counts the tag byte, the length varint and the UTF-8
            // bytes; for a token of "abc" that is 1 + 1 + 3 = 5.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getToken());
        }
        if (!this.endPointList_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getEndPointList());
        }
        if (!this.filePath_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getFilePath());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static FileUploadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to the library, with DEFAULT_INSTANCE as the type
        // template, and throws InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileUploadRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileUploadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileUploadRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileUploadRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileUploadRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileUploadRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then reads exactly that many bytes as one message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FileUploadRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileUploadRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileUploadRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FileUploadRequest prototype) {
        // Starts from an empty builder and merges the prototype into it, so the prototype's
        // non-empty fields are copied over.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime calls for creating instances and builders,
        // merging, stream parsing and parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileUploadRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                FileUploadRequest other = (FileUploadRequest) arg1;
                // Each field is passed with a presence flag meaning non-empty, and the visitor
                // decides which side's value is kept.
                this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                this.endPointList_ = visitor.visitString(!this.endPointList_.isEmpty(), this.endPointList_, !other.endPointList_.isEmpty(), other.endPointList_);
                this.filePath_ = visitor.visitString(!this.filePath_.isEmpty(), this.filePath_, !other.filePath_.isEmpty(), other.filePath_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag combines the field number with wire type 2 (length-delimited):
                        // 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26.
                        int tag = input.readTag();
                        // A tag of 0 means the input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If the same field appears again, the later value overwrites the
                            // earlier one; invalid UTF-8 throws InvalidProtocolBufferException.
                            this.token_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.endPointList_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.filePath_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also ends the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, and the
                        // RuntimeException wrapper lets it leave dynamicMethod, which declares no
                        // checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException, keeping only
                        // the message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // When the parse loop ends, control falls through into this case and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized first check avoids taking the lock once the parser exists.
                if (PARSER == null) {
                    synchronized (FileUploadRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FileUploadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FileUploadRequest> parser() {
        // Returns the same lazily created parser that the GET_PARSER case builds.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The getters read the wrapped instance directly, and every mutating method calls copyOnWrite
     * first.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FileUploadRequest, Builder> implements FileUploadRequestOrBuilder {
        private Builder() {
            super(FileUploadRequest.DEFAULT_INSTANCE);
        }

        @Override // com.kwai.oscar.image_upload_plugin.channel.FileUploadRequestOrBuilder
        public String getToken() {
            return this.instance.getToken();
        }

        @Override // com.kwai.oscar.image_upload_plugin.channel.FileUploadRequestOrBuilder
        public ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }

        public Builder setToken(String value) {
            // copyOnWrite copies the wrapped instance before the first change made after a build,
            // so messages already built from this builder keep their values.
            copyOnWrite();
            ((FileUploadRequest) this.instance).setToken(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((FileUploadRequest) this.instance).clearToken();
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            ((FileUploadRequest) this.instance).setTokenBytes(value);
            return this;
        }

        @Override // com.kwai.oscar.image_upload_plugin.channel.FileUploadRequestOrBuilder
        public String getEndPointList() {
            return this.instance.getEndPointList();
        }

        @Override // com.kwai.oscar.image_upload_plugin.channel.FileUploadRequestOrBuilder
        public ByteString getEndPointListBytes() {
            return this.instance.getEndPointListBytes();
        }

        public Builder setEndPointList(String value) {
            copyOnWrite();
            ((FileUploadRequest) this.instance).setEndPointList(value);
            return this;
        }

        public Builder clearEndPointList() {
            copyOnWrite();
            ((FileUploadRequest) this.instance).clearEndPointList();
            return this;
        }

        public Builder setEndPointListBytes(ByteString value) {
            copyOnWrite();
            ((FileUploadRequest) this.instance).setEndPointListBytes(value);
            return this;
        }

        @Override // com.kwai.oscar.image_upload_plugin.channel.FileUploadRequestOrBuilder
        public String getFilePath() {
            return this.instance.getFilePath();
        }

        @Override // com.kwai.oscar.image_upload_plugin.channel.FileUploadRequestOrBuilder
        public ByteString getFilePathBytes() {
            return this.instance.getFilePathBytes();
        }

        /**
         * The null and UTF-8 rules of the private setters still apply, because each call is
         * forwarded to them.
         */
        public Builder setFilePath(String value) {
            copyOnWrite();
            ((FileUploadRequest) this.instance).setFilePath(value);
            return this;
        }

        public Builder clearFilePath() {
            copyOnWrite();
            ((FileUploadRequest) this.instance).clearFilePath();
            return this;
        }

        public Builder setFilePathBytes(ByteString value) {
            copyOnWrite();
            ((FileUploadRequest) this.instance).setFilePathBytes(value);
            return this;
        }
    }
}
