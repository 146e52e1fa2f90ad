/*
 * Wraps one boolean in a protobuf-lite message, which serves as the response of the clipImage
 * call. The private setters are reached from outside only through Builder, which copies its
 * working instance before changing it. writeTo and getSerializedSize encode the value. The static
 * parseFrom methods delegate to the library with DEFAULT_INSTANCE as the prototype. The library
 * then calls back into dynamicMethod to create instances, merge, parse the stream and fetch the
 * parser.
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

public final class Boolean extends
        GeneratedMessageLite<Boolean, Boolean.Builder> implements
        BooleanOrBuilder {
    private Boolean() {
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Defaults to false, and false is never written, so after a round trip an explicit false and
     * an absent field look the same.
     */
    private boolean value_;

    public boolean getValue() {
        return value_;
    }

    /**
     * Private, so outside code changes the value only through Builder.setValue, which calls
     * copyOnWrite first.
     */
    private void setValue(boolean value) {

        value_ = value;
    }

    private void clearValue() {

        value_ = false;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Emits field 1 as a varint only when the value is true, so a false message writes zero
        // bytes; this test must agree with the one in getSerializedSize.
        if (value_ != false) {
            output.writeBool(1, value_);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the size is first computed, and is cached after that.
        // Example: true gives 1 tag byte plus 1 value byte, so 2; false gives 0.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (value_ != false) {
            size += CodedOutputStream.computeBoolSize(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Boolean parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the library
        // builds the result through dynamicMethod.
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
        // The cast narrows the library's builder type. The builder starts on the immutable
        // default, so its first setter call copies it.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Boolean prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Boolean, Builder> implements
            BooleanOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean getValue() {
            return instance.getValue();
        }

        public Builder setValue(boolean value) {
            // copyOnWrite must come before the change so that a message already returned by build,
            // or the default instance, is not mutated in place.
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }
    }
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls back into this dispatch point, and any case not listed ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Boolean();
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
                Boolean other = (Boolean) arg1;
                // Presence on each side is passed as value != false, so the visitor treats false
                // as unset.
                value_ = visitor.visitBoolean(value_ != false, value_, other.value_ != false, other.value_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Loops until tag 0, which marks the end of input. Tag 8 is field 1 with
                        // varint wire type (1 << 3 | 0). Other tags are skipped, and skipField
                        // returning false also stops the loop. A repeated tag 8 overwrites the
                        // earlier one, so the last value wins.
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
                            // field 1, varint
                            case 8: {

                                value_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled instance is attached to the exception, which is
                        // wrapped in RuntimeException; a plain IOException is first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // A normal end of MERGE_FROM_STREAM falls through to here and returns the default
            // instance, while the parsed value stays on this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means one parser is created and
                // later calls skip the lock.
                if (PARSER == null) {
                    synchronized (Boolean.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<Boolean>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Boolean DEFAULT_INSTANCE;
    static {
        // Built and frozen during class initialization, before it serves as the prototype for
        // parsing and builders.
        DEFAULT_INSTANCE = new Boolean();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Boolean> PARSER;

    public static Parser<Boolean> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Boolean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
