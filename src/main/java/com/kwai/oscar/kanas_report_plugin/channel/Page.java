/*
 * Holds a message with two UTF-8 string fields and converts it to and from the protobuf wire
 * format through the lite runtime. Reads go straight to the private fields. Changes go through
 * Builder, which copies its wrapped instance before the first write, so a built Page is never
 * altered by later builder calls. The base class reaches instance creation, merging, stream
 * parsing and parser lookup through dynamicMethod. Every parseFrom overload starts from the frozen
 * DEFAULT_INSTANCE. Empty strings are never written, so an empty field and an unset one look the
 * same on the wire.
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
 * Protobuf type {@code com.kwai.oscar.kanas_report_plugin.channel.Page}
 */
public final class Page extends
    GeneratedMessageLite<Page, Page.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.kanas_report_plugin.channel.Page)
    PageOrBuilder {
  /**
   * Both fields start as "" and never become null. writeTo, getSerializedSize and VISIT call
   * isEmpty on them with no null check, and the setters refuse null to keep that true.
   */
  private Page() {
    name_ = "";
    params_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>string name = 1;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   */
  public ByteString
      getNameBytes() {
    // Encodes name_ into a fresh UTF-8 ByteString on each call; nothing is cached.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   */
  private void setName(
      String value) {
    // Refusing null keeps name_ non-null for the isEmpty calls elsewhere in the class.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    // The default instance's name is the "" set by the constructor, so clearing empties the field,
    // and writeTo then leaves it off the wire.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are turned into a String.
  checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }
  public static final int PARAMS_FIELD_NUMBER = 2;
  private String params_;
  /**
   * <code>string params = 2;</code>
   */
  public String getParams() {
    return params_;
  }
  /**
   * <code>string params = 2;</code>
   */
  public ByteString
      getParamsBytes() {
    return ByteString.copyFromUtf8(params_);
  }
  /**
   * <code>string params = 2;</code>
   */
  private void setParams(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    params_ = value;
  }
  /**
   * <code>string params = 2;</code>
   */
  private void clearParams() {
    
    params_ = getDefaultInstance().getParams();
  }
  /**
   * <code>string params = 2;</code>
   */
  private void setParamsBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    params_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only non-empty strings are written, field 1 before field 2. A Page with both fields empty
    // serializes to zero bytes.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (!params_.isEmpty()) {
      output.writeString(2, getParams());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; after that the stored total is
    // returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      // For name "ab" this adds 4 bytes: one for tag 10, one length byte and two bytes of text.
      size += CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (!params_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getParams());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Page parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE to the base-class helper, which uses it as the
    // prototype of the message it parses.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form reads a varint length prefix first, then exactly that many bytes as one
    // Page.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the frozen default yields a Builder over a Page whose fields are both empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Page prototype) {
    // The prototype is merged through the VISIT branch: each of its non-empty fields replaces the
    // builder's value.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.kanas_report_plugin.channel.Page}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Page, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.kanas_report_plugin.channel.Page)
      PageOrBuilder {
    // Construct using com.kwai.oscar.kanas_report_plugin.channel.Page.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setName(String value) {
      // copyOnWrite copies the wrapped instance before this change, so the shared default and any
      // Page already built stay untouched.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    /**
     * <code>string params = 2;</code>
     */
    public String getParams() {
      return instance.getParams();
    }
    /**
     * <code>string params = 2;</code>
     */
    public ByteString
        getParamsBytes() {
      return instance.getParamsBytes();
    }
    /**
     * <code>string params = 2;</code>
     */
    public Builder setParams(String value) {
      copyOnWrite();
      instance.setParams(value);
      return this;
    }
    /**
     * <code>string params = 2;</code>
     */
    public Builder clearParams() {
      copyOnWrite();
      instance.clearParams();
      return this;
    }
    /**
     * <code>string params = 2;</code>
     */
    public Builder setParamsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setParamsBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.kanas_report_plugin.channel.Page)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new instance has both fields set to "", as the constructor does.
        return new Page();
      }
      case IS_INITIALIZED: {
        // No field here needs checking, so a non-null value is always returned.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings are immutable and there are no nested or repeated fields, so there is nothing to
        // freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Page other = (Page) arg1;
        // Each side's has-flag comes from isEmpty, so an empty string counts as unset. When
        // merging, a non-empty other.name_ replaces name_, and an empty one leaves it as it was.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        params_ = visitor.visitString(!params_.isEmpty(), params_,
            !other.params_.isEmpty(), other.params_);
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
            // readTag returns 0 at the end of the input, which stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and their data dropped. skipField returns false on an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2, that is 1 << 3 | 2. readStringRequireUtf8
              // fails on invalid UTF-8.
              case 10: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              // Tag 18 is field 2 with wire type 2: 2 << 3 | 2.
              case 18: {
                String s = input.readStringRequireUtf8();

                params_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked and carry this partly filled Page.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other I/O failure becomes an InvalidProtocolBufferException with the same message
          // before it is wrapped.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here. A finished stream
      // merge therefore returns DEFAULT_INSTANCE, while the parsed values stay in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: because PARSER is volatile, a thread that reads it as non-null
        // sees a fully built parser, and the lock lets only one be created.
        if (PARSER == null) {    synchronized (Page.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Page>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.kanas_report_plugin.channel.Page)
  private static final Page DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen. Builders, parsers and the clear methods all
    // read from it.
    DEFAULT_INSTANCE = new Page();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Page> PARSER;

  public static Parser<Page> parser() {
    // getParserForType goes through the GET_PARSER branch, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
