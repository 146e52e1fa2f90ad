/*
 * Carries four int32 edges, left, top, right and bottom, as a protobuf-lite message. Outside code
 * sets values only through Builder, which copies its working instance before each change. No
 * relation between the edges, such as left <= right, is checked. writeTo and getSerializedSize
 * encode the fields and skip any that are zero. The parseFrom methods delegate to the library with
 * DEFAULT_INSTANCE, which calls back into dynamicMethod to parse, merge and obtain the parser.
 */
package com.kwai.oscar.image_clip_plugin.channel;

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
 * Protobuf type {@code com.kwai.oscar.image_clip_plugin.channel.Rect}
 */
public final class Rect extends
    GeneratedMessageLite<Rect, Rect.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.oscar.image_clip_plugin.channel.Rect)
    RectOrBuilder {
  private Rect() {
  }
  public static final int LEFT_FIELD_NUMBER = 1;
  /**
   * Each edge is a plain int32 that defaults to 0 and accepts any int, negative ones included.
   * After a round trip, 0 cannot be told apart from unset.
   */
  private int left_;
  /**
   * <code>int32 left = 1;</code>
   */
  public int getLeft() {
    return left_;
  }
  /**
   * <code>int32 left = 1;</code>
   */
  private void setLeft(int value) {
    
    left_ = value;
  }
  /**
   * <code>int32 left = 1;</code>
   */
  private void clearLeft() {
    
    left_ = 0;
  }
  public static final int TOP_FIELD_NUMBER = 2;
  private int top_;
  /**
   * <code>int32 top = 2;</code>
   */
  public int getTop() {
    return top_;
  }
  /**
   * <code>int32 top = 2;</code>
   */
  private void setTop(int value) {
    
    top_ = value;
  }
  /**
   * <code>int32 top = 2;</code>
   */
  private void clearTop() {
    
    top_ = 0;
  }
  public static final int RIGHT_FIELD_NUMBER = 3;
  private int right_;
  /**
   * <code>int32 right = 3;</code>
   */
  public int getRight() {
    return right_;
  }
  /**
   * <code>int32 right = 3;</code>
   */
  private void setRight(int value) {
    
    right_ = value;
  }
  /**
   * <code>int32 right = 3;</code>
   */
  private void clearRight() {
    
    right_ = 0;
  }
  public static final int BOTTOM_FIELD_NUMBER = 4;
  private int bottom_;
  /**
   * <code>int32 bottom = 4;</code>
   */
  public int getBottom() {
    return bottom_;
  }
  /**
   * <code>int32 bottom = 4;</code>
   */
  private void setBottom(int value) {
    
    bottom_ = value;
  }
  /**
   * <code>int32 bottom = 4;</code>
   */
  private void clearBottom() {
    
    bottom_ = 0;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when nonzero, so a Rect with all four
    // edges at 0 encodes to zero bytes. These checks must stay in step with getSerializedSize.
    if (left_ != 0) {
      output.writeInt32(1, left_);
    }
    if (top_ != 0) {
      output.writeInt32(2, top_);
    }
    if (right_ != 0) {
      output.writeInt32(3, right_);
    }
    if (bottom_ != 0) {
      output.writeInt32(4, bottom_);
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize caches the size, with -1 meaning not yet computed. Example: left 10,
    // top 20 and the others 0 give 2 + 2 = 4 bytes. A negative edge such as left -1 takes a
    // 10-byte varint, so that field alone costs 11 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (left_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, left_);
    }
    if (top_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, top_);
    }
    if (right_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, right_);
    }
    if (bottom_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, bottom_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Rect parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype, so the library can create and fill a
    // new Rect through dynamicMethod.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Rect parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Rect parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Rect parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Rect parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Rect parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Rect parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Rect parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Rect parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length prefix before the message bytes, so several messages can follow one
    // another in a stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Rect parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts on the shared immutable default, and its first setter call copies it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Rect prototype) {
    // Merging goes through VISIT, where an edge of the prototype counts only if it is nonzero.
    // Starting from all zeros, every edge ends up equal to the prototype's.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.oscar.image_clip_plugin.channel.Rect}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Rect, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.oscar.image_clip_plugin.channel.Rect)
      RectOrBuilder {
    // Construct using com.kwai.oscar.image_clip_plugin.channel.Rect.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int32 left = 1;</code>
     */
    public int getLeft() {
      // Reads the builder's current working instance, so it reflects the setters called so far.
      return instance.getLeft();
    }
    /**
     * <code>int32 left = 1;</code>
     */
    public Builder setLeft(int value) {
      // copyOnWrite must come before every change so that a Rect already returned by build, or the
      // default instance, is not altered.
      copyOnWrite();
      instance.setLeft(value);
      return this;
    }
    /**
     * <code>int32 left = 1;</code>
     */
    public Builder clearLeft() {
      copyOnWrite();
      instance.clearLeft();
      return this;
    }
    /**
     * <code>int32 top = 2;</code>
     */
    public int getTop() {
      return instance.getTop();
    }
    /**
     * <code>int32 top = 2;</code>
     */
    public Builder setTop(int value) {
      copyOnWrite();
      instance.setTop(value);
      return this;
    }
    /**
     * <code>int32 top = 2;</code>
     */
    public Builder clearTop() {
      copyOnWrite();
      instance.clearTop();
      return this;
    }
    /**
     * <code>int32 right = 3;</code>
     */
    public int getRight() {
      return instance.getRight();
    }
    /**
     * <code>int32 right = 3;</code>
     */
    public Builder setRight(int value) {
      copyOnWrite();
      instance.setRight(value);
      return this;
    }
    /**
     * <code>int32 right = 3;</code>
     */
    public Builder clearRight() {
      copyOnWrite();
      instance.clearRight();
      return this;
    }
    /**
     * <code>int32 bottom = 4;</code>
     */
    public int getBottom() {
      return instance.getBottom();
    }
    /**
     * <code>int32 bottom = 4;</code>
     */
    public Builder setBottom(int value) {
      copyOnWrite();
      instance.setBottom(value);
      return this;
    }
    /**
     * <code>int32 bottom = 4;</code>
     */
    public Builder clearBottom() {
      copyOnWrite();
      instance.clearBottom();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.oscar.image_clip_plugin.channel.Rect)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls back into this dispatch point, and cases not listed reach the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Rect();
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
        Rect other = (Rect) arg1;
        // Each edge passes presence as value != 0, so the visitor treats 0 as unset on either
        // side.
        left_ = visitor.visitInt(left_ != 0, left_,
            other.left_ != 0, other.left_);
        top_ = visitor.visitInt(top_ != 0, top_,
            other.top_ != 0, other.top_);
        right_ = visitor.visitInt(right_ != 0, right_,
            other.right_ != 0, other.right_);
        bottom_ = visitor.visitInt(bottom_ != 0, bottom_,
            other.bottom_ != 0, other.bottom_);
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
            // A tag is the field number shifted left by 3, OR'd with the wire type, which is 0
            // (varint) for every field here: left 1 << 3 = 8, top 16, right 24, bottom 32. Tag 0
            // ends the input. Other tags are skipped, and a false from skipField also ends the
            // loop. A field seen twice keeps its last value.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                left_ = input.readInt32();
                break;
              }
              case 16: {

                top_ = input.readInt32();
                break;
              }
              case 24: {

                right_ = input.readInt32();
                break;
              }
              case 32: {

                bottom_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly parsed Rect is attached to the exception, which is wrapped in
          // RuntimeException; a plain IOException is first turned into
          // InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A normal end of parsing falls through into this case and returns the default instance,
      // while the parsed edges remain on this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER together with the lock yields one shared parser, created on the
        // first request.
        if (PARSER == null) {    synchronized (Rect.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Rect>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.oscar.image_clip_plugin.channel.Rect)
  private static final Rect DEFAULT_INSTANCE;
  static {
    // Frozen during class initialization, before any builder or parser can use it as a prototype.
    DEFAULT_INSTANCE = new Rect();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * The shared frozen instance has every edge at 0, and builder setters copy it before changing
   * anything.
   */
  public static Rect getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Rect> PARSER;

  public static Parser<Rect> parser() {
    // Reaches GET_PARSER through getParserForType, so the parser is created lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
