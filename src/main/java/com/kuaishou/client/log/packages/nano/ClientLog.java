/*
 * Protocol-buffer nano messages for client log reports: two batch wrappers that each hold a
 * repeated list of report events, and two report messages that carry client and server timestamps,
 * an increment id, a hostname, nested common, event and stat packages, a locale and a session id.
 * Serialization writes only fields that differ from their defaults, in ascending field number, and
 * computeSerializedSize mirrors each skip so a length prefix matches the bytes actually written.
 * Parsing loops over wire tags, overwrites scalars, merges into existing nested messages and
 * appends to repeated fields. The Raw variants differ only in the element or nested package types
 * they use.
 */
package com.kuaishou.client.log.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kuaishou.protobuf.log.nano.ClientCommon;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;

import java.io.IOException;

public interface ClientLog {

  /**
   * Batch of RawReportEvent entries stored as repeated field 1; an empty batch serializes to zero
   * bytes.
   */
  final class RawBatchReportEvent extends MessageNano {
    /**
     * Shared zero-length array, published through a volatile field so the double-checked
     * initialization below is visible to every thread once assigned.
     */
    private static volatile RawBatchReportEvent[] _emptyArray;
    public RawReportEvent[] event;

    /**
     * Returns one shared empty array, so repeated fields in other messages can default to it
     * without allocating a new array per instance.
     */
    public static RawBatchReportEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RawBatchReportEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    public RawBatchReportEvent() {
      clear();
    }

