/*
 * Holds a single UTF-8 string field, mac, as a protobuf-lite message. The immutable default
 * instance is the template for both builders and parsers. The Builder copies its wrapped instance
 * before each change and then calls the private setters. dynamicMethod answers the library
 * runtime's requests to create, merge, parse and describe instances. Serialization writes mac only
 * when it is non-empty, and parsing reads tag 10 into mac while skipping any other field.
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

public final class MacAddressResult extends
    GeneratedMessageLite<MacAddressResult, MacAddressResult.Builder> implements
    MacAddressResultOrBuilder {
  private MacAddressResult() {
    // Every new instance starts with an empty mac, including the default one; that is the value
    // clearMac restores and the value writeTo treats as unset.
    mac_ = "";
  }
  public static final int MAC_FIELD_NUMBER = 1;
  /**
   * Never null, because every setter rejects null and parsing assigns only strings it has read, so
   * the isEmpty checks below cannot fail.
   */
  private String mac_;
  /**
   * <code>string mac = 1;</code>
   */
  public String getMac() {
    return mac_;
  }
  /**
   * <code>string mac = 1;</code>
   */
  public ByteString
      getMacBytes() {
    // Encodes the string on each call, so the bytes are derived from mac_ and are not stored
    // alongside it.
    return ByteString.copyFromUtf8(mac_);
  }
  /**
   * <code>string mac = 1;</code>
   */
  private void setMac(
      String value) {
    // Refusing null keeps mac_ non-null for the isEmpty checks in writeTo and getSerializedSize.
    if (value == null) {
    throw new NullPointerException();
  }
  
    mac_ = value;
  }
  /**
   * <code>string mac = 1;</code>
   */
  private void clearMac() {
    
    // The default instance's mac is the empty string set by the constructor, so clearing leaves
    // the field out of serialized output.
    mac_ = getDefaultInstance().getMac();
  }
  /**
   * <code>string mac = 1;</code>
   */
  private void setMacBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8 before decoding them, so mac_ only ever holds
  // text that readStringRequireUtf8 would also accept.
  checkByteStringIsUtf8(value);
    
    mac_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty mac is omitted entirely; for example, a message whose mac is "" serializes to zero
    // bytes and parses back to "".
    if (!mac_.isEmpty()) {
      output.writeString(1, getMac());
    }
  }

  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; once computed, the cached value is
    // returned on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!mac_.isEmpty()) {
      // Counts the tag byte, the length prefix and the UTF-8 bytes; for mac "ab" that is 1 + 1 + 2
      // = 4.
      size += CodedOutputStream.computeStringSize(1, getMac());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MacAddressResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse overload passes the immutable default instance to the base class, which uses it
    // as the template for the new message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MacAddressResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MacAddressResult parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MacAddressResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MacAddressResult parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MacAddressResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MacAddressResult parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MacAddressResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MacAddressResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MacAddressResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MacAddressResult prototype) {
    // Starts from the empty default and merges the prototype over it through the VISIT case, which
    // copies its mac when that value is non-empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 返回字段
   * </pre>
   *
   * Protobuf type {@code com.kwai.oscar.proto.MacAddressResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MacAddressResult, Builder>
      implements
      MacAddressResultOrBuilder {
    // Construct using com.kwai.oscar.proto.MacAddressResult.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string mac = 1;</code>
     */
    public String getMac() {
      return instance.getMac();
    }
    /**
     * <code>string mac = 1;</code>
     */
    public ByteString
        getMacBytes() {
      return instance.getMacBytes();
    }
    /**
     * <code>string mac = 1;</code>
     */
    public Builder setMac(
        String value) {
      // Copies the wrapped instance before changing it, so a message already built from this
      // builder keeps its old value; the copied instance then rejects null.
      copyOnWrite();
      instance.setMac(value);
      return this;
    }
    /**
     * <code>string mac = 1;</code>
     */
    public Builder clearMac() {
      copyOnWrite();
      instance.clearMac();
      return this;
    }
    /**
     * <code>string mac = 1;</code>
     */
    public Builder setMacBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMacBytes(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MacAddressResult();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because the only field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        MacAddressResult other = (MacAddressResult) arg1;
        // With the merge visitor, a non-empty mac from other replaces this one, and an empty one
        // keeps the current value; for example, "a" merged with "" stays "a".
        mac_ = visitor.visitString(!mac_.isEmpty(), mac_,
            !other.mac_.isEmpty(), other.mac_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, and that case ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
              case 10: {
                // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException, which the
                // handler below wraps.
                String s = input.readStringRequireUtf8();

                mac_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the failure in RuntimeException and attaches this partly filled message to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are first turned into InvalidProtocolBufferException, so both
            // failure paths carry the same exception type and the unfinished message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates at most one parser, which all
        // threads then share.
        if (PARSER == null) {  synchronized (MacAddressResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final MacAddressResult DEFAULT_INSTANCE;

  static {
    // Built in a static block so every static parse and newBuilder call has a template;
    // makeImmutable marks it so that builders copy it before changing anything.
    DEFAULT_INSTANCE = new MacAddressResult();
      DEFAULT_INSTANCE.makeImmutable();
  }

  public static MacAddressResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MacAddressResult> PARSER;

  public static Parser<MacAddressResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
