/*
 * Holds a message with one UTF-8 string field and converts it to and from the protobuf wire format
 * through the lite runtime. The getter reads the private field directly. Changes go through
 * Builder, which copies its wrapped instance before the first write, so an instance already built
 * is never altered by later builder calls. The base class reaches creation, merging, stream
 * parsing and parser lookup through dynamicMethod, and every parseFrom overload starts from the
 * frozen DEFAULT_INSTANCE. An empty commitId is left out of the output, so it serializes to zero
 * bytes.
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

/**
 * Protobuf type {@code CommitIdResult}
 */
public final class CommitIdResult extends
    GeneratedMessageLite<CommitIdResult, CommitIdResult.Builder> implements
    // @@protoc_insertion_point(message_implements:CommitIdResult)
    CommitIdResultOrBuilder {
  private CommitIdResult() {
    // The field starts as "" and never becomes null. writeTo, getSerializedSize and VISIT call
    // isEmpty on it with no null check.
    commitId_ = "";
  }
  public static final int COMMIT_ID_FIELD_NUMBER = 1;
  private String commitId_;
  /**
   * <code>string commitId = 1;</code>
   */
  public String getCommitId() {
    return commitId_;
  }
  /**
   * <code>string commitId = 1;</code>
   */
  public ByteString
      getCommitIdBytes() {
    // Encodes commitId_ into a new UTF-8 ByteString on every call.
    return ByteString.copyFromUtf8(commitId_);
  }
  /**
   * <code>string commitId = 1;</code>
   */
  private void setCommitId(
      String value) {
    // Rejecting null keeps commitId_ non-null for the isEmpty checks.
    if (value == null) {
    throw new NullPointerException();
  }
  
    commitId_ = value;
  }
  /**
   * <code>string commitId = 1;</code>
   */
  private void clearCommitId() {
    
    // Resets the field to the default instance's value, which is "".
    commitId_ = getDefaultInstance().getCommitId();
  }
  /**
   * <code>string commitId = 1;</code>
   */
  private void setCommitIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused before the field is changed.
  checkByteStringIsUtf8(value);
    
    commitId_ = value.toStringUtf8();
  }
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only a non-empty string is written, so an empty commitId produces no bytes at all.
    if (!commitId_.isEmpty()) {
      output.writeString(1, getCommitId());
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed yet; any other value is the cached total.
    if (size != -1) return size;

    size = 0;
    if (!commitId_.isEmpty()) {
      // For commitId "abc" this adds 5 bytes: one tag byte, one length byte and three bytes of
      // text.
      size += CodedOutputStream
        .computeStringSize(1, getCommitId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CommitIdResult parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The overloads differ only in input type; each uses DEFAULT_INSTANCE as the prototype for the
    // parsed message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommitIdResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommitIdResult parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommitIdResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommitIdResult parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommitIdResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommitIdResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommitIdResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommitIdResult parseDelimitedFrom(InputStream input)
      throws IOException {
    // The input must begin with a varint byte count, followed by the message bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommitIdResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommitIdResult prototype) {
    // Fields of the prototype that are non-empty overwrite the builder's values through the VISIT
    // branch.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CommitIdResult}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CommitIdResult, Builder> implements
      // @@protoc_insertion_point(builder_implements:CommitIdResult)
      CommitIdResultOrBuilder {
    // Construct using com.kwai.oscar.proto.CommitIdResult.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string commitId = 1;</code>
     */
    public String getCommitId() {
      return instance.getCommitId();
    }
    /**
     * <code>string commitId = 1;</code>
     */
    public ByteString
        getCommitIdBytes() {
      return instance.getCommitIdBytes();
    }
    /**
     * <code>string commitId = 1;</code>
     */
    public Builder setCommitId(String value) {
      // The instance is copied before the first change, so the shared default is never written to.
      copyOnWrite();
      instance.setCommitId(value);
      return this;
    }
    /**
     * <code>string commitId = 1;</code>
     */
    public Builder clearCommitId() {
      copyOnWrite();
      instance.clearCommitId();
      return this;
    }
    /**
     * <code>string commitId = 1;</code>
     */
    public Builder setCommitIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCommitIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:CommitIdResult)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CommitIdResult();
      }
      case IS_INITIALIZED: {
        // There are no fields to check, so a non-null value is always returned.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The only field is an immutable String, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CommitIdResult other = (CommitIdResult) arg1;
        // An empty string counts as unset. On merge, a non-empty other.commitId_ wins; an empty
        // one keeps the current value.
        commitId_ = visitor.visitString(!commitId_.isEmpty(), commitId_,
            !other.commitId_.isEmpty(), other.commitId_);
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
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are read past and discarded. A false return from skipField, as
                // for an end-group tag, ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with length-delimited wire type 2: 1 << 3 | 2.
              case 10: {
                String s = input.readStringRequireUtf8();

                commitId_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors are rethrown unchecked, carrying the partly parsed message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a stream merge, control falls through into this case and returns DEFAULT_INSTANCE;
      // the parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER and the lock together ensure a single parser is built and seen fully
        // built by every thread.
        if (PARSER == null) {    synchronized (CommitIdResult.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<CommitIdResult>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:CommitIdResult)
  private static final CommitIdResult DEFAULT_INSTANCE;
  static {
    // Created and frozen once when the class loads, before any builder or parser uses it.
    DEFAULT_INSTANCE = new CommitIdResult();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CommitIdResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CommitIdResult> PARSER;

  public static Parser<CommitIdResult> parser() {
    // Resolves through GET_PARSER, so the parser is built lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
