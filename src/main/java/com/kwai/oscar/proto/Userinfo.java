/*
 * Immutable protobuf-lite message that carries one UTF-8 string in field 1, empty by default.
 * Callers make instances through Builder, whose setters copy the wrapped instance before writing
 * and then call the private setters here. The parseFrom overloads and the parser hand
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a fresh instance and fill
 * it in MERGE_FROM_STREAM. writeTo and getSerializedSize both skip the field when it is empty, so
 * a default message encodes to zero bytes.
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
 * Protobuf type {@code Userinfo}
 */
public final class Userinfo extends
    GeneratedMessageLite<Userinfo, Userinfo.Builder> implements
    // @@protoc_insertion_point(message_implements:Userinfo)
    UserinfoOrBuilder {
  /**
   * Starts the field at the empty string, its proto3 default, so getters never return null and the
   * isEmpty checks below never see null.
   */
  private Userinfo() {
    userId_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  /**
   * Written only by the private setters, clearUserId, the VISIT merge and the stream parser, none
   * of which can store null.
   */
  private String userId_;
  /**
   * <code>string userId = 1;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 1;</code>
   */
  public ByteString
      getUserIdBytes() {
    // Encodes the string to UTF-8 on every call; no byte form is cached.
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string userId = 1;</code>
   */
  private void setUserId(
      String value) {
    // Null is rejected here so writeTo, getSerializedSize and the isEmpty checks can assume a
    // non-null value.
    if (value == null) {
    throw new NullPointerException();
  }
  
    userId_ = value;
  }
  /**
   * <code>string userId = 1;</code>
   */
  private void clearUserId() {
    
    // Resets to the default instance's value, the empty string set in the constructor, so a
    // cleared field is again left out of the output.
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string userId = 1;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws on bytes that are not valid UTF-8 before the field is touched, so a failed call keeps
  // the old value.
  checkByteStringIsUtf8(value);
    
    userId_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 omits an empty string, so a message whose userId is "" writes nothing at all.
    if (!userId_.isEmpty()) {
      output.writeString(1, getUserId());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Any value other than -1 is a size stored by an earlier call and is returned without
    // recomputing.
    if (size != -1) return size;

    size = 0;
    if (!userId_.isEmpty()) {
      // Counts the tag, the length varint and the UTF-8 bytes: for "abc" that is 1 + 1 + 3 = 5
      // bytes.
      size += CodedOutputStream
        .computeStringSize(1, getUserId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Userinfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, so the library creates a
    // fresh mutable instance through dynamicMethod and fills it; malformed input surfaces as
    // InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Userinfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Userinfo parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Userinfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Userinfo parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Userinfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Userinfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Userinfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Userinfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Userinfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared empty default; the builder copies it before its first change, so
    // DEFAULT_INSTANCE itself stays empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Userinfo prototype) {
    // Merges the prototype onto an empty builder; by the VISIT rule below, only its non-empty
    // field is taken.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code Userinfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Userinfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:Userinfo)
      UserinfoOrBuilder {
    // Construct using com.kwai.oscar.proto.Userinfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string userId = 1;</code>
     */
    public String getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>string userId = 1;</code>
     */
    public ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <code>string userId = 1;</code>
     */
    public Builder setUserId(String value) {
      // copyOnWrite must run before the private setter, or the write would land on an instance
      // that may be shared, such as DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>string userId = 1;</code>
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <code>string userId = 1;</code>
     */
    public Builder setUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Userinfo)
  }
  /**
   * Single entry point the protobuf-lite runtime calls to create, build, merge, parse and find the
   * parser; fallthrough warnings are suppressed because MERGE_FROM_STREAM has no return and runs
   * on into GET_DEFAULT_INSTANCE.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Userinfo();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, since the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Userinfo other = (Userinfo) arg1;
        // Empty counts as unset on either side: merging other "" into this "a" keeps "a", while
        // other "b" replaces it with "b".
        userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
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
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; if the field appears
              // twice, the later value wins.
              case 10: {
                String s = input.readStringRequireUtf8();

                userId_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error travels wrapped in a
          // RuntimeException together with the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException with the same text, so
          // callers handle one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, on first request,
        // and lets other threads see it fully built.
        if (PARSER == null) {    synchronized (Userinfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Userinfo>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:Userinfo)
  private static final Userinfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Userinfo();
    // Freezes the shared default, so builders and parsers that start from it copy it before
    // writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Userinfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Userinfo> PARSER;

  public static Parser<Userinfo> parser() {
    // Goes through the GET_PARSER case of dynamicMethod, so every call returns the same lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
