/*
 * Empty protobuf lite message, used as the response of navigateFromNative. It has no fields, so it
 * always serializes to zero bytes, and parsing only skips whatever fields arrive. One immutable
 * DEFAULT_INSTANCE, created in the static block, is the prototype for all parse overloads, for
 * builders and for the lazily created parser. The protobuf runtime drives construction, merging
 * and stream parsing through dynamicMethod, choosing a case by MethodToInvoke.
 */
package com.kwai.flutter.navigator.channel;

public final class Void extends com.google.protobuf.GeneratedMessageLite<
    Void, Void.Builder> implements
    VoidOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, a Builder or parsing.
   */
  private Void() {
  }
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // the message has no fields to write
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the first call caches 0, and later calls return it
    // directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  public static Void parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to the runtime as the type prototype; malformed
    // input raises InvalidProtocolBufferException, and any fields read are skipped.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Void parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Void parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Void parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Void parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Void parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Void parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, so several messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Void parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Void parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Void parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast narrows the generic builder that toBuilder returns.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Void prototype) {
    // Merging copies nothing because Void has no fields, so the result matches a fresh builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Has no setters, because the message has no fields to set.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Void, Builder> implements
      VoidOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable instance that the runtime fills while building or parsing.
        return new Void();
      }
      case IS_INITIALIZED: {
        // There are no required fields, so the initialization check returns the default instance
        // unconditionally.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, since the message holds no fields or lists.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Void other = (Void) arg1;
        // The merge branch has no body because there are no fields to copy.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // the message has no fields to merge
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which the case below uses to stop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partially read message is attached before the checked exception is wrapped,
            // since dynamicMethod cannot throw checked exceptions.
            throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new java.lang.RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Also reached by fall-through when the parse loop ends, so MERGE_FROM_STREAM returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; PARSER is volatile, so the unlocked read sees a fully
        // built parser.
        if (PARSER == null) {
          synchronized (Void.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Void>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value without a case here is unsupported.
    throw new UnsupportedOperationException();
  }


  private static volatile com.google.protobuf.Parser<Void> PARSER;

  private static final Void DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new Void();
    // Freezes the shared default instance, so no caller can mutate the prototype that every parse
    // and builder starts from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Void getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<Void> parser() {
    // getParserForType goes through GET_PARSER, creating the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
