/*
 * Immutable protobuf-lite message with three proto3 fields: action (string, field 1), details
 * (string, field 2) and realtime (bool, field 3). Instances are read through the public getters
 * and changed only through Builder, whose setters copy the instance before mutating it.
 * Serialization writes only non-default fields and caches the computed size. The static parseFrom
 * overloads reach dynamicMethod's MERGE_FROM_STREAM case, which fills a fresh mutable instance. A
 * single frozen DEFAULT_INSTANCE acts as the empty message, the template for builders and the
 * source of the parser.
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
 * Protobuf type {@code com.kwai.oscar.kanas_report_plugin.channel.CustomStat}
 */
public final class CustomStat extends
    GeneratedMessageLite<CustomStat, CustomStat.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.kanas_report_plugin.channel.CustomStat)
    CustomStatOrBuilder {
  /**
   * Both strings start as empty rather than null, because writeTo, getSerializedSize and VISIT
   * call isEmpty on them without a null check.
   */
  private CustomStat() {
    action_ = "";
    details_ = "";
  }
  public static final int ACTION_FIELD_NUMBER = 1;
  private String action_;
  /**
   * <code>string action = 1;</code>
   */
  public String getAction() {
    return action_;
  }
  /**
   * <code>string action = 1;</code>
   */
  public ByteString
      getActionBytes() {
    // Builds a new ByteString from the String on every call. Nothing is cached, so repeated calls
    // repeat the UTF-8 encoding.
    return ByteString.copyFromUtf8(action_);
  }
  /**
   * <code>string action = 1;</code>
   */
  private void setAction(
      String value) {
    // Null is rejected because an unset string field is represented by an empty string, never by
    // null.
    if (value == null) {
    throw new NullPointerException();
  }
  
    action_ = value;
  }
  /**
   * <code>string action = 1;</code>
   */
  private void clearAction() {
    
    // Resets the field to the default instance's empty value, so writeTo omits it again.
    action_ = getDefaultInstance().getAction();
  }
  /**
   * <code>string action = 1;</code>
   */
  private void setActionBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw before any assignment, so a failed call leaves action_
  // unchanged.
  checkByteStringIsUtf8(value);
    
    action_ = value.toStringUtf8();
  }
  public static final int DETAILS_FIELD_NUMBER = 2;
  private String details_;
  /**
   * <code>string details = 2;</code>
   */
  public String getDetails() {
    return details_;
  }
  /**
   * <code>string details = 2;</code>
   */
  public ByteString
      getDetailsBytes() {
    return ByteString.copyFromUtf8(details_);
  }
  /**
   * <code>string details = 2;</code>
   */
  private void setDetails(
      String value) {
    // Follows the same null rule as setAction.
    if (value == null) {
    throw new NullPointerException();
  }
  
    details_ = value;
  }
  /**
   * <code>string details = 2;</code>
   */
  private void clearDetails() {
    
    details_ = getDefaultInstance().getDetails();
  }
  /**
   * <code>string details = 2;</code>
   */
  private void setDetailsBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Follows the same UTF-8 check as setActionBytes. details_ keeps its old value if the check
  // throws.
  checkByteStringIsUtf8(value);
    
    details_ = value.toStringUtf8();
  }
  public static final int REALTIME_FIELD_NUMBER = 3;
  private boolean realtime_;
  /**
   * <code>bool realtime = 3;</code>
   */
  public boolean getRealtime() {
    return realtime_;
  }
  /**
   * <code>bool realtime = 3;</code>
   */
  private void setRealtime(boolean value) {
    
    realtime_ = value;
  }
  /**
   * <code>bool realtime = 3;</code>
   */
  private void clearRealtime() {
    
    // false is the proto3 default, so a cleared flag produces no bytes on the wire.
    realtime_ = false;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Emits only non-default values, in field-number order. A message with all defaults serializes
    // to zero bytes.
    if (!action_.isEmpty()) {
      output.writeString(1, getAction());
    }
    if (!details_.isEmpty()) {
      output.writeString(2, getDetails());
    }
    if (realtime_ != false) {
      output.writeBool(3, realtime_);
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size is first computed; later calls return the
    // cached value. Example: action "ab" with realtime true costs 1 tag + 1 length + 2 bytes = 4,
    // plus 1 tag + 1 value byte = 2, for a total of 6.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!action_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getAction());
    }
    if (!details_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getDetails());
    }
    if (realtime_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, realtime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CustomStat parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every overload delegates to the inherited static parser, with DEFAULT_INSTANCE as the type
    // template. Malformed input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomStat parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomStat parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomStat parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomStat parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomStat parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomStat parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomStat parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes as one message, so several messages
   * can follow each other on one stream. It returns null if the stream is already at its end.
   */
  public static CustomStat parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomStat parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Calling toBuilder on the frozen default instance gives a builder holding an empty message.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CustomStat prototype) {
    // Starts empty, then merges in the prototype's non-default fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.kanas_report_plugin.channel.CustomStat}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CustomStat, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.kanas_report_plugin.channel.CustomStat)
      CustomStatOrBuilder {
    // Construct using com.kwai.oscar.kanas_report_plugin.channel.CustomStat.newBuilder()
    private Builder() {
      // The builder's instance starts as the shared default. Each setter's copyOnWrite replaces it
      // with a private copy before the first change.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string action = 1;</code>
     */
    public String getAction() {
      return instance.getAction();
    }
    /**
     * <code>string action = 1;</code>
     */
    public ByteString
        getActionBytes() {
      return instance.getActionBytes();
    }
    /**
     * <code>string action = 1;</code>
     */
    public Builder setAction(String value) {
      // copyOnWrite must run before the instance setter. Without it, the change would land on
      // DEFAULT_INSTANCE or on a message already returned by build().
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
    /**
     * <code>string action = 1;</code>
     */
    public Builder clearAction() {
      copyOnWrite();
      instance.clearAction();
      return this;
    }
    /**
     * <code>string action = 1;</code>
     */
    public Builder setActionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setActionBytes(value);
      return this;
    }
    /**
     * <code>string details = 2;</code>
     */
    public String getDetails() {
      return instance.getDetails();
    }
    /**
     * <code>string details = 2;</code>
     */
    public ByteString
        getDetailsBytes() {
      return instance.getDetailsBytes();
    }
    /**
     * <code>string details = 2;</code>
     */
    public Builder setDetails(String value) {
      copyOnWrite();
      instance.setDetails(value);
      return this;
    }
    /**
     * <code>string details = 2;</code>
     */
    public Builder clearDetails() {
      copyOnWrite();
      instance.clearDetails();
      return this;
    }
    /**
     * <code>string details = 2;</code>
     */
    public Builder setDetailsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDetailsBytes(value);
      return this;
    }
    /**
     * <code>bool realtime = 3;</code>
     */
    public boolean getRealtime() {
      return instance.getRealtime();
    }
    /**
     * <code>bool realtime = 3;</code>
     */
    public Builder setRealtime(boolean value) {
      copyOnWrite();
      instance.setRealtime(value);
      return this;
    }
    /**
     * <code>bool realtime = 3;</code>
     */
    public Builder clearRealtime() {
      copyOnWrite();
      instance.clearRealtime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.kanas_report_plugin.channel.CustomStat)
  }
  /**
   * Single dispatch point that the protobuf-lite runtime calls for creating instances, merging,
   * parsing and looking up the default instance or parser. The operation arrives as method, with
   * its inputs in arg0 and arg1.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CustomStat();
      }
      case IS_INITIALIZED: {
        // A non-null return signals the message is initialized. With no required fields, there is
        // nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or nested fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CustomStat other = (CustomStat) arg1;
        // Under the merge visitor, a non-empty value from other replaces this one and an empty one
        // leaves it unchanged. realtime likewise takes its value from other only when other's is
        // true.
        action_ = visitor.visitString(!action_.isEmpty(), action_,
            !other.action_.isEmpty(), other.action_);
        details_ = visitor.visitString(!details_.isEmpty(), details_,
            !other.details_.isEmpty(), other.details_);
        realtime_ = visitor.visitBoolean(realtime_ != false, realtime_,
            other.realtime_ != false, other.realtime_);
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
            // Each tag packs the field number and wire type as (field << 3) | type. So 10 is field
            // 1 length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint, and 0
            // means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends the loop. Placing default before the other cases does not
                // change which case matches.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 fails the parse on invalid UTF-8. A field that appears
                // twice keeps the last value read.
                String s = input.readStringRequireUtf8();

                action_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                details_ = s;
                break;
              }
              case 24: {

                realtime_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked, carrying this partially filled message. The
          // runtime's parse entry points unwrap them back into InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException with the same
          // message, so callers deal with one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return, so after a parse it falls through to this case and
      // returns DEFAULT_INSTANCE. The parsed values remain in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates at most one parser for this class.
        if (PARSER == null) {    synchronized (CustomStat.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CustomStat>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for operations not listed in the switch.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.kanas_report_plugin.channel.CustomStat)
  private static final CustomStat DEFAULT_INSTANCE;
  static {
    // The shared empty instance is frozen when the class loads. Builders, clear methods and the
    // parser all start from it.
    DEFAULT_INSTANCE = new CustomStat();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CustomStat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Left null until the first GET_PARSER request.
   */
  private static volatile Parser<CustomStat> PARSER;

  public static Parser<CustomStat> parser() {
    // Resolves through dynamicMethod's GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
