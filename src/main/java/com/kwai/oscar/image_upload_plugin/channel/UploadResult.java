/*
 * Holds the outcome of an upload as a protocol buffers lite message with four fields: a boolean
 * result, a string urlKey, an int32 errorCode and a string errorMsg. Each static parse method
 * hands DEFAULT_INSTANCE to the library as the template, and the library calls back into
 * dynamicMethod to create instances, merge them and read fields from a stream. Changes go through
 * Builder, whose public setters copy its working instance and then call the private setters here,
 * so a built message has no public way to change. writeTo and getSerializedSize leave out every
 * field at its default value, so the two must keep the same conditions.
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

/**
 * The public surface is read-only: every setter and clear method is private, so only Builder and
 * the parse paths change these fields.
 */
public final class UploadResult extends GeneratedMessageLite<UploadResult, UploadResult.Builder>
        implements UploadResultOrBuilder {
    /**
     * <code>optional bool result = 1;</code>
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * <code>optional string urlKey = 2;</code>
     */
    public static final int URLKEY_FIELD_NUMBER = 2;
    /**
     * <code>optional int32 errorCode = 3;</code>
     */
    public static final int ERRORCODE_FIELD_NUMBER = 3;
    /**
     * <code>optional string errorMsg = 4;</code>
     */
    public static final int ERRORMSG_FIELD_NUMBER = 4;
    /**
     * Shared template for parsing, building and clearing; it is frozen in the static block before
     * any other code can reach it.
     */
    private static final UploadResult DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes the fully
     * built parser to other threads.
     */
    private static volatile Parser<UploadResult> PARSER;
    private boolean result_;
    /**
     * Starts as "" and the setters reject null, so writeTo and getSerializedSize can call isEmpty
     * without a null check.
     */
    private String urlKey_ = "";
    private int errorCode_;
    private String errorMsg_ = "";

    static {
        DEFAULT_INSTANCE = new UploadResult();
        // Frozen once, so clearUrlKey and clearErrorMsg can read their empty defaults from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private UploadResult() {
    }

    public static UploadResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UploadResult> parser() {
        // Returns the same lazily created parser that GET_PARSER builds.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UploadResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The library builds a fresh mutable instance from the template and fills it through
        // MERGE_FROM_STREAM below.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UploadResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UploadResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UploadResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UploadResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UploadResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UploadResult parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow each other on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UploadResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UploadResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UploadResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UploadResult prototype) {
        // Starts from the defaults and merges the prototype through VISIT, so only its fields that
        // are not at their defaults are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <code>optional bool result = 1;</code>
     */
    public boolean getResult() {
        return result_;
    }

    /**
     * <code>optional bool result = 1;</code>
     */
    private void setResult(boolean value) {

        result_ = value;
    }

    /**
     * <code>optional bool result = 1;</code>
     */
    private void clearResult() {

        result_ = false;
    }

    /**
     * <code>optional string urlKey = 2;</code>
     */
    public String getUrlKey() {
        return urlKey_;
    }

    /**
     * <code>optional string urlKey = 2;</code>
     */
    public ByteString
    getUrlKeyBytes() {
        // Encodes the string again on every call, so callers that need the bytes often should keep
        // the result.
        return ByteString.copyFromUtf8(urlKey_);
    }

    /**
     * <code>optional string urlKey = 2;</code>
     */
    private void setUrlKey(
            String value) {
        // Rejects null so urlKey_ always stays a real string.
        if (value == null) {
            throw new NullPointerException();
        }

        urlKey_ = value;
    }

    /**
     * <code>optional string urlKey = 2;</code>
     */
    private void clearUrlKey() {

        // Resets to the frozen default, the empty string, which writeTo then leaves out.
        urlKey_ = getDefaultInstance().getUrlKey();
    }

    /**
     * <code>optional string urlKey = 2;</code>
     */
    private void setUrlKeyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before anything is stored, so urlKey_ keeps its
        // old value on failure.
        checkByteStringIsUtf8(value);

        urlKey_ = value.toStringUtf8();
    }

    /**
     * <code>optional int32 errorCode = 3;</code>
     */
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * <code>optional int32 errorCode = 3;</code>
     */
    private void setErrorCode(int value) {

        errorCode_ = value;
    }

    /**
     * <code>optional int32 errorCode = 3;</code>
     */
    private void clearErrorCode() {

        errorCode_ = 0;
    }

    /**
     * <code>optional string errorMsg = 4;</code>
     */
    public String getErrorMsg() {
        return errorMsg_;
    }

    /**
     * <code>optional string errorMsg = 4;</code>
     */
    public ByteString
    getErrorMsgBytes() {
        return ByteString.copyFromUtf8(errorMsg_);
    }

    /**
     * <code>optional string errorMsg = 4;</code>
     */
    private void setErrorMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        errorMsg_ = value;
    }

    /**
     * <code>optional string errorMsg = 4;</code>
     */
    private void clearErrorMsg() {

        errorMsg_ = getDefaultInstance().getErrorMsg();
    }

    /**
     * <code>optional string errorMsg = 4;</code>
     */
    private void setErrorMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        errorMsg_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A false, zero or empty field is not written at all, so a message with every field at its
        // default serializes to zero bytes.
        if (result_ != false) {
            output.writeBool(1, result_);
        }
        if (!urlKey_.isEmpty()) {
            // Fields are written in ascending field-number order, the order the parser's tag
            // switch also expects to see most often.
            output.writeString(2, getUrlKey());
        }
        if (errorCode_ != 0) {
            // A negative errorCode is encoded as a ten-byte varint, so -1 costs eleven bytes with
            // its tag.
            output.writeInt32(3, errorCode_);
        }
        if (!errorMsg_.isEmpty()) {
            output.writeString(4, getErrorMsg());
        }
    }

    public int getSerializedSize() {
        // Minus one marks a size not yet computed; any other value is a cached result from an
        // earlier call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: result true gives 2 bytes (tag plus one), urlKey "abc" gives 5 (tag, length,
        // three bytes), errorCode 5 gives 2, for 9 in all.
        size = 0;
        if (result_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, result_);
        }
        if (!urlKey_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUrlKey());
        }
        if (errorCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, errorCode_);
        }
        if (!errorMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getErrorMsg());
        }
        // Cached so a later writeTo or length prefix does not walk the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UploadResult();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so a non-null answer is returned and no field is
                // checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or nested fields, so there is nothing to freeze beyond
                // what the library does itself.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UploadResult other = (UploadResult) arg1;
                // For each field the visitor gets a presence flag and a value for both sides; a
                // false, zero or empty value counts as absent, so merging never overwrites a set
                // field with a default.
                result_ = visitor.visitBoolean(result_, result_, other.result_, other.result_);
                urlKey_ = visitor.visitString(!urlKey_.isEmpty(), urlKey_, !other.urlKey_.isEmpty(), other.urlKey_);
                errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_, other.errorCode_ != 0, other.errorCode_);
                errorMsg_ = visitor.visitString(!errorMsg_.isEmpty(), errorMsg_, !other.errorMsg_.isEmpty(), other.errorMsg_);
                MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is field number shifted left by three plus the wire type;
                        // readTag returns 0 at the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 with varint wire type (1 shifted by three, plus 0).
                            case 8: {

                                result_ = input.readBool();
                                break;
                            }
                            // 18 is field 2 with length-delimited wire type (2 shifted by three,
                            // plus 2); invalid UTF-8 throws here.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                urlKey_ = s;
                                break;
                            }
                            // 24 is field 3 with varint wire type; a repeated occurrence of a
                            // field simply replaces the earlier value.
                            case 24: {

                                errorCode_ = input.readInt32();
                                break;
                            }
                            // 34 is field 4 with length-delimited wire type.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                errorMsg_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error travels
                        // wrapped, carrying the partly filled message with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IO failure is turned into a protocol error first, so callers see
                        // one exception type for both.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached when the stream loop ends, since MERGE_FROM_STREAM has no return and
            // continues into this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Checked again under the class lock so two threads that race here still create
                // only one parser.
                if (PARSER == null) {
                    synchronized (UploadResult.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<UploadResult>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any other request from the library is not handled by this message.
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:com.kwai.oscar.image_upload_plugin.channel.UploadResult)
    public static final class Builder extends
            GeneratedMessageLite.Builder<UploadResult, Builder> implements
            UploadResultOrBuilder {
        // Construct using com.kwai.oscar.image_upload_plugin.channel.UploadResult.newBuilder()
        private Builder() {
            // Starts from the frozen default; the first change copies it so the default is never
            // altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional bool result = 1;</code>
         */
        @Override
        public boolean getResult() {
            return instance.getResult();
        }

        /**
         * <code>optional bool result = 1;</code>
         */
        public Builder setResult(boolean value) {
            // Runs before each change so that a message already returned from this builder keeps
            // its values.
            copyOnWrite();
            instance.setResult(value);
            return this;
        }

        /**
         * <code>optional bool result = 1;</code>
         */
        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }

        /**
         * <code>optional string urlKey = 2;</code>
         */
        @Override
        public String getUrlKey() {
            return instance.getUrlKey();
        }

        /**
         * <code>optional string urlKey = 2;</code>
         */
        @Override
        public ByteString
        getUrlKeyBytes() {
            return instance.getUrlKeyBytes();
        }

        /**
         * <code>optional string urlKey = 2;</code>
         */
        public Builder setUrlKey(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the private setter after the copy,
            // leaving the other fields untouched.
            instance.setUrlKey(value);
            return this;
        }

        /**
         * <code>optional string urlKey = 2;</code>
         */
        public Builder clearUrlKey() {
            copyOnWrite();
            instance.clearUrlKey();
            return this;
        }

        /**
         * <code>optional string urlKey = 2;</code>
         */
        public Builder setUrlKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlKeyBytes(value);
            return this;
        }

        /**
         * <code>optional int32 errorCode = 3;</code>
         */
        @Override
        public int getErrorCode() {
            return instance.getErrorCode();
        }

        /**
         * <code>optional int32 errorCode = 3;</code>
         */
        public Builder setErrorCode(int value) {
            copyOnWrite();
            instance.setErrorCode(value);
            return this;
        }

        /**
         * <code>optional int32 errorCode = 3;</code>
         */
        public Builder clearErrorCode() {
            copyOnWrite();
            instance.clearErrorCode();
            return this;
        }

        /**
         * <code>optional string errorMsg = 4;</code>
         */
        @Override
        public String getErrorMsg() {
            return instance.getErrorMsg();
        }

        /**
         * <code>optional string errorMsg = 4;</code>
         */
        @Override
        public ByteString
        getErrorMsgBytes() {
            return instance.getErrorMsgBytes();
        }

        /**
         * <code>optional string errorMsg = 4;</code>
         */
        public Builder setErrorMsg(
                String value) {
            copyOnWrite();
            instance.setErrorMsg(value);
            return this;
        }

        /**
         * <code>optional string errorMsg = 4;</code>
         */
        public Builder clearErrorMsg() {
            copyOnWrite();
            instance.clearErrorMsg();
            return this;
        }

        /**
         * <code>optional string errorMsg = 4;</code>
         */
        public Builder setErrorMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 fails inside the private setter, and urlKey or errorMsg keeps its
            // previous value.
            instance.setErrorMsgBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.kwai.oscar.image_upload_plugin.channel.UploadResult)
    }
}
