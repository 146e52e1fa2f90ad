package com.kuaishou.client.log.stat.packages.nano;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.packages.nano.ClientBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ClientStat holds only nested message classes. The comment above each field gives its schema type
 * and field number, which the tags in mergeFrom follow: tag = (number << 3) | wire type.
 */
public interface ClientStat {
  public static final class LaunchEvent extends
      com.google.protobuf.nano.MessageNano {

    /**
     * volatile lets a thread that sees a non-null value also see a fully constructed array, which
     * the unlocked first check depends on.
     */
    private static volatile LaunchEvent[] _emptyArray;
    /**
     * Returns the same zero-length array on every call after the first. An array of length zero
     * has no elements to change, so every caller can share one instance.
     */
    public static LaunchEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an array.
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LaunchEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // Enum launch_source
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {
      int UNKNOWN_SOURCE = 0;
      int LAUNCHER = 1;
      int NOTIFICATION_BAR = 2;
      int WEB_VIEW = 3;
      int URI = 4;
      int APP = 5;
      int PUSH = 6;
    }

    // optional .Source source = 1;
    public int source;

    // optional bool cold_launch = 2;
    public boolean cold;

    // optional uint64 time_cost = 3;
    public long timeCost;

    // optional string detail = 4;
    public String detail;

    // optional string target = 5;
    public String target;

    // optional uint64 framework_cost = 6;
    public long frameworkCost;

    // optional uint64  fetch_data_cost = 7;
    public long fetchDataCost;

    // optional uint64  all_visible_cost = 8;
    public long allVisibleCost;

    // optional uint64  element_count = 9;
    public long elementCount;

    // optional bool use_cache = 10;
    public boolean useCache;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
      int UNKNOWN_MODE = 0;
      int COLD = 1;
      int HOT = 2;
      int RESUME = 3;
    }

    // optional .Mode  mode = 11;
    public int mode;

    // optional string  push_id = 12;
    public String pushId;

    // optional uint64  home_post_cost = 13;
    public long homePostCost;

    /**
     * Every default comes from clear(), so a new message and a cleared one are identical.
     */
    public LaunchEvent() {
      clear();
    }

    public LaunchEvent clear() {
      source = 0;
      cold = false;
      timeCost = 0L;
      detail = "";
      target = "";
      frameworkCost = 0L;
      fetchDataCost = 0L;
      allVisibleCost = 0L;
      elementCount = 0L;
      useCache = false;
      mode = 0;
      pushId = "";
      homePostCost = 0L;
      // -1 marks the cached size as not yet computed, so the next size request calls
      // computeSerializedSize again. Any code that changes fields after a size was taken must not
      // rely on the old cached value.
      cachedSize = -1;
      return this;
    }

