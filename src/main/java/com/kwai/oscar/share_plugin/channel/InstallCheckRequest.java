/*
 * Immutable protobuf-lite message holding one UTF-8 string, packageName, in field 1, empty by
 * default. Builder copies the wrapped instance before each change and then calls the private
 * setters, so a built message is not changed by later builder calls. The parse methods hand
 * DEFAULT_INSTANCE to the library, which creates a fresh instance through dynamicMethod and reads
 * tags in MERGE_FROM_STREAM. An empty packageName is left out of writeTo and of getSerializedSize
 * alike, so a default request encodes to zero bytes.
 */
package com.kwai.oscar.share_plugin.channel;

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
 * Protobuf type {@code com.kwai.oscar.share_plugin.channel.InstallCheckRequest}
 */
public final class InstallCheckRequest extends
    GeneratedMessageLite<InstallCheckRequest, InstallCheckRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.share_plugin.channel.InstallCheckRequest)
    InstallCheckRequestOrBuilder {
  /**
   * Starts at "", the proto3 default, so the getter never returns null.
   */
  private InstallCheckRequest() {
    packageName_ = "";
  }
  public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
  /**
   * Never null: the setters reject null, and parsing and merging store only non-null strings.
   */
  private String packageName_;
  /**
   * <code>string packageName = 1;</code>
   */
  public String getPackageName() {
    return packageName_;
  }
  /**
   * <code>string packageName = 1;</code>
   */
  public ByteString
      getPackageNameBytes() {
    // Builds a new UTF-8 ByteString on each call; nothing is cached.
    return ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <code>string packageName = 1;</code>
   */
  private void setPackageName(
      String value) {
    // Refusing null keeps the isEmpty checks in writeTo, getSerializedSize and VISIT from
    // throwing.
    if (value == null) {
    throw new NullPointerException();
  }
  
    packageName_ = value;
  }
  /**
   * <code>string packageName = 1;</code>
   */
  private void clearPackageName() {
    
    // Resets to the default's "", so the field is omitted from output again.
    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <code>string packageName = 1;</code>
   */
  private void setPackageNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws here before assignment, so the earlier value is kept.
  checkByteStringIsUtf8(value);
    
    packageName_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty packageName writes nothing, so the receiver reads it back as "".
    if (!packageName_.isEmpty()) {
      output.writeString(1, getPackageName());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; any other value comes from an earlier call.
    if (size != -1) return size;

    size = 0;
    if (!packageName_.isEmpty()) {
      // Tag byte, length varint and UTF-8 bytes: a 20-character ASCII name costs 1 + 1 + 20 = 22
      // bytes.
      size += CodedOutputStream
        .computeStringSize(1, getPackageName());
    }
    // The cached size must match exactly what writeTo emits.
    memoizedSerializedSize = size;
    return size;
  }

  public static InstallCheckRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads pass DEFAULT_INSTANCE as the prototype; the library builds a new
    // instance through dynamicMethod and reports malformed bytes as
    // InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InstallCheckRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InstallCheckRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InstallCheckRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InstallCheckRequest parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallCheckRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InstallCheckRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallCheckRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InstallCheckRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length before the message bytes and reads only that many bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallCheckRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The returned builder wraps the shared default until its first setter copies it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InstallCheckRequest prototype) {
    // Takes the prototype's packageName only if it is non-empty, per the VISIT rule.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.share_plugin.channel.InstallCheckRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InstallCheckRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.share_plugin.channel.InstallCheckRequest)
      InstallCheckRequestOrBuilder {
    // Construct using com.kwai.oscar.share_plugin.channel.InstallCheckRequest.newBuilder()
    private Builder() {
      // Holds DEFAULT_INSTANCE until copyOnWrite replaces it with a private copy.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string packageName = 1;</code>
     */
    public String getPackageName() {
      return instance.getPackageName();
    }
    /**
     * <code>string packageName = 1;</code>
     */
    public ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <code>string packageName = 1;</code>
     */
    public Builder setPackageName(String value) {
      // Copying first keeps the write off any shared instance, including DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setPackageName(value);
      return this;
    }
    /**
     * <code>string packageName = 1;</code>
     */
    public Builder clearPackageName() {
      // Copies before clearing, for the same reason as the setters.
      copyOnWrite();
      instance.clearPackageName();
      return this;
    }
    /**
     * <code>string packageName = 1;</code>
     */
    public Builder setPackageNameBytes(
        ByteString value) {
      // After the copy, the private setter rejects null and invalid UTF-8 by throwing.
      copyOnWrite();
      instance.setPackageNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.share_plugin.channel.InstallCheckRequest)
  }
  /**
   * Dispatch point the protobuf-lite runtime calls to create, build, merge and parse instances and
   * to fetch the parser; fallthrough is suppressed because MERGE_FROM_STREAM runs into the next
   * case.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InstallCheckRequest();
      }
      case IS_INITIALIZED: {
        // Always non-null, so every instance counts as initialized; nothing is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No mutable collections to freeze; the String field is immutable.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        InstallCheckRequest other = (InstallCheckRequest) arg1;
        // Empty counts as unset: merging other "pkg" into this "" gives "pkg", while other ""
        // leaves this value unchanged.
        packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
            !other.packageName_.isEmpty(), other.packageName_);
        // Nothing further to merge beyond the field.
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
            // Returns 0 once the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are discarded; skipField returns false on an end-group tag,
                // ending the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Field 1 with wire type 2 gives (1 << 3) | 2 = 10; a later occurrence replaces an
              // earlier one.
              case 10: {
                // Rejects bytes that are not valid UTF-8 with InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                packageName_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod has no throws clause, so the exception is wrapped, carrying the partial
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Turns other I/O errors into InvalidProtocolBufferException so callers see a single
          // exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached after MERGE_FROM_STREAM completes, since that case falls through.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser only once and lets other
        // threads see it complete.
        if (PARSER == null) {    synchronized (InstallCheckRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<InstallCheckRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.share_plugin.channel.InstallCheckRequest)
  private static final InstallCheckRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InstallCheckRequest();
    // Freezes the shared default, so any builder or parser that uses it copies before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static InstallCheckRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InstallCheckRequest> PARSER;

  public static Parser<InstallCheckRequest> parser() {
    // Answered by GET_PARSER, so repeated calls return the same parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
