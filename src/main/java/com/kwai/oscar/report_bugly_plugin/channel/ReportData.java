/*
 * Immutable protobuf-lite message with three UTF-8 text fields, message (1), cause (2) and trace
 * (3), each empty by default. Builder copies the wrapped instance before each write and then calls
 * the private setters, so built instances are not changed afterwards. Parsing hands
 * DEFAULT_INSTANCE to the library, which creates a fresh instance through dynamicMethod and fills
 * it in MERGE_FROM_STREAM by tag. writeTo and getSerializedSize visit the fields in number order
 * and skip empty ones, so the two always agree on which fields are present.
 */
package com.kwai.oscar.report_bugly_plugin.channel;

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
 * Protobuf type {@code com.kwai.oscar.report_bugly_plugin.channel.ReportData}
 */
public final class ReportData extends
    GeneratedMessageLite<ReportData, ReportData.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.report_bugly_plugin.channel.ReportData)
    ReportDataOrBuilder {
  /**
   * All three fields start at the empty string, their proto3 default, so no getter returns null
   * and the isEmpty checks never meet null.
   */
  private ReportData() {
    message_ = "";
    cause_ = "";
    trace_ = "";
  }
  public static final int MESSAGE_FIELD_NUMBER = 1;
  /**
   * Never null: the setters reject null, and the parser and the merge only ever store non-null
   * strings.
   */
  private String message_;
  /**
   * <code>string message = 1;</code>
   */
  public String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 1;</code>
   */
  public ByteString
      getMessageBytes() {
    // Converts to UTF-8 on each call; the bytes are not kept.
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 1;</code>
   */
  private void setMessage(
      String value) {
    // Rejecting null here keeps the isEmpty checks in writeTo, getSerializedSize and VISIT from
    // failing.
    if (value == null) {
    throw new NullPointerException();
  }
  
    message_ = value;
  }
  /**
   * <code>string message = 1;</code>
   */
  private void clearMessage() {
    
    // Resets to the default's value, "", so the field disappears from the encoded output again.
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 1;</code>
   */
  private void setMessageBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws on invalid UTF-8 before assignment, so the old text remains after a failure.
  checkByteStringIsUtf8(value);
    
    message_ = value.toStringUtf8();
  }
  public static final int CAUSE_FIELD_NUMBER = 2;
  /**
   * Same rules as message_: starts empty, is never null, and is left out of the output while
   * empty.
   */
  private String cause_;
  /**
   * <code>string cause = 2;</code>
   */
  public String getCause() {
    return cause_;
  }
  /**
   * <code>string cause = 2;</code>
   */
  public ByteString
      getCauseBytes() {
    // A fresh UTF-8 encoding on each call.
    return ByteString.copyFromUtf8(cause_);
  }
  /**
   * <code>string cause = 2;</code>
   */
  private void setCause(
      String value) {
    // Null is refused for the same reason as in setMessage.
    if (value == null) {
    throw new NullPointerException();
  }
  
    cause_ = value;
  }
  /**
   * <code>string cause = 2;</code>
   */
  private void clearCause() {
    
    // Clearing returns the field to "", so it is skipped on output.
    cause_ = getDefaultInstance().getCause();
  }
  /**
   * <code>string cause = 2;</code>
   */
  private void setCauseBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws and leaves cause_ unchanged.
  checkByteStringIsUtf8(value);
    
    cause_ = value.toStringUtf8();
  }
  public static final int TRACE_FIELD_NUMBER = 3;
  /**
   * Same rules as the other two fields, with field number 3.
   */
  private String trace_;
  /**
   * <code>string trace = 3;</code>
   */
  public String getTrace() {
    return trace_;
  }
  /**
   * <code>string trace = 3;</code>
   */
  public ByteString
      getTraceBytes() {
    // Encodes on every call, which can be costly for long text.
    return ByteString.copyFromUtf8(trace_);
  }
  /**
   * <code>string trace = 3;</code>
   */
  private void setTrace(
      String value) {
    // Null is refused so later isEmpty checks stay valid.
    if (value == null) {
    throw new NullPointerException();
  }
  
    trace_ = value;
  }
  /**
   * <code>string trace = 3;</code>
   */
  private void clearTrace() {
    
    // Goes back to "", which removes the field from the encoded output.
    trace_ = getDefaultInstance().getTrace();
  }
  /**
   * <code>string trace = 3;</code>
   */
  private void setTraceBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws and leaves trace_ unchanged.
  checkByteStringIsUtf8(value);
    
    trace_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in number order; an empty one is omitted, so a message with only a cause
    // set writes just field 2.
    if (!message_.isEmpty()) {
      output.writeString(1, getMessage());
    }
    if (!cause_.isEmpty()) {
      output.writeString(2, getCause());
    }
    // trace is written last, after message and cause.
    if (!trace_.isEmpty()) {
      output.writeString(3, getTrace());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value other than -1 was stored by an earlier call and is returned directly.
    if (size != -1) return size;

    size = 0;
    if (!message_.isEmpty()) {
      // Each present field costs a tag byte, a length varint and its UTF-8 bytes: 200 bytes of
      // text need a two-byte length, since 200 is at least 128, giving 1 + 2 + 200 = 203.
      size += CodedOutputStream
        .computeStringSize(1, getMessage());
    }
    if (!cause_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getCause());
    }
    if (!trace_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getTrace());
    }
    // Stores the total so later calls return at once; it must include exactly the fields writeTo
    // emits.
    memoizedSerializedSize = size;
    return size;
  }

  public static ReportData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every overload below passes DEFAULT_INSTANCE as the prototype; the library makes a fresh
    // instance through dynamicMethod and reports bad input as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReportData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportData parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReportData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportData parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportData parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportData parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads one varint length prefix and then that many bytes as a single message, so messages can
    // be streamed back to back.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Begins from the empty shared default; the first setter copies it, so the default stays
    // unchanged.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReportData prototype) {
    // Only the prototype's non-empty fields are merged in, by the VISIT rule.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.report_bugly_plugin.channel.ReportData}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReportData, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.report_bugly_plugin.channel.ReportData)
      ReportDataOrBuilder {
    // Construct using com.kwai.oscar.report_bugly_plugin.channel.ReportData.newBuilder()
    private Builder() {
      // Wraps DEFAULT_INSTANCE until the first write triggers a copy.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string message = 1;</code>
     */
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>string message = 1;</code>
     */
    public ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>string message = 1;</code>
     */
    public Builder setMessage(String value) {
      // copyOnWrite must run before the private setter so the write never lands on a shared
      // instance such as DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>string message = 1;</code>
     */
    public Builder clearMessage() {
      // Copies first; clearing a shared instance would change every holder of it.
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>string message = 1;</code>
     */
    public Builder setMessageBytes(
        ByteString value) {
      // After the copy, the private setter checks null and UTF-8 and can throw.
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }
    /**
     * <code>string cause = 2;</code>
     */
    public String getCause() {
      return instance.getCause();
    }
    /**
     * <code>string cause = 2;</code>
     */
    public ByteString
        getCauseBytes() {
      return instance.getCauseBytes();
    }
    /**
     * <code>string cause = 2;</code>
     */
    public Builder setCause(String value) {
      // The same copy-then-write order holds for field 2.
      copyOnWrite();
      instance.setCause(value);
      return this;
    }
    /**
     * <code>string cause = 2;</code>
     */
    public Builder clearCause() {
      copyOnWrite();
      instance.clearCause();
      return this;
    }
    /**
     * <code>string cause = 2;</code>
     */
    public Builder setCauseBytes(
        ByteString value) {
      // The UTF-8 check happens on the copy, so a failure leaves the builder's other fields
      // unchanged.
      copyOnWrite();
      instance.setCauseBytes(value);
      return this;
    }
    /**
     * <code>string trace = 3;</code>
     */
    public String getTrace() {
      return instance.getTrace();
    }
    /**
     * <code>string trace = 3;</code>
     */
    public ByteString
        getTraceBytes() {
      return instance.getTraceBytes();
    }
    /**
     * <code>string trace = 3;</code>
     */
    public Builder setTrace(String value) {
      // The same copy-then-write order holds for field 3.
      copyOnWrite();
      instance.setTrace(value);
      return this;
    }
    /**
     * <code>string trace = 3;</code>
     */
    public Builder clearTrace() {
      copyOnWrite();
      instance.clearTrace();
      return this;
    }
    /**
     * <code>string trace = 3;</code>
     */
    public Builder setTraceBytes(
        ByteString value) {
      // Copies first, then checks and decodes the bytes.
      copyOnWrite();
      instance.setTraceBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.report_bugly_plugin.channel.ReportData)
  }
  /**
   * Single entry point the protobuf-lite runtime uses to create, build, merge and parse this type
   * and to find its parser; fallthrough warnings are suppressed because MERGE_FROM_STREAM has no
   * return.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReportData();
      }
      case IS_INITIALIZED: {
        // Non-null reports the message as initialized; no field is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings are immutable, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ReportData other = (ReportData) arg1;
        // Each field is visited on its own with empty meaning unset: merging other (message "",
        // cause "x") into this (message "m", cause "") gives message "m" and cause "x".
        message_ = visitor.visitString(!message_.isEmpty(), message_,
            !other.message_.isEmpty(), other.message_);
        cause_ = visitor.visitString(!cause_.isEmpty(), cause_,
            !other.cause_.isEmpty(), other.cause_);
        trace_ = visitor.visitString(!trace_.isEmpty(), trace_,
            !other.trace_.isEmpty(), other.trace_);
        // Empty block: after the fields there is no further state to merge.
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
            // A tag of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; a false result, as for an end-group tag,
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // (1 << 3) | 2 = 10: field 1, length-delimited.
              case 10: {
                String s = input.readStringRequireUtf8();

                message_ = s;
                break;
              }
              // (2 << 3) | 2 = 18: field 2, length-delimited.
              case 18: {
                String s = input.readStringRequireUtf8();

                cause_ = s;
                break;
              }
              // (3 << 3) | 2 = 26: field 3, length-delimited; a repeated tag overwrites, so the
              // last occurrence wins.
              case 26: {
                // Throws InvalidProtocolBufferException on invalid UTF-8, which the catch below
                // wraps.
                String s = input.readStringRequireUtf8();

                trace_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped in an unchecked exception because dynamicMethod declares none; the partly
          // filled message rides along.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Converts other I/O errors to InvalidProtocolBufferException with the same text, so
          // callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached at the end of a successful MERGE_FROM_STREAM, which has no return of its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser once and lets other
        // threads see it fully built.
        if (PARSER == null) {    synchronized (ReportData.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ReportData>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.report_bugly_plugin.channel.ReportData)
  private static final ReportData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReportData();
    // Freezes the shared default that builders and parsers start from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReportData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReportData> PARSER;

  public static Parser<ReportData> parser() {
    // Resolves through GET_PARSER, returning the one lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
