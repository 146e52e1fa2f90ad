/*
 * Immutable holder of one log's fields, mapped column by column to the log_record table by
 * LogRecordPersistor. seqId is the table's primary key, and channel with channelSeqId selects the
 * ranges that are read back.
 */
package com.kuaishou.android.vader.persistent;

import com.kuaishou.android.vader.Channel;

/**
 * One log as stored and uploaded: its ids, time and serialized payload.
 */
public class LogRecord {

  private final int seqId;
  private final Channel channel;
  private final int channelSeqId;
  /**
   * Its column accepts NULL, unlike channel, channel_seq_id, client_timestamp and payload.
   */
  private final String customType;
  private final int customSeqId;
  private final long clientTimestamp;
  /**
   * Stored by reference, so the caller and this record share one array.
   */
  private final byte[] payload;

  public LogRecord(int seqId, Channel channel, int channelSeqId, String customType,
      int customSeqId, long clientTimestamp, byte[] payload) {
    this.seqId = seqId;
    this.channel = channel;
    this.channelSeqId = channelSeqId;
    this.customType = customType;
    this.customSeqId = customSeqId;
    this.clientTimestamp = clientTimestamp;
    this.payload = payload;
  }

  public int seqId() {
    return seqId;
  }

  public Channel channel() {
    return channel;
  }

  public int channelSeqId() {
    return channelSeqId;
  }

  public String customType() {
    return customType;
  }

  public int customSeqId() {
    return customSeqId;
  }

  public long clientTimestamp() {
    return clientTimestamp;
  }

  public byte[] payload() {
    return payload;
  }
}
