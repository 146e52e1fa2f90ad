/*
 * Carries four numbers, a texture id, a duration, a width and a height, as protobuf fields 1 to 4,
 * and converts them to and from wire bytes. The nested Builder holds a working instance, copies it
 * before each change and then calls the private setters. writeTo and getSerializedSize walk the
 * fields in the same order and skip zeros, and the stream reader matches each tag to its field.
 * The runtime performs creation, merging, parsing and parser lookup through dynamicMethod, all
 * starting from the frozen DEFAULT_INSTANCE.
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
 * Protobuf type {@code com.kwai.flutter.videoplayer.channel.OnPreparedRequest}
 */
public final class OnPreparedRequest extends
    GeneratedMessageLite<OnPreparedRequest, OnPreparedRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.flutter.videoplayer.channel.OnPreparedRequest)
    OnPreparedRequestOrBuilder {
  /**
   * Called only for DEFAULT_INSTANCE and for NEW_MUTABLE_INSTANCE requests from the runtime.
   */
  private OnPreparedRequest() {
  }
  public static final int TEXTURE_ID_FIELD_NUMBER = 1;
  /**
   * All four fields use 0 as both the initial value and the value that is never sent.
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
    
    // Only the Builder calls these private setters, after it has copied its instance.
    textureId_ = value;
  }
  /**
   * <code>int64 textureId = 1;</code>
   */
  private void clearTextureId() {
    
    textureId_ = 0L;
  }
  public static final int DURATION_FIELD_NUMBER = 2;
  /**
   * 64-bit like textureId_, while width_ and height_ below are 32-bit; each is cleared back to
   * zero.
   */
  private long duration_;
  /**
   * <code>int64 duration = 2;</code>
   */
  public long getDuration() {
    return duration_;
  }
  /**
   * <code>int64 duration = 2;</code>
   */
  private void setDuration(long value) {
    
    duration_ = value;
  }
  /**
   * <code>int64 duration = 2;</code>
   */
  private void clearDuration() {
    
    duration_ = 0L;
  }
  public static final int WIDTH_FIELD_NUMBER = 3;
  private int width_;
  /**
   * <code>int32 width = 3;</code>
   */
  public int getWidth() {
    return width_;
  }
  /**
   * <code>int32 width = 3;</code>
   */
  private void setWidth(int value) {
    
    width_ = value;
  }
  /**
   * <code>int32 width = 3;</code>
   */
  private void clearWidth() {
    
    width_ = 0;
  }
  public static final int HEIGHT_FIELD_NUMBER = 4;
  private int height_;
  /**
   * <code>int32 height = 4;</code>
   */
  public int getHeight() {
    return height_;
  }
  /**
   * <code>int32 height = 4;</code>
   */
  private void setHeight(int value) {
    
    height_ = value;
  }
  /**
   * <code>int32 height = 4;</code>
   */
  private void clearHeight() {
    
    height_ = 0;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number, each only when nonzero; a message with only
    // width set writes just tag 24 and the width.
    if (textureId_ != 0L) {
      output.writeInt64(1, textureId_);
    }
    if (duration_ != 0L) {
      output.writeInt64(2, duration_);
    }
    if (width_ != 0) {
      output.writeInt32(3, width_);
    }
    if (height_ != 0) {
      output.writeInt32(4, height_);
    }
  }

  public int getSerializedSize() {
    // -1 in memoizedSerializedSize means the sum has not been computed; later calls return the
    // cached sum even if a field has changed since.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Worked sum: textureId 1 (2 bytes), duration 60000 (1 tag + 3 varint = 4), width 1920 (3),
    // height 1080 (3) gives 12 bytes.
    if (textureId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, textureId_);
    }
    if (duration_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, duration_);
    }
    if (width_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, width_);
    }
    if (height_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, height_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads pass DEFAULT_INSTANCE as the type template and run the MERGE_FROM_STREAM
   * case on a fresh instance; bad input throws InvalidProtocolBufferException.
   */
  public static OnPreparedRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnPreparedRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnPreparedRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnPreparedRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnPreparedRequest parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OnPreparedRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OnPreparedRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OnPreparedRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length before the body, so consecutive messages in one stream can be told
   * apart.
   */
  public static OnPreparedRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OnPreparedRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The new builder points at DEFAULT_INSTANCE and copies it on the first setter call.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OnPreparedRequest prototype) {
    // Only nonzero prototype fields are merged; zero ones already match the empty start.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.flutter.videoplayer.channel.OnPreparedRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OnPreparedRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.flutter.videoplayer.channel.OnPreparedRequest)
      OnPreparedRequestOrBuilder {
    // Construct using com.kwai.flutter.videoplayer.channel.OnPreparedRequest.newBuilder()
    private Builder() {
      // Starts on the shared default; copyOnWrite swaps in a private copy before any mutation.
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
      // Each setter and clearer runs copyOnWrite first; skipping it would write into
      // DEFAULT_INSTANCE or a message already returned by build().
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
     * <code>int64 duration = 2;</code>
     */
    public long getDuration() {
      return instance.getDuration();
    }
    /**
     * <code>int64 duration = 2;</code>
     */
    public Builder setDuration(long value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    /**
     * <code>int64 duration = 2;</code>
     */
    public Builder clearDuration() {
      copyOnWrite();
      instance.clearDuration();
      return this;
    }
    /**
     * <code>int32 width = 3;</code>
     */
    public int getWidth() {
      return instance.getWidth();
    }
    /**
     * <code>int32 width = 3;</code>
     */
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    /**
     * <code>int32 width = 3;</code>
     */
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }
    /**
     * <code>int32 height = 4;</code>
     */
    public int getHeight() {
      return instance.getHeight();
    }
    /**
     * <code>int32 height = 4;</code>
     */
    public Builder setHeight(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    /**
     * <code>int32 height = 4;</code>
     */
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.flutter.videoplayer.channel.OnPreparedRequest)
  }
  /**
   * Dispatch point for the runtime; each case handles one MethodToInvoke, and anything else throws
   * UnsupportedOperationException.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OnPreparedRequest();
      }
      case IS_INITIALIZED: {
        // No required fields, so nothing is validated and a non-null result is returned.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Primitive fields only, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        OnPreparedRequest other = (OnPreparedRequest) arg1;
        // Each field is visited with presence taken as nonzero, and in a merge other's nonzero
        // values replace this one's. Example: width 640, height 0 merged with width 0, height 480
        // gives width 640, height 480.
        textureId_ = visitor.visitLong(textureId_ != 0L, textureId_,
            other.textureId_ != 0L, other.textureId_);
        duration_ = visitor.visitLong(duration_ != 0L, duration_,
            other.duration_ != 0L, other.duration_);
        width_ = visitor.visitInt(width_ != 0, width_,
            other.width_ != 0, other.width_);
        height_ = visitor.visitInt(height_ != 0, height_,
            other.height_ != 0, other.height_);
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
            // Tags combine field number and wire type as (number << 3) | type; 0 marks the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are skipped and their data discarded; a false return on an
                // end-group tag also ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8, 16, 24 and 32 are fields 1 to 4 with varint wire type 0; a field seen twice
              // keeps its last value.
              case 8: {

                textureId_ = input.readInt64();
                break;
              }
              case 16: {

                duration_ = input.readInt64();
                break;
              }
              case 24: {

                // readInt32 keeps the low 32 bits of the varint, so a negative width sent as ten
                // sign-extended bytes reads back intact.
                width_ = input.readInt32();
                break;
              }
              case 32: {

                height_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception carries the partly filled message and is rethrown unchecked.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // I/O failures become the same parse error type, also carrying the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here since it has no return; the parsed fields remain
      // in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Created lazily once; the volatile PARSER and the second null check inside the lock keep
        // concurrent first calls from making two.
        if (PARSER == null) {    synchronized (OnPreparedRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<OnPreparedRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.flutter.videoplayer.channel.OnPreparedRequest)
  private static final OnPreparedRequest DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load; getDefaultInstance, parser() and newBuilder all start
    // from it.
    DEFAULT_INSTANCE = new OnPreparedRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OnPreparedRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OnPreparedRequest> PARSER;

  public static Parser<OnPreparedRequest> parser() {
    // Goes through the GET_PARSER case of dynamicMethod, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
