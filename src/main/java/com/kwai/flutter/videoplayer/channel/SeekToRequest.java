/*
 * Protobuf-lite message holding two int64 fields, textureId and location. Callers can set them
 * only through the copy-on-write Builder. Each field is written in field-number order and only
 * when non-zero, and getSerializedSize caches the summed byte count in memoizedSerializedSize. The
 * parse overloads pass DEFAULT_INSTANCE to GeneratedMessageLite, which uses dynamicMethod to
 * create a mutable instance and fill it from the stream one tag at a time. Merging keeps each
 * field of the receiver unless the other message has a non-zero value there. DEFAULT_INSTANCE is
 * built and frozen once in the static block and is the prototype for builders and the lazily made
 * parser.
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

/**
 * Protobuf type {@code com.kwai.flutter.videoplayer.channel.SeekToRequest}
 */
public final class SeekToRequest extends
    GeneratedMessageLite<SeekToRequest, SeekToRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.flutter.videoplayer.channel.SeekToRequest)
    SeekToRequestOrBuilder {
  /**
   * Private: only this class creates instances, in the static block and for NEW_MUTABLE_INSTANCE
   * during parsing and copy-on-write.
   */
  private SeekToRequest() {
  }
  public static final int TEXTURE_ID_FIELD_NUMBER = 1;
  /**
   * A value of 0L is indistinguishable from unset: it is not serialized and does not win in a
   * merge.
   */
  private long textureId_;
  /**
   * <code>int64 textureId = 1;</code>
   */
  public long getTextureId() {
    return textureId_;
  }
  /**
   * <code>int64 textureId = 1;</code>
   */
  private void setTextureId(long value) {
    
    // Only the Builder calls this, after copyOnWrite, so published messages stay unchanged.
    textureId_ = value;
  }
  /**
   * <code>int64 textureId = 1;</code>
   */
  private void clearTextureId() {
    
    textureId_ = 0L;
  }
  public static final int LOCATION_FIELD_NUMBER = 2;
  /**
   * Also proto3-style: 0L means absent, so a location of exactly zero is never put on the wire and
   * a parsed message without field 2 reads back 0.
   */
  private long location_;
  /**
   * <code>int64 location = 2;</code>
   */
  public long getLocation() {
    return location_;
  }
  /**
   * <code>int64 location = 2;</code>
   */
  private void setLocation(long value) {
    
    // Same ownership rule as setTextureId: reached only through the Builder after it has taken a
    // private copy.
    location_ = value;
  }
  /**
   * <code>int64 location = 2;</code>
   */
  private void clearLocation() {
    
    location_ = 0L;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero fields are skipped; a message with both fields 0 encodes to zero bytes.
    if (textureId_ != 0L) {
      output.writeInt64(1, textureId_);
    }
    if (location_ != 0L) {
      // Tag byte 16 (field 2, varint) followed by the varint value.
      output.writeInt64(2, location_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached count other than -1 is reused; this depends on neither field changing once the
    // message is built.
    if (size != -1) return size;

    size = 0;
    if (textureId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, textureId_);
    }
    if (location_ != 0L) {
      // Example: textureId 5 and location 1000 give (1 + 1) + (1 + 2) = 5 bytes, since 1000 needs
      // two varint bytes.
      size += CodedOutputStream
        .computeInt64Size(2, location_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The overloads differ only in input type and optional extension registry; all parse into a new
   * instance derived from DEFAULT_INSTANCE and throw InvalidProtocolBufferException on malformed
   * data.
   */
  public static SeekToRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SeekToRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SeekToRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SeekToRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SeekToRequest parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SeekToRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SeekToRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SeekToRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, as produced by delimited writing.
   */
  public static SeekToRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SeekToRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SeekToRequest prototype) {
    // Zero fields of the prototype are skipped by the merge, which matches the default they would
    // overwrite, so the builder copies the prototype exactly.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.flutter.videoplayer.channel.SeekToRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SeekToRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.flutter.videoplayer.channel.SeekToRequest)
      SeekToRequestOrBuilder {
    // Construct using com.kwai.flutter.videoplayer.channel.SeekToRequest.newBuilder()
    private Builder() {
      // The builder shares DEFAULT_INSTANCE until its first setter or clear call forces a private
      // copy.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int64 textureId = 1;</code>
     */
    public long getTextureId() {
      return instance.getTextureId();
    }
    /**
     * <code>int64 textureId = 1;</code>
     */
    public Builder setTextureId(long value) {
      // copyOnWrite has to come first; writing straight to instance could change the shared
      // default or a message already handed out by build().
      copyOnWrite();
      instance.setTextureId(value);
      return this;
    }
    /**
     * <code>int64 textureId = 1;</code>
     */
    public Builder clearTextureId() {
      copyOnWrite();
      instance.clearTextureId();
      return this;
    }
    /**
     * <code>int64 location = 2;</code>
     */
    public long getLocation() {
      return instance.getLocation();
    }
    /**
     * <code>int64 location = 2;</code>
     */
    public Builder setLocation(long value) {
      // Same copy-before-write order as setTextureId; the two setters can be chained in any order.
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    /**
     * <code>int64 location = 2;</code>
     */
    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.flutter.videoplayer.channel.SeekToRequest)
  }
  /**
   * Dispatch hook that GeneratedMessageLite calls for every lifecycle step; the MERGE_FROM_STREAM
   * case intentionally has no return, hence the "fallthrough" suppression.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SeekToRequest();
      }
      case IS_INITIALIZED: {
        // Non-null means initialized; no field here is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Both fields are primitives, so freezing needs no work.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SeekToRequest other = (SeekToRequest) arg1;
        // Field-by-field merge: a non-zero value in other replaces this one, a zero leaves it.
        // Example: this (textureId 2, location 500) merged with other (0, 900) gives (2, 900).
        textureId_ = visitor.visitLong(textureId_ != 0L, textureId_,
            other.textureId_ != 0L, other.textureId_);
        location_ = visitor.visitLong(location_ != 0L, location_,
            other.location_ != 0L, other.location_);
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
            // Tags are handled in whatever order they arrive, and a repeated field keeps its last
            // value.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 signals end of input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and dropped; a false return marks an end-group tag and
                // stops this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Field 1, varint: (1 << 3) | 0 = 8.
              case 8: {

                textureId_ = input.readInt64();
                break;
              }
              // Field 2, varint: (2 << 3) | 0 = 16; a location sent with any other wire type lands
              // in default and is skipped.
              case 16: {

                location_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Re-thrown unchecked because dynamicMethod cannot declare IOException; the message
          // parsed so far is attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are converted to InvalidProtocolBufferException first, so callers
          // see one error type either way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Reached from MERGE_FROM_STREAM as well, so a stream merge returns DEFAULT_INSTANCE; the
      // decoded fields stay in this object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking over the volatile PARSER, so at most one parser is published and
        // later calls skip the lock.
        if (PARSER == null) {    synchronized (SeekToRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<SeekToRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.flutter.videoplayer.channel.SeekToRequest)
  private static final SeekToRequest DEFAULT_INSTANCE;
  static {
    // Made immutable before use, because every builder and parse starts from this shared object.
    DEFAULT_INSTANCE = new SeekToRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SeekToRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by GET_PARSER.
   */
  private static volatile Parser<SeekToRequest> PARSER;

  public static Parser<SeekToRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
