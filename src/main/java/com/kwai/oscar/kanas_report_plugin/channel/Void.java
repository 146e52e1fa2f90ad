/*
 * Represents a protobuf message with no fields, an empty payload. It uses the same layout as Task:
 * a frozen DEFAULT_INSTANCE seeds parsing and building, and dynamicMethod answers the library's
 * requests. Serializing writes no bytes, and parsing reads and discards whatever fields the input
 * holds.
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

/**
 * Protobuf type {@code Void}
 */
public final class Void extends GeneratedMessageLite<Void, Void.Builder> implements VoidOrBuilder {
    private static final Void DEFAULT_INSTANCE = new Void();
    private static volatile Parser<Void> PARSER;

    private Void() {
    }

    /**
     * With no fields there is nothing to write, so the encoded form is zero bytes long.
     */
    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    /**
     * Uses the same -1 sentinel cache as other messages, but the computed size is always 0.
     */
    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    /**
     * Any well-formed input parses to an empty Void, since every field it contains is skipped.
     */
    public static Void parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Void parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Void parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Void parseFrom(InputStream input) throws IOException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Void parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length and then skips that many bytes of fields; the library returns null
     * when the stream is already at its end.
     */
    public static Void parseDelimitedFrom(InputStream input) throws IOException {
        return (Void) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Void parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Void) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Void parseFrom(CodedInputStream input) throws IOException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Void parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Void) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Void.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging copies nothing because there are no fields, so the result holds the same content as
     * the default.
     */
    public static Void.Builder newBuilder(Void prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Void();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // No fields to compare or merge, so the visit returns this unchanged.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Void other = (Void) arg1;
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 ends the input; any other tag is skipped, and a false from
                        // skipField on an end-group tag also stops the loop.
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with the partly read message so the library can rethrow it as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser only once, even
                // when several threads make the first call together.
                if (PARSER == null) {
                    synchronized (Void.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Void getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Void> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Has no setters of its own; it only offers the build and merge methods it inherits from the
     * library.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Void, Void.Builder> implements VoidOrBuilder {
        private Builder() {
            super(Void.DEFAULT_INSTANCE);
        }
    }

    static {
        // Freezes the shared empty instance once, at class load.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
