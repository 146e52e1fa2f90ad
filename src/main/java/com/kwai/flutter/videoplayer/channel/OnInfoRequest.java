/*
 * Holds a record of a 64-bit textureId and two 32-bit ints, what and extra, and converts it to and
 * from the protobuf lite wire format. Builder copies its wrapped message before each change and
 * then calls the private setters. The static parse methods pass the frozen DEFAULT_INSTANCE to the
 * library, which calls back into dynamicMethod to create a fresh instance and fill it tag by tag.
 * A zero field is never written and reads back as zero, and writeTo and getSerializedSize test the
 * same conditions, so the cached size matches the bytes actually written.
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

public final class OnInfoRequest extends
    GeneratedMessageLite<OnInfoRequest, OnInfoRequest.Builder> implements
    OnInfoRequestOrBuilder {
  private OnInfoRequest() {
  }
  public static final int TEXTUREID_FIELD_NUMBER = 1;
  /**
   * Zero doubles as "unset": writeTo omits it and a parse without field 1 leaves it zero.
   */
  private long textureId_;
  /**
   * <code>int64 textureId = 1;</code>
   */
  @Override
  public long getTextureId() {
    return textureId_;
  }
  /**
   * <code>int64 textureId = 1;</code>
   */
  private void setTextureId(long value) {
    
    textureId_ = value;
  }
  /**
   * <code>int64 textureId = 1;</code>
   */
  private void clearTextureId() {
    
    textureId_ = 0L;
  }

  public static final int WHAT_FIELD_NUMBER = 2;
  /**
   * Any int32 is accepted; negative values are legal but cost 10 bytes on the wire.
   */
  private int what_;
  /**
   * <code>int32 what = 2;</code>
   */
  @Override
  public int getWhat() {
    return what_;
  }
  /**
   * <code>int32 what = 2;</code>
   */
  private void setWhat(int value) {
    
    what_ = value;
  }
  /**
   * <code>int32 what = 2;</code>
   */
  private void clearWhat() {
    
    what_ = 0;
  }

  public static final int EXTRA_FIELD_NUMBER = 3;
  private int extra_;
  /**
   * <code>int32 extra = 3;</code>
   */
  @Override
  public int getExtra() {
    return extra_;
  }
  /**
   * <code>int32 extra = 3;</code>
   */
  private void setExtra(int value) {
    
    extra_ = value;
  }
  /**
   * <code>int32 extra = 3;</code>
   */
  private void clearExtra() {
    
    extra_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each non-zero field costs a tag byte plus a varint, so all zeros encode to an empty byte
    // sequence.
    if (textureId_ != 0L) {
      output.writeInt64(1, textureId_);
    }
    if (what_ != 0) {
      // writeInt32 sign-extends negatives, so what = -1 is written as a 10-byte varint after its
      // tag.
      output.writeInt32(2, what_);
    }
    if (extra_ != 0) {
      output.writeInt32(3, extra_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks an uncomputed size; once computed, later calls return the stored value without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (textureId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, textureId_);
    }
    if (what_ != 0) {
      // E.g. what = 3 adds 2 bytes (tag + one varint byte), what = 300 adds 3, what = -1 adds 11.
      size += CodedOutputStream
        .computeInt32Size(2, what_);
    }
    if (extra_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, extra_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload builds a new message from DEFAULT_INSTANCE; only the input type and the
   * extension registry argument differ.
   */
  public static OnInfoRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnInfoRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnInfoRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OnInfoRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OnInfoRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OnInfoRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes, so messages written back to back on one
   * stream can be read in turn.
   */
  public static OnInfoRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OnInfoRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OnInfoRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OnInfoRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the all-zero default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OnInfoRequest prototype) {
    // Only fields that are non-zero in the prototype are copied, through the VISIT case below.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds a message in the inherited field instance; every setter and clear method calls
   * copyOnWrite first so messages already built stay unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OnInfoRequest, Builder> implements
      OnInfoRequestOrBuilder {
    // Construct using OnInfoRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 textureId = 1;</code>
     */
    @Override
    public long getTextureId() {
      return instance.getTextureId();
    }
    /**
     * <code>int64 textureId = 1;</code>
     */
    public Builder setTextureId(long value) {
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
     * <code>int32 what = 2;</code>
     */
    @Override
    public int getWhat() {
      return instance.getWhat();
    }
    /**
     * <code>int32 what = 2;</code>
     */
    public Builder setWhat(int value) {
      copyOnWrite();
      instance.setWhat(value);
      return this;
    }
    /**
     * <code>int32 what = 2;</code>
     */
    public Builder clearWhat() {
      copyOnWrite();
      instance.clearWhat();
      return this;
    }

    /**
     * <code>int32 extra = 3;</code>
     */
    @Override
    public int getExtra() {
      return instance.getExtra();
    }
    /**
     * <code>int32 extra = 3;</code>
     */
    public Builder setExtra(int value) {
      copyOnWrite();
      instance.setExtra(value);
      return this;
    }
    /**
     * <code>int32 extra = 3;</code>
     */
    public Builder clearExtra() {
      copyOnWrite();
      instance.clearExtra();
      return this;
    }
  }
  /**
   * Dispatch the protobuf lite runtime uses to create instances and builders, merge, parse and
   * fetch the parser.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OnInfoRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        OnInfoRequest other = (OnInfoRequest) arg1;
        textureId_ = visitor.visitLong(textureId_ != 0L, textureId_,
            other.textureId_ != 0L, other.textureId_);
        // With the merge visitor, a non-zero value in the other message wins, and a zero there
        // keeps this one's value, e.g. what 4 merged with 0 stays 4.
        what_ = visitor.visitInt(what_ != 0, what_,
            other.what_ != 0, other.what_);
        extra_ = visitor.visitInt(extra_ != 0, extra_,
            other.extra_ != 0, other.extra_);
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
            // Tags are field number << 3 | wire type 0 for varints: 8, 16 and 24 select fields 1,
            // 2 and 3, and 0 means input ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                
                textureId_ = input.readInt64();
                break;
              }
              case 16: {
                
                what_ = input.readInt32();
                break;
              }
              // A repeated tag overwrites the earlier value, so the last occurrence of extra in
              // the input wins.
              case 24: {
                
                extra_ = input.readInt32();
                break;
              }
              // Unrecognized tags are skipped and their data lost; a false return from skipField
              // on an end-group tag stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrown unchecked because dynamicMethod declares no checked exceptions; the partly
          // read message is attached to the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A completed MERGE_FROM_STREAM falls through into this case and returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checked twice around the lock so the parser is created once; the volatile field
        // publishes it to readers outside the lock.
        if (PARSER == null) {
          synchronized (OnInfoRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Built and frozen when the class initializes, before any static method here or Builder's
   * constructor can use it as a prototype.
   */
  private static final OnInfoRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OnInfoRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OnInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OnInfoRequest> PARSER;
  /**
   * Returns the single parser created on demand by the GET_PARSER case.
   */
  public static Parser<OnInfoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