    /**
     * Resets to the shared empty array rather than null, so writeTo and computeSerializedSize
     * normally see a non-null array; they still guard against null because the field is public.
     */
    public RawBatchReportEvent clear() {
      event = RawReportEvent.emptyArray();
      // Marks the memoized size as stale so the next size request recomputes it instead of reusing
      // a value from before the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.event != null && this.event.length > 0) {
        for (int i = 0; i < this.event.length; i++) {
          RawReportEvent element = this.event[i];
          // Null slots are skipped here and also in computeSerializedSize; if only one side
          // skipped them, the computed size would not match the written bytes.
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.event != null && this.event.length > 0) {
        for (int i = 0; i < this.event.length; i++) {
          RawReportEvent element = this.event[i];
          if (element != null) {
            // Each element costs one tag byte, a varint length and the element's own bytes; for
            // example a 200-byte event adds 1 + 2 + 200 = 203.
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public RawBatchReportEvent mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, which ends the message.
          case 0:
            return this;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used for
          // each embedded RawReportEvent.
          case 10: {
            // Counts how many consecutive field-1 entries lie ahead, including this one, then
            // rewinds so they can be read one by one; the result is therefore at least 1.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.event == null ? 0 : this.event.length;
            // Parsing appends instead of replacing: with 2 events already present and 3
            // consecutive entries ahead, the array grows to 5, slots 0 and 1 are copied, and slots
            // 2, 3 and 4 are parsed.
            RawReportEvent[] newArray = new RawReportEvent[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.event, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new RawReportEvent();
              input.readMessage(newArray[i]);
              // Consumes the next field-1 tag, which the count above proved is present, so the
              // following readMessage starts at the message bytes.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new RawReportEvent();
            input.readMessage(newArray[i]);
            this.event = newArray;
            break;
          }
          default: {
            // Skips a field this class does not know; a false result means an end-group tag was
            // reached, which ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static RawBatchReportEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Requires the whole array to be one message; parse errors surface as
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new RawBatchReportEvent(), data);
    }

    public static RawBatchReportEvent parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      // Reads until the stream reaches tag 0 or an end-group tag, so the caller must bound the
      // input to this message.
      return new RawBatchReportEvent().mergeFrom(input);
    }
  }

  /**
   * Same layout and parsing as RawBatchReportEvent, but its repeated field 1 holds ReportEvent
   * entries.
   */
  final class BatchReportEvent extends MessageNano {
    private static volatile BatchReportEvent[] _emptyArray;
    public ReportEvent[] event;

    public static BatchReportEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchReportEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    public BatchReportEvent() {
      clear();
    }

    /**
     * Uses ReportEvent's shared empty array as the default list, keeping a new batch
     * allocation-free until events are added.
     */
    public BatchReportEvent clear() {
      event = ReportEvent.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.event != null && this.event.length > 0) {
        for (int i = 0; i < this.event.length; i++) {
          ReportEvent element = this.event[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.event != null && this.event.length > 0) {
        for (int i = 0; i < this.event.length; i++) {
          ReportEvent element = this.event[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public BatchReportEvent mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Same append-on-merge growth as the raw batch: existing entries keep their slots and
            // new ones fill the tail.
            int i = this.event == null ? 0 : this.event.length;
            ReportEvent[] newArray = new ReportEvent[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.event, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ReportEvent();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ReportEvent();
            input.readMessage(newArray[i]);
            this.event = newArray;
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static BatchReportEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchReportEvent(), data);
    }

    public static BatchReportEvent parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new BatchReportEvent().mergeFrom(input);
    }
  }

  /**
   * One report whose event and stat payloads use the raw package types; fields 1 to 9 map to the
   * members below in declaration order.
   */
  final class RawReportEvent extends MessageNano {
    private static volatile RawReportEvent[] _emptyArray;
    /**
     * Field 1, encoded as an unsigned varint; a negative long still round-trips but always takes
     * 10 bytes.
     */
    public long clientTimestamp;
    public long clientIncrementId;
    /**
     * String fields must stay non-null: writeTo and computeSerializedSize call equals on them, so
     * null makes them throw NullPointerException.
     */
    public String serverHostname;
    public long serverTimestamp;
    /**
     * Nested messages use null to mean absent, unlike strings, which use "" for that.
     */
    public ClientCommon.CommonPackage commonPackage;
    public ClientEvent.RawEventPackage eventPackage;
    public ClientStat.RawStatPackage statPackage;
    public String exploreLocale;
    public String sessionId;

    public static RawReportEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RawReportEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    public RawReportEvent() {
      clear();
    }

    /**
     * Zero and "" are the proto3-style defaults: fields holding them are never written, so after a
     * round trip a zero value and an unset one cannot be told apart.
     */
    public RawReportEvent clear() {
      clientTimestamp = 0L;
      clientIncrementId = 0L;
      serverHostname = "";
      serverTimestamp = 0L;
      commonPackage = null;
      eventPackage = null;
      statPackage = null;
      exploreLocale = "";
      sessionId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes fields in ascending number order; each check here has a twin in
      // computeSerializedSize that must stay in step with it.
      if (this.clientTimestamp != 0L) {
        output.writeUInt64(1, this.clientTimestamp);
      }
      if (this.clientIncrementId != 0L) {
        output.writeUInt64(2, this.clientIncrementId);
      }
      if (!this.serverHostname.equals("")) {
        output.writeString(3, this.serverHostname);
      }
      if (this.serverTimestamp != 0L) {
        output.writeUInt64(4, this.serverTimestamp);
      }
      if (this.commonPackage != null) {
        output.writeMessage(5, this.commonPackage);
      }
      if (this.eventPackage != null) {
        output.writeMessage(6, this.eventPackage);
      }
      if (this.statPackage != null) {
        output.writeMessage(7, this.statPackage);
      }
      if (!this.exploreLocale.equals("")) {
        output.writeString(8, this.exploreLocale);
      }
      if (!this.sessionId.equals("")) {
        output.writeString(9, this.sessionId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientTimestamp != 0L) {
        // For example, clientTimestamp 1500 costs one tag byte plus a two-byte varint (1500 is
        // below 16384), adding 3 bytes.
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.clientTimestamp);
      }
      if (this.clientIncrementId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.clientIncrementId);
      }
      if (!this.serverHostname.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.serverHostname);
      }
      if (this.serverTimestamp != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.serverTimestamp);
      }
      if (this.commonPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.commonPackage);
      }
      if (this.eventPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.eventPackage);
      }
      if (this.statPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.statPackage);
      }
      if (!this.exploreLocale.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.exploreLocale);
      }
      if (!this.sessionId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.sessionId);
      }
      return size;
    }

    @Override
    public RawReportEvent mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags are field << 3 | wire type: 8, 16 and 32 are fields 1, 2 and 4 as varints, while
          // 26, 66 and 74 are fields 3, 8 and 9 as length-delimited strings.
          case 8: {
            this.clientTimestamp = input.readUInt64();
            break;
          }
          case 16: {
            this.clientIncrementId = input.readUInt64();
            break;
          }
          case 26: {
            // A repeated occurrence of a scalar or string field overwrites the earlier value, so
            // the last one in the input wins.
            this.serverHostname = input.readString();
            break;
          }
          case 32: {
            this.serverTimestamp = input.readUInt64();
            break;
          }
          // Tag 42 is field 5; an existing CommonPackage is merged into rather than replaced, so
          // repeated occurrences combine their contents.
          case 42: {
            if (this.commonPackage == null) {
              this.commonPackage = new ClientCommon.CommonPackage();
            }
            input.readMessage(this.commonPackage);
            break;
          }
          // Tag 50 is field 6, parsed as a RawEventPackage and merged into any package already
          // present.
          case 50: {
            if (this.eventPackage == null) {
              this.eventPackage = new ClientEvent.RawEventPackage();
            }
            input.readMessage(this.eventPackage);
            break;
          }
          // Tag 58 is field 7, parsed as a RawStatPackage with the same merge behavior.
          case 58: {
            if (this.statPackage == null) {
              this.statPackage = new ClientStat.RawStatPackage();
            }
            input.readMessage(this.statPackage);
            break;
          }
          case 66: {
            this.exploreLocale = input.readString();
            break;
          }
          case 74: {
            this.sessionId = input.readString();
            break;
          }
          default: {
            // Unrecognized fields are skipped; nothing keeps them, so writeTo cannot reproduce
            // them.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static RawReportEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Builds a fresh instance, so the cleared defaults apply to every field absent from the
      // bytes.
      return MessageNano.mergeFrom(new RawReportEvent(), data);
    }

    public static RawReportEvent parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      return new RawReportEvent().mergeFrom(input);
    }
  }

  /**
   * Same nine fields and wire layout as RawReportEvent, but fields 6 and 7 hold EventPackage and
   * StatPackage instead of the raw package types.
   */
  final class ReportEvent extends MessageNano {
    private static volatile ReportEvent[] _emptyArray;
    public long clientTimestamp;
    public long clientIncrementId;
    public String serverHostname;
    public long serverTimestamp;
    public ClientCommon.CommonPackage commonPackage;
    public ClientEvent.EventPackage eventPackage;
    public ClientStat.StatPackage statPackage;
    public String exploreLocale;
    public String sessionId;

    public static ReportEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReportEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    public ReportEvent() {
      clear();
    }

    /**
     * Resets nested packages to null and strings to "", which is the state writeTo relies on to
     * skip absent fields.
     */
    public ReportEvent clear() {
      clientTimestamp = 0L;
      clientIncrementId = 0L;
      serverHostname = "";
      serverTimestamp = 0L;
      commonPackage = null;
      eventPackage = null;
      statPackage = null;
      exploreLocale = "";
      sessionId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Same conditional writes as RawReportEvent; changing any default check here also needs the
      // matching change in computeSerializedSize.
      if (this.clientTimestamp != 0L) {
        output.writeUInt64(1, this.clientTimestamp);
      }
      if (this.clientIncrementId != 0L) {
        output.writeUInt64(2, this.clientIncrementId);
      }
      if (!this.serverHostname.equals("")) {
        output.writeString(3, this.serverHostname);
      }
      if (this.serverTimestamp != 0L) {
        output.writeUInt64(4, this.serverTimestamp);
      }
      if (this.commonPackage != null) {
        output.writeMessage(5, this.commonPackage);
      }
      if (this.eventPackage != null) {
        output.writeMessage(6, this.eventPackage);
      }
      if (this.statPackage != null) {
        output.writeMessage(7, this.statPackage);
      }
      if (!this.exploreLocale.equals("")) {
        output.writeString(8, this.exploreLocale);
      }
      if (!this.sessionId.equals("")) {
        output.writeString(9, this.sessionId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the base class's contribution and adds one term per non-default field,
      // matching writeTo's skips.
      int size = super.computeSerializedSize();
      if (this.clientTimestamp != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.clientTimestamp);
      }
      if (this.clientIncrementId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.clientIncrementId);
      }
      if (!this.serverHostname.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.serverHostname);
      }
      if (this.serverTimestamp != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.serverTimestamp);
      }
      if (this.commonPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.commonPackage);
      }
      if (this.eventPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.eventPackage);
      }
      if (this.statPackage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.statPackage);
      }
      if (!this.exploreLocale.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.exploreLocale);
      }
      if (!this.sessionId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.sessionId);
      }
      return size;
    }

    @Override
    public ReportEvent mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.clientTimestamp = input.readUInt64();
            break;
          }
          case 16: {
            this.clientIncrementId = input.readUInt64();
            break;
          }
          case 26: {
            this.serverHostname = input.readString();
            break;
          }
          case 32: {
            this.serverTimestamp = input.readUInt64();
            break;
          }
          case 42: {
            if (this.commonPackage == null) {
              this.commonPackage = new ClientCommon.CommonPackage();
            }
            input.readMessage(this.commonPackage);
            break;
          }
          // Field 6 decodes into ClientEvent.EventPackage here, so bytes written by RawReportEvent
          // are parsed with a different nested type.
          case 50: {
            if (this.eventPackage == null) {
              this.eventPackage = new ClientEvent.EventPackage();
            }
            input.readMessage(this.eventPackage);
            break;
          }
          // Field 7 decodes into ClientStat.StatPackage, merged into any package already present.
          case 58: {
            if (this.statPackage == null) {
              this.statPackage = new ClientStat.StatPackage();
            }
            input.readMessage(this.statPackage);
            break;
          }
          case 66: {
            this.exploreLocale = input.readString();
            break;
          }
          case 74: {
            this.sessionId = input.readString();
            break;
          }
          default: {
            // As in the other messages, an end-group tag ends parsing and other unknown fields are
            // dropped.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ReportEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Rejects input that cannot be parsed as one whole ReportEvent.
      return MessageNano.mergeFrom(new ReportEvent(), data);
    }

    public static ReportEvent parseFrom(
        CodedInputByteBufferNano input) throws IOException {
      // Parses from the stream's current position until tag 0 or an end-group tag, returning a
      // newly built event.
      return new ReportEvent().mergeFrom(input);
    }
  }
}
