/*
 * Carries a user record of one boolean and three strings (isNewUser, userId, userName, userIcon,
 * field numbers 1 to 4) as a lite protocol buffer message. Builder setters call copyOnWrite and
 * then a private setter on the builder's working instance. parseFrom and parseDelimitedFrom pass
 * DEFAULT_INSTANCE to the base class, which drives the MERGE_FROM_STREAM case to fill fields by
 * tag. writeTo and getSerializedSize handle fields in number order and leave out any field that is
 * false or empty, so defaults are never written. Merging from a prototype goes through the VISIT
 * case one field at a time, using the same non-default test as presence.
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

public final class Profile extends
        GeneratedMessageLite<Profile, Profile.Builder> implements
        ProfileOrBuilder {
    /**
     * The three strings start empty rather than null, because the isEmpty checks in writeTo,
     * getSerializedSize and VISIT depend on it; isNewUser_ starts false as a Java default.
     */
    private Profile() {
        userId_ = "";
        userName_ = "";
        userIcon_ = "";
    }

    /**
     * isNewUser is field 1 with varint wire type, read under tag 8 and written with writeBool.
     */
    public static final int ISNEWUSER_FIELD_NUMBER = 1;
    private boolean isNewUser_;
    /**
     * <code>optional bool isNewUser = 1;</code>
     *
     * @return The isNewUser.
     */
    public boolean getIsNewUser() {
        return isNewUser_;
    }
    /**
     * <code>optional bool isNewUser = 1;</code>
     *
     * @param value The isNewUser to set.
     */
    private void setIsNewUser(boolean value) {

        isNewUser_ = value;
    }
    /**
     * <code>optional bool isNewUser = 1;</code>
     */
    private void clearIsNewUser() {

        // false is the default and is not serialized, so clearing the flag also removes it from
        // the wire form.
        isNewUser_ = false;
    }

    /**
     * userId is field 2 and uses the length-delimited tag 18 when parsed.
     */
    public static final int USERID_FIELD_NUMBER = 2;
    private String userId_;
    /**
     * <code>optional string userId = 2;</code>
     *
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <code>optional string userId = 2;</code>
     *
     * @return The bytes for userId.
     */
    public ByteString
    getUserIdBytes() {
        // Builds a new UTF-8 ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>optional string userId = 2;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        // Refuses null to keep userId_ non-null; an empty string means no id and is not written.
        if (value == null) {
            throw new NullPointerException();
        }

        userId_ = value;
    }
    /**
     * <code>optional string userId = 2;</code>
     */
    private void clearUserId() {

        // Takes the default instance's empty string, so writeTo drops a cleared id.
        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>optional string userId = 2;</code>
     *
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, matching readStringRequireUtf8
        // in the parse loop.
        checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();
    }

    /**
     * userName is field 3 and uses tag 26 when parsed.
     */
    public static final int USERNAME_FIELD_NUMBER = 3;
    private String userName_;
    /**
     * <code>optional string userName = 3;</code>
     *
     * @return The userName.
     */
    public String getUserName() {
        return userName_;
    }
    /**
     * <code>optional string userName = 3;</code>
     *
     * @return The bytes for userName.
     */
    public ByteString
    getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }
    /**
     * <code>optional string userName = 3;</code>
     *
     * @param value The userName to set.
     */
    private void setUserName(
            String value) {
        // Follows the same null rule as setUserId: userName_ must never be null.
        if (value == null) {
            throw new NullPointerException();
        }

        userName_ = value;
    }
    /**
     * <code>optional string userName = 3;</code>
     */
    private void clearUserName() {

        // Goes back to the empty default, after which the field is left out of writeTo and
        // getSerializedSize.
        userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <code>optional string userName = 3;</code>
     *
     * @param value The bytes for userName to set.
     */
    private void setUserNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        userName_ = value.toStringUtf8();
    }

    /**
     * userIcon is field 4 and uses tag 34 when parsed.
     */
    public static final int USERICON_FIELD_NUMBER = 4;
    private String userIcon_;
    /**
     * <code>optional string userIcon = 4;</code>
     *
     * @return The userIcon.
     */
    public String getUserIcon() {
        return userIcon_;
    }
    /**
     * <code>optional string userIcon = 4;</code>
     *
     * @return The bytes for userIcon.
     */
    public ByteString
    getUserIconBytes() {
        return ByteString.copyFromUtf8(userIcon_);
    }
    /**
     * <code>optional string userIcon = 4;</code>
     *
     * @param value The userIcon to set.
     */
    private void setUserIcon(
            String value) {
        // Refuses null so that the isEmpty calls on userIcon_ elsewhere cannot fail.
        if (value == null) {
            throw new NullPointerException();
        }

        userIcon_ = value;
    }
    /**
     * <code>optional string userIcon = 4;</code>
     */
    private void clearUserIcon() {

        userIcon_ = getDefaultInstance().getUserIcon();
    }
    /**
     * <code>optional string userIcon = 4;</code>
     *
     * @param value The bytes for userIcon to set.
     */
    private void setUserIconBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        userIcon_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, each only when it differs from its default, so
        // an all-default message writes zero bytes.
        if (isNewUser_ != false) {
            output.writeBool(1, isNewUser_);
        }
        if (!userId_.isEmpty()) {
            output.writeString(2, getUserId());
        }
        if (!userName_.isEmpty()) {
            output.writeString(3, getUserName());
        }
        if (!userIcon_.isEmpty()) {
            output.writeString(4, getUserIcon());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the first call stores the sum, and later calls return
        // it without recomputing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (isNewUser_ != false) {
            // Example: isNewUser true costs 1 tag byte plus 1 value byte, which is 2; userId "u42"
            // adds 1 + 1 + 3 = 5; with the other strings empty the total is 7.
            size += CodedOutputStream
                    .computeBoolSize(1, isNewUser_);
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUserId());
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getUserName());
        }
        if (!userIcon_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getUserIcon());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Profile parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Profile parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE to the base class as the template, and
        // parsing ends in the MERGE_FROM_STREAM case.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Profile parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Profile parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Profile parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Profile parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Profile parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and parses only that many bytes, so length-prefixed
        // messages can be read back one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Profile parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Profile parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Profile parseFrom(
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
    public static Builder newBuilder(Profile prototype) {
        // Copies the prototype into a fresh builder through the VISIT case, so only its true and
        // non-empty fields are taken.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Profile}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Profile, Builder> implements
            ProfileOrBuilder {
        // Construct using com.kwai.oscar.proto.Profile.newBuilder()
        private Builder() {
            // The builder begins on the shared immutable default instance, which copyOnWrite
            // replaces with a mutable copy before any setter writes.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional bool isNewUser = 1;</code>
         *
         * @return The isNewUser.
         */
        public boolean getIsNewUser() {
            return instance.getIsNewUser();
        }
        /**
         * <code>optional bool isNewUser = 1;</code>
         *
         * @param value The isNewUser to set.
         */
        public Builder setIsNewUser(boolean value) {
            // Has to come before the private setter, or the change could touch the default
            // instance or a message already returned by build.
            copyOnWrite();
            instance.setIsNewUser(value);
            return this;
        }
        /**
         * <code>optional bool isNewUser = 1;</code>
         */
        public Builder clearIsNewUser() {
            copyOnWrite();
            instance.clearIsNewUser();
            return this;
        }

        /**
         * <code>optional string userId = 2;</code>
         *
         * @return The userId.
         */
        public String getUserId() {
            return instance.getUserId();
        }
        /**
         * <code>optional string userId = 2;</code>
         *
         * @return The bytes for userId.
         */
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * <code>optional string userId = 2;</code>
         *
         * @param value The userId to set.
         */
        public Builder setUserId(
                String value) {
            // The private setUserId called next throws NullPointerException for null, leaving the
            // builder's copied instance otherwise unchanged.
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <code>optional string userId = 2;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <code>optional string userId = 2;</code>
         *
         * @param value The bytes for userId to set.
         */
        public Builder setUserIdBytes(
                ByteString value) {
            // An invalid UTF-8 value makes the private setter throw after copyOnWrite has already
            // run; the field keeps its earlier value.
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>optional string userName = 3;</code>
         *
         * @return The userName.
         */
        public String getUserName() {
            return instance.getUserName();
        }
        /**
         * <code>optional string userName = 3;</code>
         *
         * @return The bytes for userName.
         */
        public ByteString
        getUserNameBytes() {
            return instance.getUserNameBytes();
        }
        /**
         * <code>optional string userName = 3;</code>
         *
         * @param value The userName to set.
         */
        public Builder setUserName(
                String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }
        /**
         * <code>optional string userName = 3;</code>
         */
        public Builder clearUserName() {
            copyOnWrite();
            instance.clearUserName();
            return this;
        }
        /**
         * <code>optional string userName = 3;</code>
         *
         * @param value The bytes for userName to set.
         */
        public Builder setUserNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserNameBytes(value);
            return this;
        }

        /**
         * <code>optional string userIcon = 4;</code>
         *
         * @return The userIcon.
         */
        public String getUserIcon() {
            return instance.getUserIcon();
        }
        /**
         * <code>optional string userIcon = 4;</code>
         *
         * @return The bytes for userIcon.
         */
        public ByteString
        getUserIconBytes() {
            return instance.getUserIconBytes();
        }
        /**
         * <code>optional string userIcon = 4;</code>
         *
         * @param value The userIcon to set.
         */
        public Builder setUserIcon(
                String value) {
            copyOnWrite();
            instance.setUserIcon(value);
            return this;
        }
        /**
         * <code>optional string userIcon = 4;</code>
         */
        public Builder clearUserIcon() {
            copyOnWrite();
            instance.clearUserIcon();
            return this;
        }
        /**
         * <code>optional string userIcon = 4;</code>
         *
         * @param value The bytes for userIcon to set.
         */
        public Builder setUserIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIconBytes(value);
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
                return new Profile();
            }
            case IS_INITIALIZED: {
                // No field checks exist here, so a non-null result is returned for every instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The state is one boolean and immutable Strings, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Profile other = (Profile) arg1;
                // Presence is judged by value: true counts as set and false as unset. Merging an
                // other of true into false gives true, but an other of false never turns a true
                // back to false.
                isNewUser_ = visitor.visitBoolean(isNewUser_ != false, isNewUser_,
                        other.isNewUser_ != false, other.isNewUser_);
                // The same rule holds for the three strings: a non-empty value in other replaces
                // this one, and an empty one leaves it as it is.
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                        !other.userId_.isEmpty(), other.userId_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
                        !other.userName_.isEmpty(), other.userName_);
                userIcon_ = visitor.visitString(!userIcon_.isEmpty(), userIcon_,
                        !other.userIcon_.isEmpty(), other.userIcon_);
                MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, and the case 0 branch ends the
                        // loop on it.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped instead of failing the parse; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0, for varint data: 1 << 3 | 0 = 8.
                            case 8: {

                                isNewUser_ = input.readBool();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2: 2 << 3 | 2 = 18. A repeated
                            // field overwrites the earlier value.
                            case 18: {
                                // Bad UTF-8 throws InvalidProtocolBufferException here, which the
                                // catch below wraps.
                                String s = input.readStringRequireUtf8();

                                userId_ = s;
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2: 3 << 3 | 2 = 26.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                userName_ = s;
                                break;
                            }
                            // Tag 34 is field 4 with wire type 2: 4 << 3 | 2 = 34.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                userIcon_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and wraps it in a RuntimeException,
                        // since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IO errors become InvalidProtocolBufferException first, so callers
                        // see one exception type that carries the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here once its loop
            // ends, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser even
                // when first calls run at the same time.
                if (PARSER == null) {
                    synchronized (Profile.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Profile>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke without a case above is refused.
        throw new UnsupportedOperationException();
    }


    private static final Profile DEFAULT_INSTANCE;
    static {
        // The instance is assigned before makeImmutable, so the clear methods see this object,
        // with empty strings and false, through getDefaultInstance.
        Profile defaultInstance = new Profile();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Profile> PARSER;

    public static Parser<Profile> parser() {
        // getParserForType reaches the GET_PARSER case, so this shares the lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
