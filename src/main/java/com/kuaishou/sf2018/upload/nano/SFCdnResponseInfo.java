/*
 * Captures the outcome of a CDN request: status, body, cost, response headers as a string map, and
 * a client-side error code and message. It converts these to and from protobuf wire format.
 * Scalars and strings are skipped when they hold their defaults, in both writeTo and
 * computeSerializedSize, while the header map is written whenever it is non-null. mergeFrom
 * fetches one map factory up front and passes it to every header entry it merges.
 */
package com.kuaishou.sf2018.upload.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class SFCdnResponseInfo extends
    MessageNano {
  // optional uint32 response_code = 1;
  public int responseCode;

  // optional string response_content = 2;
  public String responseContent;

  // optional uint32 cost = 3;
  public int cost;

  // map<string, string> response_header = 4;
  public Map<String, String> responseHeader;

  // optional uint32 client_err_code = 5;
  public int clientErrCode;

  // optional string client_err_msg = 6;
  public String clientErrMsg;

  public SFCdnResponseInfo() {
    clear();
  }

  public SFCdnResponseInfo clear() {
    responseCode = 0;
    responseContent = "";
    cost = 0;
    // The header map starts null rather than empty; mergeMapEntry creates it when the first header
    // entry arrives.
    responseHeader = null;
    clientErrCode = 0;
    clientErrMsg = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (responseCode != 0) {
      output.writeUInt32(1, responseCode);
    }
    // responseContent and clientErrMsg must be non-null, since this method and
    // computeSerializedSize call equals on them.
    if (!responseContent.equals("")) {
      output.writeString(2, responseContent);
    }
    if (cost != 0) {
      output.writeUInt32(3, cost);
    }
    if (responseHeader != null) {
      // Writes each key/value pair as its own field-4 entry message; the two 9s give the protobuf
      // string type for key and value.
      InternalNano.serializeMapField(output,
          responseHeader, 4, 9, 9);
    }
    if (clientErrCode != 0) {
      output.writeUInt32(5, clientErrCode);
    }
    if (!clientErrMsg.equals("")) {
      output.writeString(6, clientErrMsg);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (responseCode != 0) {
      size += CodedOutputByteBufferNano
          .computeUInt32Size(1, responseCode);
    }
    if (!responseContent.equals("")) {
      size += CodedOutputByteBufferNano
          .computeStringSize(2, responseContent);
    }
    if (cost != 0) {
      size += CodedOutputByteBufferNano
          .computeUInt32Size(3, cost);
    }
    if (responseHeader != null) {
      size += InternalNano.
          computeMapFieldSize(responseHeader, 4, 9, 9);
    }
    if (clientErrCode != 0) {
      size += CodedOutputByteBufferNano
          .computeUInt32Size(5, clientErrCode);
    }
    if (!clientErrMsg.equals("")) {
      size += CodedOutputByteBufferNano
          .computeStringSize(6, clientErrMsg);
    }
    return size;
  }

  @Override
  public SFCdnResponseInfo mergeFrom(
      CodedInputByteBufferNano input)
      throws IOException {
    // Obtained once per merge, so every header entry in this stream uses the same factory to
    // create the map.
    MapFactories.MapFactory mapFactory
        = MapFactories.getMapFactory();
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          // responseCode, cost and clientErrCode are uint32 values held in a Java int. Values
          // above 2147483647 read as negative but keep their bit pattern through a round trip.
          responseCode = input.readUInt32();
          break;
        }
        case 18: {
          responseContent = input.readString();
          break;
        }
        case 24: {
          cost = input.readUInt32();
          break;
        }
        case 34: {
          // Reads one entry, using inner tags 10 and 18 for key and value, and puts it into
          // responseHeader, creating the map if it is null. A repeated key keeps the last value
          // read. null is passed as the default value object.
          responseHeader
              = InternalNano.mergeMapEntry(input, responseHeader,
              mapFactory, 9, 9, null, 10, 18);
          break;
        }
        case 40: {
          clientErrCode = input.readUInt32();
          break;
        }
        case 50: {
          clientErrMsg = input.readString();
          break;
        }
      }
    }
  }

  public static SFCdnResponseInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new SFCdnResponseInfo(), data);
  }

  public static SFCdnResponseInfo parseFrom(
      CodedInputByteBufferNano input)
      throws IOException {
    return new SFCdnResponseInfo().mergeFrom(input);
  }

  private static volatile SFCdnResponseInfo[] _emptyArray;
  /**
   * Builds the shared zero-length array once with double-checked locking; the volatile field makes
   * it visible to other threads.
   */
  public static SFCdnResponseInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SFCdnResponseInfo[0];
        }
      }
    }
    return _emptyArray;
  }
}
