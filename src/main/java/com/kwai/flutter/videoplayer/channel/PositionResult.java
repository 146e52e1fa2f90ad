/*
 * Holds one 64-bit position value as a protobuf-lite message and moves it to and from the wire
 * format. A built message is fixed: the private setters can be reached only through the nested
 * Builder, which copies its working instance before each edit. The frozen DEFAULT_INSTANCE is
 * where every parse and every new builder begins. The library calls dynamicMethod to create
 * instances, merge messages, read input streams and obtain the lazily built parser.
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
 * Protobuf type {@code com.kwai.flutter.videoplayer.channel.PositionResult}
 */
public final class PositionResult extends
    GeneratedMessageLite<PositionResult, PositionResult.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.flutter.videoplayer.channel.PositionResult)
    PositionResultOrBuilder {
  /**
   * Private, so instances are created only by this class: the static block, NEW_MUTABLE_INSTANCE
   * or a builder.
   */
  private PositionResult() {
  }
  public static final int POSITION_FIELD_NUMBER = 1;
  /**
   * Defaults to 0L; zero is never serialized, so a zero position reads back exactly like a missing
   * field.
   */
  private long position_;
  /**
   * <code>int64 position = 1;</code>
   */
  public long getPosition() {
    return position_;
  }
  /**
   * <code>int64 position = 1;</code>
   */
  private void setPosition(long value) {
    
    position_ = value;
  }
  /**
   * <code>int64 position = 1;</code>
   */
  private void clearPosition() {
    
    // Resetting to zero drops the field from the next encoding.
    position_ = 0L;
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A zero position writes nothing, leaving a default message at zero bytes; a nonzero one is
    // written as tag 8 and a varint.
    if (position_ != 0L) {
      output.writeInt64(1, position_);
    }
  }

  public int getSerializedSize() {
    // -1 signals that no size has been computed yet; caching is valid since a built message does
    // not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (position_ != 0L) {
      // Example: position 1000 needs a two-byte varint, so the size is 1 + 2 = 3 bytes; a negative
      // position always uses ten varint bytes, for 11 in total.
      size += CodedOutputStream
        .computeInt64Size(1, position_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PositionResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload passes the default instance to the base-class helper, which decodes into
    // a fresh mutable instance via MERGE_FROM_STREAM.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PositionResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PositionResult parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PositionResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PositionResult parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PositionResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PositionResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PositionResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PositionResult parseDelimitedFrom(InputStream input)
      throws IOException {
    // First reads a varint length, then decodes only that many bytes, so several messages can sit
    // one after another in the stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PositionResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PositionResult prototype) {
    // Merges the prototype into a copy of the default, so the builder starts with the prototype's
    // position.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.flutter.videoplayer.channel.PositionResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PositionResult, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.flutter.videoplayer.channel.PositionResult)
      PositionResultOrBuilder {
    // Construct using com.kwai.flutter.videoplayer.channel.PositionResult.newBuilder()
    private Builder() {
      // The builder holds the default instance until its first edit swaps in a mutable copy.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int64 position = 1;</code>
     */
    public long getPosition() {
      return instance.getPosition();
    }
    /**
     * <code>int64 position = 1;</code>
     */
    public Builder setPosition(long value) {
      // Copying before the edit keeps messages already returned by build() unchanged.
      copyOnWrite();
      instance.setPosition(value);
      return this;
    }
    /**
     * <code>int64 position = 1;</code>
     */
    public Builder clearPosition() {
      copyOnWrite();
      instance.clearPosition();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.flutter.videoplayer.channel.PositionResult)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PositionResult();
      }
      case IS_INITIALIZED: {
        // No field is required, so every instance returns non-null here and counts as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The single primitive field needs nothing frozen.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PositionResult other = (PositionResult) arg1;
        // Nonzero counts as set; on merge other's position replaces this one only when it is
        // nonzero, so 500 merged with 900 gives 900, and 500 merged with 0 stays 500.
        position_ = visitor.visitLong(position_ != 0L, position_,
            other.position_ != 0L, other.position_);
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
            // Tag 0 marks the end of input; tag 8 is field 1 with the varint wire type, (1 << 3) |
            // 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised fields are skipped and discarded; skipField also returns false on
                // an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                position_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped so the checked exception can pass out of dynamicMethod, carrying the partly
          // filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop it falls through to this case and
      // returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field ensures the parser is built once even when
        // several threads request it together.
        if (PARSER == null) {    synchronized (PositionResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PositionResult>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Thrown for any MethodToInvoke value not handled by the switch.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.flutter.videoplayer.channel.PositionResult)
  private static final PositionResult DEFAULT_INSTANCE;
  static {
    // Constructed and frozen when the class loads; all parsing and newBuilder calls derive from
    // this instance.
    DEFAULT_INSTANCE = new PositionResult();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PositionResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PositionResult> PARSER;

  public static Parser<PositionResult> parser() {
    // Returns the parser that GET_PARSER creates on first request.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
