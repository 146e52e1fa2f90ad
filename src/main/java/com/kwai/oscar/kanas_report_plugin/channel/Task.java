/*
 * Holds one task record of eight scalar fields (four strings, three 32-bit integers and a flag)
 * and converts it to and from the protobuf binary wire format. Callers build a Task through the
 * nested Builder and read it through the TaskOrBuilder getters. Each Builder setter copies the
 * wrapped instance when needed and then calls a private mutator here. writeTo and
 * getSerializedSize walk the fields in number order and skip any field left at its default, while
 * the stream branch of dynamicMethod reads tags back into the same fields. One immutable
 * DEFAULT_INSTANCE serves as the empty value, the parse prototype and the source of builders.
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
 * Protobuf type {@code Task}
 */
public final class Task extends GeneratedMessageLite<Task, Task.Builder> implements TaskOrBuilder {
    /**
     * Field numbers on the wire; each pairs with the tag used in writeTo and in the stream parser,
     * for example field 1 as a length-delimited string gives tag (1 << 3) | 2 = 10.
     */
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * Shared empty Task, frozen in the static block; the parse methods, newBuilder and the clear
     * mutators all read from it, so it must never be written to.
     */
    private static final Task DEFAULT_INSTANCE = new Task();
    public static final int DETAILS_FIELD_NUMBER = 5;
    public static final int OPERATIONTYPE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 7;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully constructed parser.
     */
    private static volatile Parser<Task> PARSER;
    public static final int REALTIME_FIELD_NUMBER = 8;
    public static final int SESSIONID_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Fields start at the protobuf defaults of 0, false and the empty string, which are also the
     * values writeTo treats as absent and leaves out.
     */
    private int operationType_;
    private boolean realtime_;
    private int status_;
    private int type_;
    private String action_ = "";
    private String details_ = "";
    private String sessionId_ = "";
    private String params_ = "";

