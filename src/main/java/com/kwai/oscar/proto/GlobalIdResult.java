/*
 * Holds a message with one UTF-8 string field and moves it to and from the protobuf wire format
 * through the lite runtime. The getter reads the private field directly. Changes go through
 * Builder, which copies its wrapped instance before the first write, so an instance already built
 * is never altered by later builder calls. The base class drives creation, merging, stream parsing
 * and parser lookup through dynamicMethod, and every parseFrom overload starts from the frozen
 * DEFAULT_INSTANCE. An empty globalId is skipped on output and reads back as "".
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
 * Protobuf type {@code GlobalIdResult}
 */
public final class GlobalIdResult extends
    GeneratedMessageLite<GlobalIdResult, GlobalIdResult.Builder> implements
    // @@protoc_insertion_point(message_implements:GlobalIdResult)
    GlobalIdResultOrBuilder {
  private GlobalIdResult() {
    // The field begins as "" and stays non-null, since serialization and VISIT call isEmpty on it
    // directly.
    globalId_ = "";
  }
  public static final int GLOBAL_ID_FIELD_NUMBER = 1;
  private String globalId_;
  /**
   * <code>string globalId = 1;</code>
   */
  public String getGlobalId() {
    return globalId_;
  }
  /**
   * <code>string globalId = 1;</code>
   */
  public ByteString
      getGlobalIdBytes() {
    // Creates a new UTF-8 ByteString from globalId_ on each call.
    return ByteString.copyFromUtf8(globalId_);
  }
  /**
   * <code>string globalId = 1;</code>
   */
  private void setGlobalId(
      String value) {
    // Refusing null keeps the isEmpty calls on globalId_ from failing.
    if (value == null) {
    throw new NullPointerException();
  }
  
    globalId_ = value;
  }
  /**
   * <code>string globalId = 1;</code>
   */
  private void clearGlobalId() {
    
    // Sets the field back to the default instance's value, which is "".
    globalId_ = getDefaultInstance().getGlobalId();
  }
  /**
   * <code>string globalId = 1;</code>
   */
  private void setGlobalIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected here, so globalId_ only ever receives decoded text.
  checkByteStringIsUtf8(value);
    
    globalId_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Nothing is written for an empty string, so an empty message encodes to zero bytes.
    if (!globalId_.isEmpty()) {
      output.writeString(1, getGlobalId());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The size is cached after the first call; -1 marks it as not yet computed.
    if (size != -1) return size;

    size = 0;
    if (!globalId_.isEmpty()) {
      // For globalId "id42" this adds 6 bytes: a tag byte, a length byte and four bytes of text.
      size += CodedOutputStream
        .computeStringSize(1, getGlobalId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GlobalIdResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype, differing only in where the bytes
    // come from.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GlobalIdResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GlobalIdResult parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GlobalIdResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GlobalIdResult parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GlobalIdResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GlobalIdResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GlobalIdResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GlobalIdResult parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first, then parses exactly that many bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GlobalIdResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GlobalIdResult prototype) {
    // Merging uses VISIT, so only the prototype's non-empty globalId replaces the builder's value.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GlobalIdResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GlobalIdResult, Builder> implements
      // @@protoc_insertion_point(builder_implements:GlobalIdResult)
      GlobalIdResultOrBuilder {
    // Construct using com.kwai.oscar.proto.GlobalIdResult.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string globalId = 1;</code>
     */
    public String getGlobalId() {
      return instance.getGlobalId();
    }
    /**
     * <code>string globalId = 1;</code>
     */
    public ByteString
        getGlobalIdBytes() {
      return instance.getGlobalIdBytes();
    }
    /**
     * <code>string globalId = 1;</code>
     */
    public Builder setGlobalId(String value) {
      // copyOnWrite gives the builder its own copy before the change, so the frozen default is
      // left as it is.
      copyOnWrite();
      instance.setGlobalId(value);
      return this;
    }
    /**
     * <code>string globalId = 1;</code>
     */
    public Builder clearGlobalId() {
      copyOnWrite();
      instance.clearGlobalId();
      return this;
    }
    /**
     * <code>string globalId = 1;</code>
     */
    public Builder setGlobalIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGlobalIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GlobalIdResult)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GlobalIdResult();
      }
      case IS_INITIALIZED: {
        // Nothing here needs checking, so a non-null value is always returned.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is no mutable state to freeze: the one field is a String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GlobalIdResult other = (GlobalIdResult) arg1;
        // isEmpty supplies each side's has-flag. When merging, a non-empty other.globalId_
        // replaces the current value and an empty one is ignored.
        globalId_ = visitor.visitString(!globalId_.isEmpty(), globalId_,
            !other.globalId_.isEmpty(), other.globalId_);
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
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and lost. skipField returning false, as for an
                // end-group tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2: 1 << 3 | 2.
              case 10: {
                String s = input.readStringRequireUtf8();

                globalId_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrown unchecked, with the partly parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream-merge case falls through here, returning DEFAULT_INSTANCE while the parsed data
      // stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds exactly one parser, and every
        // thread sees it fully built.
        if (PARSER == null) {    synchronized (GlobalIdResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GlobalIdResult>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GlobalIdResult)
  private static final GlobalIdResult DEFAULT_INSTANCE;
  static {
    // Created and frozen once when the class loads; builders and the clear method depend on its
    // empty field.
    DEFAULT_INSTANCE = new GlobalIdResult();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GlobalIdResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GlobalIdResult> PARSER;

  public static Parser<GlobalIdResult> parser() {
    // Goes through GET_PARSER, which builds the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
