/*
 * Immutable protobuf-lite message holding two proto3 string fields: deviceId (field 1) and channel
 * (field 2). Callers read the fields through the getters and change them only through Builder,
 * which copies the instance before any setter mutates it. writeTo and getSerializedSize skip empty
 * strings, and the size is cached after the first computation. Parsing runs through the static
 * parseFrom overloads into dynamicMethod's MERGE_FROM_STREAM case. The frozen DEFAULT_INSTANCE is
 * the empty message, the starting point for builders and the template for the parser.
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
 * Protobuf type {@code com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo}
 */
public final class DeviceInfo extends
    GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo)
    DeviceInfoOrBuilder {
  /**
   * Strings start empty, never null, because serialization and merging call isEmpty on them
   * directly.
   */
  private DeviceInfo() {
    deviceId_ = "";
    channel_ = "";
  }
  public static final int DEVICE_ID_FIELD_NUMBER = 1;
  private String deviceId_;
  /**
   * <code>string deviceId = 1;</code>
   */
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>string deviceId = 1;</code>
   */
  public ByteString
      getDeviceIdBytes() {
    // Re-encodes the String as UTF-8 on every call; the ByteString is not cached.
    return ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <code>string deviceId = 1;</code>
   */
  private void setDeviceId(
      String value) {
    // An unset string field is represented by an empty string, so null is refused.
    if (value == null) {
    throw new NullPointerException();
  }
  
    deviceId_ = value;
  }
  /**
   * <code>string deviceId = 1;</code>
   */
  private void clearDeviceId() {
    
    // Takes the default instance's empty value, after which deviceId is omitted when written.
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <code>string deviceId = 1;</code>
   */
  private void setDeviceIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before assignment, leaving deviceId_ as it was.
  checkByteStringIsUtf8(value);
    
    deviceId_ = value.toStringUtf8();
  }
  public static final int CHANNEL_FIELD_NUMBER = 2;
  private String channel_;
  /**
   * <code>string channel = 2;</code>
   */
  public String getChannel() {
    return channel_;
  }
  /**
   * <code>string channel = 2;</code>
   */
  public ByteString
      getChannelBytes() {
    return ByteString.copyFromUtf8(channel_);
  }
  /**
   * <code>string channel = 2;</code>
   */
  private void setChannel(
      String value) {
    // Same null rule as setDeviceId.
    if (value == null) {
    throw new NullPointerException();
  }
  
    channel_ = value;
  }
  /**
   * <code>string channel = 2;</code>
   */
  private void clearChannel() {
    
    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * <code>string channel = 2;</code>
   */
  private void setChannelBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setDeviceIdBytes. On failure, channel_ keeps its previous value.
  checkByteStringIsUtf8(value);
    
    channel_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes only non-empty strings, in field-number order. A message with both fields empty
    // writes nothing.
    if (!deviceId_.isEmpty()) {
      output.writeString(1, getDeviceId());
    }
    if (!channel_.isEmpty()) {
      output.writeString(2, getChannel());
    }
  }

  public int getSerializedSize() {
    // A value of -1 means the size is not yet computed; afterwards the stored size is returned as
    // is. Example: deviceId "abc" with an empty channel gives 1 tag + 1 length + 3 bytes = 5.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!deviceId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getDeviceId());
    }
    if (!channel_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getChannel());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DeviceInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload hands off to the inherited parser with DEFAULT_INSTANCE as the template. Bad
    // input throws InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceInfo parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceInfo parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length prefix before the message bytes, so messages can be read one after
    // another from one stream. It returns null at end of stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Produces a builder whose instance is the empty default message.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeviceInfo prototype) {
    // Copies the prototype's non-empty fields into a fresh builder by merging.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeviceInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo)
      DeviceInfoOrBuilder {
    // Construct using com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo.newBuilder()
    private Builder() {
      // Shares DEFAULT_INSTANCE until a setter's copyOnWrite swaps in a private copy.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string deviceId = 1;</code>
     */
    public String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <code>string deviceId = 1;</code>
     */
    public ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <code>string deviceId = 1;</code>
     */
    public Builder setDeviceId(String value) {
      // copyOnWrite must come first, so the shared default and previously built messages are never
      // modified.
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    /**
     * <code>string deviceId = 1;</code>
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    /**
     * <code>string deviceId = 1;</code>
     */
    public Builder setDeviceIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }
    /**
     * <code>string channel = 2;</code>
     */
    public String getChannel() {
      return instance.getChannel();
    }
    /**
     * <code>string channel = 2;</code>
     */
    public ByteString
        getChannelBytes() {
      return instance.getChannelBytes();
    }
    /**
     * <code>string channel = 2;</code>
     */
    public Builder setChannel(String value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <code>string channel = 2;</code>
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }
    /**
     * <code>string channel = 2;</code>
     */
    public Builder setChannelBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChannelBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo)
  }
  /**
   * Entry point the protobuf-lite runtime uses for every per-type operation, selected by method,
   * with operation-specific inputs in arg0 and arg1.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceInfo();
      }
      case IS_INITIALIZED: {
        // Non-null means initialized. No required fields exist, so this check always passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing mutable to freeze: both fields are Strings.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        DeviceInfo other = (DeviceInfo) arg1;
        // With the merge visitor, each non-empty string from other overwrites this one, and an
        // empty string from other is ignored.
        deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_,
            !other.deviceId_.isEmpty(), other.deviceId_);
        channel_ = visitor.visitString(!channel_.isEmpty(), channel_,
            !other.channel_.isEmpty(), other.channel_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited ((field << 3) | 2).
            // Tag 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is skipped and discarded. A false return, which signals an
                // end-group tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Rejects invalid UTF-8 during the parse. If the field occurs again, the later
                // value replaces this one.
                String s = input.readStringRequireUtf8();

                deviceId_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                channel_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped unchecked with the partial message attached. The runtime unwraps it back into
          // InvalidProtocolBufferException for parseFrom callers.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Converts a plain IOException into InvalidProtocolBufferException so callers see one
          // exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a successful parse, MERGE_FROM_STREAM falls through to this case and returns
      // DEFAULT_INSTANCE, while the parsed fields live in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field with double-checked locking ensures only one parser is ever built for
        // DeviceInfo.
        if (PARSER == null) {    synchronized (DeviceInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.kanas_report_plugin.channel.DeviceInfo)
  private static final DeviceInfo DEFAULT_INSTANCE;
  static {
    // Frozen at class load so that no caller can mutate the shared empty message.
    DEFAULT_INSTANCE = new DeviceInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeviceInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until dynamicMethod first handles GET_PARSER.
   */
  private static volatile Parser<DeviceInfo> PARSER;

  public static Parser<DeviceInfo> parser() {
    // Delegates to dynamicMethod's GET_PARSER case through getParserForType.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
