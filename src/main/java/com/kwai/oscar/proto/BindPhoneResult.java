/*
 * Holds the outcome of an operation as an immutable protobuf-lite message with a success flag, an
 * int32 error code and a UTF-8 error text, and converts it to and from the protobuf wire format.
 * Reads go through public getters, while changes go only through the nested Builder, which copies
 * its wrapped instance before calling the private setters. Serialization writes only fields that
 * differ from their defaults and caches the computed size. Parsing runs through the
 * MERGE_FROM_STREAM branch of dynamicMethod, reached via a lazily created parser bound to the
 * static default instance.
 */
package com.kwai.oscar.proto;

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
 * Outside code cannot change a message, since every setter is private; a value changes only
 * through a Builder, which works on its own copy.
 */
public final class BindPhoneResult extends
        GeneratedMessageLite<BindPhoneResult, BindPhoneResult.Builder> implements
        BindPhoneResultOrBuilder {
    /**
     * Sets the string field to the empty string so that writeTo, getSerializedSize and the VISIT
     * branch can call isEmpty on it without a null check; the boolean and int fields already start
     * at false and 0.
     */
    private BindPhoneResult() {
        errorMsg_ = "";
    }

    /**
     * Field numbers are shared with the wire format; each wire tag is (number << 3) | wire type,
     * so field 1 as a varint gives tag 8 in the parsing loop.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    private boolean result_;

    /**
     * <pre>
     * 结果：true绑定成功，false绑定失败
     * </pre>
     *
     * <code>bool result = 1;</code>
     */
    @Override
    public boolean getResult() {
        return result_;
    }

    /**
     * <pre>
     * 结果：true绑定成功，false绑定失败
     * </pre>
     *
     * <code>bool result = 1;</code>
     */
    private void setResult(boolean value) {

        result_ = value;
    }

    /**
     * <pre>
     * 结果：true绑定成功，false绑定失败
     * </pre>
     *
     * <code>bool result = 1;</code>
     */
    private void clearResult() {

        result_ = false;
    }

    /**
     * Field 2 as a varint gives tag (2 << 3) | 0 = 16 in the parsing loop.
     */
    public static final int ERRORCODE_FIELD_NUMBER = 2;
    private int errorCode_;

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 errorCode = 2;</code>
     */
    @Override
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 errorCode = 2;</code>
     */
    private void setErrorCode(int value) {

        errorCode_ = value;
    }

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 errorCode = 2;</code>
     */
    private void clearErrorCode() {

        errorCode_ = 0;
    }

    /**
     * Field 3 is length-delimited (wire type 2), so its tag is (3 << 3) | 2 = 26.
     */
    public static final int ERRORMSG_FIELD_NUMBER = 3;
    /**
     * The constructor and both setters store only non-null strings here.
     */
    private String errorMsg_;

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errorMsg = 3;</code>
     */
    @Override
    public String getErrorMsg() {
        return errorMsg_;
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errorMsg = 3;</code>
     */
    @Override
    public ByteString
    getErrorMsgBytes() {
        // Encodes the stored String afresh on each call, so each caller gets a new ByteString
        // holding its UTF-8 bytes.
        return ByteString.copyFromUtf8(errorMsg_);
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errorMsg = 3;</code>
     */
    private void setErrorMsg(
            String value) {
        // Null is rejected because serialization and size calculation call isEmpty on the field.
        if (value == null) {
            throw new NullPointerException();
        }

        errorMsg_ = value;
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errorMsg = 3;</code>
     */
    private void clearErrorMsg() {

        // Resets the field to the default instance's value, which is the empty string set by the
        // constructor.
        errorMsg_ = getDefaultInstance().getErrorMsg();
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errorMsg = 3;</code>
     */
    private void setErrorMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so the field only holds text
        // that round-trips through the wire format.
        checkByteStringIsUtf8(value);

        errorMsg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default (false, 0, empty) are omitted, so an all-default message
        // writes zero bytes; the fields go out in number order 1, 2, 3.
        if (result_ != false) {
            output.writeBool(1, result_);
        }
        if (errorCode_ != 0) {
            output.writeInt32(2, errorCode_);
        }
        if (!errorMsg_.isEmpty()) {
            output.writeString(3, getErrorMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; after the first call the cached value is
        // reused, which works because setters are reached only through a Builder working on a
        // copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: result true, errorCode 5 and errorMsg "ab" give 2 bytes (tag plus one-byte
        // bool) + 2 bytes (tag plus varint 5) + 4 bytes (tag, length 2, two characters) = 8. A
        // negative errorCode costs 11 bytes, because int32 negatives are sign-extended to a
        // ten-byte varint.
        size = 0;
        if (result_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, result_);
        }
        if (errorCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, errorCode_);
        }
        if (!errorMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getErrorMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands its source to the inherited static parser with
     * DEFAULT_INSTANCE as the prototype; that prototype supplies the mutable instance filled by
     * the MERGE_FROM_STREAM branch.
     */
    public static BindPhoneResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindPhoneResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindPhoneResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindPhoneResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindPhoneResult parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindPhoneResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length prefix, so several messages can be read one
     * after another from a single stream.
     */
    public static BindPhoneResult parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindPhoneResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindPhoneResult parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindPhoneResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default instance; the builder copies it before the first
        // change, so the default itself never becomes mutable.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BindPhoneResult prototype) {
        // Merges the prototype into a fresh builder following the VISIT rules, which take each
        // field of the prototype that differs from its default; since the builder starts
        // all-default, the result holds the prototype's values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one message instance; each setter and clear calls copyOnWrite first, so a message
     * already returned by build() is not altered by later builder calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BindPhoneResult, Builder> implements
            BindPhoneResultOrBuilder {
        // Construct using com.kwai.oscar.proto.BindPhoneResult.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 结果：true绑定成功，false绑定失败
         * </pre>
         *
         * <code>bool result = 1;</code>
         */
        @Override
        public boolean getResult() {
            return instance.getResult();
        }

        /**
         * <pre>
         * 结果：true绑定成功，false绑定失败
         * </pre>
         *
         * <code>bool result = 1;</code>
         */
        public Builder setResult(boolean value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }

        /**
         * <pre>
         * 结果：true绑定成功，false绑定失败
         * </pre>
         *
         * <code>bool result = 1;</code>
         */
        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }


        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 errorCode = 2;</code>
         */
        @Override
        public int getErrorCode() {
            return instance.getErrorCode();
        }

        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 errorCode = 2;</code>
         */
        public Builder setErrorCode(int value) {
            copyOnWrite();
            instance.setErrorCode(value);
            return this;
        }

        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 errorCode = 2;</code>
         */
        public Builder clearErrorCode() {
            copyOnWrite();
            instance.clearErrorCode();
            return this;
        }


        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string errorMsg = 3;</code>
         */
        @Override
        public String getErrorMsg() {
            return instance.getErrorMsg();
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string errorMsg = 3;</code>
         */
        @Override
        public ByteString
        getErrorMsgBytes() {
            return instance.getErrorMsgBytes();
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string errorMsg = 3;</code>
         */
        public Builder setErrorMsg(
                String value) {
            copyOnWrite();
            instance.setErrorMsg(value);
            return this;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string errorMsg = 3;</code>
         */
        public Builder clearErrorMsg() {
            copyOnWrite();
            instance.clearErrorMsg();
            return this;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string errorMsg = 3;</code>
         */
        public Builder setErrorMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setErrorMsgBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Serves as the fresh target that parsing and copyOnWrite fill, starting with the
                // constructor defaults.
                return new BindPhoneResult();
            }
            // Returns a non-null value because the message has no required fields to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since the message holds only scalar and string
                // fields and no lists or nested messages.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Used for merging and comparing: each field passes whether this side and the
                // other side differ from their default, so a merge keeps this side's value when
                // the other holds only the default.
                Visitor visitor = (Visitor) arg0;
                BindPhoneResult other = (BindPhoneResult) arg1;
                result_ = visitor.visitBoolean(result_ != false, result_, other.result_ != false, other.result_);
                errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_, other.errorCode_ != 0, other.errorCode_);
                errorMsg_ = visitor.visitString(!errorMsg_.isEmpty(), errorMsg_, !other.errorMsg_.isEmpty(), other.errorMsg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops until tag 0 (end of input) or an end-group tag that skipField refuses.
                // Unknown fields are skipped, and a repeated field number overwrites the earlier
                // value, so the last occurrence wins.
                boolean done = false;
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

                                result_ = input.readBool();
                                break;
                            }
                            case 16: {

                                errorCode_ = input.readInt32();
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                errorMsg_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in a RuntimeException to fit the
                        // signature of dynamicMethod, with the partly filled message attached via
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException carrying the same message, so callers see
                        // one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After the loop ends, control falls through from MERGE_FROM_STREAM into this case and
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // several threads ask for it at the same time.
                if (PARSER == null) {
                    synchronized (BindPhoneResult.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BindPhoneResult>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                // Any operation not handled above is refused.
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final BindPhoneResult DEFAULT_INSTANCE;

    static {
        // Built once at class load and frozen; it backs getDefaultInstance, newBuilder, the
        // parsers and clearErrorMsg.
        DEFAULT_INSTANCE = new BindPhoneResult();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BindPhoneResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BindPhoneResult> PARSER;

    public static Parser<BindPhoneResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
