/*
 * Wraps a single boolean as an immutable protobuf-lite message and converts it to and from the
 * wire format. Readers use getValue, while changes go through the nested Builder, which copies its
 * instance before calling the private setter. Serialization omits the field when it is false, so a
 * false value writes zero bytes. Parsing runs through the MERGE_FROM_STREAM branch of
 * dynamicMethod, reached via a lazily created parser tied to the static default instance.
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
 * Inside this package the simple name Boolean resolves to this class rather than
 * java.lang.Boolean, so code here that needs the wrapper type must use its fully qualified name.
 */
public final class Boolean extends
        GeneratedMessageLite<Boolean, Boolean.Builder> implements
        BooleanOrBuilder {
    private Boolean() {
    }

    /**
     * Field 1 as a varint gives wire tag (1 << 3) | 0 = 8, which is the case matched in the
     * parsing loop.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    /**
     * <pre>
     * default: false
     * </pre>
     *
     * <code>bool value = 1;</code>
     */
    @Override
    public boolean getValue() {
        return value_;
    }

    /**
     * <pre>
     * default: false
     * </pre>
     *
     * <code>bool value = 1;</code>
     */
    private void setValue(boolean value) {

        value_ = value;
    }

    /**
     * <pre>
     * default: false
     * </pre>
     *
     * <code>bool value = 1;</code>
     */
    private void clearValue() {

        value_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // False is the default and is not written; true becomes tag byte 8 followed by a one-byte
        // 1.
        if (value_ != false) {
            output.writeBool(1, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. For example, value true gives 1 tag byte + 1 data byte
        // = 2 and false gives 0; the result is then cached.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (value_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to the inherited static parser with DEFAULT_INSTANCE as the
     * prototype; the delimited forms first read a varint length prefix.
     */
    public static Boolean parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Boolean parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Boolean parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Boolean parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Boolean parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Boolean parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Boolean parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Boolean parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Boolean parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Boolean parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the frozen default, and the copyOnWrite call in each setter leaves
        // that shared instance untouched.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Boolean prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter or clear copies the wrapped instance first, so messages already built are not
     * changed by later calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Boolean, Builder> implements
            BooleanOrBuilder {
        // Construct using com.kwai.oscar.proto.Boolean.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * default: false
         * </pre>
         *
         * <code>bool value = 1;</code>
         */
        @Override
        public boolean getValue() {
            return instance.getValue();
        }

        /**
         * <pre>
         * default: false
         * </pre>
         *
         * <code>bool value = 1;</code>
         */
        public Builder setValue(boolean value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        /**
         * <pre>
         * default: false
         * </pre>
         *
         * <code>bool value = 1;</code>
         */
        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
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
                // Serves as a fresh mutable target for parsing and copyOnWrite, starting with
                // value false.
                return new Boolean();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value because the message has no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since the only field is a scalar.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Boolean other = (Boolean) arg1;
                // The flags tell the visitor whether each side holds a non-default value, so a
                // merge keeps true on this side when the other side is false.
                value_ = visitor.visitBoolean(value_ != false, value_, other.value_ != false, other.value_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads until tag 0 or an end-group tag; unknown fields are skipped, and if field
                // 1 appears twice the later value wins.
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

                                value_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException with the partial message
                        // attached; plain I/O failures are first converted to
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to this case after its loop and returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field builds the parser once across
                // threads.
                if (PARSER == null) {
                    synchronized (Boolean.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Boolean>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final Boolean DEFAULT_INSTANCE;

    static {
        // Created and frozen at class load; it backs getDefaultInstance, newBuilder and every
        // parser.
        DEFAULT_INSTANCE = new Boolean();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Boolean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Boolean> PARSER;

    public static Parser<Boolean> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
