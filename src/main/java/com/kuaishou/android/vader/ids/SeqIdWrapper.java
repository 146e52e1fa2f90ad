package com.kuaishou.android.vader.ids;

import com.google.auto.value.AutoValue;

/**
 * The sequence ids of one log: global, in its channel, and among logs of its custom type.
 */
@AutoValue
public abstract class SeqIdWrapper {

  /**
   * Each id starts at 1 and rises by one per log in its own counter.
   */
  public static SeqIdWrapper create(int seqId, int channelSeqId, int customSeqId) {
    return new AutoValue_SeqIdWrapper(seqId, channelSeqId, customSeqId);
  }

  public abstract int seqId();

  public abstract int channelSeqId();

  public abstract int customSeqId();
}