    /**
     * Private, so within this class instances come only from DEFAULT_INSTANCE and the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod.
     */
    private Task() {
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public String getAction() {
        return this.action_;
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public ByteString getActionBytes() {
        // Encodes the string afresh on each call, so every call allocates a new ByteString.
        return ByteString.copyFromUtf8(this.action_);
    }

    /**
     * Reached only through Builder.setAction after copyOnWrite; null throws NullPointerException
     * instead of being stored, because writeTo and getSerializedSize call isEmpty on this field.
     */
    private void setAction(String value) {
        if (value != null) {
            this.action_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAction() {
        // Resets to the default instance's value, which is the empty string because no field of
        // the default is ever assigned.
        this.action_ = getDefaultInstance().getAction();
    }

    private void setActionBytes(ByteString value) {
        if (value != null) {
            // Throws if the bytes are not valid UTF-8, so only valid text reaches the field that
            // writeString later encodes.
            checkByteStringIsUtf8(value);
            this.action_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public int getType() {
        return this.type_;
    }

    /**
     * Any int is accepted; a negative value is sign-extended to a ten-byte varint on the wire,
     * plus one tag byte.
     */
    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public int getOperationType() {
        return this.operationType_;
    }

    private void setOperationType(int value) {
        this.operationType_ = value;
    }

    private void clearOperationType() {
        this.operationType_ = 0;
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public String getDetails() {
        return this.details_;
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public ByteString getDetailsBytes() {
        return ByteString.copyFromUtf8(this.details_);
    }

    private void setDetails(String value) {
        if (value != null) {
            this.details_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDetails() {
        this.details_ = getDefaultInstance().getDetails();
    }

    /**
     * Same UTF-8 check and null rule as setActionBytes, applied to field 5.
     */
    private void setDetailsBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.details_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public String getSessionId() {
        return this.sessionId_;
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String value) {
        if (value != null) {
            this.sessionId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public String getParams() {
        return this.params_;
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public ByteString getParamsBytes() {
        return ByteString.copyFromUtf8(this.params_);
    }

    private void setParams(String value) {
        if (value != null) {
            this.params_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearParams() {
        this.params_ = getDefaultInstance().getParams();
    }

    private void setParamsBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.params_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
    public boolean getRealtime() {
        return this.realtime_;
    }

    /**
     * Only true is ever serialized, so setting false cannot be told apart on the wire from never
     * setting the flag.
     */
    private void setRealtime(boolean value) {
        this.realtime_ = value;
    }

    private void clearRealtime() {
        this.realtime_ = false;
    }

    /**
     * Writes fields in ascending number order and skips each one still at its default; the skip
     * tests must match those in getSerializedSize, or the cached size would disagree with the
     * bytes written. Example: action "ab" with type 5 produces 0x0A 0x02 'a' 'b' 0x10 0x05, six
     * bytes.
     */
    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.action_.isEmpty()) {
            output.writeString(1, getAction());
        }
        int type = this.type_;
        if (type != 0) {
            output.writeInt32(2, type);
        }
        int operationType = this.operationType_;
        if (operationType != 0) {
            output.writeInt32(3, operationType);
        }
        int status = this.status_;
        if (status != 0) {
            output.writeInt32(4, status);
        }
        if (!this.details_.isEmpty()) {
            output.writeString(5, getDetails());
        }
        if (!this.sessionId_.isEmpty()) {
            output.writeString(6, getSessionId());
        }
        if (!this.params_.isEmpty()) {
            output.writeString(7, getParams());
        }
        boolean realtime = this.realtime_;
        if (realtime) {
            output.writeBool(8, realtime);
        }
    }

    /**
     * Computes the encoded length once and keeps it in memoizedSerializedSize, where -1 means not
     * yet computed. The cache stays valid because Builder's copyOnWrite keeps an already built
     * Task apart from later edits.
     */
    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.action_.isEmpty()) {
            // Worked sum: action "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4, then
            // type 5 adds 1 + 1 = 2, giving 6, the same count writeTo emits.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getAction());
        }
        int type = this.type_;
        if (type != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, type);
        }
        int operationType = this.operationType_;
        if (operationType != 0) {
            size2 += CodedOutputStream.computeInt32Size(3, operationType);
        }
        int status = this.status_;
        if (status != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, status);
        }
        if (!this.details_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getDetails());
        }
        if (!this.sessionId_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getSessionId());
        }
        if (!this.params_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(7, getParams());
        }
        boolean realtime = this.realtime_;
        if (realtime) {
            // A true flag costs two bytes, tag 64 followed by the value 1.
            size2 += CodedOutputStream.computeBoolSize(8, realtime);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload passes the input and DEFAULT_INSTANCE to the library, which makes a
     * fresh Task through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM. Malformed
     * input ends in InvalidProtocolBufferException.
     */
    public static Task parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Task parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Task parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Task parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Task parseFrom(InputStream input) throws IOException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Task parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Tasks can follow
     * one another in one stream; the library returns null if the stream is already at its end.
     */
    public static Task parseDelimitedFrom(InputStream input) throws IOException {
        return (Task) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Task parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Task) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Task parseFrom(CodedInputStream input) throws IOException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Task parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Task) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Task.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges prototype into it, copying each field that
     * prototype holds at a non-default value.
     */
    public static Task.Builder newBuilder(Task prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable wrapper around a Task instance. Each setter calls copyOnWrite so that a Task already
     * returned by build() stays unchanged, delegates to the matching private mutator and returns
     * this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Task, Task.Builder> implements TaskOrBuilder {
        /**
         * The library gives the builder a new mutable Task through NEW_MUTABLE_INSTANCE rather
         * than the frozen default itself.
         */
        private Builder() {
            super(Task.DEFAULT_INSTANCE);
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public String getAction() {
            return ((Task) this.instance).getAction();
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public ByteString getActionBytes() {
            return ((Task) this.instance).getActionBytes();
        }

        /**
         * A null value throws NullPointerException after copyOnWrite has run, so the builder's
         * other fields are left as they were.
         */
        public Builder setAction(String value) {
            copyOnWrite();
            ((Task) this.instance).setAction(value);
            return this;
        }

        public Builder clearAction() {
            copyOnWrite();
            ((Task) this.instance).clearAction();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 make the wrapped setter throw, and the field keeps its
         * old value.
         */
        public Builder setActionBytes(ByteString value) {
            copyOnWrite();
            ((Task) this.instance).setActionBytes(value);
            return this;
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public int getType() {
            return ((Task) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((Task) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Task) this.instance).clearType();
            return this;
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public int getOperationType() {
            return ((Task) this.instance).getOperationType();
        }

        public Builder setOperationType(int value) {
            copyOnWrite();
            ((Task) this.instance).setOperationType(value);
            return this;
        }

        public Builder clearOperationType() {
            copyOnWrite();
            ((Task) this.instance).clearOperationType();
            return this;
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public int getStatus() {
            return ((Task) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((Task) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Task) this.instance).clearStatus();
            return this;
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public String getDetails() {
            return ((Task) this.instance).getDetails();
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public ByteString getDetailsBytes() {
            return ((Task) this.instance).getDetailsBytes();
        }

        public Builder setDetails(String value) {
            copyOnWrite();
            ((Task) this.instance).setDetails(value);
            return this;
        }

        public Builder clearDetails() {
            copyOnWrite();
            ((Task) this.instance).clearDetails();
            return this;
        }

        public Builder setDetailsBytes(ByteString value) {
            copyOnWrite();
            ((Task) this.instance).setDetailsBytes(value);
            return this;
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public String getSessionId() {
            return ((Task) this.instance).getSessionId();
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public ByteString getSessionIdBytes() {
            return ((Task) this.instance).getSessionIdBytes();
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            ((Task) this.instance).setSessionId(value);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((Task) this.instance).clearSessionId();
            return this;
        }

        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            ((Task) this.instance).setSessionIdBytes(value);
            return this;
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public String getParams() {
            return ((Task) this.instance).getParams();
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public ByteString getParamsBytes() {
            return ((Task) this.instance).getParamsBytes();
        }

        public Builder setParams(String value) {
            copyOnWrite();
            ((Task) this.instance).setParams(value);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((Task) this.instance).clearParams();
            return this;
        }

        public Builder setParamsBytes(ByteString value) {
            copyOnWrite();
            ((Task) this.instance).setParamsBytes(value);
            return this;
        }

        @Override // com.kwai.oscar.kanas_report_plugin.channel.TaskOrBuilder
        public boolean getRealtime() {
            return ((Task) this.instance).getRealtime();
        }

        public Builder setRealtime(boolean value) {
            copyOnWrite();
            ((Task) this.instance).setRealtime(value);
            return this;
        }

        public Builder clearRealtime() {
            copyOnWrite();
            ((Task) this.instance).clearRealtime();
            return this;
        }
    }

    /**
     * Single dispatch point the protobuf library calls to create instances, merge, parse and look
     * up the parser; branches that break out of the switch return DEFAULT_INSTANCE.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Task();
            // No field is required, so any non-null answer reports the message as initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields to freeze, so nothing needs doing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this field by field. With the merge visitor, this value is kept
            // unless other's presence flag is true, and presence means non-empty or non-zero.
            // Example: this.type_ 3 with other.type_ 0 stays 3, while other.type_ 7 gives 7.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Task other = (Task) arg1;
                this.action_ = visitor.visitString(!this.action_.isEmpty(), this.action_, !other.action_.isEmpty(), other.action_);
                int thisType = this.type_;
                boolean thisHasType = thisType != 0;
                boolean otherHasType = other.type_ != 0;
                int otherType = other.type_;
                this.type_ = visitor.visitInt(thisHasType, thisType, otherHasType, otherType);
                int thisOperationType = this.operationType_;
                boolean thisHasOperationType = thisOperationType != 0;
                boolean otherHasOperationType = other.operationType_ != 0;
                int otherOperationType = other.operationType_;
                this.operationType_ = visitor.visitInt(thisHasOperationType, thisOperationType, otherHasOperationType, otherOperationType);
                int thisStatus = this.status_;
                boolean thisHasStatus = thisStatus != 0;
                boolean otherHasStatus = other.status_ != 0;
                int otherStatus = other.status_;
                this.status_ = visitor.visitInt(thisHasStatus, thisStatus, otherHasStatus, otherStatus);
                this.details_ = visitor.visitString(!this.details_.isEmpty(), this.details_, !other.details_.isEmpty(), other.details_);
                this.sessionId_ = visitor.visitString(!this.sessionId_.isEmpty(), this.sessionId_, !other.sessionId_.isEmpty(), other.sessionId_);
                this.params_ = visitor.visitString(!this.params_.isEmpty(), this.params_, !other.params_.isEmpty(), other.params_);
                boolean thisRealtime = this.realtime_;
                boolean otherRealtime = other.realtime_;
                // The flag serves as its own presence bit, so only a true realtime in other can
                // change this one.
                this.realtime_ = visitor.visitBoolean(thisRealtime, thisRealtime, otherRealtime, otherRealtime);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type: 10, 42, 50 and 58 are
                        // length-delimited strings for fields 1, 5, 6 and 7, while 16, 24, 32 and
                        // 64 are varints for fields 2, 3, 4 and 8; 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A field that appears twice keeps the last value read; bytes that are
                            // not valid UTF-8 make the read throw.
                            this.action_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            this.type_ = input.readInt32();
                        } else if (tag == 24) {
                            this.operationType_ = input.readInt32();
                        } else if (tag == 32) {
                            this.status_ = input.readInt32();
                        } else if (tag == 42) {
                            this.details_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.sessionId_ = input.readStringRequireUtf8();
                        } else if (tag == 58) {
                            this.params_ = input.readStringRequireUtf8();
                        } else if (tag == 64) {
                            this.realtime_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as a RuntimeException carrying the partly filled Task,
                        // which the library unwraps back into InvalidProtocolBufferException for
                        // the caller.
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
                // Double-checked locking: the unsynchronized read avoids the lock after the first
                // call, and the second check inside the lock stops two threads from both creating
                // a parser.
                if (PARSER == null) {
                    synchronized (Task.class) {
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

    public static Task getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created parser that GET_PARSER supplies.
     */
    public static Parser<Task> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default at class load; builders and parsing work on fresh instances
        // from NEW_MUTABLE_INSTANCE instead of writing to it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
