/*
 * Holds one string field, number, with field number 1, as a lite protocol buffer message. It
 * provides static parse entry points, a Builder for making changes, and a dynamicMethod switch
 * that the GeneratedMessageLite base calls to create instances, merge, parse streams and look up
 * the parser. Builder setters call copyOnWrite and then the private setters on the builder's
 * working instance. Parsing runs from parseFrom through the base class into the MERGE_FROM_STREAM
 * case, which fills number_ one tag at a time. An empty number is never serialized, so an empty
 * number and an absent one look the same on the wire.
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

public final class PhoneNum extends
        GeneratedMessageLite<PhoneNum, PhoneNum.Builder> implements
        PhoneNumOrBuilder {
    /**
     * Starts number_ as the empty string rather than null, because writeTo, getSerializedSize and
     * the VISIT case call isEmpty on it without a null check.
     */
    private PhoneNum() {
        number_ = "";
    }

    /**
     * Field number 1 is passed to writeString and computeStringSize, and combined with wire type 2
     * it gives the tag 10 matched in MERGE_FROM_STREAM.
     */
    public static final int NUMBER_FIELD_NUMBER = 1;
    private String number_;
    /**
     * <code>optional string number = 1;</code>
     */
    public String getNumber() {
        return number_;
    }
    /**
     * <code>optional string number = 1;</code>
     */
    public ByteString
    getNumberBytes() {
        // Encodes number_ again on every call, so each call returns a fresh ByteString rather than
        // a cached one.
        return ByteString.copyFromUtf8(number_);
    }
    /**
     * <code>optional string number = 1;</code>
     */
    private void setNumber(
            String value) {
        // Refuses null to keep number_ non-null; an empty string is the way to say there is no
        // number.
        if (value == null) {
            throw new NullPointerException();
        }

        number_ = value;
    }
    /**
     * <code>optional string number = 1;</code>
     */
    private void clearNumber() {

        // Resets to the default instance's value, which its constructor sets to the empty string,
        // so writeTo then leaves the field out.
        number_ = getDefaultInstance().getNumber();
    }
    /**
     * <code>optional string number = 1;</code>
     */
    private void setNumberBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws for bytes that are not valid UTF-8 before decoding, matching the
        // readStringRequireUtf8 check on the parse side.
        checkByteStringIsUtf8(value);

        number_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {


        // The empty default is left off the wire, so parsing the output of an empty message gives
        // back an empty number.
        if (!number_.isEmpty()) {
            output.writeString(1, getNumber());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; after that, the stored total is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;

        if (!number_.isEmpty()) {
            // Example: number "12345" costs 1 tag byte, 1 length byte and 5 data bytes, so size
            // becomes 7.
            size += CodedOutputStream
                    .computeStringSize(1, getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PhoneNum parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the base class as the template, and
        // parsing ends in the MERGE_FROM_STREAM case below.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PhoneNum parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PhoneNum parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PhoneNum parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PhoneNum parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PhoneNum parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PhoneNum parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can follow one another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PhoneNum parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PhoneNum parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PhoneNum parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches the NEW_BUILDER case; the cast narrows the
        // base class's generic builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PhoneNum prototype) {
        // Copies the prototype's fields through the VISIT case, where a non-empty number in the
        // prototype replaces the builder's empty one.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PhoneNum}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PhoneNum, Builder> implements
            PhoneNumOrBuilder {
        // Construct using com.kwai.oscar.proto.PhoneNum.newBuilder()
        private Builder() {
            // The builder begins on the shared immutable default instance; copyOnWrite in each
            // setter swaps in a mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string number = 1;</code>
         */
        public String getNumber() {
            return instance.getNumber();
        }
        /**
         * <code>optional string number = 1;</code>
         */
        public ByteString
        getNumberBytes() {
            return instance.getNumberBytes();
        }
        /**
         * <code>optional string number = 1;</code>
         */
        public Builder setNumber(
                String value) {
            // Has to run before instance.setNumber, or the write could land on the shared default
            // instance or on a message already returned by build.
            copyOnWrite();
            instance.setNumber(value);
            return this;
        }
        /**
         * <code>optional string number = 1;</code>
         */
        public Builder clearNumber() {
            copyOnWrite();
            instance.clearNumber();
            return this;
        }
        /**
         * <code>optional string number = 1;</code>
         */
        public Builder setNumberBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNumberBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each case answers one MethodToInvoke request from the base class; arg0 and arg1 are read
        // only by VISIT and MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PhoneNum();
            }
            case IS_INITIALIZED: {
                // No field checks exist here, so a non-null result is returned for every instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The only state is an immutable String, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PhoneNum other = (PhoneNum) arg1;
                // Presence is judged by non-emptiness. For example, merging an other of "555" into
                // "" gives "555", while an other of "" leaves this value unchanged.
                number_ = visitor.visitString(!number_.isEmpty(), number_,
                        !other.number_.isEmpty(), other.number_);
                MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which the case 0 branch uses to
                        // stop the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped instead of failing the parse; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 shifted left three bits joined with wire type 2,
                            // for length-delimited data: 1 << 3 | 2 = 10. A repeated occurrence
                            // overwrites the earlier value.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                number_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message and wraps it in a RuntimeException,
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts other IO errors to InvalidProtocolBufferException first, so
                        // callers get one exception type that carries the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so once its loop ends it falls through
            // to here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser per
                // class even when first calls run at the same time, and skips the lock once it is
                // set.
                if (PARSER == null) {
                    synchronized (PhoneNum.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PhoneNum>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final PhoneNum DEFAULT_INSTANCE;
    static {
        // The instance is assigned before makeImmutable, so clearNumber and other readers of
        // getDefaultInstance see this object with its empty number_.
        PhoneNum defaultInstance = new PhoneNum();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static PhoneNum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PhoneNum> PARSER;

    public static Parser<PhoneNum> parser() {
        // getParserForType reaches the GET_PARSER case, so this shares the parser created lazily
        // there.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
