/*
 * Holds the result of an upgrade check as a protocol buffers lite message with thirteen scalar or
 * string fields, and converts it to and from the wire format. Instances are read-only to callers;
 * the nested Builder changes a private working copy through copyOnWrite and the private setters,
 * and the library's build step hands that copy out. Parsing goes through the static parseFrom
 * methods, which create a new mutable instance and drive dynamicMethod's MERGE_FROM_STREAM case.
 * Serialization uses writeTo and getSerializedSize, which must skip and count exactly the same
 * fields. A single immutable DEFAULT_INSTANCE is the starting point for builders, parsers and
 * clear operations.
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
 * Each field follows proto3 rules: false, 0 and the empty string count as unset, are never
 * written, and read back the same as a field that was never sent.
 */
public final class UpgradeResultInfo extends
        GeneratedMessageLite<UpgradeResultInfo,UpgradeResultInfo.Builder> implements UpgradeResultInfoOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and the visitor call
     * isEmpty() on them. DEFAULT_INSTANCE is made by this constructor, so every clear method that
     * copies from it also resets to "".
     */
    private UpgradeResultInfo() {
        upgradeTitle_ = "";
        upgradeContent_ = "";
        upgradeMediaUrl_ = "";
        upgradeMediaLocalPath_ = "";
        downloadUrl_ = "";
        newVersionName_ = "";
    }

    /**
     * Wire tag for this field is 1 << 3 | 0 (varint) = 8, the value MERGE_FROM_STREAM switches on.
     */
    public static final int CANUPGRADE_FIELD_NUMBER = 1;
    /**
     * false until set or parsed; a value of false is left out of the encoded form.
     */
    private boolean canUpgrade_;

    /**
     * 是否可以更新
     *
     * <code>bool canUpgrade = 1;</code>
     */
    @java.lang.Override
    public boolean getCanUpgrade() {
        return canUpgrade_;
    }


    /**
     * 是否可以更新
     *
     * <code>bool canUpgrade = 1;</code>
     */
    private void setCanUpgrade(boolean value) {

        // Private and unguarded: it writes straight into this object, so the only safe callers are
        // the Builder after copyOnWrite and the parser on a fresh instance.
        canUpgrade_ = value;
    }

    /**
     * 是否可以更新
     *
     * <code>bool canUpgrade = 1;</code>
     */
    private void clearCanUpgrade() {

        // false is also the default, so after this the field is omitted by writeTo and counted as
        // zero bytes by getSerializedSize.
        canUpgrade_ = false;
    }

    /**
     * Wire tag is 2 << 3 | 0 = 16.
     */
    public static final int FORCEUPGRADE_FIELD_NUMBER = 2;
    private boolean forceUpgrade_;

    /**
     * 是否强制update
     *
     * <code>bool forceUpgrade = 2;</code>
     */
    @java.lang.Override
    public boolean getForceUpgrade() {
        return forceUpgrade_;
    }


    /**
     * 是否强制update
     *
     * <code>bool forceUpgrade = 2;</code>
     */
    private void setForceUpgrade(boolean value) {

        forceUpgrade_ = value;
    }

    /**
     * 是否强制update
     *
     * <code>bool forceUpgrade = 2;</code>
     */
    private void clearForceUpgrade() {

        forceUpgrade_ = false;
    }

    /**
     * Wire tag is 3 << 3 | 0 = 24.
     */
    public static final int USEMARKET_FIELD_NUMBER = 3;
    private boolean useMarket_;

    /**
     * <code>bool useMarket = 3;</code>
     */
    @java.lang.Override
    public boolean getUseMarket() {
        return useMarket_;
    }


    /**
     * <code>bool useMarket = 3;</code>
     */
    private void setUseMarket(boolean value) {

        useMarket_ = value;
    }

    /**
     * <code>bool useMarket = 3;</code>
     */
    private void clearUseMarket() {

        useMarket_ = false;
    }

    /**
     * Strings use wire type 2 (length-delimited), so the tag is 4 << 3 | 2 = 34.
     */
    public static final int UPGRADETITLE_FIELD_NUMBER = 4;
    /**
     * Never null: the constructor sets "", setUpgradeTitle rejects null, and the parser stores
     * only strings it has read.
     */
    private String upgradeTitle_;

    /**
     * 更新文案
     *
     * <code>string upgradeTitle = 4;</code>
     */
    @java.lang.Override
    public String getUpgradeTitle() {
        return upgradeTitle_;
    }

    /**
     * 更新文案
     *
     * <code>string upgradeTitle = 4;</code>
     */
    @java.lang.Override
    public ByteString
    getUpgradeTitleBytes() {
        // Encodes the String to UTF-8 on every call, so the cost grows with the text length and
        // each call returns a new ByteString.
        return ByteString.copyFromUtf8(upgradeTitle_);
    }

    /**
     * 更新文案
     *
     * <code>string upgradeTitle = 4;</code>
     */
    private void setUpgradeTitle(
            String value) {
        // Rejecting null here keeps the never-null rule that writeTo and getSerializedSize rely on
        // when they call isEmpty().
        if (value == null) {
            throw new NullPointerException();
        }

        upgradeTitle_ = value;
    }

    /**
     * 更新文案
     *
     * <code>string upgradeTitle = 4;</code>
     */
    private void clearUpgradeTitle() {

        // Copies the value from the shared default instance, which is always "", so the field is
        // again left out when serializing.
        upgradeTitle_ = getDefaultInstance().getUpgradeTitle();
    }

    /**
     * 更新文案
     *
     * <code>string upgradeTitle = 4;</code>
     */
    private void setUpgradeTitleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, before the field is touched, so a failed call
        // leaves the old title in place.
        checkByteStringIsUtf8(value);

        // Stored as a decoded String; the bytes are not kept, so getUpgradeTitleBytes encodes them
        // again later.
        upgradeTitle_ = value.toStringUtf8();
    }

    /**
     * Wire tag is 5 << 3 | 2 = 42.
     */
    public static final int UPGRADECONTENT_FIELD_NUMBER = 5;
    private String upgradeContent_;

    /**
     * <code>string upgradeContent = 5;</code>
     */
    @java.lang.Override
    public String getUpgradeContent() {
        return upgradeContent_;
    }

    /**
     * <code>string upgradeContent = 5;</code>
     */
    @java.lang.Override
    public ByteString
    getUpgradeContentBytes() {
        // Same on-demand UTF-8 encoding as the title: a new ByteString on each call.
        return ByteString.copyFromUtf8(upgradeContent_);
    }

    /**
     * <code>string upgradeContent = 5;</code>
     */
    private void setUpgradeContent(
            String value) {
        // Same null rule as the other string setters; it keeps isEmpty() calls from failing.
        if (value == null) {
            throw new NullPointerException();
        }

        upgradeContent_ = value;
    }

    /**
     * <code>string upgradeContent = 5;</code>
     */
    private void clearUpgradeContent() {

        upgradeContent_ = getDefaultInstance().getUpgradeContent();
    }

    /**
     * <code>string upgradeContent = 5;</code>
     */
    private void setUpgradeContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
        checkByteStringIsUtf8(value);

        upgradeContent_ = value.toStringUtf8();
    }

    /**
     * Wire tag is 6 << 3 | 2 = 50.
     */
    public static final int UPGRADEMEDIAURL_FIELD_NUMBER = 6;
    private String upgradeMediaUrl_;

    /**
     * <code>string upgradeMediaUrl = 6;</code>
     */
    @java.lang.Override
    public String getUpgradeMediaUrl() {
        return upgradeMediaUrl_;
    }

    /**
     * <code>string upgradeMediaUrl = 6;</code>
     */
    @java.lang.Override
    public ByteString
    getUpgradeMediaUrlBytes() {
        return ByteString.copyFromUtf8(upgradeMediaUrl_);
    }

    /**
     * <code>string upgradeMediaUrl = 6;</code>
     */
    private void setUpgradeMediaUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        upgradeMediaUrl_ = value;
    }

    /**
     * <code>string upgradeMediaUrl = 6;</code>
     */
    private void clearUpgradeMediaUrl() {

        upgradeMediaUrl_ = getDefaultInstance().getUpgradeMediaUrl();
    }

    /**
     * <code>string upgradeMediaUrl = 6;</code>
     */
    private void setUpgradeMediaUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // The decoded String replaces the old value; an empty ByteString gives "", which is then
        // treated as unset.
        upgradeMediaUrl_ = value.toStringUtf8();
    }

    /**
     * int32 is sent as a varint with tag 7 << 3 | 0 = 56; a negative value is sign-extended to 64
     * bits and takes ten bytes on the wire.
     */
    public static final int UPGRADEMEDIATYPE_FIELD_NUMBER = 7;
    private int upgradeMediaType_;

    /**
     * 多媒体类型
     *
     * <code>int32 upgradeMediaType = 7;</code>
     */
    @java.lang.Override
    public int getUpgradeMediaType() {
        return upgradeMediaType_;
    }

    /**
     * 多媒体类型
     *
     * <code>int32 upgradeMediaType = 7;</code>
     */
    private void setUpgradeMediaType(int value) {

        upgradeMediaType_ = value;
    }

    /**
     * 多媒体类型
     *
     * <code>int32 upgradeMediaType = 7;</code>
     */
    private void clearUpgradeMediaType() {

        // 0 is the unset value, so a media type of 0 cannot be told apart from a missing one after
        // a round trip.
        upgradeMediaType_ = 0;
    }

    /**
     * Wire tag is 8 << 3 | 2 = 66.
     */
    public static final int UPGRADEMEDIALOCALPATH_FIELD_NUMBER = 8;
    private String upgradeMediaLocalPath_;

    /**
     * 多媒体本地地址
     *
     * <code>string upgradeMediaLocalPath = 8;</code>
     */
    @java.lang.Override
    public String getUpgradeMediaLocalPath() {
        return upgradeMediaLocalPath_;
    }

    /**
     * 多媒体本地地址
     *
     * <code>string upgradeMediaLocalPath = 8;</code>
     */
    @java.lang.Override
    public ByteString
    getUpgradeMediaLocalPathBytes() {
        return ByteString.copyFromUtf8(upgradeMediaLocalPath_);
    }

    /**
     * 多媒体本地地址
     *
     * <code>string upgradeMediaLocalPath = 8;</code>
     */
    private void setUpgradeMediaLocalPath(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        upgradeMediaLocalPath_ = value;
    }

    /**
     * 多媒体本地地址
     *
     * <code>string upgradeMediaLocalPath = 8;</code>
     */
    private void clearUpgradeMediaLocalPath() {

        // Resets to the default instance's "" so the field drops out of the encoded form.
        upgradeMediaLocalPath_ = getDefaultInstance().getUpgradeMediaLocalPath();
    }

    /**
     * 多媒体本地地址
     *
     * <code>string upgradeMediaLocalPath = 8;</code>
     */
    private void setUpgradeMediaLocalPathBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        upgradeMediaLocalPath_ = value.toStringUtf8();
    }

    /**
     * Wire tag is 9 << 3 | 2 = 74.
     */
    public static final int DOWNLOADURL_FIELD_NUMBER = 9;
    private String downloadUrl_;

    /**
     * <code>string downloadUrl = 9;</code>
     */
    @java.lang.Override
    public String getDownloadUrl() {
        return downloadUrl_;
    }

    /**
     * <code>string downloadUrl = 9;</code>
     */
    @java.lang.Override
    public ByteString
    getDownloadUrlBytes() {
        return ByteString.copyFromUtf8(downloadUrl_);
    }

    /**
     * <code>string downloadUrl = 9;</code>
     */
    private void setDownloadUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        downloadUrl_ = value;
    }

    /**
     * <code>string downloadUrl = 9;</code>
     */
    private void clearDownloadUrl() {

        downloadUrl_ = getDefaultInstance().getDownloadUrl();
    }

    /**
     * <code>string downloadUrl = 9;</code>
     */
    private void setDownloadUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are refused here, the same check the parser applies
        // through readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        downloadUrl_ = value.toStringUtf8();
    }

    /**
     * Wire tag is 10 << 3 | 2 = 82.
     */
    public static final int NEWVERSIONNAME_FIELD_NUMBER = 10;
    private String newVersionName_;

    /**
     * 版本名
     *
     * <code>string newVersionName = 10;</code>
     */
    @java.lang.Override
    public String getNewVersionName() {
        return newVersionName_;
    }

    /**
     * 版本名
     *
     * <code>string newVersionName = 10;</code>
     */
    @java.lang.Override
    public ByteString
    getNewVersionNameBytes() {
        return ByteString.copyFromUtf8(newVersionName_);
    }

    /**
     * 版本名
     *
     * <code>string newVersionName = 10;</code>
     */
    private void setNewVersionName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        newVersionName_ = value;
    }

    /**
     * 版本名
     *
     * <code>string newVersionName = 10;</code>
     */
    private void clearNewVersionName() {

        newVersionName_ = getDefaultInstance().getNewVersionName();
    }

    /**
     * 版本名
     *
     * <code>string newVersionName = 10;</code>
     */
    private void setNewVersionNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        newVersionName_ = value.toStringUtf8();
    }

    /**
     * Wire tag is 11 << 3 | 0 = 88; sent as a varint like upgradeMediaType.
     */
    public static final int NEWVERSIONCODE_FIELD_NUMBER = 11;
    private int newVersionCode_;

    /**
     * 版本号
     *
     * <code>int32 newVersionCode = 11;</code>
     */
    @java.lang.Override
    public int getNewVersionCode() {
        return newVersionCode_;
    }

    /**
     * 版本号
     *
     * <code>int32 newVersionCode = 11;</code>
     */
    private void setNewVersionCode(int value) {

        newVersionCode_ = value;
    }

    /**
     * 版本号
     *
     * <code>int32 newVersionCode = 11;</code>
     */
    private void clearNewVersionCode() {

        // Resetting to 0 makes the field unset; a version code of 0 is never written.
        newVersionCode_ = 0;
    }

    /**
     * int64 field with tag 12 << 3 | 0 = 96; the whole long range is kept, and 0 means unset.
     */
    public static final int UPGRADENEEDSTARTUPTIME_FIELD_NUMBER = 12;
    private long upgradeNeedStartupTime_;

    /**
     * upgrade need app startup times
     *
     * <code>int64 upgradeNeedStartupTime = 12;</code>
     */
    @java.lang.Override
    public long getUpgradeNeedStartupTime() {
        return upgradeNeedStartupTime_;
    }

    /**
     * upgrade need app startup times
     *
     * <code>int64 upgradeNeedStartupTime = 12;</code>
     */
    private void setUpgradeNeedStartupTime(long value) {

        upgradeNeedStartupTime_ = value;
    }

    /**
     * upgrade need app startup times
     *
     * <code>int64 upgradeNeedStartupTime = 12;</code>
     */
    private void clearUpgradeNeedStartupTime() {

        upgradeNeedStartupTime_ = 0L;
    }

    /**
     * Wire tag is 13 << 3 | 0 = 104.
     */
    public static final int TASKID_FIELD_NUMBER = 13;
    private long taskId_;

    /**
     * 任务id
     *
     * <code>int64 taskId = 13;</code>
     */
    @java.lang.Override
    public long getTaskId() {
        return taskId_;
    }

    /**
     * 任务id
     *
     * <code>int64 taskId = 13;</code>
     */
    private void setTaskId(long value) {

        taskId_ = value;
    }

    /**
     * 任务id
     *
     * <code>int64 taskId = 13;</code>
     */
    private void clearTaskId() {

        // 0L is the unset value, so a task id of 0 is not sent.
        taskId_ = 0L;
    }

    /**
     * Writes the fields in ascending field-number order and skips every field at its default. The
     * skip tests must match getSerializedSize one for one, or the length the library reserves
     * would differ from the bytes written.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // For a bool, the unset test is just whether it is true, so only true values reach the
        // stream.
        if (canUpgrade_ != false) {
            output.writeBool(1, canUpgrade_);
        }
        if (forceUpgrade_ != false) {
            output.writeBool(2, forceUpgrade_);
        }
        if (useMarket_ != false) {
            output.writeBool(3, useMarket_);
        }
        // Tests the raw field but writes through the getter; both read the same value, so the
        // check and the output agree.
        if (!upgradeTitle_.isEmpty()) {
            output.writeString(4, getUpgradeTitle());
        }
        if (!upgradeContent_.isEmpty()) {
            output.writeString(5, getUpgradeContent());
        }
        if (!upgradeMediaUrl_.isEmpty()) {
            output.writeString(6, getUpgradeMediaUrl());
        }
        // A non-zero value, even a negative one, is written; for example -1 becomes a one-byte tag
        // plus a ten-byte varint.
        if (upgradeMediaType_ != 0) {
            output.writeInt32(7, upgradeMediaType_);
        }
        if (!upgradeMediaLocalPath_.isEmpty()) {
            output.writeString(8, getUpgradeMediaLocalPath());
        }
        if (!downloadUrl_.isEmpty()) {
            output.writeString(9, getDownloadUrl());
        }
        if (!newVersionName_.isEmpty()) {
            output.writeString(10, getNewVersionName());
        }
        if (newVersionCode_ != 0) {
            output.writeInt32(11, newVersionCode_);
        }
        // Only non-zero longs are written, as a varint whose size grows with the magnitude.
        if (upgradeNeedStartupTime_ != 0L) {
            output.writeInt64(12, upgradeNeedStartupTime_);
        }
        if (taskId_ != 0L) {
            output.writeInt64(13, taskId_);
        }
    }

    /**
     * Returns the byte count writeTo would produce, computed once and then cached.
     */
    @java.lang.Override
    public int getSerializedSize() {
        // The library starts memoizedSerializedSize at -1, so any other value is a result cached
        // by an earlier call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Adds, for each field that is not at its default, the bytes its tag and value take.
        size = 0;
        if (canUpgrade_ != false) {
            // A true bool costs one tag byte plus one value byte, so canUpgrade alone adds 2.
            size += CodedOutputStream
                    .computeBoolSize(1, canUpgrade_);
        }
        if (forceUpgrade_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(2, forceUpgrade_);
        }
        if (useMarket_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, useMarket_);
        }
        if (!upgradeTitle_.isEmpty()) {
            // For field 4 the tag takes one byte, then a varint length, then the UTF-8 bytes:
            // "abc" adds 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeStringSize(4, getUpgradeTitle());
        }
        if (!upgradeContent_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getUpgradeContent());
        }
        if (!upgradeMediaUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getUpgradeMediaUrl());
        }
        if (upgradeMediaType_ != 0) {
            // A negative int32 counts as ten value bytes plus the tag, matching the sign-extended
            // form writeTo emits.
            size += CodedOutputStream
                    .computeInt32Size(7, upgradeMediaType_);
        }
        if (!upgradeMediaLocalPath_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getUpgradeMediaLocalPath());
        }
        if (!downloadUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getDownloadUrl());
        }
        if (!newVersionName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getNewVersionName());
        }
        if (newVersionCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, newVersionCode_);
        }
        if (upgradeNeedStartupTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, upgradeNeedStartupTime_);
        }
        if (taskId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(13, taskId_);
        }
        // Later calls return this cached total without walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a whole ByteString as one message. Malformed input throws
     * InvalidProtocolBufferException; fields missing from the input keep their defaults.
     */
    public static UpgradeResultInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed on to the library; this message declares no extensions, so it cannot
     * add fields here.
     */
    public static UpgradeResultInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Same as the ByteString form, but reads a byte array; the whole array must be a single
     * message.
     */
    public static UpgradeResultInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpgradeResultInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads until the stream ends, so the stream must contain this one message and nothing after
     * it.
     */
    public static UpgradeResultInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpgradeResultInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * one after another in a stream. Each call takes the next one.
     */
    public static UpgradeResultInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpgradeResultInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from an already open CodedInputStream up to its end or limit, so the caller decides
     * where the message stops.
     */
    public static UpgradeResultInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpgradeResultInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance; the builder copies it before the first change, so
     * the shared default is never changed.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpgradeResultInfo prototype) {
        // Merges the prototype into a fresh builder: only its non-default fields are copied over
        // the defaults, which, since they start empty, produces a field-by-field copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UpgradeResultInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                UpgradeResultInfo, Builder> implements
            UpgradeResultInfoOrBuilder {
        // Construct using com.kwai.oscar.proto.UpgradeResultInfo.newBuilder()
        private Builder() {
            // The builder holds the default instance until a change, and copyOnWrite then swaps in
            // a private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * 是否可以更新
         *
         * <code>bool canUpgrade = 1;</code>
         */
        @java.lang.Override
        public boolean getCanUpgrade() {
            // Getters read the builder's current instance without copying, so they see every
            // change made so far.
            return instance.getCanUpgrade();
        }

        /**
         * 是否可以更新
         *
         * <code>bool canUpgrade = 1;</code>
         */
        public Builder setCanUpgrade(boolean value) {
            // copyOnWrite must run before the change: it copies the instance if it has already
            // been handed out by build, so that built message stays unchanged.
            copyOnWrite();
            instance.setCanUpgrade(value);
            return this;
        }

        /**
         * 是否可以更新
         *
         * <code>bool canUpgrade = 1;</code>
         */
        public Builder clearCanUpgrade() {
            // Clearing also goes through copyOnWrite, so clearing a field after build leaves the
            // built message alone.
            copyOnWrite();
            instance.clearCanUpgrade();
            return this;
        }

        /**
         * 是否强制update
         *
         * <code>bool forceUpgrade = 2;</code>
         */
        @java.lang.Override
        public boolean getForceUpgrade() {
            return instance.getForceUpgrade();
        }

        /**
         * 是否强制update
         *
         * <code>bool forceUpgrade = 2;</code>
         */
        public Builder setForceUpgrade(boolean value) {
            copyOnWrite();
            instance.setForceUpgrade(value);
            return this;
        }

        /**
         * 是否强制update
         *
         * <code>bool forceUpgrade = 2;</code>
         */
        public Builder clearForceUpgrade() {
            copyOnWrite();
            instance.clearForceUpgrade();
            return this;
        }

        /**
         * <code>bool useMarket = 3;</code>
         */
        @java.lang.Override
        public boolean getUseMarket() {
            return instance.getUseMarket();
        }

        /**
         * <code>bool useMarket = 3;</code>
         */
        public Builder setUseMarket(boolean value) {
            copyOnWrite();
            instance.setUseMarket(value);
            return this;
        }

        /**
         * <code>bool useMarket = 3;</code>
         */
        public Builder clearUseMarket() {
            copyOnWrite();
            instance.clearUseMarket();
            return this;
        }

        /**
         * 更新文案
         *
         * <code>string upgradeTitle = 4;</code>
         */
        @java.lang.Override
        public String getUpgradeTitle() {
            return instance.getUpgradeTitle();
        }

        /**
         * 更新文案
         *
         * <code>string upgradeTitle = 4;</code>
         */
        @java.lang.Override
        public ByteString
        getUpgradeTitleBytes() {
            return instance.getUpgradeTitleBytes();
        }

        /**
         * 更新文案
         *
         * <code>string upgradeTitle = 4;</code>
         */
        public Builder setUpgradeTitle(
                String value) {
            // The copy is made before the null check in the instance setter, so a null argument
            // throws NullPointerException and leaves the builder holding an unchanged copy.
            copyOnWrite();
            instance.setUpgradeTitle(value);
            return this;
        }

        /**
         * 更新文案
         *
         * <code>string upgradeTitle = 4;</code>
         */
        public Builder clearUpgradeTitle() {
            copyOnWrite();
            instance.clearUpgradeTitle();
            return this;
        }

        /**
         * 更新文案
         *
         * <code>string upgradeTitle = 4;</code>
         */
        public Builder setUpgradeTitleBytes(
                ByteString value) {
            // Invalid UTF-8 throws from the instance setter after copyOnWrite; the title field
            // keeps its earlier value.
            copyOnWrite();
            instance.setUpgradeTitleBytes(value);
            return this;
        }

        /**
         * <code>string upgradeContent = 5;</code>
         */
        @java.lang.Override
        public String getUpgradeContent() {
            return instance.getUpgradeContent();
        }

        /**
         * <code>string upgradeContent = 5;</code>
         */
        @java.lang.Override
        public ByteString
        getUpgradeContentBytes() {
            return instance.getUpgradeContentBytes();
        }

        /**
         * <code>string upgradeContent = 5;</code>
         */
        public Builder setUpgradeContent(
                String value) {
            copyOnWrite();
            instance.setUpgradeContent(value);
            return this;
        }

        /**
         * <code>string upgradeContent = 5;</code>
         */
        public Builder clearUpgradeContent() {
            copyOnWrite();
            instance.clearUpgradeContent();
            return this;
        }

        /**
         * <code>string upgradeContent = 5;</code>
         */
        public Builder setUpgradeContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUpgradeContentBytes(value);
            return this;
        }

        /**
         * <code>string upgradeMediaUrl = 6;</code>
         */
        @java.lang.Override
        public String getUpgradeMediaUrl() {
            return instance.getUpgradeMediaUrl();
        }

        /**
         * <code>string upgradeMediaUrl = 6;</code>
         */
        @java.lang.Override
        public ByteString
        getUpgradeMediaUrlBytes() {
            return instance.getUpgradeMediaUrlBytes();
        }

        /**
         * <code>string upgradeMediaUrl = 6;</code>
         */
        public Builder setUpgradeMediaUrl(
                String value) {
            copyOnWrite();
            instance.setUpgradeMediaUrl(value);
            return this;
        }

        /**
         * <code>string upgradeMediaUrl = 6;</code>
         */
        public Builder clearUpgradeMediaUrl() {
            copyOnWrite();
            instance.clearUpgradeMediaUrl();
            return this;
        }

        /**
         * <code>string upgradeMediaUrl = 6;</code>
         */
        public Builder setUpgradeMediaUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUpgradeMediaUrlBytes(value);
            return this;
        }

        /**
         * 多媒体类型
         *
         * <code>int32 upgradeMediaType = 7;</code>
         */
        @java.lang.Override
        public int getUpgradeMediaType() {
            return instance.getUpgradeMediaType();
        }

        /**
         * 多媒体类型
         *
         * <code>int32 upgradeMediaType = 7;</code>
         */
        public Builder setUpgradeMediaType(int value) {
            // Any int is accepted, including 0, which clears the field in effect because 0 is not
            // sent.
            copyOnWrite();
            instance.setUpgradeMediaType(value);
            return this;
        }

        /**
         * 多媒体类型
         *
         * <code>int32 upgradeMediaType = 7;</code>
         */
        public Builder clearUpgradeMediaType() {
            copyOnWrite();
            instance.clearUpgradeMediaType();
            return this;
        }

        /**
         * 多媒体本地地址
         *
         * <code>string upgradeMediaLocalPath = 8;</code>
         */
        @java.lang.Override
        public String getUpgradeMediaLocalPath() {
            return instance.getUpgradeMediaLocalPath();
        }

        /**
         * 多媒体本地地址
         *
         * <code>string upgradeMediaLocalPath = 8;</code>
         */
        @java.lang.Override
        public ByteString
        getUpgradeMediaLocalPathBytes() {
            return instance.getUpgradeMediaLocalPathBytes();
        }

        /**
         * 多媒体本地地址
         *
         * <code>string upgradeMediaLocalPath = 8;</code>
         */
        public Builder setUpgradeMediaLocalPath(
                String value) {
            copyOnWrite();
            instance.setUpgradeMediaLocalPath(value);
            return this;
        }

        /**
         * 多媒体本地地址
         *
         * <code>string upgradeMediaLocalPath = 8;</code>
         */
        public Builder clearUpgradeMediaLocalPath() {
            copyOnWrite();
            instance.clearUpgradeMediaLocalPath();
            return this;
        }

        /**
         * 多媒体本地地址
         *
         * <code>string upgradeMediaLocalPath = 8;</code>
         */
        public Builder setUpgradeMediaLocalPathBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUpgradeMediaLocalPathBytes(value);
            return this;
        }

        /**
         * <code>string downloadUrl = 9;</code>
         */
        @java.lang.Override
        public String getDownloadUrl() {
            return instance.getDownloadUrl();
        }

        /**
         * <code>string downloadUrl = 9;</code>
         */
        @java.lang.Override
        public ByteString
        getDownloadUrlBytes() {
            return instance.getDownloadUrlBytes();
        }

        /**
         * <code>string downloadUrl = 9;</code>
         */
        public Builder setDownloadUrl(
                String value) {
            copyOnWrite();
            instance.setDownloadUrl(value);
            return this;
        }

        /**
         * <code>string downloadUrl = 9;</code>
         */
        public Builder clearDownloadUrl() {
            copyOnWrite();
            instance.clearDownloadUrl();
            return this;
        }

        /**
         * <code>string downloadUrl = 9;</code>
         */
        public Builder setDownloadUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDownloadUrlBytes(value);
            return this;
        }

        /**
         * 版本名
         *
         * <code>string newVersionName = 10;</code>
         */
        @java.lang.Override
        public String getNewVersionName() {
            return instance.getNewVersionName();
        }

        /**
         * 版本名
         *
         * <code>string newVersionName = 10;</code>
         */
        @java.lang.Override
        public ByteString
        getNewVersionNameBytes() {
            return instance.getNewVersionNameBytes();
        }

        /**
         * 版本名
         *
         * <code>string newVersionName = 10;</code>
         */
        public Builder setNewVersionName(
                String value) {
            copyOnWrite();
            instance.setNewVersionName(value);
            return this;
        }

        /**
         * 版本名
         *
         * <code>string newVersionName = 10;</code>
         */
        public Builder clearNewVersionName() {
            copyOnWrite();
            instance.clearNewVersionName();
            return this;
        }

        /**
         * 版本名
         *
         * <code>string newVersionName = 10;</code>
         */
        public Builder setNewVersionNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNewVersionNameBytes(value);
            return this;
        }

        /**
         * 版本号
         *
         * <code>int32 newVersionCode = 11;</code>
         */
        @java.lang.Override
        public int getNewVersionCode() {
            return instance.getNewVersionCode();
        }

        /**
         * 版本号
         *
         * <code>int32 newVersionCode = 11;</code>
         */
        public Builder setNewVersionCode(int value) {
            copyOnWrite();
            instance.setNewVersionCode(value);
            return this;
        }

        /**
         * 版本号
         *
         * <code>int32 newVersionCode = 11;</code>
         */
        public Builder clearNewVersionCode() {
            copyOnWrite();
            instance.clearNewVersionCode();
            return this;
        }

        /**
         * upgrade need app startup times
         *
         * <code>int64 upgradeNeedStartupTime = 12;</code>
         */
        @java.lang.Override
        public long getUpgradeNeedStartupTime() {
            return instance.getUpgradeNeedStartupTime();
        }

        /**
         * upgrade need app startup times
         *
         * <code>int64 upgradeNeedStartupTime = 12;</code>
         */
        public Builder setUpgradeNeedStartupTime(long value) {
            // No range check: any long is kept, and only 0 is dropped when serializing.
            copyOnWrite();
            instance.setUpgradeNeedStartupTime(value);
            return this;
        }

        /**
         * upgrade need app startup times
         *
         * <code>int64 upgradeNeedStartupTime = 12;</code>
         */
        public Builder clearUpgradeNeedStartupTime() {
            copyOnWrite();
            instance.clearUpgradeNeedStartupTime();
            return this;
        }

        /**
         * 任务id
         *
         * <code>int64 taskId = 13;</code>
         */
        @java.lang.Override
        public long getTaskId() {
            return instance.getTaskId();
        }

        /**
         * 任务id
         *
         * <code>int64 taskId = 13;</code>
         */
        public Builder setTaskId(long value) {
            // Returns this so setters can be chained before build.
            copyOnWrite();
            instance.setTaskId(value);
            return this;
        }

        /**
         * 任务id
         *
         * <code>int64 taskId = 13;</code>
         */
        public Builder clearTaskId() {
            copyOnWrite();
            instance.clearTaskId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:UpgradeResultInfo)
    }
    /**
     * The lite library calls this single entry point for every action it needs from the message:
     * creating instances and builders, merging, parsing, and fetching the default instance or
     * parser.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            // Used as the target the library fills when parsing or building; it starts with all
            // defaults.
            return new UpgradeResultInfo();
        }
        case IS_INITIALIZED: {
            // No field is required, so the message always counts as initialized; the library
            // treats a non-null result as true.
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            // All fields are scalars or strings, so there is nothing to freeze and the case just
            // returns.
            return null;
        }
        case NEW_BUILDER: {
            // The Builder constructor starts from DEFAULT_INSTANCE.
            return new Builder();
        }
        case VISIT: {
            // arg0 is the library visitor, for example a merge or equality visitor, and arg1 is
            // the other message; each field gets the visitor's result.
            Visitor visitor = (Visitor) arg0;
            UpgradeResultInfo other = (UpgradeResultInfo) arg1;
            // Each call passes whether each side is set (non-default) and its value. In a merge
            // the other side's value wins only when it is set: merging another message whose
            // taskId is 0 into one whose taskId is 7 keeps 7.
            canUpgrade_ = visitor.visitBoolean(canUpgrade_ != false, canUpgrade_,
                    other.canUpgrade_ != false, other.canUpgrade_);
            forceUpgrade_ = visitor.visitBoolean(forceUpgrade_ != false, forceUpgrade_,
                    other.forceUpgrade_ != false, other.forceUpgrade_);
            useMarket_ = visitor.visitBoolean(useMarket_ != false, useMarket_,
                    other.useMarket_ != false, other.useMarket_);
            // For strings "set" means non-empty, so an empty string in the other message never
            // overwrites a title here.
            upgradeTitle_ = visitor.visitString(!upgradeTitle_.isEmpty(), upgradeTitle_,
                    !other.upgradeTitle_.isEmpty(), other.upgradeTitle_);
            upgradeContent_ = visitor.visitString(!upgradeContent_.isEmpty(), upgradeContent_,
                    !other.upgradeContent_.isEmpty(), other.upgradeContent_);
            upgradeMediaUrl_ = visitor.visitString(!upgradeMediaUrl_.isEmpty(), upgradeMediaUrl_,
                    !other.upgradeMediaUrl_.isEmpty(), other.upgradeMediaUrl_);
            upgradeMediaType_ = visitor.visitInt(upgradeMediaType_ != 0, upgradeMediaType_,
                    other.upgradeMediaType_ != 0, other.upgradeMediaType_);
            upgradeMediaLocalPath_ = visitor.visitString(!upgradeMediaLocalPath_.isEmpty(), upgradeMediaLocalPath_,
                    !other.upgradeMediaLocalPath_.isEmpty(), other.upgradeMediaLocalPath_);
            downloadUrl_ = visitor.visitString(!downloadUrl_.isEmpty(), downloadUrl_,
                    !other.downloadUrl_.isEmpty(), other.downloadUrl_);
            newVersionName_ = visitor.visitString(!newVersionName_.isEmpty(), newVersionName_,
                    !other.newVersionName_.isEmpty(), other.newVersionName_);
            newVersionCode_ = visitor.visitInt(newVersionCode_ != 0, newVersionCode_,
                    other.newVersionCode_ != 0, other.newVersionCode_);
            upgradeNeedStartupTime_ = visitor.visitLong(upgradeNeedStartupTime_ != 0L, upgradeNeedStartupTime_,
                    other.upgradeNeedStartupTime_ != 0L, other.upgradeNeedStartupTime_);
            taskId_ = visitor.visitLong(taskId_ != 0L, taskId_,
                    other.taskId_ != 0L, other.taskId_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {

            }
            // Returns this message after all visited fields are updated in place.
            return this;
        }
        case MERGE_FROM_STREAM: {
            // arg0 is the input to read, and arg1 is the extension registry, which this message
            // does not use.
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            try {
            boolean done = false;
            // Reads tag by tag until the end of input or an end-group tag; fields may come in any
            // order and a repeated field number simply overwrites the earlier value.
            while (!done) {
                // readTag returns 0 at the end of the input, which the case 0 branch turns into
                // the end of the loop.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                default: {
                    // Unknown tags are skipped and dropped, not kept. skipField returns false on
                    // an end-group tag, which also ends the loop.
                    if (!input.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
                // 8 is field 1 with wire type 0; a field 1 sent with any other wire type gives a
                // different tag and goes to the skip branch.
                case 8: {

                    canUpgrade_ = input.readBool();
                    break;
                }
                case 16: {

                    forceUpgrade_ = input.readBool();
                    break;
                }
                case 24: {

                    useMarket_ = input.readBool();
                    break;
                }
                case 34: {
                    // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so
                    // string fields only ever hold decodable text.
                    String s = input.readStringRequireUtf8();

                    upgradeTitle_ = s;
                    break;
                }
                case 42: {
                    String s = input.readStringRequireUtf8();

                    upgradeContent_ = s;
                    break;
                }
                case 50: {
                    String s = input.readStringRequireUtf8();

                    upgradeMediaUrl_ = s;
                    break;
                }
                case 56: {

                    // Tag 56 is field 7 as a varint; the value is cut to 32 bits as int32
                    // requires.
                    upgradeMediaType_ = input.readInt32();
                    break;
                }
                case 66: {
                    String s = input.readStringRequireUtf8();

                    upgradeMediaLocalPath_ = s;
                    break;
                }
                case 74: {
                    String s = input.readStringRequireUtf8();

                    downloadUrl_ = s;
                    break;
                }
                case 82: {
                    String s = input.readStringRequireUtf8();

                    newVersionName_ = s;
                    break;
                }
                case 88: {

                    newVersionCode_ = input.readInt32();
                    break;
                }
                case 96: {

                    // Tag 96 is field 12; the full 64-bit varint is kept.
                    upgradeNeedStartupTime_ = input.readInt64();
                    break;
                }
                case 104: {

                    taskId_ = input.readInt64();
                    break;
                }
                }
            }
            } catch (InvalidProtocolBufferException e) {
                // The checked exception is wrapped in a RuntimeException so it can leave
                // dynamicMethod; the partly filled message is attached so callers can see what was
                // read before the error.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O errors are turned into an InvalidProtocolBufferException with the same
                // message, then wrapped the same way.
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            }
        }
        // A parse that ends normally falls through into this case and returns DEFAULT_INSTANCE;
        // the parsed values stay in this instance, which the library already holds.
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked locking: the unlocked test keeps later calls fast, and the second
            // test under the class lock makes sure only one parser is created when threads race.
            if (PARSER == null) {    synchronized (UpgradeResultInfo.class) {
                if (PARSER == null) {
                    // The parser creates new instances through the default instance, so every
                    // parse starts from empty fields.
                    PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
            }
            }
            return PARSER;
        }
        // Any action the library asks for that is not listed above is refused.
        default: {
            throw new UnsupportedOperationException();
        }
        }
    }


    // @@protoc_insertion_point(class_scope:UpgradeResultInfo)
    private static final UpgradeResultInfo DEFAULT_INSTANCE;
    static {
        // Created once when the class loads; the parseFrom, newBuilder and clear methods all rely
        // on it being in place.
        DEFAULT_INSTANCE = new UpgradeResultInfo();
        // Marks the shared default read-only, so builders must copy it before changing anything.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared empty message, whose fields are all false, 0 or "".
     */
    public static UpgradeResultInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser set under the lock in GET_PARSER is seen fully built by threads
     * that read it without locking.
     */
    private static volatile Parser<UpgradeResultInfo> PARSER;

    public static Parser<UpgradeResultInfo> parser() {
        // Goes through the library's getParserForType, which reaches the GET_PARSER case, so the
        // lazily created shared parser is returned.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