    /**
     * Each condition and field number here must match computeSerializedSize. That size becomes the
     * length prefix when this message is nested, so a mismatch corrupts the enclosing stream.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Any non-zero int is written, whether or not Source lists it. UNKNOWN_SOURCE (0) is never
      // sent and reads back as the default 0.
      if (this.source != 0) {
        output.writeInt32(1, this.source);
      }
      if (this.cold) {
        output.writeBool(2, this.cold);
      }
      if (this.timeCost != 0L) {
        // uint64 values are held in a signed long, so values at or above 2^63 appear negative in
        // Java. They are still written unsigned: timeCost = -1 takes 10 data bytes plus 1 tag
        // byte.
        output.writeUInt64(3, this.timeCost);
      }
      // The string fields must not be null: calling equals on a null field throws
      // NullPointerException partway through writing. clear() sets every string to "". An empty
      // string is never written and reads back as "".
      if (!this.detail.equals("")) {
        output.writeString(4, this.detail);
      }
      if (!this.target.equals("")) {
        output.writeString(5, this.target);
      }
      if (this.frameworkCost != 0L) {
        output.writeUInt64(6, this.frameworkCost);
      }
      if (this.fetchDataCost != 0L) {
        output.writeUInt64(7, this.fetchDataCost);
      }
      if (this.allVisibleCost != 0L) {
        output.writeUInt64(8, this.allVisibleCost);
      }
      if (this.elementCount != 0L) {
        output.writeUInt64(9, this.elementCount);
      }
      if (this.useCache) {
        output.writeBool(10, this.useCache);
      }
      if (this.mode != 0) {
        output.writeInt32(11, this.mode);
      }
      if (!this.pushId.equals("")) {
        output.writeString(12, this.pushId);
      }
      if (this.homePostCost != 0L) {
        output.writeUInt64(13, this.homePostCost);
      }
      // The superclass output follows this class's own fields. It is paired with
      // super.computeSerializedSize at the start of the size method.
      super.writeTo(output);
    }

    /**
     * Adds the same fields under the same conditions as writeTo, in the same order, so the two can
     * be compared line by line.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.source != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, this.source);
      }
      if (this.cold) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, this.cold);
      }
      if (this.timeCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, this.timeCost);
      }
      if (!this.detail.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.detail);
      }
      if (!this.target.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, this.target);
      }
      if (this.frameworkCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(6, this.frameworkCost);
      }
      if (this.fetchDataCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(7, this.fetchDataCost);
      }
      if (this.allVisibleCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(8, this.allVisibleCost);
      }
      if (this.elementCount != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(9, this.elementCount);
      }
      if (this.useCache) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(10, this.useCache);
      }
      if (this.mode != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(11, this.mode);
      }
      if (!this.pushId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(12, this.pushId);
      }
      if (this.homePostCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(13, this.homePostCost);
      }
      return size;
    }

    @Override
    public LaunchEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // The loop reads one field per pass until the input ends or an end-group tag appears. Fields
      // may arrive in any order, and a later occurrence of a scalar field overwrites an earlier
      // one.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input or the current length limit, which ends this
          // message.
          case 0:
            return this;
          // Enum filtering: the varint is always read, which keeps the stream aligned, but a
          // number outside Source's list is discarded. In that case source keeps whatever value it
          // held before. writeTo does no such check, so an unlisted non-zero value is sent but
          // does not survive a parse.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case Source.UNKNOWN_SOURCE:
              case Source.LAUNCHER:
              case Source.NOTIFICATION_BAR:
              case Source.WEB_VIEW:
              case Source.URI:
              case Source.APP:
              case Source.PUSH:
                this.source = value;
                break;
            }
            break;
          }
          case 16: {
            this.cold = input.readBool();
            break;
          }
          case 24: {
            this.timeCost = input.readUInt64();
            break;
          }
          case 34: {
            this.detail = input.readString();
            break;
          }
          case 42: {
            this.target = input.readString();
            break;
          }
          case 48: {
            this.frameworkCost = input.readUInt64();
            break;
          }
          case 56: {
            this.fetchDataCost = input.readUInt64();
            break;
          }
          case 64: {
            this.allVisibleCost = input.readUInt64();
            break;
          }
          case 72: {
            this.elementCount = input.readUInt64();
            break;
          }
          case 80: {
            this.useCache = input.readBool();
            break;
          }
          // Mode values get the same filter as Source: an unlisted number is consumed and ignored,
          // and mode keeps its prior value.
          case 88: {
            int value = input.readInt32();
            switch (value) {
              case Mode.UNKNOWN_MODE:
              case Mode.COLD:
              case Mode.HOT:
              case Mode.RESUME:
                this.mode = value;
                break;
            }
            break;
          }
          case 98: {
            this.pushId = input.readString();
            break;
          }
          case 104: {
            this.homePostCost = input.readUInt64();
            break;
          }
          // An unrecognized field is skipped according to its wire type and its data is not kept,
          // so re-serializing this object leaves it out. parseUnknownField returns false only on
          // an end-group tag, which ends the message.
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Parses into a fresh message. Malformed or truncated data surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static LaunchEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new LaunchEvent(), data);
    }

    /**
     * Reads until the end of the input or its current limit, so an unbounded stream is consumed to
     * its end as a single message.
     */
    public static LaunchEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new LaunchEvent().mergeFrom(input);
    }
  }

  /**
   * urlPackage is a nested message from ClientEvent. null means absent, and clear() always resets
   * it to null.
   */
  public static final class ExceptionEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile ExceptionEvent[] _emptyArray;
    public static ExceptionEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExceptionEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // Enum Type
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      int UNKNOWN_TYPE = 0;
      int CRASH = 1;
      int EXCEPTION = 2;
      int ANR = 3;
      int NATIVE_CRASH = 4;
    }

    // optional .Type type = 1;
    public int type;

    // optional string message = 2;
    public String message;

    // optional UrlPackage url_package = 3;
    public ClientEvent.UrlPackage urlPackage;

    // optional string flag = 4;
    public String flag;

    public ExceptionEvent() {
      clear();
    }

    public ExceptionEvent clear() {
      type = 0;
      message = "";
      urlPackage = null;
      flag = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.message.equals("")) {
        output.writeString(2, this.message);
      }
      // urlPackage is written only when set. The two string fields must be non-null, as clear()
      // leaves them.
      if (this.urlPackage != null) {
        output.writeMessage(3, this.urlPackage);
      }
      if (!this.flag.equals("")) {
        output.writeString(4, this.flag);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, this.type);
      }
      if (!this.message.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.message);
      }
      if (this.urlPackage != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, this.urlPackage);
      }
      if (!this.flag.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.flag);
      }
      return size;
    }

    @Override
    public ExceptionEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tag 8 is the varint type, tags 18 and 34 are strings, and tag 26 is the nested UrlPackage.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case Type.UNKNOWN_TYPE:
              case Type.CRASH:
              case Type.EXCEPTION:
              case Type.ANR:
              case Type.NATIVE_CRASH:
                this.type = value;
                break;
            }
            break;
          }
          case 18: {
            this.message = input.readString();
            break;
          }
          case 26: {
            // A second occurrence of field 3 merges into the UrlPackage already held instead of
            // replacing it.
            if (this.urlPackage == null) {
              this.urlPackage = new ClientEvent.UrlPackage();
            }
            input.readMessage(this.urlPackage);
            break;
          }
          case 34: {
            this.flag = input.readString();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ExceptionEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ExceptionEvent(), data);
    }

    public static ExceptionEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ExceptionEvent().mergeFrom(input);
    }
  }

  public static final class AppUsageStatEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile AppUsageStatEvent[] _emptyArray;
    public static AppUsageStatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AppUsageStatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional uint64 app_use_duration = 1;
    public long appUseDuration;

    // optional uint32 item_count_scrolled = 2;
    public int itemCountScrolled;

    // optional uint32 screen_count_scrolled = 3;
    public int screenCountScrolled;

    // optional UrlPackage last_url_package = 4;
    public ClientEvent.UrlPackage lastUrlPackage;

    public AppUsageStatEvent() {
      clear();
    }

    public AppUsageStatEvent clear() {
      appUseDuration = 0L;
      itemCountScrolled = 0;
      screenCountScrolled = 0;
      lastUrlPackage = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.appUseDuration != 0L) {
        output.writeUInt64(1, this.appUseDuration);
      }
      // itemCountScrolled and screenCountScrolled are uint32. 0 is never sent, so a scroll count
      // of zero is indistinguishable from an unset one.
      if (this.itemCountScrolled != 0) {
        output.writeUInt32(2, this.itemCountScrolled);
      }
      if (this.screenCountScrolled != 0) {
        output.writeUInt32(3, this.screenCountScrolled);
      }
      if (this.lastUrlPackage != null) {
        output.writeMessage(4, this.lastUrlPackage);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appUseDuration != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, this.appUseDuration);
      }
      if (this.itemCountScrolled != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, this.itemCountScrolled);
      }
      if (this.screenCountScrolled != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(3, this.screenCountScrolled);
      }
      if (this.lastUrlPackage != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, this.lastUrlPackage);
      }
      return size;
    }

    @Override
    public AppUsageStatEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tag 34 = (4 << 3) | 2 is the nested lastUrlPackage; it merges into any UrlPackage already
      // present.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.appUseDuration = input.readUInt64();
            break;
          }
          case 16: {
            this.itemCountScrolled = input.readUInt32();
            break;
          }
          case 24: {
            this.screenCountScrolled = input.readUInt32();
            break;
          }
          case 34: {
            if (this.lastUrlPackage == null) {
              this.lastUrlPackage = new ClientEvent.UrlPackage();
            }
            input.readMessage(this.lastUrlPackage);
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static AppUsageStatEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AppUsageStatEvent(), data);
    }

    public static AppUsageStatEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new AppUsageStatEvent().mergeFrom(input);
    }
  }

  public static final class ApplicationStatEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile ApplicationStatEvent[] _emptyArray;
    public static ApplicationStatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ApplicationStatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated ApplicationPackage app = 1;
    public ClientBase.ApplicationPackage[] app;

    public ApplicationStatEvent() {
      clear();
    }

    public ApplicationStatEvent clear() {
      // After clear() app is the shared empty array, never null. writeTo and mergeFrom still
      // accept a null array.
      app = ClientBase.ApplicationPackage.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Null entries in app are skipped, so an array with holes writes only its non-null elements.
      if (this.app != null && this.app.length > 0) {
        for (int i = 0; i < this.app.length; i++) {
          ClientBase.ApplicationPackage element = this.app[i];
          // Skipping null entries here must match the same skip in computeSerializedSize.
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.app != null && this.app.length > 0) {
        for (int i = 0; i < this.app.length; i++) {
          ClientBase.ApplicationPackage element = this.app[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public ApplicationStatEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // The tag is (1 << 3) | 2 = 10, a length-delimited entry of the repeated app field. Each
          // entry is one ApplicationPackage.
          case 10: {
            // This counts how many entries tagged 10 follow in a row without consuming them, so
            // the array grows once rather than once per entry. The result is at least 1 because
            // the current tag is already 10.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // Merging appends. Entries from an earlier occurrence of this field, or from an
            // earlier mergeFrom call on the same object, are copied to the front. A null array
            // counts as empty.
            int i = this.app == null ? 0 : this.app.length;
            ClientBase.ApplicationPackage[] newArray =
                new ClientBase.ApplicationPackage[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.app, 0, newArray, 0, i);
            }
            // The entries arrive as message, tag, message, tag, message. The outer loop has
            // already consumed the first tag. Each pass reads one message and then the tag of the
            // next one, which getRepeatedFieldArrayLength has already checked. For example, 2
            // existing entries and 3 new ones give a newArray of length 5: the loop fills indexes
            // 2 and 3, and index 4 is filled below.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ClientBase.ApplicationPackage();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ClientBase.ApplicationPackage();
            input.readMessage(newArray[i]);
            this.app = newArray;
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ApplicationStatEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ApplicationStatEvent(), data);
    }

    public static ApplicationStatEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ApplicationStatEvent().mergeFrom(input);
    }
  }

  public static final class DeviceStatEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile DeviceStatEvent[] _emptyArray;
    public static DeviceStatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeviceStatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string os_version = 1;
    public String osVersion;

    // optional string model = 2;
    public String model;

    // optional uint32 cpu_cores = 3;
    public int cpuCores;

    // optional uint32 memory = 4;
    public int memory;

    // optional uint32 density_dpi = 5;
    public int densityDpi;

    // optional uint32 screen_width = 6;
    public int screenWidth;

    // optional uint32 screen_height = 7;
    public int screenHeight;

    // optional uint32 battery_temperature = 8;
    public int batteryTemperature;

    // optional double cpu_usage = 9;
    public double cpuUsage;

    // optional double memory_usage = 10;
    public double memoryUsage;

    // optional double battery = 11;
    public double battery;

    // optional bool charging = 12;
    public boolean charging;

    // optional double volume = 13;
    public double volume;

    // optional double brightness = 14;
    public double brightness;

    // optional bool using_earphone = 15;
    public boolean usingEarphone;

    // optional uint32 disk_all = 16;
    public int diskAll;

    // optional uint32 disk_free = 17;
    public int diskFree;

    // optional uint32 app_disk_used = 18;
    public int appDiskUsed;

    // repeated string imeis = 19;
    public String[] imeis;

    // optional string imsi = 20;
    public String imsi;

    // optional bool jail_broken = 21;
    public boolean jailBroken;

    // optional string jail_broken_detail = 22;
    public String jailBrokenDetail;

    // optional bool gdb = 23;
    public boolean gdb;

    // optional string            ad_id = 24;
    public String adId;

    // optional NotificationSettingPackage notification_setting = 25; // 系统通知设置
    public NotificationSettingPackage notificationSetting;

    // repeated SwitchAuthorizationStatusPackage permission_authorization_status = 26; // 权限的授权情况
    public SwitchAuthorizationStatusPackage[] permissionAuthorizationStatus;

    // optional string umeng_id = 27;
    public String umengId;

    // optional string shumeng_id = 28;
    public String shumengId;

    // optional string android_id = 29;
    public String androidId;

    // optional string imei = 30;
    public String imei;

    public DeviceStatEvent() {
      clear();
    }

    public DeviceStatEvent clear() {
      osVersion = "";
      model = "";
      cpuCores = 0;
      memory = 0;
      densityDpi = 0;
      screenWidth = 0;
      screenHeight = 0;
      batteryTemperature = 0;
      cpuUsage = 0D;
      memoryUsage = 0D;
      battery = 0D;
      charging = false;
      volume = 0D;
      brightness = 0D;
      usingEarphone = false;
      diskAll = 0;
      diskFree = 0;
      appDiskUsed = 0;
      // imeis starts as the library's shared empty string array. Code that fills it must assign a
      // new array rather than write into this one.
      imeis = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
      imsi = "";
      jailBroken = false;
      jailBrokenDetail = "";
      gdb = false;
      adId = "";
      notificationSetting = null;
      // permissionAuthorizationStatus starts as the shared empty array of its element type.
      permissionAuthorizationStatus = SwitchAuthorizationStatusPackage.emptyArray();
      umengId = "";
      shumengId = "";
      androidId = "";
      imei = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.osVersion.equals("")) {
        output.writeString(1, this.osVersion);
      }
      if (!this.model.equals("")) {
        output.writeString(2, this.model);
      }
      // uint32 values are held in an int. A value above 2147483647 appears negative in Java, is
      // written as a 5-byte unsigned varint, and reads back as the same int.
      if (this.cpuCores != 0) {
        output.writeUInt32(3, this.cpuCores);
      }
      if (this.memory != 0) {
        output.writeUInt32(4, this.memory);
      }
      if (this.densityDpi != 0) {
        output.writeUInt32(5, this.densityDpi);
      }
      if (this.screenWidth != 0) {
        output.writeUInt32(6, this.screenWidth);
      }
      if (this.screenHeight != 0) {
        output.writeUInt32(7, this.screenHeight);
      }
      if (this.batteryTemperature != 0) {
        output.writeUInt32(8, this.batteryTemperature);
      }
      // The bit comparison decides presence, not ==. Because -0.0 == 0.0 is true, an == test would
      // drop a negative zero. Its bits differ from 0.0, so -0.0 is written and reads back with its
      // sign. NaN is written either way.
      if (java.lang.Double.doubleToLongBits(this.cpuUsage)
          != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(9, this.cpuUsage);
      }
      if (java.lang.Double.doubleToLongBits(this.memoryUsage)
          != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(10, this.memoryUsage);
      }
      if (java.lang.Double.doubleToLongBits(this.battery)
          != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(11, this.battery);
      }
      if (this.charging) {
        output.writeBool(12, this.charging);
      }
      if (java.lang.Double.doubleToLongBits(this.volume)
          != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(13, this.volume);
      }
      if (java.lang.Double.doubleToLongBits(this.brightness)
          != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(14, this.brightness);
      }
      if (this.usingEarphone) {
        output.writeBool(15, this.usingEarphone);
      }
      if (this.diskAll != 0) {
        output.writeUInt32(16, this.diskAll);
      }
      if (this.diskFree != 0) {
        output.writeUInt32(17, this.diskFree);
      }
      if (this.appDiskUsed != 0) {
        output.writeUInt32(18, this.appDiskUsed);
      }
      // Null strings inside imeis are skipped, so neither an element nor a tag is written for
      // them.
      if (this.imeis != null && this.imeis.length > 0) {
        for (int i = 0; i < this.imeis.length; i++) {
          String element = this.imeis[i];
          if (element != null) {
            output.writeString(19, element);
          }
        }
      }
      if (!this.imsi.equals("")) {
        output.writeString(20, this.imsi);
      }
      if (this.jailBroken) {
        output.writeBool(21, this.jailBroken);
      }
      if (!this.jailBrokenDetail.equals("")) {
        output.writeString(22, this.jailBrokenDetail);
      }
      if (this.gdb) {
        output.writeBool(23, this.gdb);
      }
      if (!this.adId.equals("")) {
        output.writeString(24, this.adId);
      }
      // notificationSetting is written only when present, and a null value means absent.
      if (this.notificationSetting != null ) {
        output.writeMessage(25, this.notificationSetting);
      }
      // Null entries are skipped here and in the size method, in the same way.
      if (this.permissionAuthorizationStatus != null && this.permissionAuthorizationStatus.length > 0) {
        for (int i = 0; i < this.permissionAuthorizationStatus.length; i++) {
          SwitchAuthorizationStatusPackage element = this.permissionAuthorizationStatus[i];
          if (element != null) {
            output.writeMessage(26, element);
          }
        }
      }
      if (!this.umengId.equals("")) {
        output.writeString(27, this.umengId);
      }
      if (!this.shumengId.equals("")) {
        output.writeString(28, this.shumengId);
      }
      if (!this.androidId.equals("")) {
        output.writeString(29, this.androidId);
      }
      if (!this.imei.equals("")) {
        output.writeString(30, this.imei);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.osVersion.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.osVersion);
      }
      if (!this.model.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.model);
      }
      if (this.cpuCores != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(3, this.cpuCores);
      }
      if (this.memory != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(4, this.memory);
      }
      if (this.densityDpi != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(5, this.densityDpi);
      }
      if (this.screenWidth != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(6, this.screenWidth);
      }
      if (this.screenHeight != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(7, this.screenHeight);
      }
      if (this.batteryTemperature != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(8, this.batteryTemperature);
      }
      if (java.lang.Double.doubleToLongBits(this.cpuUsage)
          != java.lang.Double.doubleToLongBits(0D)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeDoubleSize(9, this.cpuUsage);
      }
      if (java.lang.Double.doubleToLongBits(this.memoryUsage)
          != java.lang.Double.doubleToLongBits(0D)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeDoubleSize(10, this.memoryUsage);
      }
      if (java.lang.Double.doubleToLongBits(this.battery)
          != java.lang.Double.doubleToLongBits(0D)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeDoubleSize(11, this.battery);
      }
      if (this.charging) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(12, this.charging);
      }
      if (java.lang.Double.doubleToLongBits(this.volume)
          != java.lang.Double.doubleToLongBits(0D)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeDoubleSize(13, this.volume);
      }
      if (java.lang.Double.doubleToLongBits(this.brightness)
          != java.lang.Double.doubleToLongBits(0D)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeDoubleSize(14, this.brightness);
      }
      if (this.usingEarphone) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(15, this.usingEarphone);
      }
      if (this.diskAll != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(16, this.diskAll);
      }
      if (this.diskFree != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(17, this.diskFree);
      }
      if (this.appDiskUsed != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(18, this.appDiskUsed);
      }
      if (this.imeis != null && this.imeis.length > 0) {
        // Only non-null entries are counted, the same ones writeTo emits. Skipping nulls in one
        // method but not the other would make the computed size disagree with the bytes written.
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.imeis.length; i++) {
          String element = this.imeis[i];
          if (element != null) {
            dataCount++;
            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // Each imeis element carries a two-byte tag. The tag is (19 << 3) | 2 = 154, and 154 is
        // above 127, so it takes two varint bytes. The sizes from computeStringSizeNoTag already
        // include each element's length prefix, so only the tags are added here. Three non-null
        // entries add 6 bytes on top of dataSize. If field 19 is ever renumbered to 15 or below,
        // the tag fits in one byte and this multiplier must change with it.
        size += 2 * dataCount;
      }
      if (!this.imsi.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(20, this.imsi);
      }
      if (this.jailBroken) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(21, this.jailBroken);
      }
      if (!this.jailBrokenDetail.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(22, this.jailBrokenDetail);
      }
      if (this.gdb) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(23, this.gdb);
      }
      if (!this.adId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(24, this.adId);
      }
      if (this.notificationSetting != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(25, this.notificationSetting);
      }
      if (this.permissionAuthorizationStatus != null && this.permissionAuthorizationStatus.length > 0) {
        for (int i = 0; i < this.permissionAuthorizationStatus.length; i++) {
          SwitchAuthorizationStatusPackage element = this.permissionAuthorizationStatus[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(26, element);
          }
        }
      }
      if (!this.umengId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(27, this.umengId);
      }
      if (!this.shumengId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(28, this.shumengId);
      }
      if (!this.androidId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(29, this.androidId);
      }
      if (!this.imei.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(30, this.imei);
      }
      return size;
    }

    @Override
    public DeviceStatEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tags above 127 from field 16 on are two-byte varints. readTag returns them as plain ints,
      // such as 128 or 154.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.osVersion = input.readString();
            break;
          }
          case 18: {
            this.model = input.readString();
            break;
          }
          case 24: {
            this.cpuCores = input.readUInt32();
            break;
          }
          case 32: {
            this.memory = input.readUInt32();
            break;
          }
          case 40: {
            this.densityDpi = input.readUInt32();
            break;
          }
          case 48: {
            this.screenWidth = input.readUInt32();
            break;
          }
          case 56: {
            this.screenHeight = input.readUInt32();
            break;
          }
          case 64: {
            this.batteryTemperature = input.readUInt32();
            break;
          }
          // The tag is 73 = (9 << 3) | 1. Wire type 1 is a fixed 8-byte value, as readDouble
          // expects. A double field always costs 1 tag byte plus 8 data bytes.
          case 73: {
            this.cpuUsage = input.readDouble();
            break;
          }
          case 81: {
            this.memoryUsage = input.readDouble();
            break;
          }
          case 89: {
            this.battery = input.readDouble();
            break;
          }
          case 96: {
            this.charging = input.readBool();
            break;
          }
          case 105: {
            this.volume = input.readDouble();
            break;
          }
          case 113: {
            this.brightness = input.readDouble();
            break;
          }
          case 120: {
            this.usingEarphone = input.readBool();
            break;
          }
          // Field 16 is the first whose tag, (16 << 3) | 0 = 128, needs two varint bytes. Every
          // field from here on pays a two-byte tag.
          case 128: {
            this.diskAll = input.readUInt32();
            break;
          }
          case 136: {
            this.diskFree = input.readUInt32();
            break;
          }
          case 144: {
            this.appDiskUsed = input.readUInt32();
            break;
          }
          case 154: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 154);
            // New strings are appended after any already held. A null imeis array is treated as
            // empty rather than failing.
            int i = this.imeis == null ? 0 : this.imeis.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.imeis, 0, newArray, 0, i);
            }
            // Same row-reading scheme as the message arrays. Each string is followed by a readTag
            // for the next 154 tag, except the last string, whose following tag is left for the
            // outer switch.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.imeis = newArray;
            break;
          }
          case 162: {
            this.imsi = input.readString();
            break;
          }
          case 168: {
            this.jailBroken = input.readBool();
            break;
          }
          case 178: {
            this.jailBrokenDetail = input.readString();
            break;
          }
          case 184: {
            this.gdb = input.readBool();
            break;
          }
          case 194: {
            this.adId = input.readString();
            break;
          }
          // The existing notificationSetting is reused, so repeated occurrences merge their fields
          // into it.
          case 202: {
            if (this.notificationSetting == null) {
              this.notificationSetting = new NotificationSettingPackage();
            }
            input.readMessage(this.notificationSetting);
            break;
          }
          case 210: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 210);
            // Appends to any entries already present; a null array counts as empty.
            int i = this.permissionAuthorizationStatus == null ? 0 : this.permissionAuthorizationStatus.length;
            SwitchAuthorizationStatusPackage[] newArray = new SwitchAuthorizationStatusPackage[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.permissionAuthorizationStatus, 0, newArray, 0, i);
            }
            // Each new SwitchAuthorizationStatusPackage starts from its cleared defaults and is
            // filled by readMessage. The last entry is read below without consuming a tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new SwitchAuthorizationStatusPackage();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new SwitchAuthorizationStatusPackage();
            input.readMessage(newArray[i]);
            this.permissionAuthorizationStatus = newArray;
            break;
          }
          case 218: {
            this.umengId = input.readString();
            break;
          }
          case 226: {
            this.shumengId = input.readString();
            break;
          }
          case 234: {
            this.androidId = input.readString();
            break;
          }
          case 242: {
            this.imei = input.readString();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static DeviceStatEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DeviceStatEvent(), data);
    }

    public static DeviceStatEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DeviceStatEvent().mergeFrom(input);
    }
  }

  public static final class SwitchAuthorizationStatusPackage extends
          com.google.protobuf.nano.MessageNano {

    private static volatile SwitchAuthorizationStatusPackage[] _emptyArray;
    public static SwitchAuthorizationStatusPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
                com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SwitchAuthorizationStatusPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Status uses the same numbers, 0 to 3, as NotificationSettingPackage.AuthorizationStatus, but
     * the two are separate annotations. Changing one does not change the other.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
      int UNKNOWN1 = 0;
      int NOT_DETERMINED = 1;
      int DENIED = 2;
      int AUTHORIZED = 3;
    }

    // optional string name = 1;
    public String name;
    // optional Status status = 2;
    public int status;

    public SwitchAuthorizationStatusPackage() {
      clear();
    }

    public SwitchAuthorizationStatusPackage clear() {
      name = "";
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (!this.name.equals("")) {
        output.writeString(1, this.name);
      }

      // Any non-zero status is written, including numbers Status does not list.
      if (this.status != 0 ) {
        output.writeInt32(2, this.status);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.name.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSize(1, this.name);
      }
      if (this.status != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(2, this.status);
      }

      return size;
    }

    @Override
    public SwitchAuthorizationStatusPackage mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tag 10 is (1 << 3) | 2, the string name, and tag 16 is (2 << 3) | 0, the varint status.
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.name = input.readString();
            break;
          }
          // Unlisted status numbers are consumed and ignored, and status keeps its prior value.
          case 16: {
            int value = input.readInt32();
            switch (value) {
              case Status.UNKNOWN1:
              case Status.NOT_DETERMINED:
              case Status.DENIED:
              case Status.AUTHORIZED:
                this.status = value;
                break;
            }
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static SwitchAuthorizationStatusPackage parseFrom(final byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new SwitchAuthorizationStatusPackage(), data);
    }

    public static SwitchAuthorizationStatusPackage parseFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new SwitchAuthorizationStatusPackage().mergeFrom(input);
    }
  }

  public static final class NotificationSettingPackage extends
          com.google.protobuf.nano.MessageNano {

    private static volatile NotificationSettingPackage[] _emptyArray;
    public static NotificationSettingPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
                com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NotificationSettingPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // Enum authorizationStatus
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthorizationStatus {
      int UNKNOWN1 = 0;
      int NOT_DETERMINED = 1;
      int DENIED = 2;
      int AUTHORIZED = 3;
    }

    // optional UNAuthorizationStatus authorizationStatus = 1;
    public int authorizationStatus;

    // Enum UNNotificationSetting
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationSetting {
      /**
       * Six fields, numbers 2 to 7, share these constants. Each is filtered separately in
       * mergeFrom.
       */
      int UNKNOWN2 = 0;
      int NOT_SUPPORTED = 1;
      int DISABLED = 2;
      int ENABLED = 3;
    }

    // optional UNNotificationSetting soundSetting = 2;
    public int soundSetting;

    // optional UNNotificationSetting badgeSetting = 3;
    public int badgeSetting;

    // optional UNNotificationSetting alertSetting = 4;
    public int alertSetting;

    // optional UNNotificationSetting notificationCenterSetting = 5;
    public int notificationCenterSetting;

    // optional UNNotificationSetting lockScreenSetting = 6;
    public int lockScreenSetting;

    // optional UNNotificationSetting carPlaySetting = 7;
    public int carPlaySetting;

    // Enum UNAlertStyle
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlertStyle {
      int UNKNOWN3 = 0;
      int NONE = 1;
      int BANNER = 2;
      int ALERT = 3;
    }

    // optional UNAlertStyle alertStyle = 8;
    public int alertStyle;


    public NotificationSettingPackage() {
      clear();
    }

    /**
     * All eight enum fields reset to 0, the UNKNOWN constant of their own set.
     */
    public NotificationSettingPackage clear() {
      authorizationStatus = 0;
      soundSetting = 0;
      badgeSetting = 0;
      alertSetting = 0;
      notificationCenterSetting = 0;
      lockScreenSetting = 0;
      carPlaySetting = 0;
      alertStyle = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      // A value of 0 (UNKNOWN1) is omitted for every enum field here, so an explicit unknown value
      // cannot be told apart from an unset one.
      if (this.authorizationStatus != 0) {
        output.writeInt32(1, this.authorizationStatus);
      }

      if (this.soundSetting != 0 ) {
        output.writeInt32(2, this.soundSetting);
      }

      if (this.badgeSetting != 0 ) {
        output.writeInt32(3, this.badgeSetting);
      }

      if (this.alertSetting != 0 ) {
        output.writeInt32(4, this.alertSetting);
      }

      if (this.notificationCenterSetting != 0 ) {
        output.writeInt32(5, this.notificationCenterSetting);
      }

      if (this.lockScreenSetting != 0 ) {
        output.writeInt32(6, this.lockScreenSetting);
      }

      if (this.carPlaySetting != 0 ) {
        output.writeInt32(7, this.carPlaySetting);
      }

      if (this.alertStyle != 0 ) {
        output.writeInt32(8, this.alertStyle);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.authorizationStatus != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(1, this.authorizationStatus);
      }
      if (this.soundSetting != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(2, this.soundSetting);
      }
      if (this.badgeSetting != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(3, this.badgeSetting);
      }
      if (this.alertSetting != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(4, this.alertSetting);
      }
      if (this.notificationCenterSetting != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(5, this.notificationCenterSetting);
      }
      if (this.lockScreenSetting != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(6, this.lockScreenSetting);
      }
      if (this.carPlaySetting != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(7, this.carPlaySetting);
      }
      if (this.alertStyle != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(8, this.alertStyle);
      }

      return size;
    }

    @Override
    public NotificationSettingPackage mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // authorizationStatus accepts only the AuthorizationStatus constants.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case AuthorizationStatus.UNKNOWN1:
              case AuthorizationStatus.NOT_DETERMINED:
              case AuthorizationStatus.DENIED:
              case AuthorizationStatus.AUTHORIZED:
                this.authorizationStatus = value;
                break;
            }
            break;
          }
          // The tag is (2 << 3) | 0 = 16. Only the four NotificationSetting values are kept, and
          // anything else leaves soundSetting unchanged.
          case 16: {
            int value = input.readInt32();
            switch (value) {
              case NotificationSetting.UNKNOWN2:
              case NotificationSetting.NOT_SUPPORTED:
              case NotificationSetting.DISABLED:
              case NotificationSetting.ENABLED:
                this.soundSetting = value;
                break;
            }
            break;
          }
          case 24: {
            int value = input.readInt32();
            switch (value) {
              case NotificationSetting.UNKNOWN2:
              case NotificationSetting.NOT_SUPPORTED:
              case NotificationSetting.DISABLED:
              case NotificationSetting.ENABLED:
                this.badgeSetting = value;
                break;
            }
            break;
          }
          case 32: {
            int value = input.readInt32();
            switch (value) {
              case NotificationSetting.UNKNOWN2:
              case NotificationSetting.NOT_SUPPORTED:
              case NotificationSetting.DISABLED:
              case NotificationSetting.ENABLED:
                this.alertSetting = value;
                break;
            }
            break;
          }
          case 40: {
            int value = input.readInt32();
            switch (value) {
              case NotificationSetting.UNKNOWN2:
              case NotificationSetting.NOT_SUPPORTED:
              case NotificationSetting.DISABLED:
              case NotificationSetting.ENABLED:
                this.notificationCenterSetting = value;
                break;
            }
            break;
          }
          case 48: {
            int value = input.readInt32();
            switch (value) {
              case NotificationSetting.UNKNOWN2:
              case NotificationSetting.NOT_SUPPORTED:
              case NotificationSetting.DISABLED:
              case NotificationSetting.ENABLED:
                this.lockScreenSetting = value;
                break;
            }
            break;
          }
          case 56: {
            int value = input.readInt32();
            switch (value) {
              case NotificationSetting.UNKNOWN2:
              case NotificationSetting.NOT_SUPPORTED:
              case NotificationSetting.DISABLED:
              case NotificationSetting.ENABLED:
                this.carPlaySetting = value;
                break;
            }
            break;
          }
          // alertStyle accepts only the AlertStyle constants, not the NotificationSetting ones,
          // even though both use the numbers 0 to 3.
          case 64: {
            int value = input.readInt32();
            switch (value) {
              case AlertStyle.UNKNOWN3:
              case AlertStyle.NONE:
              case AlertStyle.BANNER:
              case AlertStyle.ALERT:
                this.alertStyle = value;
                break;
            }
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static NotificationSettingPackage parseFrom(final byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new NotificationSettingPackage(), data);
    }

    public static NotificationSettingPackage parseFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new NotificationSettingPackage().mergeFrom(input);
    }
  }

  public static final class WiFiPackage extends
      com.google.protobuf.nano.MessageNano {

    private static volatile WiFiPackage[] _emptyArray;
    public static WiFiPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WiFiPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string ssid = 1;
    public String ssid;

    // optional string bssid = 2;
    public String bssid;

    // optional string capabilities = 3;
    public String capabilities;

    // optional uint32 level = 4;
    public int level;

    // optional uint32 frequency = 5;
    public int frequency;

    // optional uint64 timestamp = 6;
    public long timestamp;

    // optional bool connected = 7;
    public boolean connected;

    public WiFiPackage() {
      clear();
    }

    public WiFiPackage clear() {
      ssid = "";
      bssid = "";
      capabilities = "";
      level = 0;
      frequency = 0;
      timestamp = 0L;
      connected = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.ssid.equals("")) {
        output.writeString(1, this.ssid);
      }
      if (!this.bssid.equals("")) {
        output.writeString(2, this.bssid);
      }
      if (!this.capabilities.equals("")) {
        output.writeString(3, this.capabilities);
      }
      // level is uint32. A negative int is written as a 5-byte varint and readUInt32 returns the
      // same negative int, so the value round-trips unchanged.
      if (this.level != 0) {
        output.writeUInt32(4, this.level);
      }
      if (this.frequency != 0) {
        output.writeUInt32(5, this.frequency);
      }
      if (this.timestamp != 0L) {
        output.writeUInt64(6, this.timestamp);
      }
      if (this.connected) {
        output.writeBool(7, this.connected);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.ssid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.ssid);
      }
      if (!this.bssid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.bssid);
      }
      if (!this.capabilities.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.capabilities);
      }
      if (this.level != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(4, this.level);
      }
      if (this.frequency != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(5, this.frequency);
      }
      if (this.timestamp != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(6, this.timestamp);
      }
      if (this.connected) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(7, this.connected);
      }
      return size;
    }

    @Override
    public WiFiPackage mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tags 10, 18 and 26 carry strings; 32, 40, 48 and 56 carry varints.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.ssid = input.readString();
            break;
          }
          case 18: {
            this.bssid = input.readString();
            break;
          }
          case 26: {
            this.capabilities = input.readString();
            break;
          }
          case 32: {
            this.level = input.readUInt32();
            break;
          }
          case 40: {
            this.frequency = input.readUInt32();
            break;
          }
          case 48: {
            this.timestamp = input.readUInt64();
            break;
          }
          case 56: {
            this.connected = input.readBool();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static WiFiPackage parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WiFiPackage(), data);
    }

    public static WiFiPackage parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new WiFiPackage().mergeFrom(input);
    }
  }

  public static final class WiFiStatEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile WiFiStatEvent[] _emptyArray;
    public static WiFiStatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WiFiStatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated WiFiPackage wifi = 1;
    public WiFiPackage[] wifi;

    public WiFiStatEvent() {
      clear();
    }

    /**
     * wifi starts as the shared empty array of WiFiPackage.
     */
    public WiFiStatEvent clear() {
      wifi = WiFiPackage.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Null WiFiPackage entries are skipped in both writeTo and the size method.
      if (this.wifi != null && this.wifi.length > 0) {
        for (int i = 0; i < this.wifi.length; i++) {
          WiFiPackage element = this.wifi[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.wifi != null && this.wifi.length > 0) {
        for (int i = 0; i < this.wifi.length; i++) {
          WiFiPackage element = this.wifi[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public WiFiStatEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // Existing wifi entries are kept and the new ones are appended after them.
            int i = this.wifi == null ? 0 : this.wifi.length;
            WiFiPackage[] newArray = new WiFiPackage[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.wifi, 0, newArray, 0, i);
            }
            // The same consecutive-tag read as in ApplicationStatEvent: every entry except the
            // last is followed by a readTag for the next tag 10.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WiFiPackage();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new WiFiPackage();
            input.readMessage(newArray[i]);
            this.wifi = newArray;
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static WiFiStatEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WiFiStatEvent(), data);
    }

    public static WiFiStatEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new WiFiStatEvent().mergeFrom(input);
    }
  }

  public static final class ApiCostDetailStatEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile ApiCostDetailStatEvent[] _emptyArray;
    public static ApiCostDetailStatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ApiCostDetailStatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string url = 1;
    public String url;

    // optional string host = 2;
    public String host;

    // optional int32 http_code = 3;
    public int httpCode;

    // optional string error_domain = 4;
    public String errorDomain;

    // optional int32 error_code = 5;
    public int errorCode;

    // optional bool keep_alive = 6;
    public boolean keepAlive;

    // optional uint64 dns_start = 7;
    public long dnsStart;

    // optional uint64 dns_cost = 8;
    public long dnsCost;

    // optional uint64 connect_establish_start = 9;
    public long connectEstablishStart;

    // optional uint64 connect_establish_cost = 10;
    public long connectEstablishCost;

    // optional uint64 request_start = 11;
    public long requestStart;

    // optional uint64 request_cost = 12;
    public long requestCost;

    // optional uint64 request_size = 13;
    public long requestSize;

    // optional uint64 response_start = 14;
    public long responseStart;

    // optional uint64 response_cost = 15;
    public long responseCost;

    // optional uint64 response_size = 16;
    public long responseSize;

    // optional uint64 waiting_response_cost = 17;
    public long waitingResponseCost;

    // optional uint64 total_cost = 18;
    public long totalCost;

    // optional bool proxy_used = 19;
    public boolean proxyUsed;

    // optional float ratio = 20;
    public float ratio;

    // optional string request_id = 21;
    public String requestId;

    // optional string x_kslogid = 22;
    public String xKslogid;

    // optional int32 bytes_to_send = 23;
    public int bytesToSend;

    // optional int32 bytes_sent = 24;
    public int bytesSent;

    // optional int32 bytes_to_receive = 25;
    public int bytesToReceive;

    // optional int32 bytes_received = 26;
    public int bytesReceived;

    // optional uint64 task_start = 27;
    public long taskStart;

    // optional string response_summary = 28;
    public String responseSummary;

    // optional string error_message = 29;
    public String errorMessage;

    // optional uint64 api_request_id = 30;
    public long apiRequestId;

    public ApiCostDetailStatEvent() {
      clear();
    }

    /**
     * Every string becomes "" and every number 0. Those are exactly the values writeTo treats as
     * absent, so a cleared message serializes to no bytes.
     */
    public ApiCostDetailStatEvent clear() {
      url = "";
      host = "";
      httpCode = 0;
      errorDomain = "";
      errorCode = 0;
      keepAlive = false;
      dnsStart = 0L;
      dnsCost = 0L;
      connectEstablishStart = 0L;
      connectEstablishCost = 0L;
      requestStart = 0L;
      requestCost = 0L;
      requestSize = 0L;
      responseStart = 0L;
      responseCost = 0L;
      responseSize = 0L;
      waitingResponseCost = 0L;
      totalCost = 0L;
      proxyUsed = false;
      ratio = 0F;
      requestId = "";
      xKslogid = "";
      bytesToSend = 0;
      bytesSent = 0;
      bytesToReceive = 0;
      bytesReceived = 0;
      taskStart = 0L;
      responseSummary = "";
      errorMessage = "";
      apiRequestId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.url.equals("")) {
        output.writeString(1, this.url);
      }
      if (!this.host.equals("")) {
        output.writeString(2, this.host);
      }
      // int32 is sign-extended on the wire, so a negative httpCode takes 10 data bytes. For
      // example, -1 costs 11 bytes including the tag, while 200 costs 3.
      if (this.httpCode != 0) {
        output.writeInt32(3, this.httpCode);
      }
      if (!this.errorDomain.equals("")) {
        output.writeString(4, this.errorDomain);
      }
      // errorCode is int32 as well: negative values cost 10 data bytes, and 0 is never sent.
      if (this.errorCode != 0) {
        output.writeInt32(5, this.errorCode);
      }
      if (this.keepAlive) {
        output.writeBool(6, this.keepAlive);
      }
      if (this.dnsStart != 0L) {
        output.writeUInt64(7, this.dnsStart);
      }
      if (this.dnsCost != 0L) {
        output.writeUInt64(8, this.dnsCost);
      }
      if (this.connectEstablishStart != 0L) {
        output.writeUInt64(9, this.connectEstablishStart);
      }
      if (this.connectEstablishCost != 0L) {
        output.writeUInt64(10, this.connectEstablishCost);
      }
      if (this.requestStart != 0L) {
        output.writeUInt64(11, this.requestStart);
      }
      if (this.requestCost != 0L) {
        output.writeUInt64(12, this.requestCost);
      }
      if (this.requestSize != 0L) {
        output.writeUInt64(13, this.requestSize);
      }
      if (this.responseStart != 0L) {
        output.writeUInt64(14, this.responseStart);
      }
      if (this.responseCost != 0L) {
        output.writeUInt64(15, this.responseCost);
      }
      if (this.responseSize != 0L) {
        output.writeUInt64(16, this.responseSize);
      }
      if (this.waitingResponseCost != 0L) {
        output.writeUInt64(17, this.waitingResponseCost);
      }
      if (this.totalCost != 0L) {
        output.writeUInt64(18, this.totalCost);
      }
      if (this.proxyUsed) {
        output.writeBool(19, this.proxyUsed);
      }
      // As with the doubles, -0.0F has bits different from 0.0F, so it is written and keeps its
      // sign. Only a positive zero is omitted.
      if (java.lang.Float.floatToIntBits(this.ratio)
          != java.lang.Float.floatToIntBits(0F)) {
        output.writeFloat(20, this.ratio);
      }
      if (!this.requestId.equals("")) {
        output.writeString(21, this.requestId);
      }
      if (!this.xKslogid.equals("")) {
        output.writeString(22, this.xKslogid);
      }
      // The byte counters are int32, so a negative value is written as 10 data bytes, and counts
      // above 2147483647 cannot be held.
      if (this.bytesToSend != 0) {
        output.writeInt32(23, this.bytesToSend);
      }
      if (this.bytesSent != 0) {
        output.writeInt32(24, this.bytesSent);
      }
      if (this.bytesToReceive != 0) {
        output.writeInt32(25, this.bytesToReceive);
      }
      if (this.bytesReceived != 0) {
        output.writeInt32(26, this.bytesReceived);
      }
      if (this.taskStart != 0L) {
        output.writeUInt64(27, this.taskStart);
      }
      if (!this.responseSummary.equals("")) {
        output.writeString(28, this.responseSummary);
      }
      if (!this.errorMessage.equals("")) {
        output.writeString(29, this.errorMessage);
      }
      if (this.apiRequestId != 0L) {
        output.writeUInt64(30, this.apiRequestId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.url);
      }
      if (!this.host.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.host);
      }
      if (this.httpCode != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, this.httpCode);
      }
      if (!this.errorDomain.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.errorDomain);
      }
      if (this.errorCode != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(5, this.errorCode);
      }
      if (this.keepAlive) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(6, this.keepAlive);
      }
      if (this.dnsStart != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(7, this.dnsStart);
      }
      if (this.dnsCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(8, this.dnsCost);
      }
      if (this.connectEstablishStart != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(9, this.connectEstablishStart);
      }
      if (this.connectEstablishCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(10, this.connectEstablishCost);
      }
      if (this.requestStart != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(11, this.requestStart);
      }
      if (this.requestCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(12, this.requestCost);
      }
      if (this.requestSize != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(13, this.requestSize);
      }
      if (this.responseStart != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(14, this.responseStart);
      }
      if (this.responseCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(15, this.responseCost);
      }
      if (this.responseSize != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(16, this.responseSize);
      }
      if (this.waitingResponseCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(17, this.waitingResponseCost);
      }
      if (this.totalCost != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(18, this.totalCost);
      }
      if (this.proxyUsed) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(19, this.proxyUsed);
      }
      if (java.lang.Float.floatToIntBits(this.ratio)
          != java.lang.Float.floatToIntBits(0F)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(20, this.ratio);
      }
      if (!this.requestId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(21, this.requestId);
      }
      if (!this.xKslogid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(22, this.xKslogid);
      }
      if (this.bytesToSend != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(23, this.bytesToSend);
      }
      if (this.bytesSent != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(24, this.bytesSent);
      }
      if (this.bytesToReceive != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(25, this.bytesToReceive);
      }
      if (this.bytesReceived != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(26, this.bytesReceived);
      }
      if (this.taskStart != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(27, this.taskStart);
      }
      if (!this.responseSummary.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(28, this.responseSummary);
      }
      if (!this.errorMessage.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(29, this.errorMessage);
      }
      if (this.apiRequestId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(30, this.apiRequestId);
      }
      return size;
    }

    @Override
    public ApiCostDetailStatEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Field numbers 16 and above have tags of 128 or more, so each is a two-byte varint. Field
      // 30 has tag (30 << 3) | 0 = 240.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.url = input.readString();
            break;
          }
          case 18: {
            this.host = input.readString();
            break;
          }
          case 24: {
            this.httpCode = input.readInt32();
            break;
          }
          case 34: {
            this.errorDomain = input.readString();
            break;
          }
          case 40: {
            this.errorCode = input.readInt32();
            break;
          }
          case 48: {
            this.keepAlive = input.readBool();
            break;
          }
          case 56: {
            this.dnsStart = input.readUInt64();
            break;
          }
          case 64: {
            this.dnsCost = input.readUInt64();
            break;
          }
          case 72: {
            this.connectEstablishStart = input.readUInt64();
            break;
          }
          case 80: {
            this.connectEstablishCost = input.readUInt64();
            break;
          }
          case 88: {
            this.requestStart = input.readUInt64();
            break;
          }
          case 96: {
            this.requestCost = input.readUInt64();
            break;
          }
          case 104: {
            this.requestSize = input.readUInt64();
            break;
          }
          case 112: {
            this.responseStart = input.readUInt64();
            break;
          }
          case 120: {
            this.responseCost = input.readUInt64();
            break;
          }
          case 128: {
            this.responseSize = input.readUInt64();
            break;
          }
          case 136: {
            this.waitingResponseCost = input.readUInt64();
            break;
          }
          case 144: {
            this.totalCost = input.readUInt64();
            break;
          }
          case 152: {
            this.proxyUsed = input.readBool();
            break;
          }
          // The tag is 165 = (20 << 3) | 5. Wire type 5 is a fixed 4-byte value, matching
          // readFloat, so ratio costs 2 tag bytes plus 4 data bytes.
          case 165: {
            this.ratio = input.readFloat();
            break;
          }
          case 170: {
            this.requestId = input.readString();
            break;
          }
          case 178: {
            this.xKslogid = input.readString();
            break;
          }
          case 184: {
            this.bytesToSend = input.readInt32();
            break;
          }
          case 192: {
            this.bytesSent = input.readInt32();
            break;
          }
          case 200: {
            this.bytesToReceive = input.readInt32();
            break;
          }
          case 208: {
            this.bytesReceived = input.readInt32();
            break;
          }
          case 216: {
            this.taskStart = input.readUInt64();
            break;
          }
          case 226: {
            this.responseSummary = input.readString();
            break;
          }
          case 234: {
            this.errorMessage = input.readString();
            break;
          }
          case 240: {
            this.apiRequestId = input.readUInt64();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ApiCostDetailStatEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ApiCostDetailStatEvent(), data);
    }

    public static ApiCostDetailStatEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ApiCostDetailStatEvent().mergeFrom(input);
    }
  }

  public static final class CustomStatEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile CustomStatEvent[] _emptyArray;
    public static CustomStatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CustomStatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string key = 1;
    public String key;

    // optional string value = 2;
    public String value;

    public CustomStatEvent() {
      clear();
    }

    public CustomStatEvent clear() {
      key = "";
      value = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // An empty key or value is not written and reads back as "".
      if (!this.key.equals("")) {
        output.writeString(1, this.key);
      }
      if (!this.value.equals("")) {
        output.writeString(2, this.value);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.key.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.key);
      }
      if (!this.value.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.value);
      }
      return size;
    }

    @Override
    public CustomStatEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // Tags 10 and 18 are the key and value strings, fields 1 and 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.key = input.readString();
            break;
          }
          case 18: {
            this.value = input.readString();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CustomStatEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new CustomStatEvent(), data);
    }

    public static CustomStatEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CustomStatEvent().mergeFrom(input);
    }
  }

  public static final class CustomProtoEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile CustomProtoEvent[] _emptyArray;
    public static CustomProtoEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CustomProtoEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string type = 1;
    public String type;

    // optional bytes payload = 2;
    public byte[] payload;

    public CustomProtoEvent() {
      clear();
    }

    public CustomProtoEvent clear() {
      type = "";
      // payload starts as the library's shared empty byte array. Code that fills payload must
      // assign a new array rather than write into this one.
      payload = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.type.equals("")) {
        output.writeString(1, this.type);
      }
      // Arrays.equals compares contents, so any zero-length payload is skipped, not only the
      // shared instance.
      if (!java.util.Arrays.equals(this.payload, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.payload);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.type.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.type);
      }
      if (!java.util.Arrays.equals(this.payload, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, this.payload);
      }
      return size;
    }

    @Override
    public CustomProtoEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // Tag 10 is the string type and tag 18 is the bytes payload, both length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.type = input.readString();
            break;
          }
          case 18: {
            // readBytes replaces payload rather than appending to it. A later occurrence of field
            // 2 wins.
            this.payload = input.readBytes();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CustomProtoEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new CustomProtoEvent(), data);
    }

    public static CustomProtoEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CustomProtoEvent().mergeFrom(input);
    }
  }

  /**
   * 心跳上传事件.
   */
  public static final class HeartBeatEvent extends
      com.google.protobuf.nano.MessageNano {

    private static volatile HeartBeatEvent[] _emptyArray;
    public static HeartBeatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HeartBeatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional uint32 upload_frequency = 1;
    public int uploadFrequency;

    // optional uint32 seq = 2;
    public int seq;

    public HeartBeatEvent() {
      clear();
    }

    public HeartBeatEvent clear() {
      uploadFrequency = 0;
      seq = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.uploadFrequency != 0) {
        output.writeUInt32(1, this.uploadFrequency);
      }
      // A seq of 0 is omitted and reads back as 0. The first value of a sequence starting at 0
      // cannot be told apart from an absent seq.
      if (this.seq != 0) {
        output.writeUInt32(2, this.seq);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.uploadFrequency != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(1, this.uploadFrequency);
      }
      if (this.seq != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, this.seq);
      }
      return size;
    }

    @Override
    public HeartBeatEvent mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tags 8 and 16 are varints for fields 1 and 2.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.uploadFrequency = input.readUInt32();
            break;
          }
          case 16: {
            this.seq = input.readUInt32();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static HeartBeatEvent parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new HeartBeatEvent(), data);
    }

    public static HeartBeatEvent parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new HeartBeatEvent().mergeFrom(input);
    }
  }

  /**
   * Every event field is optional, and null means absent. A field that appears more than once in
   * the input is merged into one object rather than replaced.
   */
  public static final class StatPackage extends
      com.google.protobuf.nano.MessageNano {

    private static volatile StatPackage[] _emptyArray;
    public static StatPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StatPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional LaunchEvent launch_event = 1;
    public LaunchEvent launchEvent;

    // optional AppUsageStatEvent app_usage_stat_event = 2;
    public AppUsageStatEvent appUsageStatEvent;

    // optional ExceptionEvent exception_event = 3;
    public ExceptionEvent exceptionEvent;

    // optional ApplicationStatEvent application_stat_event = 4;
    public ApplicationStatEvent applicationStatEvent;

    // optional DeviceStatEvent device_stat_event = 5;
    public DeviceStatEvent deviceStatEvent;

    // optional ApiCostDetailStatEvent api_cost_detail_stat_event = 6;
    public ApiCostDetailStatEvent apiCostDetailStatEvent;

    // optional WiFiStatEvent wifi_stat_event = 7;
    public WiFiStatEvent wifiStatEvent;

    // optional NetworkStatEvent network_stat_event = 8;
    public NetworkStatEvent networkStatEvent;

    // optional CustomStatEvent custom_stat_event = 9;
    public CustomStatEvent customStatEvent;

    // optional HeartBeatEvent heart_beat_event = 10;
    public HeartBeatEvent heartBeatEvent;

    // optional CustomProtoEvent custom_proto_event = 11;
    public CustomProtoEvent customProtoEvent;

    public StatPackage() {
      clear();
    }

    /**
     * Every event is reset to null, so a cleared package serializes to zero bytes.
     */
    public StatPackage clear() {
      launchEvent = null;
      appUsageStatEvent = null;
      exceptionEvent = null;
      applicationStatEvent = null;
      deviceStatEvent = null;
      apiCostDetailStatEvent = null;
      wifiStatEvent = null;
      networkStatEvent = null;
      customStatEvent = null;
      heartBeatEvent = null;
      customProtoEvent = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.launchEvent != null) {
        output.writeMessage(1, this.launchEvent);
      }
      if (this.appUsageStatEvent != null) {
        output.writeMessage(2, this.appUsageStatEvent);
      }
      if (this.exceptionEvent != null) {
        output.writeMessage(3, this.exceptionEvent);
      }
      if (this.applicationStatEvent != null) {
        output.writeMessage(4, this.applicationStatEvent);
      }
      if (this.deviceStatEvent != null) {
        output.writeMessage(5, this.deviceStatEvent);
      }
      if (this.apiCostDetailStatEvent != null) {
        output.writeMessage(6, this.apiCostDetailStatEvent);
      }
      if (this.wifiStatEvent != null) {
        output.writeMessage(7, this.wifiStatEvent);
      }
      if (this.networkStatEvent != null) {
        output.writeMessage(8, this.networkStatEvent);
      }
      if (this.customStatEvent != null) {
        output.writeMessage(9, this.customStatEvent);
      }
      if (this.heartBeatEvent != null) {
        output.writeMessage(10, this.heartBeatEvent);
      }
      if (this.customProtoEvent != null) {
        output.writeMessage(11, this.customProtoEvent);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.launchEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.launchEvent);
      }
      if (this.appUsageStatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, this.appUsageStatEvent);
      }
      if (this.exceptionEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, this.exceptionEvent);
      }
      if (this.applicationStatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, this.applicationStatEvent);
      }
      if (this.deviceStatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, this.deviceStatEvent);
      }
      if (this.apiCostDetailStatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(6, this.apiCostDetailStatEvent);
      }
      if (this.wifiStatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(7, this.wifiStatEvent);
      }
      if (this.networkStatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(8, this.networkStatEvent);
      }
      if (this.customStatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(9, this.customStatEvent);
      }
      if (this.heartBeatEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(10, this.heartBeatEvent);
      }
      if (this.customProtoEvent != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(11, this.customProtoEvent);
      }
      return size;
    }

    @Override
    public StatPackage mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // The tags step by 8 because they are (n << 3) | 2 for field numbers 1 to 11: 10, 18, 26 and
      // so on up to 90.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // The tag is (1 << 3) | 2 = 10. The existing launchEvent is reused, so a repeated field
          // 1 merges into it, following protobuf merge rules for embedded messages.
          case 10: {
            if (this.launchEvent == null) {
              this.launchEvent = new LaunchEvent();
            }
            input.readMessage(this.launchEvent);
            break;
          }
          case 18: {
            if (this.appUsageStatEvent == null) {
              this.appUsageStatEvent = new AppUsageStatEvent();
            }
            input.readMessage(this.appUsageStatEvent);
            break;
          }
          case 26: {
            if (this.exceptionEvent == null) {
              this.exceptionEvent = new ExceptionEvent();
            }
            input.readMessage(this.exceptionEvent);
            break;
          }
          case 34: {
            if (this.applicationStatEvent == null) {
              this.applicationStatEvent = new ApplicationStatEvent();
            }
            input.readMessage(this.applicationStatEvent);
            break;
          }
          case 42: {
            if (this.deviceStatEvent == null) {
              this.deviceStatEvent = new DeviceStatEvent();
            }
            input.readMessage(this.deviceStatEvent);
            break;
          }
          case 50: {
            if (this.apiCostDetailStatEvent == null) {
              this.apiCostDetailStatEvent = new ApiCostDetailStatEvent();
            }
            input.readMessage(this.apiCostDetailStatEvent);
            break;
          }
          case 58: {
            if (this.wifiStatEvent == null) {
              this.wifiStatEvent = new WiFiStatEvent();
            }
            input.readMessage(this.wifiStatEvent);
            break;
          }
          case 66: {
            if (this.networkStatEvent == null) {
              this.networkStatEvent = new NetworkStatEvent();
            }
            input.readMessage(this.networkStatEvent);
            break;
          }
          case 74: {
            if (this.customStatEvent == null) {
              this.customStatEvent = new CustomStatEvent();
            }
            input.readMessage(this.customStatEvent);
            break;
          }
          case 82: {
            if (this.heartBeatEvent == null) {
              this.heartBeatEvent = new HeartBeatEvent();
            }
            input.readMessage(this.heartBeatEvent);
            break;
          }
          case 90: {
            if (this.customProtoEvent == null) {
              this.customProtoEvent = new CustomProtoEvent();
            }
            input.readMessage(this.customProtoEvent);
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * A byte array holding RawStatPackage output with serialized events parses here into the
     * matching event objects.
     */
    public static StatPackage parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new StatPackage(), data);
    }

    public static StatPackage parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new StatPackage().mergeFrom(input);
    }
  }

  /**
   * 上传原始数据包.
   */
  public static final class RawStatPackage extends
      com.google.protobuf.nano.MessageNano {

    private static volatile RawStatPackage[] _emptyArray;
    public static RawStatPackage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RawStatPackage[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bytes launch_event = 1;
    public byte[] launchEvent;

    // optional bytes app_usage_stat_event = 2;
    public byte[] appUsageStatEvent;

    // optional bytes exception_event = 3;
    public byte[] exceptionEvent;

    // optional bytes application_stat_event = 4;
    public byte[] applicationStatEvent;

    // optional bytes device_stat_event = 5;
    public byte[] deviceStatEvent;

    // optional bytes api_cost_detail_stat_event = 6;
    public byte[] apiCostDetailStatEvent;

    // optional bytes wifi_stat_event = 7;
    public byte[] wifiStatEvent;

    // optional bytes network_stat_event = 8;
    public byte[] networkStatEvent;

    // optional bytes custom_stat_event = 9;
    public byte[] customStatEvent;

    // optional bytes heart_beat_event = 10;
    public byte[] heartBeatEvent;

    // optional bytes custom_proto_event = 11;
    public byte[] customProtoEvent;

    public RawStatPackage() {
      clear();
    }

    /**
     * Every bytes field starts as the shared EMPTY_BYTES array. Code that fills a field must
     * assign a new array rather than write into the shared one.
     */
    public RawStatPackage clear() {
      launchEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      appUsageStatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      exceptionEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      applicationStatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      deviceStatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      apiCostDetailStatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      wifiStatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      networkStatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      customStatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      heartBeatEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      customProtoEvent = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    /**
     * Fields 1 to 11 here use the same numbers and wire type (length-delimited) as the nested
     * messages in StatPackage. A field holding a serialized event therefore produces the same
     * bytes as StatPackage with that event set, so StatPackage.parseFrom can read the output. Each
     * array's contents are written as given and are not checked.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Arrays.equals compares contents, so any zero-length array is skipped, not only the shared
      // EMPTY_BYTES instance.
      if (!java.util.Arrays.equals(this.launchEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.launchEvent);
      }
      if (!java.util.Arrays.equals(this.appUsageStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.appUsageStatEvent);
      }
      if (!java.util.Arrays.equals(this.exceptionEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.exceptionEvent);
      }
      if (!java.util.Arrays.equals(this.applicationStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.applicationStatEvent);
      }
      if (!java.util.Arrays.equals(this.deviceStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.deviceStatEvent);
      }
      if (!java.util.Arrays.equals(this.apiCostDetailStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.apiCostDetailStatEvent);
      }
      if (!java.util.Arrays.equals(this.wifiStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.wifiStatEvent);
      }
      if (!java.util.Arrays.equals(this.networkStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.networkStatEvent);
      }
      if (!java.util.Arrays.equals(this.customStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.customStatEvent);
      }
      if (!java.util.Arrays.equals(this.heartBeatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.heartBeatEvent);
      }
      if (!java.util.Arrays.equals(this.customProtoEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, this.customProtoEvent);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.launchEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(1, this.launchEvent);
      }
      if (!java.util.Arrays.equals(this.appUsageStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, this.appUsageStatEvent);
      }
      if (!java.util.Arrays.equals(this.exceptionEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, this.exceptionEvent);
      }
      if (!java.util.Arrays.equals(this.applicationStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(4, this.applicationStatEvent);
      }
      if (!java.util.Arrays.equals(this.deviceStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(5, this.deviceStatEvent);
      }
      if (!java.util.Arrays.equals(this.apiCostDetailStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(6, this.apiCostDetailStatEvent);
      }
      if (!java.util.Arrays.equals(this.wifiStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(7, this.wifiStatEvent);
      }
      if (!java.util.Arrays.equals(this.networkStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(8, this.networkStatEvent);
      }
      if (!java.util.Arrays.equals(this.customStatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(9, this.customStatEvent);
      }
      if (!java.util.Arrays.equals(this.heartBeatEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(10, this.heartBeatEvent);
      }
      if (!java.util.Arrays.equals(this.customProtoEvent, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(11, this.customProtoEvent);
      }
      return size;
    }

    @Override
    public RawStatPackage mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Each bytes field is read as raw bytes and is not parsed here.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // readBytes replaces the field; if field 1 repeats, the last occurrence wins.
            this.launchEvent = input.readBytes();
            break;
          }
          case 18: {
            this.appUsageStatEvent = input.readBytes();
            break;
          }
          case 26: {
            this.exceptionEvent = input.readBytes();
            break;
          }
          case 34: {
            this.applicationStatEvent = input.readBytes();
            break;
          }
          case 42: {
            this.deviceStatEvent = input.readBytes();
            break;
          }
          case 50: {
            this.apiCostDetailStatEvent = input.readBytes();
            break;
          }
          case 58: {
            this.wifiStatEvent = input.readBytes();
            break;
          }
          case 66: {
            this.networkStatEvent = input.readBytes();
            break;
          }
          case 74: {
            this.customStatEvent = input.readBytes();
            break;
          }
          case 82: {
            this.heartBeatEvent = input.readBytes();
            break;
          }
          case 90: {
            this.customProtoEvent = input.readBytes();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Bytes fields come back exactly as stored and are not checked as messages.
     */
    public static RawStatPackage parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new RawStatPackage(), data);
    }

    public static RawStatPackage parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new RawStatPackage().mergeFrom(input);
    }
  }

  public static final class NetworkStatEvent extends
          com.google.protobuf.nano.MessageNano {

    private static volatile NetworkStatEvent[] _emptyArray;
    public static NetworkStatEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
                com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NetworkStatEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Type here is a separate annotation from ExceptionEvent.Type. Both nest inside their own
     * classes, so they never clash.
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

    // optional NetworkType type = 1
    public int type;

    // optional string ssid = 2
    public String ssid;

    // optional string bssid = 3
    public String bssid;

    // optional string isp = 4
    public String isp;

    // optional uint64 start_timestamp = 5
    public long startTimestamp;

    // optional uint64 end_timestamp = 6
    public long endTimestamp;

    // optional uint64 total_duration = 7
    public long totalDuration;

    // optional uint64 total_traffic = 8
    public long totalTraffic;

    public NetworkStatEvent() {
      clear();
    }

    /**
     * type 0 is UNKNOWN1, which is also the value writeTo skips.
     */
    public NetworkStatEvent clear() {
      type = 0;
      ssid = "";
      bssid = "";
      isp = "";
      startTimestamp = 0L;
      endTimestamp = 0L;
      totalDuration = 0L;
      totalTraffic = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.ssid.equals("")) {
        output.writeString(2, this.ssid);
      }
      if (! this.bssid.equals("")) {
        output.writeString(3, this.bssid);
      }
      if (!this.isp.equals("")) {
        output.writeString(4, this.isp);
      }
      if (this.startTimestamp != 0L) {
        output.writeUInt64(5, this.startTimestamp);
      }
      if (this.endTimestamp != 0L) {
        output.writeUInt64(6, this.endTimestamp);
      }
      if (this.totalDuration != 0L) {
        output.writeUInt64(7, this.totalDuration);
      }
      if (this.totalTraffic != 0L) {
        output.writeUInt64(8, this.totalTraffic);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeInt32Size(1, this.type);
      }
      if (!this.ssid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSize(2, this.ssid);
      }
      if (!this.bssid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSize(3, this.bssid);
      }
      if (!this.isp.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSize(4, this.isp);
      }
      // Comparing against the int 0 promotes it to 0L, so this test matches the 0L test in
      // writeTo.
      if (this.startTimestamp != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeUInt64Size(5, this.startTimestamp);
      }
      if (this.endTimestamp != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeUInt64Size(6, this.endTimestamp);
      }
      if (this.totalDuration != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeUInt64Size(7, this.totalDuration);
      }
      if (this.totalTraffic != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeUInt64Size(8, this.totalTraffic);
      }
      return size;
    }

    @Override
    public NetworkStatEvent mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      // Tag 8 is (1 << 3) | 0, the varint type. Tags 18, 26 and 34 are length-delimited strings,
      // and 40 to 64 are uint64 varints.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unlisted network type numbers are read and discarded, and type keeps its previous
          // value.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case Type.UNKNOWN1:
              case Type.NOT_CONNECTED:
              case Type.WIFI:
              case Type.MOBILE_4G:
              case Type.MOBILE_3G:
              case Type.MOBILE_2G:
              case Type.MOBILE_UNKNOWN:
                this.type = value;
                break;
            }
            break;
          }
          case 18: {
            this.ssid = input.readString();
            break;
          }
          case 26: {
            this.bssid = input.readString();
            break;
          }
          case 34: {
            this.isp = input.readString();
            break;
          }
          case 40: {
            this.startTimestamp = input.readUInt64();
            break;
          }
          case 48: {
            this.endTimestamp = input.readUInt64();
            break;
          }
          case 56: {
            this.totalDuration = input.readUInt64();
            break;
          }
          case 64: {
            this.totalTraffic = input.readUInt64();
            break;
          }
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static NetworkStatEvent parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new NetworkStatEvent(), data);
    }

    public static NetworkStatEvent parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new NetworkStatEvent().mergeFrom(input);
    }
  }
}
