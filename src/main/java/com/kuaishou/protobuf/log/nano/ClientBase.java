/*
 * Groups protobuf nano message classes and int-constant sets that describe the client side of a
 * log record: clock settings, device, network, application, identity, location, experiment
 * name/value pairs and performance-monitoring switches. Every message class follows one pattern.
 * clear() sets each field to its default, writeTo emits only the fields that differ from that
 * default, computeSerializedSize adds up the bytes of exactly those fields, and mergeFrom reads
 * tags until the input ends, assigning known field numbers and skipping the rest. Two of the
 * constant sets act as filters in mergeFrom, where out-of-range codes are dropped.
 */
package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ClientBase {
  /**
   * Codes for how a page was left. SOURCE retention means the annotation itself is discarded at
   * compile time, so only the int constants remain, inlined wherever they are used. No mergeFrom
   * in this interface checks values against this set.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface LeaveAction {
    int UNKNOWN3 = 0;
    int SWIPE_TO_RIGHT = 1;
    int SWIPE_TO_LEFT = 2;
    int DROP_DOWN = 3;
    int BACK = 4;
    int SWIPE_FROM_LEFT_EDGE = 5;
    int HOME = 6;
    int SLIDE_DOWN = 7;
    int SLIDE_UP = 8;
    int SYSTEM_BACK = 9;
  }

  /**
   * Int codes for share and login targets, numbered from 0 to 43 with no gaps. They are
   * compile-time constants only, so nothing here rejects a number outside that range.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ThirdPartyPlatform {
    int UNKNOWN1 = 0;
    int EMAIL = 1;
    int PHONE = 2;
    int WECHAT_TIMELINE = 3;
    int QQ_ZONE = 4;
    int WECHAT = 5;
    int QQ = 6;
    int SINA_WEIBO = 7;
    int FACEBOOK = 8;
    int TWITTER = 9;
    int WHATS_APP = 10;
    int MESSENGER = 11;
    int YOUTUBE = 12;
    int PINTEREST = 13;
    int KAKAOTALK = 14;
    int KIK = 15;
    int INSTAGRAM = 16;
    int VK = 17;
    int VIBER = 18;
    int LINE = 19;
    int BBM = 20;
    int GOOGLE = 21;
    int NAVER = 22;
    int COPY_LINK = 23;
    int IM_FRIEND = 24;
    int ZALO = 25;
    int TELEGRAM = 26;
    int GOOGLEPLUS = 27;
    int MORE = 28;
    int KAKAOTALK_STORY = 29;
    int FACEBOOK_LITE = 30;
    int INSTAGRAM_STORY = 31;
    int MESSENGER_LITE = 32;
    int TWITTER_LITE = 33;
    int SMS = 34;
    int SHAREIT = 35;
    int PHONE_QUICK_LOGIN = 36;
    int DUET = 37;
    int FACEBOOK_STORY = 38;
    int KWAI = 39;
    int SAVE_TO_LOCAL = 40;
    int DOWNLOAD = 41;
    int MV = 42;
    int WHATS_APP_STATUS = 43;
  }

  /**
   * Client clock message with four fields: a sync flag (field 1), two long offsets (fields 2 and
   * 4) and a time zone string (field 3).
   */
  final class TimePackage extends MessageNano {
    /**
     * The only two syncStatus values mergeFrom accepts. Any other number read for field 1 is
     * discarded.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SyncStatus {
      int UNSYNCHROIZED = 0;
      int SYNCHROIZED = 1;
    }

    /**
     * Shared zero-length array, created on first request. It is volatile so that a thread reading
     * it outside the lock sees a fully published reference.
     */
    private static volatile TimePackage[] _emptyArray;

    /**
     * Double-checked locking. The unlocked check avoids taking the lock once the array exists, and
     * the second check inside the lock stops two racing threads from each creating an array. Every
     * message class here uses the same InternalNano lock object for this.
     */
    public static TimePackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimePackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // 0: UNSYNCHROIZED, 1: SYNCHROIZED
    public int syncStatus;

    // 本地时间相对于0时区的偏差（毫秒）
    public long clientTimeDiff;

    // 用户手机或浏览器所设置的时区
    public String timeZone = "";

    /**
     * Field 4 is written as a signed int64 varint, while clientTimeDiff at field 2 goes out as an
     * unsigned varint. Both are omitted when they are 0.
     */
    public long clientTimeDifference;

    public TimePackage() {
      clear();
    }

    /**
     * Restores every field to the value that writeTo treats as absent, and sets cachedSize to -1
     * so the size is recomputed instead of reusing a stale one. The constructor calls this, so a
     * new instance and a cleared one are identical.
     */
    public TimePackage clear() {
      syncStatus = 0;
      clientTimeDiff = 0L;
      timeZone = "";
      clientTimeDifference = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields are written in ascending field-number order, and only when they are non-default. A
      // negative int32 is sign-extended on the wire and so takes ten bytes.
      if (this.syncStatus != 0) {
        output.writeInt32(1, this.syncStatus);
      }
      if (this.clientTimeDiff != 0L) {
        // Unsigned varint: a value of 1000 takes 2 bytes after the one-byte tag, while any
        // negative value takes the full ten bytes.
        output.writeUInt64(2, this.clientTimeDiff);
      }
      if (!this.timeZone.equals("")) {
        output.writeString(3, this.timeZone);
      }
      if (this.clientTimeDifference != 0L) {
        output.writeInt64(4, this.clientTimeDifference);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // This must test the same conditions as writeTo, field for field. Otherwise the size given
      // to an enclosing message's length prefix would disagree with the bytes actually written.
      int size = super.computeSerializedSize();
      if (this.syncStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.syncStatus);
      }
      if (this.clientTimeDiff != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.clientTimeDiff);
      }
      if (!this.timeZone.equals("")) {
        // Example: a timeZone of "GMT+08:00" (9 UTF-8 bytes) costs 1 tag byte plus 1 length byte
        // plus 9, for 11 bytes in all.
        size += CodedOutputByteBufferNano.computeStringSize(3, this.timeZone);
      }
      if (this.clientTimeDifference != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.clientTimeDifference);
      }
      return size;
    }

    @Override
    public TimePackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Each tag is the field number shifted left three bits, plus the wire type. So 8 is field 1
      // as a varint, 16 is field 2, 26 is field 3 as length-delimited (3*8+2), and 32 is field 4.
      // Fields missing from the input keep whatever value this object already held, so reusing an
      // instance needs clear() first. A field that appears twice ends up with the later value.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            // The number is read before it is checked, so an unknown status is still consumed from
            // the stream. For example, 5 matches neither case, and syncStatus keeps its previous
            // value instead of becoming 5.
            int value = input.readInt32();
            switch (value) {
              case TimePackage.SyncStatus.UNSYNCHROIZED:
              case TimePackage.SyncStatus.SYNCHROIZED:
                this.syncStatus = value;
                break;
            }
            break;
          }
          case 16: {
            this.clientTimeDiff = input.readUInt64();
            break;
          }
          case 26: {
            this.timeZone = input.readString();
            break;
          }
          case 32: {
            this.clientTimeDifference = input.readInt64();
            break;
          }
          default: {
            // Unrecognized field numbers are skipped according to their wire type so parsing can
            // continue. A false result stops parsing and returns whatever has been read so far.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Builds a new instance from a complete byte array. Parse failures are reported as
     * InvalidProtocolBufferNanoException.
     */
    public static TimePackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TimePackage(), data);
    }

    /**
     * Stream variant: a fresh instance is filled from the input's current position until a 0 tag
     * or a false skip result ends the loop.
     */
    public static TimePackage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new TimePackage().mergeFrom(input);
    }
  }

  /**
   * Three device strings at fields 1 to 3. An empty string is both the default and the meaning of
   * absent, so an empty model cannot be told apart on the wire from a model that was never set.
   */
  final class DevicePackage extends MessageNano {
    private static volatile DevicePackage[] _emptyArray;

    public static DevicePackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DevicePackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // 操作系统版本
    public String osVersion = "";

    // 手机或电脑的型号
    public String model = "";

    // ua
    public String ua = "";

    public DevicePackage() {
      clear();
    }

    public DevicePackage clear() {
      osVersion = "";
      model = "";
      ua = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // These fields must not be null. equals is called on each one, so a null field throws
      // NullPointerException here. The initializers and clear() keep them as empty strings.
      if (!this.osVersion.equals("")) {
        output.writeString(1, this.osVersion);
      }
      if (!this.model.equals("")) {
        output.writeString(2, this.model);
      }
      if (!this.ua.equals("")) {
        output.writeString(3, this.ua);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.osVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.osVersion);
      }
      if (!this.model.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.model);
      }
      if (!this.ua.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.ua);
      }
      return size;
    }

    @Override
    public DevicePackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags 10, 18 and 26 are fields 1, 2 and 3, each with wire type 2 (length-delimited).
          case 10: {
            this.osVersion = input.readString();
            break;
          }
          case 18: {
            this.model = input.readString();
            break;
          }
          case 26: {
            this.ua = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static DevicePackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DevicePackage(), data);
    }

    public static DevicePackage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new DevicePackage().mergeFrom(input);
    }
  }

  /**
   * Network state: a connection-type code at field 1 and three strings at fields 2 to 4.
   */
  final class NetworkPackage extends MessageNano {
    /**
     * The codes 0 to 6 are accepted for type. Because both writeTo and computeSerializedSize skip
     * 0, UNKNOWN1 is never written, and a reader gets it back only as the default.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      int UNKNOWN1 = 0;
      int NOT_CONNECTED = 1;
      int WIFI = 2;
      int MOBILE_4G = 3;
      int MOBILE_3G = 4;
      int MOBILE_2G = 5;
      int MOBILE_UNKNOWN = 6;
    }

    private static volatile NetworkPackage[] _emptyArray;

    public static NetworkPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NetworkPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // 0: Unknown, 1: Not connected, 2: WiFi, 3: 4G, 4: 3G, 5: 2G, 6: Mobile unknown
    public int type;

    // 运营商
    public String isp = "";

    // IP 地址
    public String ip = "";

    // DNS 服务器
    public String dnsServers = "";

    public NetworkPackage() {
      clear();
    }

    public NetworkPackage clear() {
      type = 0;
      isp = "";
      ip = "";
      dnsServers = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.isp.equals("")) {
        output.writeString(2, this.isp);
      }
      if (!this.ip.equals("")) {
        output.writeString(3, this.ip);
      }
      if (!this.dnsServers.equals("")) {
        output.writeString(4, this.dnsServers);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!this.isp.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.isp);
      }
      if (!this.ip.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.ip);
      }
      if (!this.dnsServers.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.dnsServers);
      }
      return size;
    }

    @Override
    public NetworkPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            // Any value outside 0 to 6 leaves type unchanged. For example, reading 9 after an
            // earlier 2 keeps 2.
            int value = input.readInt32();
            switch (value) {
              case NetworkPackage.Type.UNKNOWN1:
              case NetworkPackage.Type.NOT_CONNECTED:
              case NetworkPackage.Type.WIFI:
              case NetworkPackage.Type.MOBILE_4G:
              case NetworkPackage.Type.MOBILE_3G:
              case NetworkPackage.Type.MOBILE_2G:
              case NetworkPackage.Type.MOBILE_UNKNOWN:
                this.type = value;
                break;
            }
            break;
          }
          case 18: {
            this.isp = input.readString();
            break;
          }
          case 26: {
            this.ip = input.readString();
            break;
          }
          // 34 is field 4 (4*8) plus wire type 2.
          case 34: {
            this.dnsServers = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static NetworkPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NetworkPackage(), data);
    }

    public static NetworkPackage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new NetworkPackage().mergeFrom(input);
    }
  }

  /**
   * Application metadata: three strings, an int version, two flags and a long timestamp, at fields
   * 1 to 7 in that order.
   */
  final class ApplicationPackage extends MessageNano {
    private static volatile ApplicationPackage[] _emptyArray;

    public static ApplicationPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ApplicationPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // 应用包名
    public String packageName = "";

    // 应用名称
    public String name = "";

    // 应用版本名称
    public String versionName = "";

    // 应用版本
    public int versionCode;

    // 是否系统应用
    public boolean system;

    // 是否后台启动
    public boolean running;

    /**
     * Field 7, read and written as an unsigned 64-bit varint. A value of 0 means absent.
     */
    public long firstInstallationTimestamp;

    public ApplicationPackage() {
      clear();
    }

    public ApplicationPackage clear() {
      packageName = "";
      name = "";
      versionName = "";
      versionCode = 0;
      system = false;
      running = false;
      firstInstallationTimestamp = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.packageName.equals("")) {
        output.writeString(1, this.packageName);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      if (!this.versionName.equals("")) {
        output.writeString(3, this.versionName);
      }
      if (this.versionCode != 0) {
        output.writeInt32(4, this.versionCode);
      }
      // Booleans are written only when true, at one tag byte plus one value byte each, so a false
      // flag costs nothing on the wire.
      if (this.system != false) {
        output.writeBool(5, this.system);
      }
      if (this.running != false) {
        output.writeBool(6, this.running);
      }
      if (this.firstInstallationTimestamp != 0L) {
        output.writeUInt64(7, this.firstInstallationTimestamp);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.packageName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }
      if (!this.versionName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.versionName);
      }
      if (this.versionCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.versionCode);
      }
      if (this.system != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.system);
      }
      if (this.running != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, this.running);
      }
      if (this.firstInstallationTimestamp != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(7, this.firstInstallationTimestamp);
      }
      return size;
    }

    /**
     * versionCode is read as a signed int32. A negative code would have been sent as a ten-byte
     * varint and still reads back correctly.
     */
    @Override
    public ApplicationPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.packageName = input.readString();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
          case 26: {
            this.versionName = input.readString();
            break;
          }
          case 32: {
            this.versionCode = input.readInt32();
            break;
          }
          // Tags 40 and 48 are fields 5 and 6 as varints. readBool treats any nonzero varint as
          // true.
          case 40: {
            this.system = input.readBool();
            break;
          }
          case 48: {
            this.running = input.readBool();
            break;
          }
          // 56 is field 7 (7*8) with wire type 0.
          case 56: {
            this.firstInstallationTimestamp = input.readUInt64();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ApplicationPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplicationPackage(), data);
    }

    public static ApplicationPackage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new ApplicationPackage().mergeFrom(input);
    }
  }

  /**
   * Identity fields, all strings.
   */
  final class IdentityPackage extends MessageNano {
    private static volatile IdentityPackage[] _emptyArray;

    public static IdentityPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IdentityPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // 设备iOS: idfv / Android: imei 等信息，用于高精度设备标识
    public String deviceId = "";

    // 用户id
    public String userId = "";

    /**
     * Fields 3 to 6 are plain strings with the same empty-means-absent rule as deviceId and
     * userId.
     */
    public String iuId = "";

    public String sUserId = "";

    public String userFlag = "";

    public String globalId = "";

    public IdentityPackage() {
      clear();
    }

    public IdentityPackage clear() {
      deviceId = "";
      userId = "";
      iuId = "";
      sUserId = "";
      userFlag = "";
      globalId = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Writes up to six length-delimited fields in number order. For example, a userId of "42" set
     * on its own yields 4 bytes: tag 18, length 2, then the two characters.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.deviceId.equals("")) {
        output.writeString(1, this.deviceId);
      }
      if (!this.userId.equals("")) {
        output.writeString(2, this.userId);
      }
      if (!this.iuId.equals("")) {
        output.writeString(3, this.iuId);
      }
      if (!this.sUserId.equals("")) {
        output.writeString(4, this.sUserId);
      }
      if (!this.userFlag.equals("")) {
        output.writeString(5, this.userFlag);
      }
      if (!this.globalId.equals("")) {
        output.writeString(6, this.globalId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.deviceId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceId);
      }
      if (!this.userId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.userId);
      }
      if (!this.iuId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.iuId);
      }
      if (!this.sUserId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.sUserId);
      }
      if (!this.userFlag.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.userFlag);
      }
      if (!this.globalId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.globalId);
      }
      return size;
    }

    @Override
    public IdentityPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.deviceId = input.readString();
            break;
          }
          case 18: {
            this.userId = input.readString();
            break;
          }
          case 26: {
            this.iuId = input.readString();
            break;
          }
          case 34: {
            this.sUserId = input.readString();
            break;
          }
          // 42 and 50 are fields 5 and 6 with wire type 2.
          case 42: {
            this.userFlag = input.readString();
            break;
          }
          case 50: {
            this.globalId = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static IdentityPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IdentityPackage(), data);
    }

    public static IdentityPackage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new IdentityPackage().mergeFrom(input);
    }
  }

  /**
   * Location as six free-form strings, plus latitude and longitude as doubles at fields 7 and 8.
   */
  final class LocationPackage extends MessageNano {
    private static volatile LocationPackage[] _emptyArray;

    public static LocationPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocationPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // 非标准化的 GPS信息, 用";"分隔
    public String unnormalized = "";

    // 国家
    public String country = "";

    // 省/州
    public String province = "";

    // 城市
    public String city = "";

    // 县/区
    public String county = "";

    // 街道
    public String street = "";

    // 纬度
    public double latitude;

    // 经度
    public double longitude;

    public LocationPackage() {
      clear();
    }

    public LocationPackage clear() {
      unnormalized = "";
      country = "";
      province = "";
      city = "";
      county = "";
      street = "";
      latitude = 0.0D;
      longitude = 0.0D;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.unnormalized.equals("")) {
        output.writeString(1, this.unnormalized);
      }
      if (!this.country.equals("")) {
        output.writeString(2, this.country);
      }
      if (!this.province.equals("")) {
        output.writeString(3, this.province);
      }
      if (!this.city.equals("")) {
        output.writeString(4, this.city);
      }
      if (!this.county.equals("")) {
        output.writeString(5, this.county);
      }
      if (!this.street.equals("")) {
        output.writeString(6, this.street);
      }
      // Compares raw bit patterns rather than using !=. So -0.0, whose bits differ from those of
      // 0.0, is written, and so is NaN. Only positive zero counts as absent. Each double written
      // costs 9 bytes: one tag byte and eight fixed bytes.
      if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0D)) {
        output.writeDouble(7, this.latitude);
      }
      if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0D)) {
        output.writeDouble(8, this.longitude);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.unnormalized.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.unnormalized);
      }
      if (!this.country.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.country);
      }
      if (!this.province.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.province);
      }
      if (!this.city.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.city);
      }
      if (!this.county.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.county);
      }
      if (!this.street.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.street);
      }
      if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0D)) {
        // The double size is the tag size plus a fixed 8 bytes, whatever the value.
        size += CodedOutputByteBufferNano.computeDoubleSize(7, this.latitude);
      }
      if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(8, this.longitude);
      }
      return size;
    }

    @Override
    public LocationPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.unnormalized = input.readString();
            break;
          }
          case 18: {
            this.country = input.readString();
            break;
          }
          case 26: {
            this.province = input.readString();
            break;
          }
          case 34: {
            this.city = input.readString();
            break;
          }
          case 42: {
            this.county = input.readString();
            break;
          }
          case 50: {
            this.street = input.readString();
            break;
          }
          // 57 is 7*8+1 and 65 is 8*8+1. Wire type 1 is the fixed 64-bit type used for doubles.
          case 57: {
            this.latitude = input.readDouble();
            break;
          }
          case 65: {
            this.longitude = input.readDouble();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static LocationPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocationPackage(), data);
    }

    public static LocationPackage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new LocationPackage().mergeFrom(input);
    }
  }

  /**
   * A single name/value pair of strings at fields 1 and 2. The class holds no list, so several
   * experiments need several instances.
   */
  final class Experiment extends MessageNano {
    private static volatile Experiment[] _emptyArray;

    public static Experiment[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Experiment[0];
          }
        }
      }
      return _emptyArray;
    }

    public String name = "";

    public String value = "";

    public Experiment() {
      clear();
    }

    public Experiment clear() {
      name = "";
      value = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.name.equals("")) {
        output.writeString(1, this.name);
      }
      if (!this.value.equals("")) {
        output.writeString(2, this.value);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }
      if (!this.value.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
      }
      return size;
    }

    @Override
    public Experiment mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.name = input.readString();
            break;
          }
          // If value arrives before name, or without one, name simply stays at its current value.
          // Field order on the wire does not matter.
          case 18: {
            this.value = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static Experiment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Experiment(), data);
    }

    public static Experiment parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Experiment().mergeFrom(input);
    }
  }

  /**
   * Ten on/off switches at fields 1 to 10, plus the process string at field 11.
   */
  final class PerformanceMonitoringStatus extends MessageNano {
    private static volatile PerformanceMonitoringStatus[] _emptyArray;

    public static PerformanceMonitoringStatus[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PerformanceMonitoringStatus[0];
          }
        }
      }
      return _emptyArray;
    }

    // Activity启动监控是否开启
    public boolean activityLaunchMonitoringEnabled;

    // Block监控是否开启
    public boolean blockMonitoringEnabled;

    // 线程数量监控是否开启
    public boolean threadCountMonitoringEnabled;

    // FD监控是否开启
    public boolean fdCountMonitoringEnabled;

    // JVM Heap监控是否开启
    public boolean jvmHeapMonitoringEnabled;

    // Native Heap监控是否开启
    public boolean nativeHeapMonitoringEnabled;

    // 电量监控是否开启
    public boolean batteryMonitoringEnabled;

    // 网络监控是否开启
    public boolean networkMonitoringEnabled;

    // SharedPreferences监控是否开启
    public boolean sharedPreferencesMonitoringEnabled;

    // 帧率监控是否开启
    public boolean frameRateMonitoringEnabled;

    // 当前进程
    public String process = "";

    public PerformanceMonitoringStatus() {
      clear();
    }

    /**
     * Resets all eleven fields. All ten switches go to false, which is also the value that writeTo
     * leaves out.
     */
    public PerformanceMonitoringStatus clear() {
      activityLaunchMonitoringEnabled = false;
      blockMonitoringEnabled = false;
      threadCountMonitoringEnabled = false;
      fdCountMonitoringEnabled = false;
      jvmHeapMonitoringEnabled = false;
      nativeHeapMonitoringEnabled = false;
      batteryMonitoringEnabled = false;
      networkMonitoringEnabled = false;
      sharedPreferencesMonitoringEnabled = false;
      frameRateMonitoringEnabled = false;
      process = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each flag that is true adds two bytes (tag and value). With all ten true and an empty
      // process the result is 20 bytes, while an all-false status with no process serializes to
      // nothing.
      if (this.activityLaunchMonitoringEnabled != false) {
        output.writeBool(1, this.activityLaunchMonitoringEnabled);
      }
      if (this.blockMonitoringEnabled != false) {
        output.writeBool(2, this.blockMonitoringEnabled);
      }
      if (this.threadCountMonitoringEnabled != false) {
        output.writeBool(3, this.threadCountMonitoringEnabled);
      }
      if (this.fdCountMonitoringEnabled != false) {
        output.writeBool(4, this.fdCountMonitoringEnabled);
      }
      if (this.jvmHeapMonitoringEnabled != false) {
        output.writeBool(5, this.jvmHeapMonitoringEnabled);
      }
      if (this.nativeHeapMonitoringEnabled != false) {
        output.writeBool(6, this.nativeHeapMonitoringEnabled);
      }
      if (this.batteryMonitoringEnabled != false) {
        output.writeBool(7, this.batteryMonitoringEnabled);
      }
      if (this.networkMonitoringEnabled != false) {
        output.writeBool(8, this.networkMonitoringEnabled);
      }
      if (this.sharedPreferencesMonitoringEnabled != false) {
        output.writeBool(9, this.sharedPreferencesMonitoringEnabled);
      }
      if (this.frameRateMonitoringEnabled != false) {
        output.writeBool(10, this.frameRateMonitoringEnabled);
      }
      if (!this.process.equals("")) {
        output.writeString(11, this.process);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.activityLaunchMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.activityLaunchMonitoringEnabled);
      }
      if (this.blockMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.blockMonitoringEnabled);
      }
      if (this.threadCountMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.threadCountMonitoringEnabled);
      }
      if (this.fdCountMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.fdCountMonitoringEnabled);
      }
      if (this.jvmHeapMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.jvmHeapMonitoringEnabled);
      }
      if (this.nativeHeapMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, this.nativeHeapMonitoringEnabled);
      }
      if (this.batteryMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.batteryMonitoringEnabled);
      }
      if (this.networkMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, this.networkMonitoringEnabled);
      }
      if (this.sharedPreferencesMonitoringEnabled != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, this.sharedPreferencesMonitoringEnabled);
      }
      if (this.frameRateMonitoringEnabled != false) {
        // Field 10 still fits in a one-byte tag, because tags below 128 need a single varint byte
        // (10*8 = 80).
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.frameRateMonitoringEnabled);
      }
      if (!this.process.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.process);
      }
      return size;
    }

    @Override
    public PerformanceMonitoringStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags from 8 to 80 go up in steps of 8 because each bool is a varint (wire type 0) and
          // field n has tag n*8. The string at field 11 has tag 11*8+2 = 90.
          case 8: {
            this.activityLaunchMonitoringEnabled = input.readBool();
            break;
          }
          case 16: {
            this.blockMonitoringEnabled = input.readBool();
            break;
          }
          case 24: {
            this.threadCountMonitoringEnabled = input.readBool();
            break;
          }
          case 32: {
            this.fdCountMonitoringEnabled = input.readBool();
            break;
          }
          case 40: {
            this.jvmHeapMonitoringEnabled = input.readBool();
            break;
          }
          case 48: {
            this.nativeHeapMonitoringEnabled = input.readBool();
            break;
          }
          case 56: {
            this.batteryMonitoringEnabled = input.readBool();
            break;
          }
          case 64: {
            this.networkMonitoringEnabled = input.readBool();
            break;
          }
          case 72: {
            this.sharedPreferencesMonitoringEnabled = input.readBool();
            break;
          }
          case 80: {
            this.frameRateMonitoringEnabled = input.readBool();
            break;
          }
          case 90: {
            this.process = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static PerformanceMonitoringStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PerformanceMonitoringStatus(), data);
    }

    /**
     * Fills a fresh instance from the stream. Only the eleven known fields are kept, and anything
     * else is skipped.
     */
    public static PerformanceMonitoringStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new PerformanceMonitoringStatus().mergeFrom(input);
    }
  }
}
