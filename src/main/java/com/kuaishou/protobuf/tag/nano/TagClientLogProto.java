/*
 * Holds one client log record about a tag action and converts it to and from protobuf wire format
 * through the nano runtime. Fields are public and start at the defaults set by clear(). writeTo
 * and computeSerializedSize test the same default conditions, so the cached size matches the bytes
 * written. mergeFrom reads tags in a loop until end of input, overwriting scalars and merging into
 * an existing tagPackage; parseFrom builds a fresh instance and delegates to it.
 */
package com.kuaishou.protobuf.tag.nano;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TagClientLogProto {
  final class TagClientLog extends
      com.google.protobuf.nano.MessageNano {

    /**
     * These are the only values mergeFrom accepts for field 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
      int UNKNOWN_ACTION = 0;
      int CLICK_TAG = 1;
      int JOIN_TOPIC = 2;
    }
    // uint64 user_id = 1;
    public long userId;

    // optional .TagPackage tag_package = 2;
    public ClientContent.TagPackage tagPackage;

    // optional .TagClientLog.ActionType action_type = 3;
    public int actionType;

    // optional string photo_id = 4;
    public String photoId;

    // optional uint64 server_timestamp_ms = 5;
    public long serverTimestampMs;

    public TagClientLog() {
      clear();
    }

    public TagClientLog clear() {
      userId = 0L;
      tagPackage = null;
      actionType = 0;
      // photoId must stay non-null, because writeTo and computeSerializedSize call equals on it.
      photoId = "";
      serverTimestampMs = 0L;
      // -1 marks the cached size as stale, so the runtime recomputes it the next time it is
      // requested.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields equal to their default are omitted, so a freshly cleared message serializes to zero
      // bytes.
      if (userId != 0L) {
        output.writeUInt64(1, userId);
      }
      if (tagPackage != null) {
        output.writeMessage(2, tagPackage);
      }
      if (actionType != 0) {
        output.writeInt32(3, actionType);
      }
      if (!photoId.equals("")) {
        output.writeString(4, photoId);
      }
      if (serverTimestampMs != 0L) {
        output.writeUInt64(5, serverTimestampMs);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (userId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, userId);
      }
      if (tagPackage != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, tagPackage);
      }
      if (actionType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, actionType);
      }
      if (!photoId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, photoId);
      }
      if (serverTimestampMs != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(5, serverTimestampMs);
      }
      return size;
    }

    @Override
    public TagClientLog mergeFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the merge.
          case 0:
            return this;
          default: {
            // Unrecognized fields are skipped and not kept. parseUnknownField returns false on an
            // end-group tag, which also stops the loop.
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case is a wire tag, the field number shifted left by three plus the wire type: 8
          // is field 1 as a varint, and 18 is field 2 length-delimited.
          case 8: {
            userId = input.readUInt64();
            break;
          }
          case 18: {
            // Because an existing tagPackage is reused, a second occurrence of field 2 merges into
            // it rather than replacing it.
            if (tagPackage == null) {
              tagPackage = new ClientContent.TagPackage();
            }
            input.readMessage(tagPackage);
            break;
          }
          case 24: {
            int value = input.readInt32();
            // Values outside ActionType are read and discarded. For example, 7 leaves actionType
            // at whatever it held before.
            switch (value) {
              case ActionType.UNKNOWN_ACTION:
              case ActionType.CLICK_TAG:
              case ActionType.JOIN_TOPIC:
                actionType = value;
                break;
            }
            break;
          }
          case 34: {
            photoId = input.readString();
            break;
          }
          case 40: {
            serverTimestampMs = input.readUInt64();
            break;
          }
        }
      }
    }

    public static TagClientLog parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new TagClientLog(), data);
    }

    public static TagClientLog parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new TagClientLog().mergeFrom(input);
    }

    private static volatile TagClientLog[] _emptyArray;

    /**
     * Creates one shared zero-length array on first use with double-checked locking; the volatile
     * field makes the array visible to other threads.
     */
    public static TagClientLog[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TagClientLog[0];
          }
        }
      }
      return _emptyArray;
    }
  }
}
