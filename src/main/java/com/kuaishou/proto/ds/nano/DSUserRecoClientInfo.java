package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 客户端上报的信息
 */
public final class DSUserRecoClientInfo extends MessageNano {

    /**
     * Volatile, so the lazily created array is seen fully built by other threads.
     */
    private static volatile DSUserRecoClientInfo[] _emptyArray;

    /**
     * Returns one shared zero-length array, created once under the library-wide lock.
     */
    public static DSUserRecoClientInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DSUserRecoClientInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    // User ID
    public long userId;

    // User IP
    public long userRemoteIp;

    /**
     * 设备号DeviceID
     */

    // User DeviceID
    public String deviceId;

    /**
     * 客户端id
     */

    // User Client Id
    public int clientId;

    /**
     * 版本号
     */

    // App Version
    public String appver;

    /**
     * 系统版本
     */

    // Sys Version
    public String sysver;

    /**
     * 设备型号
     */

    // User Client MOD
    public String mod;

    /**
     * 地址Location
     */

    // User Client Location
    public String location;

    /**
     * 网络环境
     */

    // User Client Net
    public String net;

    /**
     * 标识符
     */

    // User ksLogId
    public String ksLogId;

    /**
     * 渠道信息
     */

    // User Client channel
    public String channel;

    /**
     * Field 12, written as an unsigned varint. It is skipped when 0.
     */
    public long serverTimestamp;

    /**
     * Field 13. It is skipped when empty.
     */
    public String serverInfo;

    /**
     * 区域信息
     */

    // Area Info
    public String locale;

    /**
     * 用户Port
     */

    // User IP Port
    public int userRemotePort;

    /**
     * 数字联盟id
     */

    // Digital Union id
    public String digitalUnionId;

    public DSUserRecoClientInfo() {
        clear();
    }

    /**
     * Every field goes back to its default of 0 or "". writeTo omits fields at these values, so a
     * field explicitly set to its default is never sent and parses back as the default. A
     * cachedSize of -1 forces the size to be recomputed.
     */
    public DSUserRecoClientInfo clear() {
        userId = 0L;
        userRemoteIp = 0L;
        deviceId = "";
        clientId = 0;
        appver = "";
        sysver = "";
        mod = "";
        location = "";
        net = "";
        ksLogId = "";
        channel = "";
        serverTimestamp = 0L;
        serverInfo = "";
        locale = "";
        userRemotePort = 0;
        digitalUnionId = "";
        cachedSize = -1;
        return this;
    }

    /**
     * Each field is guarded by the same default check that computeSerializedSize uses. If the two
     * disagree, the cached size will not match the bytes actually written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.userId != 0L) {
            // Sent as an unsigned varint, so a negative long takes the full 10 bytes.
            output.writeUInt64(1, this.userId);
        }
        if (this.userRemoteIp != 0L) {
            output.writeUInt64(2, this.userRemoteIp);
        }
        if (!this.deviceId.equals("")) {
            output.writeString(3, this.deviceId);
        }
        if (this.clientId != 0) {
            // Sent unsigned. readUInt32 returns the same 32 bits, so values above
            // Integer.MAX_VALUE show up as negative ints.
            output.writeUInt32(4, this.clientId);
        }
        if (!this.appver.equals("")) {
            output.writeString(5, this.appver);
        }
        if (!this.sysver.equals("")) {
            output.writeString(6, this.sysver);
        }
        if (!this.mod.equals("")) {
            output.writeString(7, this.mod);
        }
        if (!this.location.equals("")) {
            output.writeString(8, this.location);
        }
        if (!this.net.equals("")) {
            output.writeString(9, this.net);
        }
        if (!this.ksLogId.equals("")) {
            output.writeString(10, this.ksLogId);
        }
        if (!this.channel.equals("")) {
            output.writeString(11, this.channel);
        }
        if (this.serverTimestamp != 0L) {
            output.writeUInt64(12, this.serverTimestamp);
        }
        if (!this.serverInfo.equals("")) {
            output.writeString(13, this.serverInfo);
        }
        if (!this.locale.equals("")) {
            output.writeString(14, this.locale);
        }
        if (this.userRemotePort != 0) {
            output.writeUInt32(15, this.userRemotePort);
        }
        if (!this.digitalUnionId.equals("")) {
            output.writeString(16, this.digitalUnionId);
        }
        super.writeTo(output);
    }

    /**
     * Adds the size of unknown fields first, then only the fields that writeTo will emit.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.userId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.userId);
        }
        if (this.userRemoteIp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.userRemoteIp);
        }
        if (!this.deviceId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.deviceId);
        }
        if (this.clientId != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.clientId);
        }
        if (!this.appver.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.appver);
        }
        if (!this.sysver.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.sysver);
        }
        if (!this.mod.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.mod);
        }
        if (!this.location.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.location);
        }
        if (!this.net.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.net);
        }
        if (!this.ksLogId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.ksLogId);
        }
        if (!this.channel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.channel);
        }
        if (this.serverTimestamp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(12, this.serverTimestamp);
        }
        if (!this.serverInfo.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.serverInfo);
        }
        if (!this.locale.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.locale);
        }
        if (this.userRemotePort != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(15, this.userRemotePort);
        }
        if (!this.digitalUnionId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.digitalUnionId);
        }
        return size;
    }

    @Override
    public DSUserRecoClientInfo mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            // A tag is the field number shifted left by 3, OR'd with the wire type. For example,
            // 26 = 3 << 3 | 2 is field 3, length-delimited.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped. A false result means an end-group tag, which
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.userId = input.readUInt64();
                    break;
                }
                case 16: {
                    this.userRemoteIp = input.readUInt64();
                    break;
                }
                case 26: {
                    this.deviceId = input.readString();
                    break;
                }
                case 32: {
                    this.clientId = input.readUInt32();
                    break;
                }
                case 42: {
                    this.appver = input.readString();
                    break;
                }
                case 50: {
                    this.sysver = input.readString();
                    break;
                }
                case 58: {
                    this.mod = input.readString();
                    break;
                }
                case 66: {
                    this.location = input.readString();
                    break;
                }
                case 74: {
                    this.net = input.readString();
                    break;
                }
                case 82: {
                    this.ksLogId = input.readString();
                    break;
                }
                case 90: {
                    this.channel = input.readString();
                    break;
                }
                case 96: {
                    this.serverTimestamp = input.readUInt64();
                    break;
                }
                case 106: {
                    this.serverInfo = input.readString();
                    break;
                }
                case 114: {
                    this.locale = input.readString();
                    break;
                }
                case 120: {
                    this.userRemotePort = input.readUInt32();
                    break;
                }
                // 130 = 16 << 3 | 2, the first field whose tag needs two bytes. computeStringSize
                // already counts both bytes.
                case 130: {
                    this.digitalUnionId = input.readString();
                    break;
                }
            }
        }
    }

    /**
     * Parses a whole buffer. Malformed data throws InvalidProtocolBufferNanoException.
     */
    public static DSUserRecoClientInfo parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DSUserRecoClientInfo(), data);
    }

    public static DSUserRecoClientInfo parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        return new DSUserRecoClientInfo().mergeFrom(input);
    }
}
