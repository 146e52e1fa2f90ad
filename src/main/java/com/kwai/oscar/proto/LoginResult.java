/*
 * Holds the outcome of a login as an immutable protocol-buffers lite message: a success flag, a
 * token string, a did string, an optional Profile sub-message, an int error code and an error
 * message. Instances come from the nested Builder or from the static parseFrom and
 * parseDelimitedFrom methods. The Builder forwards each change to a private setter on its wrapped
 * instance after calling copyOnWrite. Serialization writes only fields that differ from their
 * defaults, in field-number order, and getSerializedSize caches its result. Parsing runs through
 * dynamicMethod, where MERGE_FROM_STREAM decodes wire tags back into the fields.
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

public final class LoginResult extends GeneratedMessageLite<LoginResult, LoginResult.Builder> implements LoginResultOrBuilder {
    /**
     * Wire field numbers; writeTo, getSerializedSize and the tag literals in dynamicMethod repeat
     * these numbers, so changing one here alone would make encoding and decoding disagree.
     */
    public static final int DID_FIELD_NUMBER = 3;
    private static final LoginResult DEFAULT_INSTANCE;
    public static final int ERRORCODE_FIELD_NUMBER = 5;
    public static final int ERRORMSG_FIELD_NUMBER = 6;
    /**
     * Created lazily by the GET_PARSER case under double-checked locking; volatile so another
     * thread never sees a half-built parser.
     */
    private static volatile Parser<LoginResult> PARSER = null;
    public static final int PROFILE_FIELD_NUMBER = 4;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int TOKENINFO_FIELD_NUMBER = 2;
    private int errorCode_;
    /**
     * Null means the profile is absent; hasProfile tests for null, while getProfile substitutes
     * the default Profile.
     */
    private Profile profile_;
    private boolean result_;
    /**
     * The string fields are never null because every setter rejects null, so the isEmpty checks in
     * writeTo and getSerializedSize cannot fail on them.
     */
    private String tokenInfo_ = "";
    private String did_ = "";
    private String errorMsg_ = "";

    /**
     * Mutable front for building a LoginResult: reads go straight to the wrapped instance, and
     * each change first calls copyOnWrite so a message already returned by build is copied rather
     * than altered.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoginResult, Builder> implements LoginResultOrBuilder {
        public boolean getResult() {
            return ((LoginResult) this.instance).getResult();
        }

        public Builder setResult(boolean value) {
            copyOnWrite();
            ((LoginResult) this.instance).setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((LoginResult) this.instance).clearResult();
            return this;
        }

        public String getTokenInfo() {
            return ((LoginResult) this.instance).getTokenInfo();
        }

        public ByteString getTokenInfoBytes() {
            return ((LoginResult) this.instance).getTokenInfoBytes();
        }

        public Builder setTokenInfo(String value) {
            copyOnWrite();
            ((LoginResult) this.instance).setTokenInfo(value);
            return this;
        }

        public Builder clearTokenInfo() {
            copyOnWrite();
            ((LoginResult) this.instance).clearTokenInfo();
            return this;
        }

        public Builder setTokenInfoBytes(ByteString value) {
            copyOnWrite();
            ((LoginResult) this.instance).setTokenInfoBytes(value);
            return this;
        }

        public String getDid() {
            return ((LoginResult) this.instance).getDid();
        }

        public ByteString getDidBytes() {
            return ((LoginResult) this.instance).getDidBytes();
        }

        public Builder setDid(String value) {
            copyOnWrite();
            ((LoginResult) this.instance).setDid(value);
            return this;
        }

        public Builder clearDid() {
            copyOnWrite();
            ((LoginResult) this.instance).clearDid();
            return this;
        }

        public Builder setDidBytes(ByteString value) {
            copyOnWrite();
            ((LoginResult) this.instance).setDidBytes(value);
            return this;
        }

        public boolean hasProfile() {
            return ((LoginResult) this.instance).hasProfile();
        }

        public Profile getProfile() {
            return ((LoginResult) this.instance).getProfile();
        }

        public Builder setProfile(Profile value) {
            copyOnWrite();
            ((LoginResult) this.instance).setProfile(value);
            return this;
        }

        public Builder setProfile(Profile.Builder builderForValue) {
            copyOnWrite();
            ((LoginResult) this.instance).setProfile(builderForValue);
            return this;
        }

        public Builder mergeProfile(Profile value) {
            copyOnWrite();
            ((LoginResult) this.instance).mergeProfile(value);
            return this;
        }

        public Builder clearProfile() {
            copyOnWrite();
            ((LoginResult) this.instance).clearProfile();
            return this;
        }

        public int getErrorCode() {
            return ((LoginResult) this.instance).getErrorCode();
        }

        public Builder setErrorCode(int value) {
            copyOnWrite();
            ((LoginResult) this.instance).setErrorCode(value);
            return this;
        }

        public Builder clearErrorCode() {
            copyOnWrite();
            ((LoginResult) this.instance).clearErrorCode();
            return this;
        }

        public String getErrorMsg() {
            return ((LoginResult) this.instance).getErrorMsg();
        }

        public ByteString getErrorMsgBytes() {
            return ((LoginResult) this.instance).getErrorMsgBytes();
        }

        public Builder setErrorMsg(String value) {
            copyOnWrite();
            ((LoginResult) this.instance).setErrorMsg(value);
            return this;
        }

        public Builder clearErrorMsg() {
            copyOnWrite();
            ((LoginResult) this.instance).clearErrorMsg();
            return this;
        }

        public Builder setErrorMsgBytes(ByteString value) {
            copyOnWrite();
            ((LoginResult) this.instance).setErrorMsgBytes(value);
            return this;
        }

        /**
         * Private; builders are obtained through newBuilder, and each one starts from the shared
         * empty DEFAULT_INSTANCE.
         */
        private Builder() {
            super(LoginResult.DEFAULT_INSTANCE);
        }
    }

    private LoginResult() {
    }

    public boolean getResult() {
        return this.result_;
    }

    private void setResult(boolean value) {
        this.result_ = value;
    }

    private void clearResult() {
        this.result_ = false;
    }

    public String getTokenInfo() {
        return this.tokenInfo_;
    }

    /**
     * Encodes the string to UTF-8 on every call; nothing is cached, so repeated calls on long
     * tokens repeat the work.
     */
    public ByteString getTokenInfoBytes() {
        return ByteString.copyFromUtf8(this.tokenInfo_);
    }

    private void setTokenInfo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.tokenInfo_ = value;
    }

    private void clearTokenInfo() {
        this.tokenInfo_ = getDefaultInstance().getTokenInfo();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so the field only ever holds text
     * that parsing with readStringRequireUtf8 would also accept.
     */
    private void setTokenInfoBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.tokenInfo_ = value.toStringUtf8();
    }

    public String getDid() {
        return this.did_;
    }

    public ByteString getDidBytes() {
        return ByteString.copyFromUtf8(this.did_);
    }

    private void setDid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.did_ = value;
    }

    private void clearDid() {
        this.did_ = getDefaultInstance().getDid();
    }

    private void setDidBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.did_ = value.toStringUtf8();
    }

    public boolean hasProfile() {
        return this.profile_ != null;
    }

    /**
     * Never returns null: an absent profile reads as the default Profile, so callers must use
     * hasProfile to tell "not sent" from "sent empty".
     */
    public Profile getProfile() {
        return this.profile_ == null ? Profile.getDefaultInstance() : this.profile_;
    }

    private void setProfile(Profile value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.profile_ = value;
    }

    /**
     * Builds the sub-message at once; later changes to builderForValue do not reach this message.
     */
    private void setProfile(Profile.Builder builderForValue) {
        this.profile_ = (Profile) builderForValue.build();
    }

    /**
     * With no current profile, or only the default one, the argument simply replaces it; otherwise
     * the two are merged field by field through a Profile builder, so fields set in value override
     * and fields unset in value keep their old contents.
     */
    private void mergeProfile(Profile value) {
        if (this.profile_ == null || this.profile_ == Profile.getDefaultInstance()) {
            this.profile_ = value;
        } else {
            this.profile_ = (Profile) ((com.kwai.oscar.proto.Profile.Builder) Profile.newBuilder(this.profile_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearProfile() {
        this.profile_ = null;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    private void setErrorCode(int value) {
        this.errorCode_ = value;
    }

    private void clearErrorCode() {
        this.errorCode_ = 0;
    }

    public String getErrorMsg() {
        return this.errorMsg_;
    }

    public ByteString getErrorMsgBytes() {
        return ByteString.copyFromUtf8(this.errorMsg_);
    }

    private void setErrorMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.errorMsg_ = value;
    }

    private void clearErrorMsg() {
        this.errorMsg_ = getDefaultInstance().getErrorMsg();
    }

    private void setErrorMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.errorMsg_ = value.toStringUtf8();
    }

    /**
     * Skips every field at its default value (false, empty, 0 or null), so an all-default message
     * writes zero bytes; the output must match getSerializedSize field for field.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.result_) {
            output.writeBool(1, this.result_);
        }
        if (!this.tokenInfo_.isEmpty()) {
            output.writeString(2, getTokenInfo());
        }
        if (!this.did_.isEmpty()) {
            output.writeString(3, getDid());
        }
        if (this.profile_ != null) {
            output.writeMessage(4, getProfile());
        }
        if (this.errorCode_ != 0) {
            output.writeInt32(5, this.errorCode_);
        }
        if (!this.errorMsg_.isEmpty()) {
            output.writeString(6, getErrorMsg());
        }
    }

    /**
     * memoizedSerializedSize holds -1 until the first call. Example: result_ true and errorCode_ 5
     * give a bool field of 1 tag byte plus 1 value byte, and an int32 field of 1 tag byte plus 1
     * varint byte, 4 bytes in total; a negative error code such as -1 takes a 10-byte varint,
     * giving 11 bytes for that field.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.result_) {
            size = 0 + CodedOutputStream.computeBoolSize(1, this.result_);
        }
        if (!this.tokenInfo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getTokenInfo());
        }
        if (!this.did_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getDid());
        }
        if (this.profile_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getProfile());
        }
        if (this.errorCode_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.errorCode_);
        }
        if (!this.errorMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getErrorMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static LoginResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResult parseFrom(InputStream input) throws IOException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static LoginResult parseDelimitedFrom(InputStream input) throws IOException {
        return (LoginResult) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginResult) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginResult parseFrom(CodedInputStream input) throws IOException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the prototype in, so the builder begins as a copy
     * of prototype's fields.
     */
    public static Builder newBuilder(LoginResult prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point through which the base class asks for new instances, builders,
     * merging, parsing and the parser; each case returns the object that operation needs.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        LoginResult other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginResult();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                other = (LoginResult) arg1;
                // The flag passed with each value says whether that field is set, judged by its
                // being non-default; the visitor uses these flags to choose between this message's
                // value and other's.
                this.result_ = visitor.visitBoolean(this.result_, this.result_, other.result_, other.result_);
                this.tokenInfo_ = visitor.visitString(!this.tokenInfo_.isEmpty(), this.tokenInfo_, !other.tokenInfo_.isEmpty(), other.tokenInfo_);
                this.did_ = visitor.visitString(!this.did_.isEmpty(), this.did_, !other.did_.isEmpty(), other.did_);
                this.profile_ = (Profile) visitor.visitMessage(this.profile_, other.profile_);
                this.errorCode_ = visitor.visitInt(this.errorCode_ != 0, this.errorCode_, other.errorCode_ != 0, other.errorCode_);
                this.errorMsg_ = visitor.visitString(!this.errorMsg_.isEmpty(), this.errorMsg_, !other.errorMsg_.isEmpty(), other.errorMsg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3 OR the wire type: 8 is field
                        // 1 as a varint, 18, 26, 34 and 50 are fields 2, 3, 4 and 6 as
                        // length-delimited, and 40 is field 5 as a varint; tag 0 means the input
                        // has ended.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.result_ = input.readBool();
                            } else if (tag == 18) {
                                this.tokenInfo_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.did_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // If a profile was already read, a second field-4 occurrence is
                                // merged into it instead of replacing it, e.g. two partial
                                // profiles on the wire end up as one combined profile.
                                com.kwai.oscar.proto.Profile.Builder subBuilder = this.profile_ != null ? (com.kwai.oscar.proto.Profile.Builder) this.profile_.toBuilder() : null;
                                this.profile_ = (Profile) input.readMessage(Profile.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.profile_);
                                    this.profile_ = (Profile) subBuilder.buildPartial();
                                }
                            } else if (tag == 40) {
                                this.errorCode_ = input.readInt32();
                            } else if (tag == 50) {
                                this.errorMsg_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so callers can
                        // see what was read before the failure; plain I/O errors are first turned
                        // into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                // The first check avoids locking once the parser exists; the second, inside the
                // lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (LoginResult.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The shared empty instance is made immutable before use, since builders, parsers and
        // getDefaultInstance all hand it out.
        LoginResult loginResult = new LoginResult();
        DEFAULT_INSTANCE = loginResult;
        loginResult.makeImmutable();
    }

    public static LoginResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser created lazily in dynamicMethod, so every caller shares one instance.
     */
    public static Parser<LoginResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
