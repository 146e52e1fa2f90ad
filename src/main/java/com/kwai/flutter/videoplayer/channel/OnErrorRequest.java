/*
 * Holds a record of a 64-bit textureId and two strings, code and message, and converts it to and
 * from the protobuf lite wire format. Callers change values through Builder, which copies its
 * wrapped message before each change and then calls the private setters. Every parseFrom overload
 * hands the frozen DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create
 * an instance and read fields into it. writeTo and getSerializedSize skip the same zero or empty
 * fields, so the cached size matches the bytes written.
 */
package com.kwai.flutter.videoplayer.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class OnErrorRequest extends GeneratedMessageLite<OnErrorRequest, OnErrorRequest.Builder>
  implements OnErrorRequestOrBuilder {
  private OnErrorRequest() {
  }

  /**
   * Shared frozen prototype: newBuilder starts from it, every parse overload passes it as the type
   * to build, and clearCode/clearMessage read their empty defaults from it.
   */
  private static final OnErrorRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OnErrorRequest();
    // Frozen once at class load, so anything that changes a message must work on a copy, as
    // Builder does through copyOnWrite.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final int TEXTUREID_FIELD_NUMBER = 1;
  /**
   * Zero is the default, and writeTo never puts a zero id on the wire, so a zero id and an absent
   * id read back the same.
   */
  private long textureId_;
  @Override
  public long getTextureId() {
    return textureId_;
  }
  private void setTextureId(long value) {
    
    textureId_ = value;
  }
  private void clearTextureId() {
    
    textureId_ = 0L;
  }

  public static final int CODE_FIELD_NUMBER = 2;
  /**
   * Starts as "" and can't become null because both setters reject null, which keeps the isEmpty
   * checks in writeTo, getSerializedSize and VISIT safe.
   */
  private String code_ = "";
  @Override
  public String getCode() {
    return code_;
  }
  @Override
  public ByteString
      getCodeBytes() {
    // Encodes the string again on each call and returns a new ByteString; nothing is cached.
    return ByteString.copyFromUtf8(code_);
  }
  private void setCode(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    code_ = value;
  }
  private void clearCode() {
    
    // Resets to the default instance's value, which is the empty string, so a cleared code is not
    // serialized.
    code_ = getDefaultInstance().getCode();
  }
  private void setCodeBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Rejects bytes that are not valid UTF-8 before decoding, so a stored string always
    // round-trips to the same bytes.
    checkByteStringIsUtf8(value);
    
    code_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 3;
  private String message_ = "";
  @Override
  public String getMessage() {
    return message_;
  }
  @Override
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  private void setMessage(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    message_ = value;
  }
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    message_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields at their defaults produce no output; a message with id 0 and two empty strings
    // serializes to zero bytes.
    if (textureId_ != 0L) {
      output.writeInt64(1, textureId_);
    }
    if (!code_.isEmpty()) {
      output.writeString(2, getCode());
    }
    if (!message_.isEmpty()) {
      output.writeString(3, getMessage());
    }
  }

  public int getSerializedSize() {
    // -1 means the size has not been computed yet; after the first call the stored value is
    // returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (textureId_ != 0L) {
      // Counts one tag byte plus the varint of the value, e.g. id 5 takes 2 bytes, while a
      // negative id such as -1 takes 1 + 10 = 11.
      size += CodedOutputStream
        .computeInt64Size(1, textureId_);
    }
    if (!code_.isEmpty()) {
      // Counts tag, length varint and UTF-8 bytes, e.g. code "E1" takes 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream
        .computeStringSize(2, getCode());
    }
    if (!message_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getMessage());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload only differs in its input type; malformed data surfaces as
   * InvalidProtocolBufferException.
   */
  public static OnErrorRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnErrorRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnErrorRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnErrorRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnErrorRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OnErrorRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static OnErrorRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OnErrorRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OnErrorRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OnErrorRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OnErrorRequest prototype) {
    // Merging copies only the prototype's non-default fields, through the VISIT case of
    // dynamicMethod.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a message in the inherited field instance; each setter calls copyOnWrite first, so a
   * message already handed out by build() is not changed by later edits.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OnErrorRequest, Builder> implements
      OnErrorRequestOrBuilder {
    // Construct using OnErrorRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getTextureId() {
      return instance.getTextureId();
    }
    public Builder setTextureId(long value) {
      copyOnWrite();
      instance.setTextureId(value);
      return this;
    }
    public Builder clearTextureId() {
      copyOnWrite();
      instance.clearTextureId();
      return this;
    }

    @Override
    public String getCode() {
      return instance.getCode();
    }
    @Override
    public ByteString
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    public Builder setCode(
        String value) {
      copyOnWrite();
      // A null value passes copyOnWrite and then throws NullPointerException in the message's
      // setter.
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    public Builder setCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }

    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    @Override
    public ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    public Builder setMessageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }
  }

  /**
   * Single entry point through which the protobuf lite runtime asks for new instances, builders,
   * merging, parsing and the parser.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OnErrorRequest();
      }
      // A non-null answer reports the message as initialized; no field here is required.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // With the merge visitor, the other message's value replaces this one's only where the
      // other's field is set, e.g. id 3 merged with id 0 stays 3, but merged with 7 becomes 7.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        OnErrorRequest other = (OnErrorRequest) arg1;
        textureId_ = visitor.visitLong(textureId_ != 0L, textureId_,
            other.textureId_ != 0L, other.textureId_);
        code_ = visitor.visitString(!code_.isEmpty(), code_,
            !other.code_.isEmpty(), other.code_);
        message_ = visitor.visitString(!message_.isEmpty(), message_,
            !other.message_.isEmpty(), other.message_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is field number << 3 | wire type: 8 is field 1 as a varint, 18 and 26 are
            // fields 2 and 3 as length-delimited strings.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 signals the end of input.
              case 0:
                done = true;
                break;
              case 8: {
                
                textureId_ = input.readInt64();
                break;
              }
              case 18: {
                // Fails with InvalidProtocolBufferException when the bytes are not valid UTF-8.
                String s = input.readStringRequireUtf8();
                
                code_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();
                
                message_ = s;
                break;
              }
              default: {
                // Unknown fields are skipped and discarded; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped because dynamicMethod can't throw checked exceptions; the partially filled
          // message travels along with the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished MERGE_FROM_STREAM falls through to here and also returns the default instance,
      // hence the fallthrough suppression.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets threads that skip the lock see a fully
        // built parser, and the lock keeps concurrent first callers to one creation.
        if (PARSER == null) {
          synchronized (OnErrorRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any other request is rejected.
    throw new UnsupportedOperationException();
  }

  public static OnErrorRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OnErrorRequest> PARSER;
  public static Parser<OnErrorRequest> parser() {
    // Reaches the lazily created parser through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
