/*
 * Protobuf-lite message with one string field, uri, field number 1, used as the request of
 * isNativeUri and navigateToNative. Outside code cannot change it, because its setters are
 * private. Changes go through Builder, which calls copyOnWrite before every write so a message
 * already returned by build stays unchanged. Serialization writes uri only when it is non-empty.
 * The base class reaches creation, merging and parsing through dynamicMethod, and one frozen
 * DEFAULT_INSTANCE seeds builders and the parser.
 */
package com.kwai.flutter.navigator.channel;

/**
 * Protobuf type {@code com.kwai.flutter.navigator.channel.NavigateRequest}
 */
public  final class NavigateRequest extends
    com.google.protobuf.GeneratedMessageLite<
        NavigateRequest, NavigateRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:com.kwai.flutter.navigator.channel.NavigateRequest)
    NavigateRequestOrBuilder {
  /**
   * Starts uri at the empty value so getUri never returns null and the isEmpty checks below cannot
   * fail.
   */
  private NavigateRequest() {
    uri_ = "";
  }
  /**
   * Wire field number of uri; combined with the length-delimited wire type 2 it gives the tag
   * value 10 that the parser matches.
   */
  public static final int URI_FIELD_NUMBER = 1;
  private String uri_;
  /**
   * <code>string uri = 1;</code>
   */
  @Override
  public String getUri() {
    return uri_;
  }
  /**
   * <code>string uri = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUriBytes() {
    // Encodes uri as UTF-8 on every call, producing a new ByteString each time instead of caching
    // one.
    return com.google.protobuf.ByteString.copyFromUtf8(uri_);
  }
  /**
   * <code>string uri = 1;</code>
   */
  private void setUri(
      String value) {
    // Rejecting null keeps uri_ non-null; Builder.setUri reaches this same check.
    if (value == null) {
      throw new NullPointerException();
    }
    
    uri_ = value;
  }
  /**
   * <code>string uri = 1;</code>
   */
  private void clearUri() {
    
    // Resets to the default instance's uri, which is the value the constructor assigns.
    uri_ = getDefaultInstance().getUri();
  }
  /**
   * <code>string uri = 1;</code>
   */
  private void setUriBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so uri_ only ever holds text that
    // encodes back to the same bytes.
    checkByteStringIsUtf8(value);
    
    uri_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty uri writes nothing, so a default message serializes to zero bytes.
    if (!uri_.isEmpty()) {
      output.writeString(1, getUri());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size is not yet computed; once computed it is stored, and later
    // calls return it without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!uri_.isEmpty()) {
      // Example: uri "ab" costs one tag byte, one length byte and two data bytes, so size becomes
      // 4; an empty uri leaves it at 0.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getUri());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static NavigateRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, which
    // reads fields through dynamicMethod's MERGE_FROM_STREAM case; malformed input raises
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavigateRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavigateRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavigateRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavigateRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NavigateRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NavigateRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NavigateRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NavigateRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NavigateRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NavigateRequest prototype) {
    // Starts from a fresh builder and merges the prototype in, which copies its uri only when that
    // uri is non-empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.kwai.flutter.navigator.channel.NavigateRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NavigateRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.kwai.flutter.navigator.channel.NavigateRequest)
      NavigateRequestOrBuilder {
    // Construct using com.kwai.flutter.navigator.channel.NavigateRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string uri = 1;</code>
     */
    @Override
    public String getUri() {
      return instance.getUri();
    }
    /**
     * <code>string uri = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUriBytes() {
      return instance.getUriBytes();
    }
    /**
     * <code>string uri = 1;</code>
     */
    public Builder setUri(
        String value) {
      // copyOnWrite must come first: if build already returned the current instance, that instance
      // is copied before the change so the returned message is not altered.
      copyOnWrite();
      instance.setUri(value);
      return this;
    }
    /**
     * <code>string uri = 1;</code>
     */
    public Builder clearUri() {
      copyOnWrite();
      instance.clearUri();
      return this;
    }
    /**
     * <code>string uri = 1;</code>
     */
    public Builder setUriBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUriBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.kwai.flutter.navigator.channel.NavigateRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The base class calls this single entry point for instance creation, freezing, merging,
    // parsing and default lookups.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NavigateRequest();
      }
      // The message has no required fields, so this case returns a non-null value unconditionally.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NavigateRequest other = (NavigateRequest) arg1;
        // visitString receives, for each side, whether uri is non-empty and its value; with the
        // merge visitor a non-empty other uri replaces this one, and an empty one leaves it
        // unchanged.
        uri_ = visitor.visitString(!uri_.isEmpty(), uri_,
            !other.uri_.isEmpty(), other.uri_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2, and its string must be valid UTF-8 or parsing
              // fails; if field 1 appears twice, the later value overwrites the earlier one.
              case 10: {
                String s = input.readStringRequireUtf8();

                uri_ = s;
                break;
              }
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown wrapped in a RuntimeException with the partly filled message
          // attached; other IO errors are first turned into an InvalidProtocolBufferException the
          // same way.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A successful parse falls through into this case, so MERGE_FROM_STREAM returns
      // DEFAULT_INSTANCE while the parsed values stay in this object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created on first request under the class lock, and the volatile field
        // publishes it to other threads.
        if (PARSER == null) {    synchronized (NavigateRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    }
    // Reached for any MethodToInvoke value that no case above handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.kwai.flutter.navigator.channel.NavigateRequest)
  private static final NavigateRequest DEFAULT_INSTANCE;
  static {
    // Frozen before any other code can see it, so builders and the parser always start from the
    // same unchanged prototype.
    DEFAULT_INSTANCE = new NavigateRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NavigateRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NavigateRequest> PARSER;

  public static com.google.protobuf.Parser<NavigateRequest> parser() {
    // Goes through the GET_PARSER case, so every caller gets the one shared parser, created on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
