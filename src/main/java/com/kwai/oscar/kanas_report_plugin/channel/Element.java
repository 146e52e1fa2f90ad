/*
 * Holds a small protobuf-lite message with three UTF-8 string fields (numbers 1 to 3) and one
 * boolean (number 4). Instances change only through Builder, whose setters copy the underlying
 * instance before calling the private setters, so a message already handed out is not altered.
 * Serialization writes only fields that differ from their defaults. Parsing, merging, instance
 * creation and the shared parser all go through dynamicMethod, which the lite runtime calls by
 * operation kind.
 */
package com.kwai.oscar.kanas_report_plugin.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Element extends
        GeneratedMessageLite<Element, Element.Builder> implements
        ElementOrBuilder {
    /**
     * Strings start as empty, the proto3 default; writeTo, getSerializedSize and the merge logic
     * call isEmpty on them, so they must never become null.
     */
    private Element() {
        action_ = "";
        params_ = "";
        details_ = "";
    }

    public static final int ACTION_FIELD_NUMBER = 1;
    private String action_;

    @Override
    public String getAction() {
        return action_;
    }

    @Override
    public ByteString getActionBytes() {
        // Encodes a fresh UTF-8 ByteString on each call, so a caller that needs the bytes
        // repeatedly should keep the result.
        return ByteString.copyFromUtf8(action_);
    }

    /**
     * Private so that only Builder, after copyOnWrite, can mutate; null is rejected because an
     * unset string must stay empty rather than null.
     */
    private void setAction(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        action_ = value;
    }

    private void clearAction() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        action_ = getDefaultInstance().getAction();
    }

    private void setActionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored string round-trips
        // exactly through getActionBytes.
        checkByteStringIsUtf8(value);
        action_ = value.toStringUtf8();
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private String params_;

    @Override
    public String getParams() {
        return params_;
    }

    @Override
    public ByteString getParamsBytes() {
        return ByteString.copyFromUtf8(params_);
    }

    private void setParams(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        params_ = value;
    }

    private void clearParams() {

        params_ = getDefaultInstance().getParams();
    }

    private void setParamsBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        params_ = value.toStringUtf8();
    }

    public static final int DETAILS_FIELD_NUMBER = 3;
    private String details_;

    @Override
    public String getDetails() {
        return details_;
    }

    @Override
    public ByteString getDetailsBytes() {
        return ByteString.copyFromUtf8(details_);
    }

    private void setDetails(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        details_ = value;
    }

    private void clearDetails() {

        details_ = getDefaultInstance().getDetails();
    }

    private void setDetailsBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        details_ = value.toStringUtf8();
    }

    public static final int REALTIME_FIELD_NUMBER = 4;
    private boolean realtime_;

    @Override
    public boolean getRealtime() {
        return realtime_;
    }

    private void setRealtime(boolean value) {


        realtime_ = value;
    }

    private void clearRealtime() {

        // False is the default, so after clearing, the field is left out of the wire output.
        realtime_ = false;
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their defaults are skipped, so an all-default message serializes to zero
        // bytes; fields are written in field-number order.
        if (!action_.isEmpty()) {
            output.writeString(1, getAction());
        }
        if (!params_.isEmpty()) {
            output.writeString(2, getParams());
        }
        if (!details_.isEmpty()) {
            output.writeString(3, getDetails());
        }
        if (realtime_ != false) {
            output.writeBool(4, realtime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; fields
        // change only through a builder's private copy after copyOnWrite.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!action_.isEmpty()) {
            // For example, action "open" costs 6 bytes: one tag byte, one length byte and four
            // UTF-8 bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getAction());
        }
        if (!params_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getParams());
        }
        if (!details_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getDetails());
        }
        if (realtime_ != false) {
            // A true boolean takes two bytes, one for the tag and one for the value.
            size += CodedOutputStream
                    .computeBoolSize(4, realtime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the lite runtime, which obtains a new
     * instance through dynamicMethod and fills it via MERGE_FROM_STREAM.
     */
    public static Element parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Element parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Element parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Element parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Element parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Element parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static Element parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Element parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Element parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Element parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Element prototype) {
        // Starts from an empty builder and merges the prototype, so fields that are empty or false
        // in the prototype keep their defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Reads go straight to the wrapped instance; every mutator calls copyOnWrite first, so a
     * message already returned by build is not changed by later setter calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Element, Builder> implements
            ElementOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getAction() {
            return instance.getAction();
        }

        @Override
        public ByteString getActionBytes() {
            return instance.getActionBytes();
        }

        public Builder setAction(String value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        public Builder clearAction() {
            copyOnWrite();
            instance.clearAction();
            return this;
        }

        public Builder setActionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setActionBytes(value);
            return this;
        }

        @Override
        public String getParams() {
            return instance.getParams();
        }

        @Override
        public ByteString getParamsBytes() {
            return instance.getParamsBytes();
        }

        public Builder setParams(String value) {
            copyOnWrite();
            instance.setParams(value);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            instance.clearParams();
            return this;
        }

        public Builder setParamsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setParamsBytes(value);
            return this;
        }

        @Override
        public String getDetails() {
            return instance.getDetails();
        }

        @Override
        public ByteString getDetailsBytes() {
            return instance.getDetailsBytes();
        }

        public Builder setDetails(String value) {
            copyOnWrite();
            instance.setDetails(value);
            return this;
        }

        public Builder clearDetails() {
            copyOnWrite();
            instance.clearDetails();
            return this;
        }


        public Builder setDetailsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDetailsBytes(value);
            return this;
        }

        @Override
        public boolean getRealtime() {
            return instance.getRealtime();
        }

        public Builder setRealtime(boolean value) {
            copyOnWrite();
            instance.setRealtime(value);
            return this;
        }

        public Builder clearRealtime() {
            copyOnWrite();
            instance.clearRealtime();
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this single method for instance creation, merging, stream parsing
        // and parser lookup, in place of per-message reflection.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Element();
            }
            case IS_INITIALIZED: {
                // No field is required, so returning a non-null value reports the message as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Merges other into this: each string's has-flag is non-empty and the boolean's is
                // true, so with the merge visitor a non-default field of other replaces the value
                // here, while default fields leave it untouched.
                Visitor visitor = (Visitor) arg0;
                Element other = (Element) arg1;
                action_ = visitor.visitString(!action_.isEmpty(), action_, !other.action_.isEmpty(), other.action_);
                params_ = visitor.visitString(!params_.isEmpty(), params_, !other.params_.isEmpty(), other.params_);
                details_ = visitor.visitString(!details_.isEmpty(), details_, !other.details_.isEmpty(), other.details_);
                realtime_ = visitor.visitBoolean(realtime_ != false, realtime_, other.realtime_ != false, other.realtime_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, OR'd with the wire
                        // type: 10, 18 and 26 are fields 1 to 3 as length-delimited strings, and
                        // 32 is field 4 as a varint. Tag 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // at an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here; if a
                                // field appears twice, the later value overwrites the earlier one.
                                String s = input.readStringRequireUtf8();
                                action_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                params_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                details_ = s;
                                break;
                            }
                            case 32: {
                                realtime_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in an unchecked exception, with the
                        // partly filled message attached, because dynamicMethod declares no
                        // IOException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }

            // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls
            // through to here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class builds one shared parser lazily; PARSER is
                // volatile so other threads see the fully constructed object.
                if (PARSER == null) {
                    synchronized (Element.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Element>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Element DEFAULT_INSTANCE;

    static {
        Element defaultInstance = new Element();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen after assignment so the shared default, which every builder and parser starts
        // from, cannot be altered.
        defaultInstance.makeImmutable();
    }

    public static Element getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Element> PARSER;

    public static Parser<Element> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
